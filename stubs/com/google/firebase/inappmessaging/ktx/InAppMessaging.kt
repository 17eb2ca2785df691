/*
 * Stand-in for the Firebase In-App Messaging ktx extension, written for this project, with only
 * the members its code calls.
 */
package com.google.firebase.inappmessaging.ktx

import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.ktx.Firebase

/** The FirebaseInAppMessaging instance. */
val Firebase.inAppMessaging: FirebaseInAppMessaging
    get() = FirebaseInAppMessaging.getInstance()
