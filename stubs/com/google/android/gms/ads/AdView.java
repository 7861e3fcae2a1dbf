// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here. It reaches no
// network: a load reports onAdLoaded later on the main looper, and the banner then shows a plain
// placeholder, a solid bar with the word Ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }

    public void loadAd(AdRequest request) {
        // Always succeeds without network; the SDK calls onAdFailedToLoad when no ad arrives.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setText("Ad");
                setGravity(Gravity.CENTER);
                setTextColor(Color.WHITE);
                setBackgroundColor(Color.DKGRAY);
                setMinimumWidth(320);
                setMinimumHeight(50);
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }
}
