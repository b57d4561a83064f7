/*
 * Handles taps on the song grid. It stores the tapped position as the shared selected index and
 * plays that song, so later play-button taps use it.
 */
package app.home.ui;

import android.view.View;
import android.widget.AdapterView;

import com.lorbetra.ToyorBaby8SongProject.home.HomeActivity;

public class ItemClickListener implements AdapterView.OnItemClickListener {

  public final HomeActivity activity;

  public ItemClickListener(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    HomeActivity.selectedIndex = i;
    HomeActivity.playSong(activity, i);
  }
}
