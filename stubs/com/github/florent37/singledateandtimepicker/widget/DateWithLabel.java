/*
 * Stand-in for DateWithLabel of SingleDateAndTimePicker
 * (com.github.florent37.singledateandtimepicker), written for this project, with only the members
 * its code calls.
 */
package com.github.florent37.singledateandtimepicker.widget;

import java.util.Date;

/** A date and the text shown for it in the picker (e.g. "Today"). */
public class DateWithLabel {

    public final String label;
    public final Date date;

    public DateWithLabel(String label, Date date) {
        this.label = label;
        this.date = date;
    }
}
