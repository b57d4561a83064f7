// Stand-in for the ad library's load error (shrunk name).
package c.b.b.a.a;

public class k {
  public final String message;

  public k(String message) {
    this.message = message;
  }

  @Override
  public String toString() {
    return "Ad load failed: " + message;
  }
}
