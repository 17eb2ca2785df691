/*
 * Holds a Firebase push message; data and target default to new empty strings.
 */
package com.renvonex.the_chefz.utils

import com.google.firebase.messaging.RemoteMessage

class MyBusEvent(  var data: String =  String(),  var target: String = String(),  var remoteMessage: RemoteMessage)
