/*
 * Shows the splash layout, then hands over to the home screen once a SplashRunnable posted on the
 * main thread runs after 2000 ms. onSplashDone does the handover by starting HomeActivity and
 * closing the splash.
 */
package com.lorbetra.ToyorBaby8SongProject.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import app.splash.SplashRunnable;

import com.lorbetra.ToyorBaby8SongProject.R;
import com.lorbetra.ToyorBaby8SongProject.home.HomeActivity;

public class SplashActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);
    new Handler().postDelayed(new SplashRunnable(this), 2000);
  }

  /**
   * Opens the home screen and closes the splash screen.
   */
  public static void onSplashDone(SplashActivity activity) {
    activity.startActivity(new Intent(activity, HomeActivity.class));
    // Finishing takes the splash off the back stack, so Back from the home screen cannot return to
    // it.
    activity.finish();
  }
}
