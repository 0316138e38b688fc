// Stand-in for the colour picker library's colour-to-text helper.
package com.bumptech.glide;

public final class d_2 {
    private d_2() {
    }

    /** The colour as "#RRGGBB"; alpha is dropped. */
    public static String m(int color) {
        return String.format("#%06X", color & 0xFFFFFF);
    }
}
