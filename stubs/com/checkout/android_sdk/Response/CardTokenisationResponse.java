/*
 * Stand-in for CardTokenisationResponse of the Checkout.com Frames Android SDK 3.x, written for
 * this project, with only the members its code calls.
 */
package com.checkout.android_sdk.Response;

/** A card that was accepted, with the token standing for it. */
public class CardTokenisationResponse {

    private final String token;

    public CardTokenisationResponse(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
