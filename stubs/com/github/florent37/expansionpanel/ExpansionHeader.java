/*
 * Stand-in for ExpansionHeader of ExpansionPanel (com.github.florent37.expansionpanel), written
 * for this project, with only the members its code calls.
 */
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The clickable header of an ExpansionLayout: a click expands or collapses it. The layout is the
 * one named by the header's app:expansion_layout attribute, else the next ExpansionLayout after
 * the header in the same parent.
 */
public class ExpansionHeader extends FrameLayout {

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final int expansionLayoutId;

    public ExpansionHeader(Context context) {
        this(context, null);
    }

    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        expansionLayoutId = attrs == null ? 0 : attrs.getAttributeResourceValue(APP_NS, "expansion_layout", 0);
        setOnClickListener(v -> {
            ExpansionLayout layout = findExpansionLayout();
            if (layout != null) layout.toggle(true);
        });
    }

    private ExpansionLayout findExpansionLayout() {
        if (!(getParent() instanceof ViewGroup)) return null;
        ViewGroup parent = (ViewGroup) getParent();
        if (expansionLayoutId != 0) {
            View view = parent.findViewById(expansionLayoutId);
            if (view instanceof ExpansionLayout) return (ExpansionLayout) view;
        }
        for (int i = parent.indexOfChild(this) + 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof ExpansionLayout) return (ExpansionLayout) child;
        }
        return null;
    }
}
