/*
 * Reflects over R's nested classes and checks each public int field: top byte 0x7f, second byte
 * shared within its class, no id repeated anywhere.
 */
package com.pritavo.books17199;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsArePackagedTypedAndUnique() throws Exception {
        Set<Integer> seen = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field f : type.getFields()) {
                int id = f.getInt(null);
                assertEquals(f.getName(), 0x7f, id >>> 24);
                // The first field fixes the class's type byte; for 0x7f030005, (id >> 16) & 0xff
                // gives 0x03.
                if (typeByte == null) typeByte = (id >> 16) & 0xff;
                assertEquals(f.getName(), (int) typeByte, (id >> 16) & 0xff);
                assertTrue(f.getName(), seen.add(id));
            }
            // Each class needs a new type byte; a class without fields adds null.
            assertTrue(type.getSimpleName(), types.add(typeByte));
        }
        // Eight distinct type values must be seen in all.
        assertEquals(8, types.size());
    }
}
