// Stand-in for the ad library's banner view; there is no ad network, a load keeps its request.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
  public AdRequest request;

  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Loads a banner for the request. */
  public void loadAd(AdRequest request) {
    // Only stored here; the library's view fetches a banner.
    this.request = request;
  }
}
