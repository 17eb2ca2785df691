/*
 * Stand-in for OnSeekChangeListener of TickSeekBar (com.warkiz.tickseekbar), written for this
 * project, with only the members its code calls.
 */
package com.warkiz.tickseekbar;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(TickSeekBar seekBar);

    void onStopTrackingTouch(TickSeekBar seekBar);
}
