/*
 * Checks under Robolectric that each generated drawable and raw resource id maps back to its own
 * field name and resource type and actually loads. Both tests reflect over the public fields of an
 * R nested class, so a new resource is covered without editing this test.
 */
package com.miledor.mathquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RTest {
    @Test
    public void drawablesLoadUnderTheirNames() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.miledor.mathquiz", context.getPackageName());
        Resources resources = context.getResources();
        for (Field field : R.drawable.class.getFields()) {
            // Passing null works because R fields are static.
            int id = field.getInt(null);
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            assertEquals("drawable", resources.getResourceTypeName(id));
            // The field name is the failure message, so a null drawable names the broken resource.
            assertNotNull(field.getName(), resources.getDrawable(id, null));
        }
    }

    @Test
    public void rawResourcesOpenUnderTheirNames() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (Field field : R.raw.class.getFields()) {
            int id = field.getInt(null);
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            assertEquals("raw", resources.getResourceTypeName(id));
            try (InputStream in = resources.openRawResource(id)) {
                // read() returns -1 on an empty stream, so every raw resource must hold at least
                // one byte.
                assertNotEquals(field.getName(), -1, in.read());
            }
        }
    }
}
