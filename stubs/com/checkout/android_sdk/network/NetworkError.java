/*
 * Stand-in for NetworkError of the Checkout.com Frames Android SDK 3.x, written for this project,
 * with only the members its code calls.
 */
package com.checkout.android_sdk.network;

/** A tokenisation request that did not get an answer. */
public class NetworkError extends Exception {
    public NetworkError(String message) {
        super(message);
    }
}
