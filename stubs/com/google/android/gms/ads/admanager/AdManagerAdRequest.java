// Stand-in for the ad library's interstitial request and its builder.
package com.google.android.gms.ads.admanager;

public class AdManagerAdRequest {
  /**
   * Ignores the builder, unlike the library's request.
   */
  public AdManagerAdRequest(Builder builder) {
  }

  public static class Builder {
  }
}
