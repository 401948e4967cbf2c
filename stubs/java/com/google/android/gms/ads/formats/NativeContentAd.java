// Stand-in for Google Mobile Ads' NativeContentAd: the app only declares a field of this type.
package com.google.android.gms.ads.formats;

public abstract class NativeContentAd {
}
