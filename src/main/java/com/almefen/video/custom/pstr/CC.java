package com.almefen.video.custom.pstr;

import java.util.Random;

/**
 * Interstitial counter: startAd counts calls, and an ad is due between minBig and maxBig calls.
 */
public class CC {
    public static int startAd = 0;
    public static final int minBig = 3;
    public static final int maxBig = 6;

    /**
     * A random whole number from min to max, both included.
     */
    public static int randInt(int min, int max) {
        // The bound is max - min + 1, so randInt(3, 6) gives 3, 4, 5 or 6.
        return new Random().nextInt(max - min + 1) + min;
    }
}
