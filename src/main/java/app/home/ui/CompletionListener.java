package app.home.ui;

import android.media.MediaPlayer;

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
      // Counts every finished song. Any failure while building or sending the request is ignored,
      // so a song can still finish normally.
      HomeActivity.completionCount++;
      c.b.b.a.a.w.a_2.a_3 requestBuilder = new c.b.b.a.a.w.a_2.a_3();
      c.b.b.a.a.w.a_2 adRequest = new c.b.b.a.a.w.a_2(requestBuilder);
      // Load an interstitial ad after each finished song
      c.b.b.a.a.w.c_2.c(activity, activity.getString(R.string.interstitial_full_screen), adRequest,
        new AdLoadCallback(activity));
    } catch (Exception ignored) {
    }
  }
}
