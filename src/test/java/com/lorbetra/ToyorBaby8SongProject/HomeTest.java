package com.lorbetra.ToyorBaby8SongProject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import app.home.ui.SongItem;

import com.lorbetra.ToyorBaby8SongProject.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home screen and what a user does on it. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
  HomeActivity home;
  GridView grid;

  @Before
  public void start() {
    home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    grid = home.findViewById(R.id.gridViewStores);
  }

  int drawableOf(View view, int id) {
    return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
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
    assertEquals(R.drawable.toyor_3, drawableOf(tile, R.id.imageViewTitle));
    assertNotNull(home.adView.request);
    assertTrue(ratingMargin() > 0);
  }

  @Test
  @Config(qualifiers = "xlarge")
  public void tabletClearsTheRatingBarMargins() {
    assertEquals(0, ratingMargin());
  }
}
