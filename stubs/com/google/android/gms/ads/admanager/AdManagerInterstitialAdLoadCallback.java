// Stand-in for the ad library's interstitial load callback.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.LoadAdError;

/**
 * Both methods are abstract here; the library's callback has empty defaults.
 */
public abstract class AdManagerInterstitialAdLoadCallback {
  /** The load failed. */
  public abstract void onAdFailedToLoad(LoadAdError error);

  /** The ad loaded. */
  public abstract void onAdLoaded(AdManagerInterstitialAd interstitialAd);
}
