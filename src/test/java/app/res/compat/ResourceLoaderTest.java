/*
 * Checks that ResourceLoader returns the same ColorStateList object on repeated calls and builds a
 * new one after the resources' configuration changes.
 */
package app.res.compat;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceLoaderTest {

    @Test
    public void aColorStateListIsCachedUntilTheConfigurationChanges() {
        Context context = RuntimeEnvironment.getApplication();
        int list = android.R.color.primary_text_light;
        ColorStateList first = ResourceLoader.getColorStateList(context, list);
        assertSame(first, ResourceLoader.getColorStateList(context, list));

        Resources resources = context.getResources();
        Configuration larger = new Configuration(resources.getConfiguration());
        larger.fontScale = 1.5f;
        // Raising fontScale to 1.5 changes the configuration, which has to drop the cached list;
        // the rebuilt list is then cached in turn.
        resources.updateConfiguration(larger, resources.getDisplayMetrics());
        ColorStateList rebuilt = ResourceLoader.getColorStateList(context, list);
        assertNotSame(first, rebuilt);
        assertSame(rebuilt, ResourceLoader.getColorStateList(context, list));
    }
}
