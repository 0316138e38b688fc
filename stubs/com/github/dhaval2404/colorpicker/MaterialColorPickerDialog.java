// Stand-in for the Dhaval2404 colour picker dialog: a grid of square swatches (a fixed palette
// plus the preselected colour, which is outlined); a tap hands the colour to the listener and
// closes it.
package com.github.dhaval2404.colorpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.GridLayout;

import com.github.dhaval2404.colorpicker.listener.ColorListener;
import com.github.dhaval2404.colorpicker.model.ColorShape;
import com.github.dhaval2404.colorpicker.util.ColorUtil;

import java.util.ArrayList;
import java.util.List;

public final class MaterialColorPickerDialog {
    private MaterialColorPickerDialog() {
    }

    /**
     * The library's Builder is set up through chained setters such as setTitle, setColorShape and
     * setDefaultColor; this stub takes public fields instead.
     */
    public static final class Builder {
        private static final int[] PALETTE = {
                0xFFFFFFFF, 0xFF9E9E9E, 0xFF000000, 0xFFF44336, 0xFFFF9800, 0xFFFFEB3B,
                0xFF4CAF50, 0xFF00BCD4, 0xFF2196F3, 0xFF3F51B5, 0xFF9C27B0, 0xFFE91E63};

        public final Activity activity;
        public String title;
        /**
         * Never read in this stub, so swatches are always square, while the library draws them in
         * the chosen shape.
         */
        public ColorShape colorShape;
        /** Preselected colour, "#RRGGBB". */
        public String defaultColor;
        public ColorListener colorListener;

        // The int is the library's picker kind; this picker has one kind.
        public Builder(Activity activity, int kind) {
            this.activity = activity;
        }

        public void show() {
            int selected = Color.parseColor(defaultColor);
            List<Integer> colors = new ArrayList<>();
            for (int color : PALETTE) {
                colors.add(color);
            }
            if (!colors.contains(selected)) {
                colors.add(selected);
            }

            float density = activity.getResources().getDisplayMetrics().density;
            int size = (int) (48 * density);
            int margin = (int) (6 * density);
            GridLayout grid = new GridLayout(activity);
            grid.setColumnCount(4);
            grid.setPadding(margin * 2, margin * 2, margin * 2, margin * 2);
            AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).setView(grid).create();

            for (int color : colors) {
                GradientDrawable square = new GradientDrawable();
                square.setColor(color);
                square.setStroke((int) ((color == selected ? 4 : 1) * density), Color.GRAY);
                View swatch = new View(activity);
                swatch.setBackground(square);
                GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                params.width = size;
                params.height = size;
                params.setMargins(margin, margin, margin, margin);
                grid.addView(swatch, params);
                swatch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        colorListener.onColorSelected(color, ColorUtil.formatColor(color));
                        dialog.dismiss();
                    }
                });
            }
            dialog.show();
        }
    }
}
