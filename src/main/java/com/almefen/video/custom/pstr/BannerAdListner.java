package com.almefen.video.custom.pstr;

import android.content.Context;
import android.os.Handler;

/**
 * Banner listener: once the banner has loaded it sends message 121, which reveals the ad frame.
 */
public class BannerAdListner extends FullAdListener {

    private Handler handler;

    public BannerAdListner(Context context, Handler handler) {
        super(context);
        this.handler = handler;
    }

    @Override
    public void onAdLoaded() {
        // 121 must match the code the handler's owner checks; a null handler throws here.
        handler.sendEmptyMessage(121);
    }
}
