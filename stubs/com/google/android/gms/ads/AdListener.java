package com.google.android.gms.ads;

/**
 * Stand-in for the mobile ads SDK's ad listener, which is not rebuilt.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
