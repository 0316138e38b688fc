// Stand-in for the view that TouchHandler's second kind drives: a tap toggles whether it is
// showing, unless the release came quickly after the last one (m).
package w2;

public final class i_2 {
    /** Time of the last release. */
    public long o;
    /** The release came quickly after the last one. */
    public boolean m;
    public boolean showing;

    public void u() {
        if (!m) {
            showing = !showing;
        }
    }
}
