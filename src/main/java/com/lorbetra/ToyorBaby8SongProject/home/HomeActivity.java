/*
 * Main screen of a children's song player. onCreate binds the views, starts a banner ad, fills a
 * fixed song list into a grid and attaches the listener classes. Player, views, song list and
 * indices are static fields, which those listeners read and change directly. playSong swaps in a
 * new MediaPlayer per song, and a Runnable reposts itself on a Handler every 100 ms to refresh the
 * time label and seek bar. Because playSong uses the static context and views, it needs onCreate
 * to have run first.
 */
package com.lorbetra.ToyorBaby8SongProject.home;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import app.home.ui.CompletionListener;
import app.home.ui.ImageClickListener;
import app.home.ui.ItemClickListener;
import app.home.ui.PlayClickListener;
import app.home.ui.RatingChangeListener;
import app.home.ui.SeekListener;
import app.home.ui.SongAdapter;
import app.home.ui.SongItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.lorbetra.ToyorBaby8SongProject.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifImageView;

@SuppressWarnings("unused")
public class HomeActivity extends Activity {

  /**
   * One shared player for the whole screen. playSong replaces it, and PlayClickListener and
   * SeekListener act on it directly.
   */
  public static MediaPlayer player;
  public static double duration = 0;
  public static double currentPosition = 0;
  public int maxSet = 0;
  public static SeekBar seekBar;
  public static TextView currentTime, durationTime, title;
  public static Context context;
  public static ImageView playerImage;
  public static ArrayList<SongItem> songs;
  public static SongAdapter songAdapter;
  public static Handler handler = new Handler();
  /**
   * Position in the songs list, not the song's id string. It starts at 0, so the first play tap
   * plays the first list entry.
   */
  public static int selectedIndex = 0;
  public static int completionCount = 0;
  public ImageView logo;
  public AdView adView;
  public GridView songGrid;
  public GifImageView gifView;
  public RatingBar ratingBar;
  public HomeActivity() {
  }

  /**
   * Releases the old player before creating the new one, so only one song plays at a time. Any
   * failure leaves a fresh, unprepared MediaPlayer in place, so later isPlaying checks do not hit
   * null.
   */
  public static void playSong(HomeActivity instance, int i) {
    try {
      if (player != null) {
        player.release();
      }

      // MediaPlayer.create prepares the raw resource; if it returns null, the next call throws and
      // control goes to the catch block.
      player = MediaPlayer.create(context, songs.get(i).song);
      player.start();
      duration = player.getDuration();
      currentPosition = player.getCurrentPosition();
      // The bar's max comes from each song played.
      seekBar.setMax((int) duration);
      instance.maxSet = 1;
      // Example: a duration of 125000 ms gives toMinutes = 2 and toSeconds = 125. Then 125 − 120 =
      // 5, so the text reads "2 min, 5 sec".
      durationTime.setText(String.format("%d min, %d sec",
        TimeUnit.MILLISECONDS.toMinutes((long) duration),
        TimeUnit.MILLISECONDS.toSeconds((long) duration) -
          TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) duration))
      ));
      currentTime.setText(String.format("%d min, %d sec",
        TimeUnit.MILLISECONDS.toMinutes((long) currentPosition),
        TimeUnit.MILLISECONDS.toSeconds((long) currentPosition) -
          TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) currentPosition))));
      seekBar.setProgress((int) currentPosition);
      // Starts the 100 ms refresh loop that keeps the current time and seek bar in step with
      // playback.
      handler.postDelayed(instance.updateSongTime, 100);
      title.setText(songs.get(i).title);
      player.start();
      playerImage.setImageResource(R.drawable.puse_image);
      // The listener is attached to each new player, because the old one was released together
      // with its listener.
      player.setOnCompletionListener(new CompletionListener(instance));
    } catch (Exception e) {
      player = new MediaPlayer();
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Runs after super.onBackPressed; the player is released whether it plays or is paused.
    if (player != null) player.release();
  }

  @Override
  public void onDestroy() {
    // Removes pending posts of the refresh Runnable, so the loop stops touching views after the
    // activity is destroyed.
    handler.removeCallbacks(updateSongTime);
    super.onDestroy();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    try {
      this.getWindow().getDecorView().setSystemUiVisibility(
        View.SYSTEM_UI_FLAG_FULLSCREEN
      );
    } catch (Exception ignored) {
    }
    setContentView(R.layout.activity_home);
    // The static context is what playSong passes to MediaPlayer.create.
    context = this;
    playerImage = findViewById(R.id.imageViewPlayer);
    currentTime = findViewById(R.id.textView2);
    durationTime = findViewById(R.id.textView3);
    title = findViewById(R.id.textViewTitle);

    seekBar = findViewById(R.id.seekBar);
    logo = findViewById(R.id.imageViewLorbeTraLogo);
    songGrid = findViewById(R.id.gridViewStores);
    gifView = findViewById(R.id.gifview);
    ratingBar = findViewById(R.id.rattingBar);


    // Gives the player a non-null value before any click, so PlayClickListener's isPlaying check
    // works on first use.
    player = new MediaPlayer();

    adView = findViewById(R.id.adView);
    AdRequest adRequest = new AdRequest(new AdRequest.Builder());
    adView.loadAd(adRequest);

    // Masks screenLayout down to its size bits. Large and xlarge screens count as tablets, and
    // there the rating bar's margins are reset to zero.
    boolean isTablet = (context.getResources().getConfiguration().screenLayout
      & Configuration.SCREENLAYOUT_SIZE_MASK)
      >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    if (isTablet) {
      ViewGroup.LayoutParams layoutParams = ratingBar.getLayoutParams();
      // Margins can only be set when the layout params support them; other params are left as they
      // are.
      if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        marginLayoutParams.setMargins(0, 0, 0, 0);
        ratingBar.requestLayout();
      }
    }
    // Grid order follows insertion order here, not the numeric ids. Index 16 is song "3", for
    // example.
    songs = new ArrayList<>();
    songs.add(new SongItem("1", "فاصوليا", R.drawable.toyor_1, R.raw.toyor_1));
    songs.add(new SongItem("2", "البازيلاء", R.drawable.toyor_2, R.raw.toyor_2));
    songs.add(new SongItem("4", "السواك", R.drawable.toyor_4, R.raw.toyor_4));
    songs.add(new SongItem("7", "ليش الغش", R.drawable.toyor_7, R.raw.toyor_7));
    songs.add(new SongItem("8", "التنابز", R.drawable.toyor_8, R.raw.toyor_8));
    songs.add(new SongItem("9", "سمك التونا", R.drawable.toyor_9, R.raw.toyor_9));
    songs.add(new SongItem("10", "الكواكب", R.drawable.toyor_10, R.raw.toyor_10));
    songs.add(new SongItem("11", "الملفوف", R.drawable.toyor_11, R.raw.toyor_11));
    songs.add(new SongItem("13", "خالتو أم جميل", R.drawable.toyor_13, R.raw.toyor_13));
    songs.add(new SongItem("14", "انا بغسل", R.drawable.toyor_14, R.raw.toyor_14));
    songs.add(new SongItem("15", "الباذنجان", R.drawable.toyor_15, R.raw.toyor_15));
    songs.add(new SongItem("16", "عبدالرؤوف", R.drawable.toyor_16, R.raw.toyor_16));
    songs.add(new SongItem("17", "عبدوش الكنفوش", R.drawable.toyor_17, R.raw.toyor_17));
    songs.add(new SongItem("18", "ماما وبابا", R.drawable.toyor_18, R.raw.toyor_18));
    songs.add(new SongItem("19", "مطر", R.drawable.toyor_19, R.raw.toyor_19));
    songs.add(new SongItem("20", "يا شطورة", R.drawable.toyor_20, R.raw.toyor_20));
    songs.add(new SongItem("3", "النجوم", R.drawable.toyor_3, R.raw.toyor_3));
    songs.add(new SongItem("5", "السلحفاة", R.drawable.toyor_5, R.raw.toyor_5));
    songs.add(new SongItem("6", "جدتي الحنون", R.drawable.toyor_6, R.raw.toyor_6));
    songs.add(new SongItem("12", "إلى مكة", R.drawable.toyor_12, R.raw.toyor_12));
    songAdapter = new SongAdapter(context, R.layout.grid_row_item, songs);
    songGrid.setAdapter(songAdapter);

    playerImage.setOnClickListener(new PlayClickListener(this));
    seekBar.setOnSeekBarChangeListener(new SeekListener(this));

    logo.setOnClickListener(new ImageClickListener(this));

    ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));

    songGrid.setOnItemClickListener(new ItemClickListener(this));

  }

  /**
   * Each run updates the current time and progress, then posts itself again for 100 ms later. If
   * an exception happens before the repost, the loop stops until playSong posts it again.
   */
  public Runnable updateSongTime = new Runnable() {
    @Override
    public void run() {
      try {
        currentPosition = player.getCurrentPosition();
        currentTime.setText(String.format("%d min, %d sec",
          TimeUnit.MILLISECONDS.toMinutes((long) currentPosition),
          TimeUnit.MILLISECONDS.toSeconds((long) currentPosition) -
            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) currentPosition))
        ));
        seekBar.setProgress((int) currentPosition);
        handler.postDelayed(this, 100);
      } catch (Exception ignored) {
      }
    }
  };

  /**
   * Set by AdLoadCallback: holds the last loaded interstitial, or null after a failed load.
   */
  public AdManagerInterstitialAd interstitialAd;

}
