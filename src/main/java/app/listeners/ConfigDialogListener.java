/*
 * Handles the banner editor's configuration buttons. The save path snapshots the marquee's and
 * grid's current settings into a SavedConfig before it builds the dialog, so edits made while the
 * dialog is open are not part of what gets saved. The color paths seed a picker with the current
 * color and hand its result to a ProgressCallback built with this listener and kind 15 or 16.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.callbacks.ProgressCallback;
import helpers.DialogHelper;
import app.ui.BannerActionListener;

import com.wellatec.ledbanner.R;
import com.wellatec.ledbanner.activities.CreateLedBanner;
import com.wellatec.ledbanner.models.SavedConfig;
import com.github.dhaval2404.colorpicker.MaterialColorPickerDialog;
import com.github.dhaval2404.colorpicker.model.ColorShape;
import com.github.dhaval2404.colorpicker.util.ColorUtil;

/**
 * Kind 0 opens the save dialog. Kinds 1 and 2 open a color picker. Any other kind runs
 * ConfigDialogCallback through DialogHelper.
 */
public final class ConfigDialogListener implements View.OnClickListener {
    public final int kind;
    public final CreateLedBanner banner;

    public ConfigDialogListener(CreateLedBanner createLedBanner, int kind) {
        this.kind = kind;
        this.banner = createLedBanner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SavedConfig savedConfig;
        MaterialColorPickerDialog.Builder colorPicker;
        switch (this.kind) {
            case 0:
                CreateLedBanner createLedBanner = this.banner;
                // The snapshot takes its time from System.currentTimeMillis() and its values from
                // the live views at this moment; it is then passed to the save button's listener
                // and is not re-read when saving.
                savedConfig = new SavedConfig(System.currentTimeMillis(), createLedBanner.marqueeTextView.getSpeed(), createLedBanner.marqueeTextView.getTextSizePercent(), createLedBanner.marqueeTextView.getTextColor(), createLedBanner.gridBackgroundView.getDotColor(), createLedBanner.marqueeTextView.getScrollMode(), createLedBanner.marqueeTextView.blinkEnabled, createLedBanner.marqueeTextView.neonEnabled, createLedBanner.marqueeTextView.getText());
                CreateLedBanner createLedBanner2 = this.banner;
                // Each click builds a new Dialog. The negative button dismisses it through
                // DismissDialogListener, the positive button stores the snapshot through
                // SaveConfigClickListener, and restore-default goes to BannerActionListener kind
                // 1, which receives the dialog.
                Dialog dialog = new Dialog(createLedBanner2, R.style.DialogTheme);
                dialog.setContentView(R.layout.i_config_dialog);
                dialog.findViewById(R.id.btnNegative).setOnClickListener(new DismissDialogListener(dialog, 0));
                dialog.findViewById(R.id.btnPositive).setOnClickListener(new SaveConfigClickListener(createLedBanner2, savedConfig, dialog));
                dialog.findViewById(R.id.btnRestoreDefault).setOnClickListener(new BannerActionListener(1, createLedBanner2, dialog));
                dialog.show();
                return;
            case 1:
                CreateLedBanner createLedBanner3 = this.banner;
                colorPicker = new MaterialColorPickerDialog.Builder(createLedBanner3, 1);
                colorPicker.title = "Text Color";
                colorPicker.colorShape = ColorShape.SQAURE;
                // The picker opens on the formatted current text color, so it starts from what the
                // banner shows now.
                colorPicker.defaultColor = ColorUtil.formatColor(createLedBanner3.marqueeTextView.getTextColor());
                colorPicker.colorListener = new ProgressCallback(this, 15);
                colorPicker.show();
                return;
            case 2:
                CreateLedBanner createLedBanner4 = this.banner;
                colorPicker = new MaterialColorPickerDialog.Builder(createLedBanner4, 1);
                colorPicker.title = "Background Color";
                colorPicker.colorShape = ColorShape.SQAURE;
                // The background picker starts from the grid's dot color, not from the background
                // drawable's tint.
                colorPicker.defaultColor = ColorUtil.formatColor(createLedBanner4.gridBackgroundView.getDotColor());
                colorPicker.colorListener = new ProgressCallback(this, 16);
                colorPicker.show();
                return;
            default:
                // ConfigDialogCallback gets this listener and kind 1, and DialogHelper.show runs
                // it with the banner as context.
                ConfigDialogCallback callback = new ConfigDialogCallback(this, 1);
                DialogHelper.show(this.banner, callback);
                return;
        }
    }
}
