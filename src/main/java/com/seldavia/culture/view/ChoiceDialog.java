/*
 * Shows a screen-wide dialog anchored to the bottom of the screen, with two action buttons
 * labelled by the caller and a cancel button that dismisses it. The labels come from the
 * constructor and the click handlers from the setters. onCreate copies both onto the buttons once,
 * so the listeners must be set before the dialog is first shown. Setter calls made after that do
 * not reach the buttons already built.
 */
package com.seldavia.culture.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.seldavia.culture.R;

public class ChoiceDialog extends AlertDialog {

    private Activity activity;
    private String leftText,rightText;
    private Button leftButton,rightButton;

    public void setLeftClickListener(View.OnClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }

    public void setRightClickListener(View.OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }

    /**
     * Neither listener dismisses the dialog by itself, and a listener left null gives its button
     * no click action.
     */
    private View.OnClickListener leftClickListener,rightClickListener;

    public ChoiceDialog(Activity activity,String leftText,String rightText) {
        super(activity);
        this.activity = activity;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choice_dialog);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width equals the full screen width, so together with the bottom gravity set next the
        // dialog forms a sheet spanning the screen.
        params.width = com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenWidth(activity);
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        window.setAttributes(params);
        window.setBackgroundDrawable(null);
        window.setWindowAnimations(R.style.comment_dialog_anim_style);
        final Button cancel = findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChoiceDialog.this.dismiss();
            }
        });
        leftButton = findViewById(R.id.btn1);
        rightButton = findViewById(R.id.btn2);

        leftButton.setOnClickListener(leftClickListener);
        rightButton.setOnClickListener(rightClickListener);

        leftButton.setText(leftText);
        rightButton.setText(rightText);
    }
}
