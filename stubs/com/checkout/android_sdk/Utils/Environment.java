/*
 * Stand-in for Environment of the Checkout.com Frames Android SDK 3.x, written for this project,
 * with only the members its code calls.
 */
package com.checkout.android_sdk.Utils;

/** Which Checkout.com environment a CheckoutAPIClient talks to. */
public enum Environment {
    SANDBOX,
    LIVE
}
