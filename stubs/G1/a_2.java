// Stand-in for the colour picker library's swatch shape (the spelling is the caller's).
package G1;

public enum a_2 {
    SQAURE
}
