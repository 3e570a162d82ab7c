/*
 * Builds a confirm dialog whose title, message and button labels are stored through chained
 * setters and copied into the views when it is shown. Button taps are passed to an
 * OnButtonClickListener. onCreate inflates the layout, looks up the views, fills them from the
 * stored fields and wires the buttons. show() fills them again on every call, so setter changes
 * made between shows take effect. The message is also placed in a second text view, where each
 * occurrence of the two agreement marks becomes a touchable span that opens WebViewActivity with a
 * fixed page and title.
 */
package com.seldavia.culture.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.seldavia.culture.R;
import com.qmuiteam.qmui.span.QMUITouchableSpan;

/**
 * 通用dialog，title，确认取消，都可以动态设置
 *
 * 支持用 "《服务协议》" 和 "《隐私政策》" 写法自动生成高亮可点击链接
 */
public class CommonDialog extends Dialog {

    private Button negativeButton;
    private Button positiveButton;
    private TextView titleView;
    private TextView messageView;
    private View dividerView;
    /**
     * When true, applyContent hides only the negative button and the divider; the positive button
     * stays visible.
     */
    private boolean buttonsHidden = false; // 按钮是否隐藏


    /**
     * A null title is hidden the same way, because applyContent tests it with TextUtils.isEmpty.
     */
    private String title; // 为 "" 的时候，隐藏
    private String positiveText; // 确定的文字
    private String negativeText; // 不同意的文字
    private String message; // 提示内容
    /**
     * The listener is read at click time, so assigning it after show() still takes effect; while
     * it is null both buttons do nothing.
     */
    public OnButtonClickListener listener;

    private TextView qmuiMessageView; // 用于显示带 QMUI 链接的内容

    /**
     * Kept so the agreement spans can start WebViewActivity from this context.
     */
    public Context context;

    public CommonDialog(Context context) {
        super(context, R.style.CustomDialog);

        this.context = context;
    }

    /**
     * 通用视图初始化
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks views up in it; applyContent and
        // bindListeners come after because they use the view fields initViews assigns.
        setContentView(R.layout.common_dialog_layout);

        // 控制点击能否取消
        setCanceledOnTouchOutside(false);


        initViews();
        applyContent();

        bindListeners();
    }

    private void initViews() {
        negativeButton = findViewById(R.id.negtive);
        positiveButton = findViewById(R.id.positive);
        titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.message);
        dividerView = findViewById(R.id.column_line);

        qmuiMessageView = findViewById(R.id.tv_message_qmui);
        // Without a link movement method, taps on the spans would never reach onSpanClick.
        qmuiMessageView.setMovementMethod(LinkMovementMethod.getInstance());

        // Uses message as it is at onCreate; a setMessage() call after the first show() does not
        // update this view, and without a message it keeps its layout text.
        if (message != null) {
            SpannableString ss = linkifyAgreements(qmuiMessageView, message);
            qmuiMessageView.setText(ss);
        }
    }

    /**
     * Scans the text once for each mark and attaches one span per occurrence, so a repeated mark
     * is linked every time. Example: if the service mark is found at index 2, its length of 6
     * gives a span over [2, 8) and the next search starts at 8; the loop ends when indexOf returns
     * -1.
     */
    private SpannableString linkifyAgreements(TextView textView, String text) {
        SpannableString ss = new SpannableString(text);
        int start = 0;
        String flag1 = "《服务协议》";
        while (true) {
            int beginIndex = text.indexOf(flag1, start);
            if (beginIndex > -1) {
                // Moving start past the match stops indexOf from finding the same occurrence
                // again, which is what lets the loop end.
                start = beginIndex + flag1.length();

                QMUITouchableSpan qmuiSpan = new QMUITouchableSpan(textView, R.attr.app_skin_span_normal_text_color, R.attr.app_skin_span_pressed_text_color, R.attr.app_skin_span_normal_bg_color2, R.attr.app_skin_span_pressed_bg_color2) {
                    @Override
                    public void onSpanClick(View widget) {
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("url", "https://www.app-portal.example/clause.html");
                        intent.putExtra("title", "服务协议");
                        context.startActivity(intent);
                    }
                };
                ss.setSpan(qmuiSpan, beginIndex, start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                break;
            }
        }
        // Reset so the second mark is searched from the start of the text; spans for the two marks
        // are set independently.
        start = 0;
        String flag2 = "《隐私政策》";
        while (true) {
            int beginIndex = text.indexOf(flag2, start);
            if (beginIndex > -1) {
                start = beginIndex + flag2.length();

                QMUITouchableSpan qmuiSpan = new QMUITouchableSpan(textView, R.attr.app_skin_span_normal_text_color, R.attr.app_skin_span_pressed_text_color, R.attr.app_skin_span_normal_bg_color2, R.attr.app_skin_span_pressed_bg_color2) {

                    @Override
                    public void onSpanClick(View widget) {
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("url", "https://www.app-portal.example/policy.html");
                        intent.putExtra("title", "隐私政策");
                        context.startActivity(intent);
                    }
                };
                ss.setSpan(qmuiSpan, beginIndex, start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                break;
            }
        }
        return ss;
    }


    private void bindListeners() {
        positiveButton.setOnClickListener(this::onPositiveClick); // 确定
        negativeButton.setOnClickListener(this::onNegativeClick);
    }


    /**
     * 确认按钮的点击事件
     */
    private void onPositiveClick(View view) {
        // A tap only notifies the listener and nothing here dismisses the dialog, so the listener
        // has to close it if it should close.
        if (listener != null) {
            listener.onPositiveClick();
        }
    }

    private void onNegativeClick(View view) {
        if (listener != null) {
            listener.onNegativeClick();
        }
    }

    /**
     * Copies the stored fields into the views and can run repeatedly. An empty or null title hides
     * the title view, and an empty message leaves the layout's text. Empty button texts fall back
     * to the default labels.
     */
    private void applyContent() {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
        // Only the plain message view is refreshed here; the linked copy is set once in initViews.
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
        if (!TextUtils.isEmpty(positiveText)) {
            positiveButton.setText(positiveText);
        } else {
            // 默认的文字
            positiveButton.setText("确定");
        }
        if (!TextUtils.isEmpty(negativeText)) {
            negativeButton.setText(negativeText);
        } else {
            negativeButton.setText("取消");
        }

        // 是否隐藏按钮
        if (buttonsHidden) {
            dividerView.setVisibility(View.GONE);
            negativeButton.setVisibility(View.GONE);
        } else {
            negativeButton.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
        }
    }


    public String getMessage() {
        return message;
    }

    public String getNegativeText() {
        return negativeText;
    }

    public String getPositiveText() {
        return positiveText;
    }

    public String getTitle() {
        return title;
    }

    public boolean isButtonsHidden() {
        return buttonsHidden;
    }

    /**
     * Setters only store the value and return this for chaining; the views change on the next
     * show().
     */
    public CommonDialog setMessage(String message) {
        this.message = message;
        return this;

    }

    public CommonDialog setNegativeText(String negativeText) {
        this.negativeText = negativeText;
        return this;
    }

    public CommonDialog setListener(OnButtonClickListener listener) {
        this.listener = listener;
        return this;
    }

    public CommonDialog setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    public CommonDialog setButtonsHidden(boolean buttonsHidden) {
        this.buttonsHidden = buttonsHidden;
        return this;
    }

    public CommonDialog setTitleText(String title) {
        this.title = title;
        return this;
    }

    @Override
    public void show() {
        // On the first call super.show() runs onCreate, which already applies the content. This
        // second applyContent matters for later shows, after the setters have changed fields.
        super.show();
        applyContent();
    }

    // 按钮点击监听接口

    public interface OnButtonClickListener {
        /**
         * On positive button clicked
         */
        void onPositiveClick();

        /**
         * On negative button clicked
         */
        void onNegativeClick();

    }


}
