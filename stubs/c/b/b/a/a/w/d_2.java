// Stand-in for the ad library's interstitial load callback (shrunk name).
package c.b.b.a.a.w;

import c.b.b.a.a.k;

public abstract class d_2 {
  /** The load failed. */
  public abstract void a(k error);

  /** The ad loaded. */
  public abstract void b(Object interstitialAd);
}
