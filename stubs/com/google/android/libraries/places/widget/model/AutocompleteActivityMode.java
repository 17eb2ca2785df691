/*
 * Stand-in for AutocompleteActivityMode of the Places SDK (com.google.android.libraries.places),
 * written for this project, with only the members its code calls.
 */
package com.google.android.libraries.places.widget.model;

/** Whether the place search covers the whole screen or shows over the caller. */
public enum AutocompleteActivityMode {
    FULLSCREEN,
    OVERLAY
}
