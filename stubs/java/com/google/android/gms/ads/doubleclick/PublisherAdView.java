// Stand-in for Google Mobile Ads' PublisherAdView: a view that shows nothing; no ads are fetched and
// the listener is not kept, as nothing would call it.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

public final class PublisherAdView extends FrameLayout {

    public PublisherAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
    }

    /** No ad is requested, so the listener is not called back. */
    public void loadAd(PublisherAdRequest request) {
    }

    /** No ad unit is set anywhere, so this is null. */
    public String getAdUnitId() {
        return null;
    }

    /** No ad was shown, so no impression is recorded. */
    public void recordManualImpression() {
    }

    /** Nothing is loaded or shown, so there is nothing to release. */
    public void destroy() {
    }
}
