/*
 * Stand-in for SliderAnimations of AutoImageSlider (com.smarteist.autoimageslider), written for
 * this project, with only the members its code calls.
 */
package com.smarteist.autoimageslider;

/** How pages move while sliding; SIMPLETRANSFORMATION: a plain slide. */
public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
