/*
 * Toggles playback from the play/pause image. A tap pauses the current player if it is playing;
 * otherwise it plays the selected song.
 */
package app.home.ui;

import android.view.View;

import com.lorbetra.ToyorBaby8SongProject.R;
import com.lorbetra.ToyorBaby8SongProject.home.HomeActivity;

public class PlayClickListener implements View.OnClickListener {

  public final HomeActivity activity;

  public PlayClickListener(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    if (HomeActivity.player.isPlaying()) {
      HomeActivity.player.pause();
      HomeActivity.playerImage.setImageResource(R.drawable.play_image);
    } else {
      // This path also runs after a pause. playSong releases the paused player and builds a new
      // one, so the song starts again from the beginning.
      HomeActivity.playSong(activity, HomeActivity.selectedIndex);
    }
  }
}
