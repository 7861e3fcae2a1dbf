/*
 * Ad callback base whose every override is empty, so subclasses override just the events they need
 * and their super calls do nothing.
 */
package com.almefen.video.custom.pstr;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class FullAdListener extends AdListener {

    private Context mContext;

    public FullAdListener(Context context) {
        mContext = context;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLeftApplication() {
    }

}
