/*
 * Brightness bar listener attached after write permission is granted. Only releasing the thumb
 * acts, passing the final progress to NewscontentActivity.applyBrightness.
 */
package com.seldavia.culture.activity;

import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final NewscontentActivity activity;

    SeekBarListener(NewscontentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.applyBrightness(seekBar.getProgress());
    }
}
