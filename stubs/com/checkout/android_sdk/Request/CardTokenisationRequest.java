/*
 * Stand-in for CardTokenisationRequest of the Checkout.com Frames Android SDK 3.x, written for
 * this project, with only the members its code calls.
 */
package com.checkout.android_sdk.Request;

/** The card details to turn into a token. */
public class CardTokenisationRequest {

    private final String number;
    private final String name;
    private final String expiryMonth;
    private final String expiryYear;
    private final String cvv;
    private final Object billingAddress;
    private final Object phone;

    public CardTokenisationRequest(String number, String name, String expiryMonth, String expiryYear,
                                   String cvv, Object billingAddress, Object phone) {
        this.number = number;
        this.name = name;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvv = cvv;
        this.billingAddress = billingAddress;
        this.phone = phone;
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public String getExpiryMonth() {
        return expiryMonth;
    }

    public String getExpiryYear() {
        return expiryYear;
    }

    public String getCvv() {
        return cvv;
    }
}
