/*
 * Loads banner and interstitial ads with the Google Mobile Ads classes and checks connectivity.
 * The static fields keep the latest banner view, interstitial and banner handler across screens,
 * and MyFileActivity destroys and clears the banner ones. LoadBannerAd gives its handler to the
 * banner's listener, adds the view to the frame and then requests an ad. Both interstitial methods
 * build a new ad and show it from onAdLoaded once it arrives, the counter variant only on some
 * calls.
 */
package com.almefen.video.custom.pstr;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class BannerAndFullAD {
    static AdView adView;
    static InterstitialAd interstitialAd;
    static Handler bannerHandler;

    /**
     * The Handler(Callback) constructor binds to the calling thread's Looper, so this must run on
     * a thread that has one, usually the main thread.
     */
    public static void LoadBannerAd(final FrameLayout frame, final Context c) {
        bannerHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Only a message whose what is 121 makes the frame visible; returning false lets
                // the handler's default handling run afterwards.
                if (msg.what == 121) {
                    frame.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
        adView = new AdView(c);
        adView.setAdUnitId(c.getResources().getString(R.string.admob_banner));
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdListener(new BannerAdListner(c, bannerHandler));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
        frame.addView(adView, params);
        adView.loadAd(new AdRequest.Builder().build());
        System.out.println("admob called");
    }

    /**
     * A null active network means no connection, so the method returns false without calling
     * isConnected.
     */
    public static boolean isNetworkAvailable(Context c) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static void loadFullScreenAd(Context c) {
        interstitialAd = new InterstitialAd(c);
        interstitialAd.setAdUnitId(c.getResources().getString(R.string.admob_intersitials));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new FullAdListener(c) {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }
        });
    }

    public static void loadFullScreenAdByCounter(Context c){
        CC.startAd++;
        // The counter rises on every call, and an ad loads only when it equals CC.maxBig or the
        // value CC.randInt returns for CC.minBig and CC.maxBig, after which it goes back to 0;
        // with CC.maxBig at 4, the fourth call after a reset loads one at the latest.
        if (CC.startAd == CC.maxBig || CC.startAd == CC.randInt(CC.minBig,CC.maxBig)){
            CC.startAd=0;
            interstitialAd = new InterstitialAd(c);
            interstitialAd.setAdUnitId(c.getResources().getString(R.string.admob_intersitials));
            interstitialAd.loadAd(new AdRequest.Builder().build());
            interstitialAd.setAdListener(new FullAdListener(c) {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                }
            });
        }
    }
}
