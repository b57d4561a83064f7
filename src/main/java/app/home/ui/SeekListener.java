/*
 * Moves playback to the seek bar's position only when the user lets go of the thumb. Progress is
 * in milliseconds, because playSong sets the bar's max to the song duration.
 */
package app.home.ui;

import android.widget.SeekBar;

import com.lorbetra.ToyorBaby8SongProject.home.HomeActivity;

public class SeekListener implements SeekBar.OnSeekBarChangeListener {

  public final HomeActivity activity;

  public SeekListener(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    HomeActivity.player.seekTo(seekBar.getProgress());
  }
}
