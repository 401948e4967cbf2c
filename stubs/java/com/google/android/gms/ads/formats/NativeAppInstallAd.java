// Stand-in for Google Mobile Ads' NativeAppInstallAd: the app only declares a field of this type.
package com.google.android.gms.ads.formats;

public abstract class NativeAppInstallAd {
}
