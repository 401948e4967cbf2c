// Stand-in for Google Mobile Ads' AdLoader: the app only declares fields of this type; no native ads are loaded.
package com.google.android.gms.ads;

public class AdLoader {
}
