/*
 * Stand-in for IndicatorAnimationType of AutoImageSlider (com.smarteist.autoimageslider), written
 * for this project, with only the members its code calls.
 */
package com.smarteist.autoimageslider.IndicatorView.animation.type;

/** How the page indicator moves between dots; NONE: the current dot just changes. */
public enum IndicatorAnimationType {
    NONE
}
