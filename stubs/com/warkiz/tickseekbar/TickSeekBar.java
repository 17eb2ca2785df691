/*
 * Stand-in for TickSeekBar (com.warkiz.tickseekbar), written for this project, with only the
 * members its code calls.
 */
package com.warkiz.tickseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * A seek bar with a text under each tick. After customTickTexts(texts) the bar has one tick per
 * text and its progress is the index of the tick the thumb is on (0 to texts.length - 1); without
 * texts it runs from 0 to 100. setR2L(true) lays it out right to left.
 */
public class TickSeekBar extends LinearLayout {

    private final SeekBar seekBar;
    private final LinearLayout tickRow;
    private String[] tickTexts;
    private OnSeekChangeListener listener;

    public TickSeekBar(Context context) {
        this(context, null);
    }

    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        seekBar = new SeekBar(context);
        seekBar.setMax(100);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tickRow = new LinearLayout(context);
        tickRow.setOrientation(HORIZONTAL);
        addView(tickRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (listener != null) {
                    String text = tickTexts != null && progress < tickTexts.length ? tickTexts[progress] : null;
                    listener.onSeeking(new SeekParams(TickSeekBar.this, progress, fromUser, progress, text));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                if (listener != null) listener.onStartTrackingTouch(TickSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (listener != null) listener.onStopTrackingTouch(TickSeekBar.this);
            }
        });
    }

    public int getProgress() {
        return seekBar.getProgress();
    }

    public void setProgress(int progress) {
        seekBar.setProgress(progress);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    public void setR2L(boolean isR2L) {
        int direction = isR2L ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR;
        seekBar.setLayoutDirection(direction);
        tickRow.setLayoutDirection(direction);
    }

    /** One tick per text; the progress becomes the tick index. */
    public void customTickTexts(String[] texts) {
        tickTexts = texts == null ? null : texts.clone();
        tickRow.removeAllViews();
        if (tickTexts == null || tickTexts.length == 0) {
            seekBar.setMax(100);
            return;
        }
        int progress = Math.min(seekBar.getProgress(), tickTexts.length - 1);
        seekBar.setMax(Math.max(tickTexts.length - 1, 1));
        seekBar.setProgress(progress);
        for (int i = 0; i < tickTexts.length; i++) {
            TextView label = new TextView(getContext());
            label.setText(tickTexts[i]);
            int gravity = i == 0 ? Gravity.START : (i == tickTexts.length - 1 ? Gravity.END : Gravity.CENTER_HORIZONTAL);
            label.setGravity(gravity);
            tickRow.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
