/*
 * Robolectric tests that launch MainActivity under chosen resource qualifiers and check the
 * metrics text view, the toolbar title and which menu items are consumed. Each check builds a
 * fresh activity, so the qualifiers set just before it decide the reported density and screen
 * size.
 */
package rnd.tigerteam.com.rd_231_3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static MainActivity assertMetrics(String qualifiers, String density, String dpi, String size) {
        // The qualifiers must be set before setupActivity, because the activity reads its
        // configuration when it is created.
        RuntimeEnvironment.setQualifiers(qualifiers);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        String n = System.lineSeparator();
        // The expected text puts a line separator after every line, including the last.
        assertEquals("Device Metrics:" + n + "Density: " + density + n + "Density dpi: " + dpi + n
                + "Screen size: " + size + n,
                ((TextView) activity.findViewById(R.id.metrics_info_id)).getText().toString());
        return activity;
    }

    @Test
    public void showsMetricsUnderToolbar() {
        MainActivity activity = assertMetrics("large-xxhdpi", "xxhdpi", "480", "Large screen");
        assertEquals(activity.getString(R.string.app_name), activity.getSupportActionBar().getTitle());
    }

    @Test
    public void namesEveryDensityBucketAndScreenSize() {
        assertMetrics("small-ldpi", "ldpi", "120", "Small screen");
        assertMetrics("normal-mdpi", "mdpi", "160", "Normal screen");
        assertMetrics("large-hdpi", "hdpi", "240", "Large screen");
        assertMetrics("xlarge-xhdpi", "xhdpi", "320", "XLarge screen");
        // No size qualifier is given here, so the size falls back to the default and is expected
        // to read Normal screen.
        assertMetrics("xxxhdpi", "xxxhdpi", "640", "Normal screen");
    }

    @Test
    public void settingsIsConsumedAndOtherItemsAreNot() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("Settings", ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.action_settings).getTitle());
        // clickMenuItem returns true only when the activity consumes the item.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_settings));
        assertFalse(activity.isFinishing());
        // Home is expected to be passed on, so the click returns false.
        assertFalse(shadowOf(activity).clickMenuItem(android.R.id.home));
    }
}
