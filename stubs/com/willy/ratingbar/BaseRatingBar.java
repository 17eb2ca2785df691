/*
 * Stand-in for BaseRatingBar of SimpleRatingBar (com.willy.ratingbar), written for this project,
 * with only the members its code calls.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Holds a rating from 0 to app:srb_numStars (5 when not set) and shows it as that many stars, the
 * rated part filled (half stars show half filled). Unless app:srb_isIndicator is true, touching a
 * star sets the rating to it.
 */
public class BaseRatingBar extends View {

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    /**
     * Stars are drawn here as fixed-colour paths, and srb_drawableFilled and srb_drawableEmpty are
     * never read; the library draws those drawables when they are set.
     */
    private static final int FILLED_COLOR = 0xFFFFC107;
    private static final int EMPTY_COLOR = 0xFFDDDDDD;

    private final int numStars;
    private final boolean isIndicator;
    private float rating = 0f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        numStars = Math.max(1, attrs == null ? 5 : attrs.getAttributeIntValue(APP_NS, "srb_numStars", 5));
        isIndicator = attrs != null && attrs.getAttributeBooleanValue(APP_NS, "srb_isIndicator", false);
        if (attrs != null) rating = attrs.getAttributeFloatValue(APP_NS, "srb_rating", 0f);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = Math.max(0f, Math.min(numStars, rating));
        invalidate();
    }

    public int getNumStars() {
        return numStars;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int starSize = (int) (24 * getResources().getDisplayMetrics().density);
        int width = resolveSize(starSize * numStars + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(starSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(width / numStars, height);
        if (size <= 0) return;
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        for (int i = 0; i < numStars; i++) {
            int slot = rtl ? numStars - 1 - i : i;
            float left = getPaddingLeft() + slot * (width / numStars) + (width / numStars - size) / 2;
            float top = getPaddingTop() + (height - size) / 2;
            makeStar(left, top, size);
            paint.setColor(EMPTY_COLOR);
            canvas.drawPath(star, paint);
            float fill = Math.max(0f, Math.min(1f, rating - i));
            if (fill > 0f) {
                canvas.save();
                if (rtl) canvas.clipRect(left + size * (1 - fill), top, left + size, top + size);
                else canvas.clipRect(left, top, left + size * fill, top + size);
                paint.setColor(FILLED_COLOR);
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }

    private void makeStar(float left, float top, float size) {
        star.reset();
        float cx = left + size / 2, cy = top + size / 2;
        float outer = size / 2, inner = outer * 0.4f;
        for (int p = 0; p < 10; p++) {
            double angle = Math.PI / 5 * p - Math.PI / 2;
            float r = p % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (p == 0) star.moveTo(x, y);
            else star.lineTo(x, y);
        }
        star.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isIndicator || !isEnabled()) return super.onTouchEvent(event);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) return false;
        float x = event.getX() - getPaddingLeft();
        if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) x = width - x;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Touches always round up to a whole star here, because srb_stepSize is never
                // read; the library snaps the touched rating to its step size instead.
                setRating((float) Math.ceil(Math.max(0f, x) / (width / numStars)));
                if (event.getAction() == MotionEvent.ACTION_UP) performClick();
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
