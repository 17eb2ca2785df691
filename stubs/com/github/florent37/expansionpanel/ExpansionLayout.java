/*
 * Stand-in for ExpansionLayout of ExpansionPanel (com.github.florent37.expansionpanel), written
 * for this project, with only the members its code calls.
 */
package com.github.florent37.expansionpanel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A container whose content is shown (expanded) or folded away to no height (collapsed). It
 * starts collapsed. expand/collapse with animate=true grow or shrink its height over a short
 * animation.
 */
public class ExpansionLayout extends FrameLayout {

    /**
     * Shows or hides its content by changing its height. expand measures the content at most as
     * wide as the parent and animates from 0 to that height. collapse animates to 0 and then sets
     * GONE. An animation that runs to its end leaves the height at WRAP_CONTENT. A new expand or
     * collapse cancels a running animation, and that animation's end step is then skipped.
     */
    private static final long DURATION_MS = 200;

    private boolean expanded = false;
    private ValueAnimator animator;

    public ExpansionLayout(Context context) {
        this(context, null);
    }

    public ExpansionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void toggle(boolean animated) {
        if (expanded) collapse(animated);
        else expand(animated);
    }

    public void expand(boolean animated) {
        if (expanded) return;
        expanded = true;
        cancelAnimation();
        setVisibility(VISIBLE);
        if (!animated || getParent() == null) {
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            return;
        }
        int widthSpec = MeasureSpec.makeMeasureSpec(
                ((View) getParent()).getWidth() > 0 ? ((View) getParent()).getWidth() : getWidth(),
                MeasureSpec.AT_MOST);
        measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        animateHeight(0, getMeasuredHeight(), true);
    }

    public void collapse(boolean animated) {
        if (!expanded) return;
        expanded = false;
        cancelAnimation();
        if (!animated || getHeight() == 0) {
            setVisibility(GONE);
            return;
        }
        animateHeight(getHeight(), 0, false);
    }

    private void animateHeight(int from, int to, final boolean expanding) {
        animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(a -> setHeight((Integer) a.getAnimatedValue()));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled = false;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (cancelled) return;
                if (expanding) {
                    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    setVisibility(GONE);
                    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        });
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) animator.cancel();
        animator = null;
    }

    private void setHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) return;
        params.height = height;
        setLayoutParams(params);
    }
}
