/*
 * Drives the home screen under Robolectric. Each test builds a fresh HomeActivity, taps grid
 * tiles, the play button or the seek bar, and then advances the paused main looper so playback,
 * timers and ad callbacks can run. ShadowMediaPlayer only plays sources that were given media
 * info, so songLength registers a length for a raw resource before its tile is tapped.
 * HomeActivity.player, selectedIndex and completionCount are static and can carry over between
 * tests, so counts are compared against a value read first.
 */
package com.lorbetra.ToyorBaby8SongProject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.home.ui.AdLoadCallback;
import app.home.ui.SongItem;

import com.google.android.gms.ads.LoadAdError;
import com.lorbetra.ToyorBaby8SongProject.home.HomeActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

/** The home screen and what a user does on it. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
  HomeActivity home;
  GridView grid;
  SeekBar seekBar;
  /**
   * Source of tile 16's song, registered with a length of 125000 ms before every test.
   */
  DataSource stars;

  @Before
  public void start() {
    // setup() takes the activity through create, start, resume and visible, so the grid, seek bar
    // and banner exist before any test runs.
    home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    grid = home.findViewById(R.id.gridViewStores);
    seekBar = home.findViewById(R.id.seekBar);
    stars = songLength(R.raw.toyor_3, 125000);
  }

  /** Registers the song's media info, as the device's audio decoder would give it. */
  static DataSource songLength(int rawId, int ms) {
    // The URI must match the one the player is given for the raw resource, package and then
    // resource id, or the shadow finds no info. MediaInfo(ms, 0) sets that length with no
    // preparation delay.
    DataSource source = DataSource.toDataSource(
      "android.resource://com.lorbetra.ToyorBaby8SongProject/" + rawId);
    ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(ms, 0));
    return source;
  }

  void tap(int position) {
    // Builds the tile's view fresh from the adapter and fires the grid's item click as a tap
    // would, with no need for the grid to be laid out.
    grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, 0);
  }

  static void idle(int ms) {
    // The main looper is paused in these tests, so posted callbacks and the shadow player's clock
    // only move on here. idle(0) runs only what is already due.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }

  String text(int id) {
    return ((TextView) home.findViewById(id)).getText().toString();
  }

  static int drawableOf(View view) {
    // Gives the resource id the ImageView's drawable was made from, which lets tests tell the play
    // image from the pause image.
    return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
  }

  int ratingMargin() {
    return ((ViewGroup.MarginLayoutParams) home.ratingBar.getLayoutParams()).leftMargin;
  }

  @Test
  public void gridShowsTheSongsInListOrderWithABanner() {
    assertEquals(20, grid.getAdapter().getCount());
    assertEquals("فاصوليا", ((SongItem) grid.getAdapter().getItem(0)).title);
    assertEquals("النجوم", ((SongItem) grid.getAdapter().getItem(16)).title);
    View tile = grid.getAdapter().getView(16, null, grid);
    assertEquals(R.drawable.toyor_3, drawableOf(tile.findViewById(R.id.imageViewTitle)));
    // The banner stub keeps the request it was loaded with, so non-null shows the screen asked for
    // a banner.
    assertNotNull(home.adView.request);
    // On the default screen the rating bar keeps a positive left margin; compare the xlarge test
    // below.
    assertTrue(ratingMargin() > 0);
  }

  /**
   * The xlarge qualifier runs the activity as a tablet-sized screen, where the margin is expected
   * to be cleared to 0.
   */
  @Test
  @Config(qualifiers = "xlarge")
  public void tabletClearsTheRatingBarMargins() {
    assertEquals(0, ratingMargin());
  }

  @Test
  public void tappingATilePlaysItsSongAndFollowsIt() {
    tap(16);
    assertEquals(16, HomeActivity.selectedIndex);
    assertEquals(stars, shadowOf(HomeActivity.player).getDataSource());
    assertTrue(HomeActivity.player.isPlaying());
    assertEquals("النجوم", text(R.id.textViewTitle));
    // 125000 ms is 2 min 5 s, which is shown as the song's length.
    assertEquals("2 min, 5 sec", text(R.id.textView3));
    assertEquals(125000, seekBar.getMax());
    assertEquals(R.drawable.puse_image, drawableOf(home.findViewById(R.id.imageViewPlayer)));
    // One second of looper time moves the player to 1000 ms, and the elapsed text and the bar are
    // expected to follow it.
    idle(1000);
    assertEquals("0 min, 1 sec", text(R.id.textView2));
    assertEquals(1000, seekBar.getProgress());
  }

  @Test
  public void aPausedSongIsReleasedForTheNextWhoseLengthSetsTheBarAndAnUnknownSongLeavesAnIdlePlayer() {
    tap(16);
    MediaPlayer first = HomeActivity.player;
    // Pauses the first song before the next tap, so the release below applies to a paused player.
    home.findViewById(R.id.imageViewPlayer).performClick();
    songLength(R.raw.toyor_1, 60000);
    tap(0);
    // The old player was released (END) rather than reused, and a new player object serves tile 0.
    assertEquals(State.END, shadowOf(first).getState());
    assertTrue(HomeActivity.player.isPlaying());
    // The 60000 ms registered just before the tap sets the new bar maximum.
    assertEquals(60000, seekBar.getMax());
    tap(1);
    // Tile 1's song has no registered media info, so the shadow rejects its source and the new
    // player never leaves IDLE.
    assertEquals(State.IDLE, shadowOf(HomeActivity.player).getState());
  }

  @Test
  public void playButtonPausesThenPlaysTheSelectedSongFromTheStart() {
    tap(16);
    idle(1000);
    home.findViewById(R.id.imageViewPlayer).performClick();
    assertFalse(HomeActivity.player.isPlaying());
    assertEquals(R.drawable.play_image, drawableOf(home.findViewById(R.id.imageViewPlayer)));
    idle(1000);
    // While paused, the position stays at 1000 ms even though another second has passed.
    assertEquals(1000, HomeActivity.player.getCurrentPosition());
    home.findViewById(R.id.imageViewPlayer).performClick();
    assertTrue(HomeActivity.player.isPlaying());
    // Play restarts the song from 0 rather than the paused position, and tile 16 stays selected.
    assertEquals(0, HomeActivity.player.getCurrentPosition());
    assertEquals("النجوم", text(R.id.textViewTitle));
  }

  @Test
  public void endingASeekBarDragMovesThePlayer() {
    tap(16);
    seekBar.setProgress(60000);
    // setProgress alone does not seek. Only the listener's stop-tracking call, as at the end of a
    // drag, moves the player.
    shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
    // Lets anything already due on the looper run before the position is read.
    idle(0);
    assertEquals(60000, HomeActivity.player.getCurrentPosition());
  }

  @Test
  public void aFinishedSongCountsAndLoadsAnInterstitial() {
    // completionCount is static, so the expected count is taken from its current value.
    int before = HomeActivity.completionCount;
    songLength(R.raw.toyor_1, 1000);
    tap(0);
    // The song is 1000 ms long, so 1100 ms of looper time passes its end and fires completion.
    idle(1100);
    assertEquals(before + 1, HomeActivity.completionCount);
    // The interstitial stub answers a load at once with an ad, so the ad is already set after
    // completion.
    assertNotNull(home.interstitialAd);
    // The stub never fails, so the callback is built directly to check that a failed load clears
    // the stored ad.
    new AdLoadCallback(home).onAdFailedToLoad(new LoadAdError("no fill"));
    assertNull(home.interstitialAd);
  }

  @Test
  public void logoTapShowsTheAnimationFor3Seconds() {
    home.findViewById(R.id.imageViewLorbeTraLogo).performClick();
    assertEquals(View.VISIBLE, home.gifView.getVisibility());
    assertEquals(R.drawable.animation_image, drawableOf(home.findViewById(R.id.gifview)));
    // After 3000 ms the animation view is expected to be hidden again.
    idle(3000);
    assertEquals(View.GONE, home.gifView.getVisibility());
  }

  @Test
  public void ratingOpensTheAppsStorePage() {
    // setRating fires the bar's change listener even without a touch, which is enough to start the
    // store intent.
    home.ratingBar.setRating(5);
    // Robolectric records started activities instead of launching them, so the intent can be read
    // back here.
    Intent store = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals("market://details?id=com.lorbetra.ToyorBaby8SongProject",
      store.getDataString());
  }

  @Test
  public void backReleasesThePlayingSongAndLeaves() {
    tap(16);
    MediaPlayer playing = HomeActivity.player;
    home.onBackPressed();
    // Back released the playing song (END) before finishing the activity.
    assertEquals(State.END, shadowOf(playing).getState());
    assertTrue(home.isFinishing());
  }
}
