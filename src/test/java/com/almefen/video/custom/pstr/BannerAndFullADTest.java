/*
 * Robolectric tests of the ad helpers and the message broadcast. They check the network test
 * against the shadowed ConnectivityManager, and that an interstitial is shown once the main looper
 * has run its load. They also check that the counter path shows an ad within six calls and resets
 * CC.startAd, and that displayMessage broadcasts its text.
 */
package com.almefen.video.custom.pstr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class BannerAndFullADTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * InterstitialAd.show() logs one line under this tag for each ad shown, so the count of these
     * log lines is the count of ads shown.
     */
    private int interstitialsShown() {
        return ShadowLog.getLogsForTag("InterstitialAd").size();
    }

    @Test
    public void networkIsAvailableOnlyWhenTheActiveNetworkIsConnected() {
        // The test expects the active network that Robolectric supplies by default to count as
        // connected.
        assertTrue(BannerAndFullAD.isNetworkAvailable(context));
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A network that exists but is DISCONNECTED must count as unavailable, and so must having
        // no active network at all.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(BannerAndFullAD.isNetworkAvailable(context));
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(BannerAndFullAD.isNetworkAvailable(context));
    }

    @Test
    public void fullScreenAdIsShownOnceLoaded() {
        // loadAd only posts its work to the main looper, so nothing is shown until idle() runs
        // that post; the test expects its onAdLoaded callback to call show().
        BannerAndFullAD.loadFullScreenAd(context);
        assertEquals(0, interstitialsShown());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BannerAndFullAD.interstitialAd.isLoaded());
        assertEquals(1, interstitialsShown());
    }

    @Test
    public void counterShowsAnAdWithinSixCallsAndStartsOver() {
        // Both statics live for the whole JVM and are shared between tests, so they are reset
        // first. Starting from 0, two calls stay below minBig (3), so no ad may exist yet.
        CC.startAd = 0;
        BannerAndFullAD.interstitialAd = null;
        BannerAndFullAD.loadFullScreenAdByCounter(context);
        BannerAndFullAD.loadFullScreenAdByCounter(context);
        assertNull(BannerAndFullAD.interstitialAd);
        // The loop stops at the first call that creates an ad. The due call is expected to fall
        // between 3 and 6, so at most four more calls are made.
        for (int call = 3; call <= 6 && BannerAndFullAD.interstitialAd == null; call++) {
            BannerAndFullAD.loadFullScreenAdByCounter(context);
        }
        assertNotNull(BannerAndFullAD.interstitialAd);
        // Creating the ad must reset the counter to 0, so that counting starts over.
        assertEquals(0, CC.startAd);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, interstitialsShown());
    }

    @Test
    public void displayMessageBroadcastsTheText() {
        // A one-element array lets the anonymous receiver store a value, since it can capture only
        // effectively final locals.
        final String[] received = new String[1];
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                received[0] = intent.getStringExtra("message");
            }
        }, new IntentFilter("com.frontlink.DISPLAY_MESSAGE"), Context.RECEIVER_NOT_EXPORTED);
        CommonUtilities.displayMessage(context, "hello");
        // The broadcast is delivered on the main looper, so idle() must run before the received
        // text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hello", received[0]);
    }
}
