/*
 * A pager tab title that keeps its base class's colour transition and also scales itself between
 * minScale and full size as the pager scrolls.
 */
package com.seldavia.culture.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    private float minScale = 0.85f;
    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }
    @Override
    public void onEnter(int index, int totalCount, float percent, boolean leftToRight){
        super.onEnter(index,totalCount,percent,leftToRight);
        // Grows linearly from minScale at percent 0 to 1 at percent 1; with the default 0.85,
        // percent 0.5 gives 0.925.
        setScaleX(minScale+(1.0f-minScale)*percent);
        setScaleY(minScale+(1.0f-minScale)*percent);
    }
    @Override
    public void onLeave(int index, int totalCount, float percent, boolean leftToRight){
        // Mirror of onEnter: shrinks from 1 toward minScale, reaching 0.85 at percent 1.
        super.onLeave(index,totalCount,percent,leftToRight);
        setScaleX(1.0f+(minScale-1.0f)*percent);
        setScaleY(1.0f+(minScale-1.0f)*percent);
    }

    public float getMinScale() {
        return minScale;
    }

    /**
     * Takes effect on the next enter or leave call.
     */
    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
