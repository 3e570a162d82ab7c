/*
 * Builds a drop-down popup of reading options: four font choices, a dislike row, a brightness seek
 * bar and a confirm button that closes it. Each font choice reports its index 1 to 4 to the font
 * listener, marks itself selected with white text and resets the other three. After any font
 * click, exactly one choice is highlighted, and selectFont reuses those same click paths. The
 * dislike and font listeners are called without null checks, so they must be set before the user
 * can tap those views. setPageType shows or hides an extra layout, while nightMode is only stored
 * and read back.
 */
package com.seldavia.culture.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.seldavia.culture.R;

public class NewsContentPopWindow extends PopupWindow {

    /**
     * Index reported for the first font choice; the other three choices use the literals 2 to 4.
     */
    private static final int FONT_INDEX_ONE = 1;
    // 弹出的对话框的相关控件
    private OnDislikeListener dislikeListener;
    private OnFontSelectedListener fontListener;
    private SeekBar brightnessBar;
    private TextView fontOne, fontTwo, fontThree, fontFour, confirmButton;
    TextView nightText;
    private ImageView dayNightIcon;
    private LinearLayout dislikeLayout, dayNightLayout;
    private RelativeLayout yidianLayout;
    private Context context;
    private String pageType;
    // 是否是夜间模式
    private boolean nightMode = false;

    @SuppressLint("InflateParams")
    public NewsContentPopWindow(Context context) {
        // 导入布局
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View wholeView = inflater.inflate(R.layout.newscontent_pop_window,
                null);
        // Inflating with a null root drops the layout root's own size parameters, which is why the
        // width and height are set explicitly below.
        this.context = context;
        // 设置弹出窗体的View
        this.setContentView(wholeView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 刷新窗体
        this.update();
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 设置动画
        this.setAnimationStyle(R.style.AnimationPreview);

        fontOne = wholeView.findViewById(R.id.tv_font_one);
        fontTwo = wholeView.findViewById(R.id.tv_font_two);
        fontThree = wholeView.findViewById(R.id.tv_font_three);
        fontFour = wholeView.findViewById(R.id.tv_font_four);
        dislikeLayout = wholeView.findViewById(R.id.ll_dislike);
        dayNightLayout = wholeView.findViewById(R.id.ll_day_night);
        confirmButton = wholeView.findViewById(R.id.tv_confirm);
        brightnessBar = wholeView.findViewById(R.id.sb_brighness);
        dayNightIcon = wholeView.findViewById(R.id.iv_day_night);
        nightText = wholeView.findViewById(R.id.tv_night);
        yidianLayout = wholeView.findViewById(R.id.rl_yidian);
        // The bar's range is 0 to 255. This class attaches no change listener to it, so callers
        // reach it through getBrightnessBar.
        brightnessBar.setMax(255);
        // 设置各个按钮的监听事件
        fontOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told first. The four views are then restyled so that this one
                // alone is selected and white, and the others get the shared unselected colour.
                fontListener.onFontSelected(1);
                fontOne.setSelected(true);
                fontTwo.setSelected(false);
                fontThree.setSelected(false);
                fontFour.setSelected(false);
                fontOne.setTextColor(Color.WHITE);
                fontTwo.setTextColor(-2608329);
                fontThree.setTextColor(-2608329);
                fontFour.setTextColor(-2608329);

            }
        });
        fontTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontListener.onFontSelected(2);
                fontOne.setSelected(false);
                fontTwo.setSelected(true);
                fontThree.setSelected(false);
                fontFour.setSelected(false);
                fontTwo.setTextColor(Color.WHITE);
                fontOne.setTextColor(-2608329);
                fontThree.setTextColor(-2608329);
                fontFour.setTextColor(-2608329);

            }
        });
        fontThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontListener.onFontSelected(3);
                fontOne.setSelected(false);
                fontTwo.setSelected(false);
                fontThree.setSelected(true);
                fontFour.setSelected(false);
                fontThree.setTextColor(Color.WHITE);
                fontTwo.setTextColor(-2608329);
                fontOne.setTextColor(-2608329);
                fontFour.setTextColor(-2608329);
            }
        });
        fontFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontListener.onFontSelected(4);
                fontOne.setSelected(false);
                fontTwo.setSelected(false);
                fontThree.setSelected(false);
                fontFour.setSelected(true);
                fontFour.setTextColor(Color.WHITE);
                fontTwo.setTextColor(-2608329);
                fontThree.setTextColor(-2608329);
                fontOne.setTextColor(-2608329);
            }
        });
        dislikeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only forwards the tap; the popup stays open.
                dislikeListener.onDislike();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm only closes the popup, because each font choice was already reported
                // when it was tapped.
                dismiss();
            }
        });
    }

    public String getPageType() {
        return pageType;
    }

    public NewsContentPopWindow.OnDislikeListener getDislikeListener() {
        return dislikeListener;
    }

    public OnFontSelectedListener getFontListener() {
        return fontListener;
    }

    public SeekBar getBrightnessBar() {
        return brightnessBar;
    }

    public boolean isNightMode() {
        return nightMode;
    }

    /**
     * 弹出框选中指定的字体
     *
     * @param fontIndex 字体序号（1-4）
     */
    public void selectFont(int fontIndex) {
        // Going through performClick fires the same handler as a tap, so the font listener is
        // notified and the highlighting updates. Any index outside 1 to 4 does nothing. Example:
        // selectFont(3) calls onFontSelected(3) and leaves only the third view selected.
        if (FONT_INDEX_ONE == fontIndex) {
            fontOne.performClick();
        } else if (2 == fontIndex) {
            fontTwo.performClick();
        } else if (3 == fontIndex) {
            fontThree.performClick();
        } else if (4 == fontIndex) {
            fontFour.performClick();
        }
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
        // Only the two listed page types show the extra layout. Any other value, including null,
        // hides it, because equals called on the literal tolerates a null argument.
        if("ydv".equals(pageType)||"ydn".equals(pageType)){
            yidianLayout.setVisibility(View.VISIBLE);
        }else {
            yidianLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the flag only; nothing shown here redraws the popup when it changes.
     */
    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
    }

    public void setDislikeListener(NewsContentPopWindow.OnDislikeListener dislikeListener) {
        this.dislikeListener = dislikeListener;
    }

    public void setFontListener(OnFontSelectedListener fontListener) {
        this.fontListener = fontListener;
    }

    public void setBrightnessBar(SeekBar brightnessBar) {
        this.brightnessBar = brightnessBar;
    }

    /**
     * 未显示时在父视图下方弹出，已显示时关闭
     *
     * @param parent:父视图
     */
    public void showPopupWindow(View parent) {
        // Works as a toggle: one call shows the popup directly below the parent with no offset,
        // and the next call on the same popup closes it.
        if (!this.isShowing()) {
            this.showAsDropDown(parent, 0, 0);
        } else {
            this.dismiss();
        }
    }

    /**
     * 用于当用户点击‘不感兴趣’时的回调
     * The type Dislike listener.
     */
    public interface OnDislikeListener {

        /**
         * On dislike.
         */
        void onDislike();
    }

    /**
     * 内部接口，用于回调字体选择的事件
     * <p>
     * The interface On font selected listener.
     */
    public interface OnFontSelectedListener {
        /**
         * On font selected.
         *
         * @param fontSize 字体序号（1-4）
         */
        void onFontSelected(int fontSize);
    }
}
