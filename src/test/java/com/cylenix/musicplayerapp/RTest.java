/*
 * Reads each static int in R's nested classes by reflection and checks it has top byte 0x7f, its
 * class's own type byte and a value not seen before.
 */
package com.cylenix.musicplayerapp;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryPackageAndOneTypeByteEachAndAreUnique() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // Bits 16 to 23 hold the type byte, so 0x7f0a0003 yields 0x0a; a nested class with no
            // fields would throw here.
            int typeByte = (fields[0].getInt(null) >>> 16) & 0xff;
            assertTrue("type byte shared: " + type.getSimpleName(), types.add(typeByte));
            for (Field f : fields) {
                int id = f.getInt(null);
                String name = type.getSimpleName() + "." + f.getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, typeByte, (id >>> 16) & 0xff);
                assertTrue("id twice: " + name, ids.add(id));
            }
        }
        // Each nested class added one distinct type byte, so this demands exactly eight classes.
        assertEquals(8, types.size());
    }
}
