// Stand-in for the colour picker library's listener: told the picked colour and its "#RRGGBB".
package com.github.dhaval2404.colorpicker.listener;

public interface ColorListener {
    void onColorSelected(int color, String colorHex);
}
