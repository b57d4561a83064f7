/*
 * Sends the user to the app's own store page whenever the home screen's rating bar changes.
 * HomeActivity supplies both the package name that picks the page and the context that starts the
 * view intent.
 */
package app.home.ui;

import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;

import com.lorbetra.ToyorBaby8SongProject.home.HomeActivity;

public class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

  public final HomeActivity activity;

  public RatingChangeListener(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
    // Opens the app's own store page, to rate it there.
    activity.startActivity(new Intent(Intent.ACTION_VIEW,
      Uri.parse("market://details?id=" + activity.getPackageName())));
  }
}
