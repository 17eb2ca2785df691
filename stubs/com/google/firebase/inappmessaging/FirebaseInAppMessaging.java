/*
 * Stand-in for FirebaseInAppMessaging (Firebase In-App Messaging), written for this project, with
 * only the members its code calls. It is a plain stand-in: no campaigns are fetched or shown, so
 * suppressing messages only records the flag.
 */
package com.google.firebase.inappmessaging;

public class FirebaseInAppMessaging {

    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

    private volatile boolean messagesSuppressed = false;

    public static FirebaseInAppMessaging getInstance() {
        return INSTANCE;
    }

    public boolean isMessagesSuppressed() {
        return messagesSuppressed;
    }

    public void setMessagesSuppressed(boolean suppressed) {
        messagesSuppressed = suppressed;
    }
}
