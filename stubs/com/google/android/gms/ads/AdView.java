package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the mobile ads SDK's banner view, which is not rebuilt: it takes its place in the
 * layouts and serves no ad, so it stays empty.
 */
public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here, while the real view fetches and shows a banner.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
