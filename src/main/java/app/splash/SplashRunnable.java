/*
 * Passes its stored splash activity to SplashActivity.onSplashDone when it runs.
 */
package app.splash;

import com.lorbetra.ToyorBaby8SongProject.splash.SplashActivity;

public class SplashRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashActivity.onSplashDone(
                activity);
    }
}
