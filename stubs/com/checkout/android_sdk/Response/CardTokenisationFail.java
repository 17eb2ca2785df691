/*
 * Stand-in for CardTokenisationFail of the Checkout.com Frames Android SDK 3.x, written for this
 * project, with only the members its code calls.
 */
package com.checkout.android_sdk.Response;

/** A card that was refused, with the kind of refusal. */
public class CardTokenisationFail {

    private final String errorType;

    public CardTokenisationFail(String errorType) {
        this.errorType = errorType;
    }

    public String getErrorType() {
        return errorType;
    }
}
