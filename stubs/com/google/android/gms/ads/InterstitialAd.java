// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here. It reaches no
// network: a load reports onAdLoaded later on the main looper, and show() logs the ad it shows
// and reports onAdOpened.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        // Shows even before a load; the SDK shows nothing until isLoaded is true.
        Log.i("InterstitialAd", "shown " + adUnitId);
        if (listener != null) {
            listener.onAdOpened();
        }
    }
}
