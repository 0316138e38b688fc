// Stand-in for the colour picker library's colour-to-text helper.
package com.github.dhaval2404.colorpicker.util;

public final class ColorUtil {
    private ColorUtil() {
    }

    /** The colour as "#RRGGBB"; alpha is dropped. */
    public static String formatColor(int color) {
        return String.format("#%06X", color & 0xFFFFFF);
    }
}
