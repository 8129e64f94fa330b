/*
 * Shows the device's display characteristics in a text view when the activity is created. onCreate
 * installs the toolbar, then getMetrics builds a multi-line report from the default display's
 * metrics, the density bucket from getDensity and the size class from getScreenSize. The options
 * menu is inflated from a resource, and selecting the settings item is reported as handled without
 * doing anything else.
 */
package rnd.tigerteam.com.rd_231_3;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class MainActivity extends AppCompatActivity {
    /**
     * Taken from the JVM's line.separator property, so each report line ends with the platform's
     * newline.
     */
    private final String NEW_LINE = System.getProperty("line.separator");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        TextView metricsText = findViewById(R.id.metrics_info_id);
        metricsText.setText(getMetrics());
    }

    private String getMetrics() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Fills displayMetrics in place; only densityDpi is read from it, while the density name
        // comes from the resources' metrics instead.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        StringBuilder metricsBuilder = new StringBuilder("Device Metrics:").append(NEW_LINE);
        metricsBuilder.append("Density: ").append(getDensity()).append(NEW_LINE);
        metricsBuilder.append("Density dpi: ").append(displayMetrics.densityDpi).append(NEW_LINE);
        metricsBuilder.append("Screen size: ").append(getScreenSize()).append(NEW_LINE);
        return metricsBuilder.toString();
    }

    // Maps the logical density scale factor to a density bucket name.
    private String getDensity() {
        float density = getResources().getDisplayMetrics().density;
        // Example: 1.25 gives mdpi, 1.5 gives hdpi, 2.0 gives xhdpi and 2.625 gives xxhdpi; any
        // value matching no test, such as 0.5 or 3.5, falls through to xxxhdpi.
        return (density == 0.75f) ? "ldpi" :
               ((density >= 1.0f) && (density < 1.5f)) ? "mdpi" :
               (density == 1.5f) ? "hdpi" :
               ((density > 1.5f) && (density <= 2.0f)) ? "xhdpi" :
               ((density > 2.0f) && (density <= 3.0f)) ? "xxhdpi" : "xxxhdpi";
    }

    private String getScreenSize() {
        int screenLayout = getResources().getConfiguration().screenLayout;
        // screenLayout packs other flags alongside the size, so without this mask the switch would
        // miss the size constants.
        screenLayout &= Configuration.SCREENLAYOUT_SIZE_MASK;
        String size;
        switch (screenLayout) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                size = "Small screen";
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                size = "Normal screen";
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                size = "Large screen";
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                size = "XLarge screen";
                break;
            default:
                // Reached for SCREENLAYOUT_SIZE_UNDEFINED or any value outside the four size
                // constants.
                size = "Screen size is neither large, normal, small, xlarge";
                break;
        }
        return size;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Returning true marks the settings item as handled; every other item goes to the
        // superclass.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
