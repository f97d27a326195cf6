// Stand-in for the ads SDK (com.facebook.ads): a banner that loads a blank ad of its size.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setMinimumHeight(Math.round(adSize.height * getResources().getDisplayMetrics().density));
    }

    /**
     * Only sets a grey background, while the SDK's loadAd requests an ad.
     */
    public void loadAd() {
        setBackgroundColor(Color.LTGRAY);
    }

    /** Takes the banner out of its container. */
    public void destroy() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
