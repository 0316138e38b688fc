// Stand-in for the colour picker library's swatch shape (the spelling is the library's).
package com.github.dhaval2404.colorpicker.model;

public enum ColorShape {
    /**
     * The library also has a CIRCLE shape, which this stub lacks.
     */
    SQAURE
}
