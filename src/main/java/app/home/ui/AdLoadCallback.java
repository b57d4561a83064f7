/*
 * Receives the result of an interstitial ad load and records it on the home activity. A loaded ad
 * replaces the activity's interstitialAd field. A failure logs the error and clears that field, so
 * no ad from an earlier load remains stored.
 */
package app.home.ui;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.lorbetra.ToyorBaby8SongProject.home.HomeActivity;

public class AdLoadCallback extends AdManagerInterstitialAdLoadCallback {

  public final HomeActivity activity;

  public AdLoadCallback(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAdFailedToLoad(LoadAdError loadAdError) {
    // Handle the error
    Log.d("TAG", loadAdError.toString());
    this.activity.interstitialAd = null;
  }

  @Override
  public void onAdLoaded(final AdManagerInterstitialAd interstitialAd) {
    // The loaded ad is kept on the activity.
    this.activity.interstitialAd = interstitialAd;
    Log.i("TAG", "onAdLoaded");
  }

}
