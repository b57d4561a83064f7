package app.home.ui;

import android.os.Handler;
import android.view.View;

import com.lorbetra.ToyorBaby8SongProject.R;
import com.lorbetra.ToyorBaby8SongProject.home.HomeActivity;

public class ImageClickListener implements View.OnClickListener {
  public final HomeActivity activity;

  public ImageClickListener(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // Shows the animation for 3000 ms, then hides it. Each tap posts its own hide, so an earlier
    // tap's hide can end a later showing early.
    activity.gifView.setImageResource(R.drawable.animation_image);
    activity.gifView.setVisibility(View.VISIBLE);
    // Create the Handler object (on the main thread by default)
    Handler handler = new Handler();
// Define the code block to run
    Runnable runnableCode = new Runnable() {
      @Override
      public void run() {
        // Hide the animation again
        activity.gifView.setVisibility(View.GONE);
      }
    };
// Run the above code block on the main thread after 3 seconds
    handler.postDelayed(runnableCode, 3000);
  }
}
