/*
 * Tests the launch screen, StartApps, as the manifest's launcher. They check its full-screen
 * window and its grid of 21 animated tiles, and that the start button leads through MainActivity
 * to My files. They also check that the privacy button opens the policy URL, and that a tile opens
 * its store page only while a network is active.
 */
package com.almefen.video.custom.pstr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartAppsTest {

    private StartApps launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // This confirms that the manifest's launcher intent points at StartApps before the
        // activity is built with that intent.
        assertEquals(StartApps.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(StartApps.class, launcher).setup().get();
    }

    @Test
    public void launchScreenIsFullScreenWithTwentyOneTilesInTwoRows() {
        StartApps activity = launch();
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // No action bar may show, since getActionBar() must return null.
        assertNull(activity.getActionBar());
        GridView grid = activity.findViewById(R.id.startappgrid);
        assertEquals(21, grid.getAdapter().getCount());
        // 21 tiles in 11 columns fill two rows: 11 in the first and 10 in the second.
        assertEquals(11, grid.getNumColumns());
        // Position 20 is the last tile and must use app21, so the drawable numbers start at 1
        // while positions start at 0.
        ImageView tile = (ImageView) grid.getAdapter().getView(20, null, grid);
        assertEquals(R.drawable.app21, shadowOf(tile.getDrawable()).getCreatedFromResId());
        assertNotNull(tile.getAnimation());
    }

    @Test
    public void startOpensMainActivityWhoseButtonOpensMyFiles() {
        StartApps activity = launch();
        activity.findViewById(R.id.iv_start).performClick();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Start must also finish the launch screen, so that Back does not return to it.
        assertTrue(activity.isFinishing());

        Activity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        mainActivity.findViewById(R.id.btn_my_files).performClick();
        // MainActivity starts My files through getApplicationContext(), so the intent is recorded
        // on the application's shadow, not the activity's.
        Intent myFiles = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyFileActivity.class.getName(), myFiles.getComponent().getClassName());
    }

    @Test
    public void privacyPolicyOpensItsUrl() {
        StartApps activity = launch();
        activity.findViewById(R.id.iv_pp).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://privacy.example/privacy-policy/", intent.getDataString());
    }

    @Test
    public void tileOpensItsOwnLinkOnlyWhenOnline() {
        StartApps activity = launch();
        GridView grid = activity.findViewById(R.id.startappgrid);
        // The tile at position 3 is expected to open this app's own store page; the null view and
        // id 0 are passed because only the position is checked.
        grid.performItemClick(null, 3, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.almefen.video.custom.pstr", intent.getDataString());

        // Once the active network is removed, the same click must only toast No Internet and start
        // nothing.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        grid.performItemClick(null, 3, 0);
        assertEquals("No Internet", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
