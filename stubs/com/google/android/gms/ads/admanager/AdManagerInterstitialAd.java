// Stand-in for the ad library's interstitial ad; there is no ad network, so a load answers at once
// with a new ad.
package com.google.android.gms.ads.admanager;

import android.content.Context;

public class AdManagerInterstitialAd {
  public static void load(Context context, String adUnitId, AdManagerAdRequest request,
      AdManagerInterstitialAdLoadCallback callback) {
    // Ignores the unit id; the library loads asynchronously and may fail.
    callback.onAdLoaded(new AdManagerInterstitialAd());
  }
}
