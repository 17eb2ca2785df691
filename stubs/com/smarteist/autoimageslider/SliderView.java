/*
 * Stand-in for SliderView of AutoImageSlider (com.smarteist.autoimageslider), written for this
 * project, with only the members its code calls.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/**
 * Pages through its SliderViewAdapter's views, with a row of dots at the bottom marking the
 * current page. startAutoCycle moves to the next page (direction 0) or the previous one
 * (direction 1) every two seconds, wrapping around at the ends.
 */
public class SliderView extends FrameLayout {

    public static final int AUTO_CYCLE_DIRECTION_RIGHT = 0;
    public static final int AUTO_CYCLE_DIRECTION_LEFT = 1;

    private static final long SCROLL_TIME_MS = 2000;

    private final ViewPager pager;
    private final Dots dots;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SliderViewAdapter<?> adapter;
    private int autoCycleDirection = AUTO_CYCLE_DIRECTION_RIGHT;
    private boolean autoCycling = false;
    private IndicatorAnimationType indicatorAnimation = IndicatorAnimationType.NONE;
    private SliderAnimations transformAnimation = SliderAnimations.SIMPLETRANSFORMATION;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dots.invalidate();
        }
    };

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1) {
                int current = pager.getCurrentItem();
                int next = autoCycleDirection == AUTO_CYCLE_DIRECTION_LEFT
                        ? (current - 1 + count) % count
                        : (current + 1) % count;
                pager.setCurrentItem(next, true);
            }
            if (autoCycling) handler.postDelayed(this, SCROLL_TIME_MS);
        }
    };

    public SliderView(Context context) {
        this(context, null);
    }

    /**
     * This stub passes attrs only to FrameLayout and reads none of the library's slider attributes
     * such as app:sliderAutoCycleEnabled or app:sliderAutoCycleDirection, which the library's
     * SliderView applies from XML.
     */
    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new Dots(context);
        int height = (int) (16 * getResources().getDisplayMetrics().density);
        addView(dots, new LayoutParams(LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                dots.invalidate();
            }
        });
    }

    public void setSliderAdapter(SliderViewAdapter<?> sliderAdapter) {
        if (adapter != null) adapter.unregisterDataSetObserver(observer);
        adapter = sliderAdapter;
        pager.setAdapter(sliderAdapter);
        if (sliderAdapter != null) sliderAdapter.registerDataSetObserver(observer);
        dots.invalidate();
    }

    public SliderViewAdapter<?> getSliderAdapter() {
        return adapter;
    }

    public int getCurrentPagePosition() {
        return pager.getCurrentItem();
    }

    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
    }

    /**
     * The value is only stored in this stub, and the dots never animate; the library's SliderView
     * hands it to its page indicator, which animates with it.
     */
    public void setIndicatorAnimation(IndicatorAnimationType animation) {
        indicatorAnimation = animation;
    }

    /**
     * The value is only stored in this stub, and pages keep the ViewPager's default slide; the
     * library's SliderView sets it as the pager's page transformer.
     */
    public void setSliderTransformAnimation(SliderAnimations animation) {
        transformAnimation = animation;
    }

    public void startAutoCycle() {
        handler.removeCallbacks(cycle);
        autoCycling = true;
        handler.postDelayed(cycle, SCROLL_TIME_MS);
    }

    public void stopAutoCycle() {
        autoCycling = false;
        handler.removeCallbacks(cycle);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoCycling) {
            handler.removeCallbacks(cycle);
            handler.postDelayed(cycle, SCROLL_TIME_MS);
        }
    }

    /** One dot per page, the current one filled white, the others grey. */
    private class Dots extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Dots(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int count = adapter == null ? 0 : adapter.getCount();
            if (count <= 1) return;
            float density = getResources().getDisplayMetrics().density;
            float radius = 3 * density;
            float gap = 8 * density;
            float total = count * 2 * radius + (count - 1) * gap;
            float x = (getWidth() - total) / 2 + radius;
            float y = getHeight() / 2f;
            int current = pager.getCurrentItem();
            for (int i = 0; i < count; i++) {
                paint.setColor(i == current ? 0xFFFFFFFF : 0x88CCCCCC);
                canvas.drawCircle(x, y, radius, paint);
                x += 2 * radius + gap;
            }
        }
    }
}
