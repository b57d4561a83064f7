// Stand-in for the ad library's interstitial request (shrunk name) and its builder a_3.
package c.b.b.a.a.w;

public class a_2 {
  public a_2(a_3 builder) {
  }

  public static class a_3 {
  }
}
