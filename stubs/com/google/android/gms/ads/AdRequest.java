// Stand-in for the ad library's banner request and its builder.
package com.google.android.gms.ads;

public class AdRequest {
  /**
   * Keeps nothing from the builder, unlike the ad library's request.
   */
  public AdRequest(Builder builder) {
  }

  public static class Builder {
  }
}
