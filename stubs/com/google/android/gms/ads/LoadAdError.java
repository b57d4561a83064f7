// Stand-in for the ad library's load error.
package com.google.android.gms.ads;

public class LoadAdError {
  public final String message;

  /**
   * Message only; the library's errors also carry a code.
   */
  public LoadAdError(String message) {
    this.message = message;
  }

  @Override
  public String toString() {
    return "Ad load failed: " + message;
  }
}
