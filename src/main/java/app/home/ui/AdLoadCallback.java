package app.home.ui;

import android.util.Log;

import c.b.b.a.a.k;

import com.lorbetra.ToyorBaby8SongProject.home.HomeActivity;

public class AdLoadCallback extends c.b.b.a.a.w.d_2 {

  public final HomeActivity activity;

  public AdLoadCallback(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(k loadAdError) {
    // Handle the error
    Log.d("TAG", loadAdError.toString());
    // A failed load also drops any ad that an earlier load stored.
    this.activity.interstitialAd = null;
  }

  @Override
  public void b(final Object interstitialAdObj) {
    c.b.b.a.a.w.c_2 interstitialAd = (c.b.b.a.a.w.c_2) interstitialAdObj;
    // The loaded object is kept on the activity; the cast throws if an object of another type
    // arrives.
    this.activity.interstitialAd = interstitialAd;
    Log.i("TAG", "onAdLoaded");
  }

}
