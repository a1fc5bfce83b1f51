/*
 * Checks by reflection that every int field in R's nested classes has package byte 0x7f, shares
 * its class's type byte, and that no type byte or id repeats.
 */
package com.ralnerex.science16299;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachTypeHasItsOwnTypeByteInPackage0x7fAndNoIdRepeats() throws Exception {
        Set<Integer> ids = new HashSet<>(), types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // The upper sixteen bits hold the package and type bytes together, so 0x7f020001 gives
            // 0x7f02.
            int typeBits = fields[0].getInt(null) >>> 16;
            assertTrue(type.getSimpleName(), types.add(typeBits));
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, typeBits, id >>> 16);
                assertTrue(name, ids.add(id));
            }
        }
        // Without this, an R with no nested classes would pass without checking anything.
        assertFalse(ids.isEmpty());
    }
}
