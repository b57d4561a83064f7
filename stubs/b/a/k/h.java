// Stand-in for the support library's base activity, under its shrunk name.
package b.a.k;

public class h extends android.app.Activity {
}
