/*
 * Stand-in for SeekParams of TickSeekBar (com.warkiz.tickseekbar), written for this project, with
 * only the members its code calls.
 */
package com.warkiz.tickseekbar;

/** What a TickSeekBar reports while it moves. */
public class SeekParams {
    public final TickSeekBar seekBar;
    /** The progress, which is the tick index when the bar has tick texts. */
    public final int progress;
    public final boolean fromUser;
    /** The tick the thumb is on. */
    public final int thumbPosition;
    /** The text of that tick, or null. */
    public final String tickText;

    SeekParams(TickSeekBar seekBar, int progress, boolean fromUser, int thumbPosition, String tickText) {
        this.seekBar = seekBar;
        this.progress = progress;
        this.fromUser = fromUser;
        this.thumbPosition = thumbPosition;
        this.tickText = tickText;
    }
}
