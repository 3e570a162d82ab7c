/*
 * Draws a TextView's text itself, one character at a time, so that each wrapped line except a
 * paragraph's last is stretched to the full content width. onDraw passes control to drawAligned
 * while needAlignSide is set. drawAligned splits the text on newlines and feeds each paragraph to
 * wrapText, which fills mLines and records each paragraph's last line index in mParaLineIndex. It
 * then places every line; paragraph-end lines keep natural spacing and follow the chosen Align.
 */
package com.seldavia.culture.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AlignTextView extends TextView{

    private List<String> mLines = new ArrayList<>();
    private float mLineY;
    private int mViewWidth;
    /**
     * Indices into mLines of the lines that end a paragraph; these lines get Align placement
     * instead of stretching.
     */
    private List<Integer> mParaLineIndex = new ArrayList<>();
    private Align align = Align.ALIGN_LEFT;
    private boolean needAlignSide = true;
    private  Style mStyle;

    public enum Align {
        ALIGN_LEFT,
        ALIGN_CENTER,
        ALIGN_RIGHT
    }

    public enum Style{
        BOLD,
        NORMAL

    }

    public AlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Greedy per-character wrap: a line is flushed as soon as adding the next character would
     * measure wider than mViewWidth, and that character starts the new line. With 30px characters
     * and a 100px width, characters 0 to 2 measure 90px and the fourth makes 120px, so the first
     * line holds three characters.
     */
    private void wrapText(Paint textPaint,String str) {
        // An empty paragraph yields a single "\n" line and returns before its index is recorded as
        // a paragraph end.
        if (str.length() == 0) {
            mLines.add("\n");
            return;
        }

        int last = 0;
        StringBuffer buf = new StringBuffer("");
        for (int i = 0; i < str.length(); i++) {
            if (textPaint.measureText(str.substring(last, i + 1)) > mViewWidth) {
                mLines.add(buf.toString());
                buf = new StringBuffer();
                last = i;
            }
            buf.append(str.charAt(i));
        }
        if (buf.length() > 0) {
            mLines.add(buf.toString());
        }

        mParaLineIndex.add(mLines.size() - 1);

    }


    private void drawAligned(Canvas canvas) {
        TextPaint textPaint = getPaint();

        if(mStyle==Style.BOLD){

            textPaint.setFakeBoldText(true);
        } else {
            textPaint.setFakeBoldText(false);
        }

        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();

        mViewWidth = getMeasuredWidth();
        String mText = getText().toString();
        float mTextHeight = getTextSize();

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        Layout layout = getLayout();

        // Line spacing comes from the layout, which is null before the first layout pass; nothing
        // is drawn then.
        if(layout == null){
            return;
        }

        float mTextLineSpaceDiff = fontMetrics.descent - fontMetrics.ascent;
        mTextLineSpaceDiff = mTextLineSpaceDiff * layout.getSpacingMultiplier() + layout.getSpacingAdd();

        float mOffsetY;

        // With the 0x1000 gravity bits clear, the baseline sits halfway into the spaced line: a
        // 40px text size and a 50px line pitch give 40 + 5 = 45px, plus top padding.
        if ((getGravity() & 0x1000) == 0) {
            mOffsetY = mTextHeight + (mTextLineSpaceDiff - mTextHeight) / 2;
        } else {
            mOffsetY = mTextHeight;
        }
        mOffsetY += getPaddingTop();

        int mOffsetX = getPaddingLeft();
        mViewWidth = mViewWidth - getPaddingLeft() - getPaddingRight();
        mLines.clear();
        mParaLineIndex.clear();

        String[] mParas = mText.split("\\n");

        for (String mPara : mParas) {
            wrapText(textPaint,mPara);
        }


        for (int j = 0; j < mLines.size(); j++) {
            mLineY = j*mTextLineSpaceDiff+mOffsetY;
            String line = mLines.get(j);
            float offsetX = mOffsetX;
            // d is the width left free on this line; spreading it over the gaps between characters
            // justifies the line, e.g. 20px over a 5-character line gives 5px per gap.
            float d = mViewWidth  - textPaint.measureText(line);
            float blankOfWord = d/(line.length()-1);

            // Paragraph-end lines keep natural spacing and use d only to shift right or center.
            if (mParaLineIndex.contains(j)) {
                if (align == Align.ALIGN_CENTER) {
                    offsetX = offsetX + d/2 ;
                } else if (align == Align.ALIGN_RIGHT) {
                    offsetX += d;
                }
                blankOfWord= 0;
            }

            for(int i = 0;i<line.length();i++){
                // Each character's x is the measured width of its prefix plus the extra gaps
                // accumulated before it.
                float extraX = textPaint.measureText(line.substring(0,i))+i*blankOfWord;
                canvas.drawText(line.substring(i,i+1), extraX+offsetX, mLineY, textPaint);
            }

        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private int getBgColor() {
        try {
            return ((ColorDrawable) getBackground()).getColor();
        }catch (Exception e){
            return Color.WHITE;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (needAlignSide) {
            drawAligned(canvas);
        } else {
            super.onDraw(canvas);
        }


    }

    public void setAlign(Align align) {
        this.align = align;
        invalidate();
    }

    /**
     * The style only switches fake bold in drawAligned, and it takes effect on the next draw
     * because no invalidate is issued here.
     */
    public void setCurrStyle(Style style){
        this.mStyle = style;
    }

    public void setNeedAglinSide(boolean b) {
        needAlignSide = b;

    }
}
