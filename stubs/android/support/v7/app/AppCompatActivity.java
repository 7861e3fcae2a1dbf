// Stand-in for the Android support library's AppCompatActivity, which no reachable registry
// serves: a plain Activity, enough for the screens of this app.
package android.support.v7.app;

import android.app.Activity;

/**
 * Plain Activity here; the library class extends FragmentActivity and adds a support action bar.
 */
public class AppCompatActivity extends Activity {
}
