// Stand-in for the ad library's interstitial ad (shrunk name); there is no ad network, so a load
// answers at once with a new ad.
package c.b.b.a.a.w;

import android.content.Context;

public class c_2 {
  public static void c(Context context, String adUnitId, a_2 request, d_2 callback) {
    callback.b(new c_2());
  }
}
