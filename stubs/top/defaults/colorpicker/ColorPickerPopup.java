// Stand-in for top.defaults colorpicker (top.defaults.colorpicker, not served by a registry): the members the app calls.
package top.defaults.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * A colour picker popup: sliders for red, green and blue (and alpha when enabled) with a preview
 * of the colour and its value; OK gives the colour to the observer.
 */
public class ColorPickerPopup {

    public abstract static class ColorPickerObserver {
        public abstract void onColorPicked(int color);
    }

    private final Builder builder;
    private int color;

    private ColorPickerPopup(Builder builder) {
        this.builder = builder;
        this.color = builder.initialColor;
    }

    public void show(final ColorPickerObserver observer) {
        Context context = builder.context;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        final TextView preview = new TextView(context);
        preview.setMinHeight(padding * 3);
        layout.addView(preview);
        // The colour is picked with one 0–255 slider per channel (red, green, blue, then alpha),
        // whereas the library's popup picks it on a colour wheel.
        final SeekBar[] bars = new SeekBar[builder.enableAlpha ? 4 : 3];
        int[] values = {Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color)};
        for (int i = 0; i < bars.length; i++) {
            bars[i] = new SeekBar(context);
            bars[i].setMax(255);
            bars[i].setProgress(values[i]);
            bars[i].setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    color = Color.argb(bars.length > 3 ? bars[3].getProgress() : 255,
                            bars[0].getProgress(), bars[1].getProgress(), bars[2].getProgress());
                    showColor(preview);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            layout.addView(bars[i]);
        }
        showColor(preview);
        new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(builder.okTitle, (dialog, which) -> observer.onColorPicked(color))
                .setNegativeButton(builder.cancelTitle, (dialog, which) -> dialog.dismiss())
                .show();
    }

    private void showColor(TextView preview) {
        if (builder.showIndicator) preview.setBackgroundColor(color);
        if (builder.showValue) preview.setText(String.format("#%08X", color));
    }

    public static class Builder {
        private final Context context;
        private int initialColor = Color.MAGENTA;
        private boolean enableBrightness = true;
        private boolean enableAlpha = false;
        private String okTitle = "OK";
        private String cancelTitle = "Cancel";
        private boolean showIndicator = true;
        private boolean showValue = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder initialColor(int color) {
            this.initialColor = color;
            return this;
        }

        /**
         * The flag is stored but never read in this stub, so no brightness control appears,
         * whereas the library's popup shows a brightness slider when it is enabled.
         */
        public Builder enableBrightness(boolean enable) {
            this.enableBrightness = enable;
            return this;
        }

        public Builder enableAlpha(boolean enable) {
            this.enableAlpha = enable;
            return this;
        }

        public Builder okTitle(String title) {
            this.okTitle = title;
            return this;
        }

        public Builder cancelTitle(String title) {
            this.cancelTitle = title;
            return this;
        }

        public Builder showIndicator(boolean show) {
            this.showIndicator = show;
            return this;
        }

        public Builder showValue(boolean show) {
            this.showValue = show;
            return this;
        }

        public ColorPickerPopup build() {
            return new ColorPickerPopup(this);
        }
    }
}
