/*
 * Checks the launch path end to end. The launcher entry must resolve to SplashActivity. After two
 * seconds of main-looper time the splash must have started HomeActivity and be finishing. The
 * intent it sent must then build a home screen with 20 songs.
 */
package com.lorbetra.ToyorBaby8SongProject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import com.lorbetra.ToyorBaby8SongProject.home.HomeActivity;
import com.lorbetra.ToyorBaby8SongProject.splash.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher does: the splash screen, then the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

  @Test
  public void launcherSplashOpensHomeAfterItsDelay() {
    // getLaunchIntentForPackage takes the launcher activity from the app's manifest, so this fails
    // if the MAIN/LAUNCHER filter moves to another activity.
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
      .getLaunchIntentForPackage("com.lorbetra.ToyorBaby8SongProject");
    assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

    // Exactly the 2000 ms the splash posts. Any less and no activity would have been started, so
    // next below would be null.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));

    Intent next = shadowOf(splash).getNextStartedActivity();
    assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(splash.isFinishing());
    // Robolectric only records the intent, so the home screen is built from it by hand to check
    // that it starts properly.
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    assertEquals(20, ((GridView) home.findViewById(R.id.gridViewStores)).getAdapter().getCount());
  }
}
