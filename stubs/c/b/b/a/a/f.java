// Stand-in for the ad library's banner request (shrunk name) and its builder a_2.
package c.b.b.a.a;

public class f {
  public f(a_2 builder) {
  }

  public static class a_2 {
  }
}
