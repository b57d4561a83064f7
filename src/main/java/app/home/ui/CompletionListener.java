/*
 * Runs each time a song's player finishes. It raises the shared completion counter, then starts
 * loading an interstitial ad with the unit id from a string resource. The loaded result goes to a
 * new AdLoadCallback, which stores it on the activity.
 */
package app.home.ui;

import android.media.MediaPlayer;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.lorbetra.ToyorBaby8SongProject.R;
import com.lorbetra.ToyorBaby8SongProject.home.HomeActivity;

public class CompletionListener implements MediaPlayer.OnCompletionListener {

  public final HomeActivity activity;

  public CompletionListener(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCompletion(MediaPlayer mediaPlayer) {
    try {
      // The counter is raised before any ad work, so it still counts completions whose ad request
      // throws.
      HomeActivity.completionCount++;
      AdManagerAdRequest.Builder requestBuilder = new AdManagerAdRequest.Builder();
      AdManagerAdRequest adRequest = new AdManagerAdRequest(requestBuilder);
      // Load an interstitial ad after each finished song
      AdManagerInterstitialAd.load(activity, activity.getString(R.string.interstitial_full_screen),
        adRequest, new AdLoadCallback(activity));
    } catch (Exception ignored) {
    }
  }
}
