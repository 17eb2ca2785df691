/*
 * Two Context shortcuts: a short Toast for a message, and logout, which itself only calls
 * LoginActivity.startLoginActivity.
 */
package com.renvonex.the_chefz.utils.extentions

import android.content.Context
import android.widget.Toast
import com.renvonex.the_chefz.ui.login.LoginActivity

fun Context.showMessage(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

}

fun Context.logout() {
    LoginActivity.startLoginActivity(this)
}
