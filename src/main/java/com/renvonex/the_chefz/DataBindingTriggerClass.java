package com.renvonex.the_chefz;

/**
 * This class does nothing.
 */
public class DataBindingTriggerClass {
}
