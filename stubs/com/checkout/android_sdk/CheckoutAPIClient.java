/*
 * Stand-in for CheckoutAPIClient of the Checkout.com Frames Android SDK 3.x, written for this
 * project, with only the members its code calls. It is a plain billing stand-in: no card is sent
 * anywhere and no real token is made. Every card is declined unless a test's own call to
 * setApproveCards(true) makes it approve.
 */
package com.checkout.android_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.checkout.android_sdk.Request.CardTokenisationRequest;
import com.checkout.android_sdk.Response.CardTokenisationFail;
import com.checkout.android_sdk.Response.CardTokenisationResponse;
import com.checkout.android_sdk.Utils.Environment;

import java.util.UUID;

/** Turns card details into a token and reports the outcome to its OnTokenGenerated listener. */
public class CheckoutAPIClient {

    /** The error type reported for every card while approval is off. */
    public static final String ERROR_CARD_DECLINED = "card_declined";

    private static volatile boolean approveCards = false;

    /** For tests: true makes generateToken approve cards (with a stand-in token), false declines them. */
    public static void setApproveCards(boolean approve) {
        approveCards = approve;
    }

    public static boolean isApproveCards() {
        return approveCards;
    }

    private static final java.util.Map<String, CardTokenisationRequest> issued = new java.util.concurrent.ConcurrentHashMap<>();

    /** The card a stand-in token was made for, as the gateway tells the merchant's backend; null if unknown. */
    public static CardTokenisationRequest cardOf(String token) {
        return token == null ? null : issued.get(token);
    }

    public interface OnTokenGenerated {
        void onTokenGenerated(CardTokenisationResponse cardTokenisationResponse);

        void onError(CardTokenisationFail cardTokenisationFail);

        void onNetworkError(com.checkout.android_sdk.network.NetworkError networkError);
    }

    private final String publicKey;
    private final Environment environment;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnTokenGenerated tokenListener;

    public CheckoutAPIClient(Context context, String publicKey, Environment environment) {
        this.publicKey = publicKey;
        this.environment = environment;
    }

    public void setTokenListener(OnTokenGenerated listener) {
        this.tokenListener = listener;
    }

    /** Answers on the main thread, as the real client does after its network call. */
    public void generateToken(final CardTokenisationRequest request) {
        final boolean approve = approveCards;
        mainHandler.post(() -> {
            OnTokenGenerated listener = tokenListener;
            if (listener == null) return;
            if (approve) {
                String token = "tok_standin_" + UUID.randomUUID();
                issued.put(token, request);
                listener.onTokenGenerated(new CardTokenisationResponse(token));
            } else {
                listener.onError(new CardTokenisationFail(ERROR_CARD_DECLINED));
            }
        });
    }
}
