// Stand-in for the ad service's library (not served, not rebuilt): only what EndLevel and OnlineEnd call.
// It is an empty view: no ad is requested or shown.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
    public AdView(Activity activity, AdSize size, String adUnitId) {
        super(activity);
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
    }

    public void destroy() {
    }
}
