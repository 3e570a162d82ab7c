/*
 * A bottom-anchored dialog for reading settings: four font size choices, a dislike action, a
 * confirm button that dismisses it, a day and night row, and a brightness slider ranged 0 to 255.
 * Callers set the source, initial font, listeners and activity before showing it, because onCreate
 * reads source and initialFont and the click handlers call the listeners directly. Choosing a font
 * reports 1 to 4 to the FontSizeListener and marks only that option as selected and white.
 * setBrightness applies a 0 to 255 value to this window and also writes it as the system
 * brightness in manual mode.
 */
package com.seldavia.culture.view;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.seldavia.culture.R;

public class NewsContentAlertDialog extends AlertDialog
{
    private static final int DEFAULT_FONT_INDEX = 1;

    /**
     * Called on every tap on the dislike row, so it must be set before the dialog is shown.
     */
    private DislikeListener dislikeListener;
    /**
     * Called by each font option click, including the one simulated in onCreate for initialFont 1
     * to 4, so it must be set before show.
     */
    private FontSizeListener fontSizeListener;

    private TextView fontOneView;
    private TextView fontTwoView;
    private TextView fontThreeView;
    private TextView fontFourView;
    private LinearLayout dislikeLayout;
    private LinearLayout dayNightLayout;
    private TextView confirmView;
    private SeekBar brightnessBar;
    private ImageView dayNightIcon;
    private Activity activity;
    private String source;
    TextView nightText;
    private RelativeLayout yidianLayout;
    /**
     * Only stored here and returned by its getter.
     */
    private boolean autoBrightnessOn = false;
    /**
     * A value of 1 to 4 preselects that font in onCreate; any other value, including the default
     * 0, leaves all four unselected.
     */
    private int initialFont;

    public NewsContentAlertDialog(@NonNull Context context) {
        super(context);
    }

    public String getSource() {
        return source;
    }

    public DislikeListener getDislikeListener() {
        return dislikeListener;
    }

    public FontSizeListener getFontSizeListener() {
        return fontSizeListener;
    }

    public SeekBar getBrightnessBar() {
        return brightnessBar;
    }

    public Activity getActivity() {
        return activity;
    }

    public boolean isAutoBrightnessOn() {
        return autoBrightnessOn;
    }

    /**
     * 设置Window的明亮程度，取值范围为0~255
     */
    public void setBrightness(int screenBrightness) {
        applyBrightness(screenBrightness);

    }

    /**
     * Switches the system brightness mode to manual so that the fixed value applies, writes the
     * value, and notifies observers of the brightness setting's URI. Writing system settings
     * requires the app to hold the write-settings permission.
     */
    public static void setSystemBrightness(ContentResolver contentResolver, int brightness) {

        Settings.System.putInt(contentResolver,
                Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        Uri uri = Settings.System
                .getUriFor(Settings.System.SCREEN_BRIGHTNESS);
        Settings.System.putInt(contentResolver,
                Settings.System.SCREEN_BRIGHTNESS,
                brightness);
        contentResolver.notifyChange(uri, null);
    }


    /**
     * Converts the 0 to 255 value to the window's 0 to 1 scale (128 gives about 0.502), then
     * writes the same raw value system-wide. The activity must be set first, because its
     * ContentResolver is used.
     */
    private void applyBrightness(int brightness) {
        Window window = NewsContentAlertDialog.this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.screenBrightness = (float) brightness
                / (float) 255;
        NewsContentAlertDialog.this.getWindow().setAttributes(
                layoutParams);
        setSystemBrightness(activity.getContentResolver(), brightness);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newscontent_pop_window);

        Window window = this.getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();

        // Full width and content height, anchored to the bottom edge by the gravity set below.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);//显示在下方

        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(null); // 主要用于设置背景窗体全透明，不要求必须设置

        fontOneView = findViewById(R.id.tv_font_one);
        fontTwoView = findViewById(R.id.tv_font_two);
        fontThreeView = findViewById(R.id.tv_font_three);
        fontFourView = findViewById(R.id.tv_font_four);
        dislikeLayout = findViewById(R.id.ll_dislike);
        dayNightLayout = findViewById(R.id.ll_day_night);
        confirmView = findViewById(R.id.tv_confirm);
        brightnessBar = findViewById(R.id.sb_brighness);
        dayNightIcon = findViewById(R.id.iv_day_night);
        nightText = findViewById(R.id.tv_night);
        yidianLayout = findViewById(R.id.rl_yidian);
        // The extra layout is shown only when source equals one of the two codes; with a null
        // source it stays hidden.
        if ("ydv".equals(source) || "ydn".equals(source)) {
            yidianLayout.setVisibility(View.VISIBLE);
        } else {
            yidianLayout.setVisibility(View.GONE);
        }

        // 亮度SeekBar最大值设置为255


        brightnessBar.setMax(255);

        fontOneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option handler first reports its own size index, then sets the selection so
                // that only the tapped option is selected and white, while the other three use
                // 0xFFD83337.
                fontSizeListener.onFontSizeSelected(1);
                fontOneView.setSelected(true);
                fontTwoView.setSelected(false);
                fontThreeView.setSelected(false);
                fontFourView.setSelected(false);
                fontOneView.setTextColor(Color.WHITE);//被选中时为白色
                fontTwoView.setTextColor(0xFFD83337);
                fontThreeView.setTextColor(0xFFD83337);
                fontFourView.setTextColor(0xFFD83337);
            }
        });

        fontTwoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontSizeListener.onFontSizeSelected(2);
                fontOneView.setSelected(false);
                fontTwoView.setSelected(true);
                fontThreeView.setSelected(false);
                fontFourView.setSelected(false);
                fontTwoView.setTextColor(Color.WHITE);//被选中时为白色
                fontOneView.setTextColor(0xFFD83337);
                fontThreeView.setTextColor(0xFFD83337);
                fontFourView.setTextColor(0xFFD83337);
            }
        });

        fontThreeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontSizeListener.onFontSizeSelected(3);
                fontOneView.setSelected(false);
                fontTwoView.setSelected(false);
                fontThreeView.setSelected(true);
                fontFourView.setSelected(false);
                fontThreeView.setTextColor(Color.WHITE);//被选中时为白色
                fontTwoView.setTextColor(0xFFD83337);
                fontOneView.setTextColor(0xFFD83337);
                fontFourView.setTextColor(0xFFD83337);
            }
        });

        fontFourView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontSizeListener.onFontSizeSelected(4);
                fontOneView.setSelected(false);
                fontTwoView.setSelected(false);
                fontThreeView.setSelected(false);
                fontFourView.setSelected(true);
                fontFourView.setTextColor(Color.WHITE);//被选中时为白色
                fontTwoView.setTextColor(0xFFD83337);
                fontThreeView.setTextColor(0xFFD83337);
                fontOneView.setTextColor(0xFFD83337);
            }
        });


        dislikeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dislikeListener.onDislike();
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        /**设置默认的字体*/
        if (1 == initialFont) {
            fontOneView.performClick();
        } else if (2 == initialFont) {
            fontTwoView.performClick();
        } else if (3 == initialFont) {
            fontThreeView.performClick();
        } else if (4 == initialFont) {
            fontFourView.performClick();
        }

    }

    public void setInitialFont(int initialFont) {
        this.initialFont = initialFont;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setAutoBrightnessOn(boolean autoBrightnessOn) {
        this.autoBrightnessOn = autoBrightnessOn;
    }

    public void setDislikeListener(DislikeListener dislikeListener) {
        this.dislikeListener = dislikeListener;
    }

    public void setFontSizeListener(FontSizeListener fontSizeListener) {
        this.fontSizeListener = fontSizeListener;
    }

    /**
     * onCreate looks the bar up from the layout and assigns it to this field, so a bar passed here
     * before creation is replaced.
     */
    public void setBrightnessBar(SeekBar brightnessBar) {
        this.brightnessBar = brightnessBar;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public interface DislikeListener {
        void onDislike();
    }

    public interface FontSizeListener {
        void onFontSizeSelected(int fontSize);
    }

}
