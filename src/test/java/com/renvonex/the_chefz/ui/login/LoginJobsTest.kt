/*
 * Walks the login activity's steps against the API that AppRun holds: phone entry, password, code
 * verification, sign-up, forgotten and reset password, guest entry, a blocked account and a lost
 * server. enterPhone launches the activity and drives the phone step, and logIn builds on it for
 * the password step. Each test then calls shows to wait for the expected fragment before touching
 * its binding, because steps change asynchronously in the nav host. Outcomes are read as field
 * errors on bindings, as texts gathered from the latest dialog by walking its views, and finally
 * from the prefs and the API's user records.
 */
package com.renvonex.the_chefz.ui.login

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.AppRun
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.ui.blocked.BlockedActivity
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.login.checkPassword.CheckPasswordFragment
import com.renvonex.the_chefz.ui.login.checkPhone.CheckPhoneFragment
import com.renvonex.the_chefz.ui.login.forgotPassword.ForgotPasswordFragment
import com.renvonex.the_chefz.ui.login.phoneVerification.PhoneVerificationFragment
import com.renvonex.the_chefz.ui.login.resetPassword.ResetPasswordFragment
import com.renvonex.the_chefz.ui.login.signup.SignUpFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    /**
     * Reads the current records, so changes made by the app are visible. first throws if no user
     * has that phone.
     */
    private fun user(phone: String) = run.api.list("users").map { it.asJsonObject }.first { it.get("phone").asString == phone }

    /** The fragment the login screen shows, once it is of [type] and resumed. */
    private fun <T : Fragment> LoginActivity.shows(type: Class<T>): T {
        // Captured inside the condition, so the returned fragment is the same one that met it.
        var shown: Fragment? = null
        run.waitUntil(type.simpleName) {
            // Requires the fragment to be resumed, not just added, so a step still being created
            // is not returned.
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.takeIf { type.isInstance(it) && it.isResumed }?.also { shown = it } != null
        }
        // The cast holds once the wait passes, because only an instance of type is ever stored.
        return type.cast(shown)
    }

    /** The texts of the dialog on screen, or an empty list. */
    private fun dialogTexts(): List<String> {
        // A latest dialog that is no longer showing counts as none.
        val dialog: Dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return emptyList()
        return mutableListOf<String>().also { collect(dialog.window!!.decorView, it) }
    }

    private fun collect(view: View, out: MutableList<String>) {
        // Hidden subtrees are skipped entirely, and blank texts are dropped as well.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    /**
     * Matches a whole text exactly, not part of one.
     */
    private fun waitForDialog(text: String) = run.waitUntil("a dialog saying $text") { dialogTexts().contains(text) }

    /** The phone step: picks [country] from the dialog when given, ticks the terms, enters [phone] and goes on. */
    private fun enterPhone(phone: String, country: String? = null): LoginActivity {
        // The language flag is set before every launch in this class.
        run.prefs.setLanguageStatus(true)
        val login = run.launch(LoginActivity::class.java)
        val step = login.shows(CheckPhoneFragment::class.java)
        run.waitUntil("the countries") { step.binding.loginCard.isShown }
        if (country != null) {
            step.binding.country.performClick()
            val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv)!!
            // The picker list is measured and laid out by hand at 1000 by 2000 px so that it
            // creates child rows to search. Only rows that fit in that height exist, so the
            // country must be among them.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1000, 2000)
            val rows = (0 until list.childCount).map { list.getChildAt(it) }
            // Matched by prefix of the row's name; first throws if no row matches.
            rows.first { it.findViewById<TextView>(R.id.name)!!.text.startsWith(country) }.performClick()
            // Waits for both the shown code and the view model's selection, so the number goes out
            // under the chosen country.
            run.waitUntil("the chosen country") { step.binding.countryCode.text.isNotEmpty() && step.viewModel.mSelectedCountry.value?.name == country }
        }
        // Setting isChecked in code is enough to enable Next, as phoneStepNeedsTheTermsAndAPhone
        // shows.
        step.binding.checkbox.isChecked = true
        step.binding.etPhone.setText(phone)
        // Returns without waiting; callers use shows for the next step.
        step.binding.loginNextBtn.performClick()
        return login
    }

    private fun logIn(phone: String, password: String): LoginActivity {
        val login = enterPhone(phone)
        val step = login.shows(CheckPasswordFragment::class.java)
        step.binding.signInPasswordEditTxt.setText(password)
        step.binding.loginNextBtn.performClick()
        return login
    }

    @Test
    fun phoneStepSendsKnownUsersToPasswordAndNewOnesToVerification() {
        val known = enterPhone("500000001")
        // Without a picked country, the country stored in the prefs is Saudi Arabia.
        known.shows(CheckPasswordFragment::class.java)
        assertEquals("Saudi Arabia", run.prefs.userCountry.name)

        val fresh = enterPhone("555000111", country = "United Arab Emirates")
        val otp = fresh.shows(PhoneVerificationFragment::class.java)
        assertTrue(otp.data.isNewUser)
        assertEquals("555000111", otp.data.phone)
        // The stand-in now knows the number, under the chosen country.
        assertEquals("971", user("555000111").get("dialCode").asString)
        assertEquals("971", run.prefs.userCountry.dialCode)
    }

    @Test
    fun phoneStepNeedsTheTermsAndAPhone() {
        run.prefs.setLanguageStatus(true)
        val login = run.launch(LoginActivity::class.java)
        val step = login.shows(CheckPhoneFragment::class.java)
        run.waitUntil("the countries") { step.binding.loginCard.isShown }
        // Next stays disabled until the terms are ticked.
        assertFalse(step.binding.loginNextBtn.isEnabled)
        step.binding.checkbox.isChecked = true
        assertTrue(step.binding.loginNextBtn.isEnabled)
        step.binding.etPhone.setText("")
        step.binding.loginNextBtn.performClick()
        assertEquals(login.getString(R.string.enter_phone), step.binding.etPhone.error?.toString())
        // A leading zero is dropped as the number is typed.
        step.binding.etPhone.setText("0")
        // Typing 0 and then 5 leaves just 5 in the field.
        step.binding.etPhone.append("5")
        assertEquals("5", step.binding.etPhone.text.toString())
    }

    @Test
    fun guestGoesHomeLoggedOut() {
        run.prefs.setLanguageStatus(true)
        val login = run.launch(LoginActivity::class.java)
        val step = login.shows(CheckPhoneFragment::class.java)
        step.binding.skipLogin.performClick()
        assertTrue(login.isFinishing)
        assertEquals(HomeActivity::class.java, run.next().javaClass)
        // loginStatus may be null, so it is compared with true rather than negated.
        assertFalse(run.prefs.loginStatus == true)
    }

    @Test
    fun rightPasswordLogsInAndOpensHome() {
        logIn("500000001", "secret1")
        assertEquals(HomeActivity::class.java, run.next().javaClass)
        assertTrue(run.prefs.loginStatus == true)
        assertEquals("1", run.prefs.userId)
        assertEquals(user("500000001").get("token").asString, run.prefs.accessToken)
    }

    @Test
    fun passwordStepRefusesShortAndWrongPasswords() {
        // Five characters is too short. It is refused on the field layout, and no dialog appears.
        val login = logIn("500000001", "12345")
        val step = login.shows(CheckPasswordFragment::class.java)
        assertEquals(login.getString(R.string.validation_password), step.binding.signInPasswordEditTxtLayout.error?.toString())
        assertTrue(dialogTexts().isEmpty())

        step.binding.signInPasswordEditTxt.setText("secret9")
        step.binding.loginNextBtn.performClick()
        waitForDialog(login.getString(R.string.check_password))
        // Gson's get returns null for an absent member, so the user record never got a token from
        // the wrong password.
        assertNull(user("500000001").get("token"))
        assertFalse(run.prefs.loginStatus == true)
    }

    @Test
    fun newUserVerifiesTheCodeAndResendsIt() {
        val login = enterPhone("555000222")
        val otp = login.shows(PhoneVerificationFragment::class.java)
        // Three digits leave verify disabled, and four enable it. 1299 is refused below and 1234
        // is accepted later.
        otp.binding.otpEditText.setText("123")
        assertFalse(otp.binding.verifyBtn.isEnabled)
        otp.binding.otpEditText.setText("1299")
        assertTrue(otp.binding.verifyBtn.isEnabled)
        otp.binding.verifyBtn.performClick()
        waitForDialog(login.getString(R.string.invalid_opt))
        ShadowDialog.getLatestDialog().dismiss()

        // After a minute the code can be sent again.
        assertFalse(otp.binding.resendCodeLabel.isShown)
        // Advances the main looper 61 seconds, past the one-minute countdown, without waiting in
        // real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(otp.binding.resendCodeLabel.isShown)
        otp.binding.resendCodeLabel.performClick()
        // Resending restarts the countdown, hides the resend label and clears the entered code.
        run.waitUntil("the countdown again") { otp.binding.otpTimeCounterTextView.isShown && !otp.binding.resendCodeLabel.isShown }
        assertEquals("", otp.binding.otpEditText.text.toString())

        otp.binding.otpEditText.setText("1234")
        otp.binding.verifyBtn.performClick()
        assertEquals("555000222", login.shows(SignUpFragment::class.java).data.phone)
    }

    @Test
    fun signUpStoresTheUserAndOpensHome() {
        val login = enterPhone("555000333")
        val otp = login.shows(PhoneVerificationFragment::class.java)
        otp.binding.otpEditText.setText("1234")
        otp.binding.verifyBtn.performClick()
        val signUp = login.shows(SignUpFragment::class.java)
        signUp.binding.userNameEditTxt.setText("Lina")
        signUp.binding.passwordEditTxt.setText("secret3")
        signUp.binding.rePasswordEditTxt.setText("secret3")
        // The user record below keeps the name and password as typed, and its token becomes the
        // prefs' access token.
        signUp.binding.signUpNextBtn.performClick()
        assertEquals(HomeActivity::class.java, run.next().javaClass)
        val user = user("555000333")
        assertEquals("Lina", user.get("name").asString)
        assertEquals("secret3", user.get("password").asString)
        assertEquals(user.get("token").asString, run.prefs.accessToken)
        assertTrue(run.prefs.loginStatus == true)
    }

    @Test
    fun signUpChecksEachField() {
        val login = enterPhone("555000444")
        val otp = login.shows(PhoneVerificationFragment::class.java)
        otp.binding.otpEditText.setText("1234")
        otp.binding.verifyBtn.performClick()
        val signUp = login.shows(SignUpFragment::class.java)
        // Fields are checked in order, one error per tap: the name, then the password, then the
        // retyped password. A mismatch finally ends in a dialog.
        signUp.binding.signUpNextBtn.performClick()
        assertEquals(login.getString(R.string.username_not_empty), signUp.binding.userNameEditTxtLayout.error?.toString())

        signUp.binding.userNameEditTxt.setText("Lina")
        signUp.binding.signUpNextBtn.performClick()
        assertEquals(login.getString(R.string.password_must_match), signUp.binding.passwordEditTxtLayout.error?.toString())

        signUp.binding.passwordEditTxt.setText("secret4")
        signUp.binding.signUpNextBtn.performClick()
        assertEquals(login.getString(R.string.reenter_password), signUp.binding.rePasswordEditTxtLayout.error?.toString())

        signUp.binding.rePasswordEditTxt.setText("secret5")
        signUp.binding.signUpNextBtn.performClick()
        waitForDialog(login.getString(R.string.reenter_password))
        // After all these refusals, the record still has no password.
        assertFalse(user("555000444").has("password"))
    }

    @Test
    fun forgottenPasswordIsResetWithTheCode() {
        val login = enterPhone("500000001")
        login.shows(CheckPasswordFragment::class.java).binding.tvForgetPassword.performClick()
        val forgot = login.shows(ForgotPasswordFragment::class.java)
        // Tapped without typing a phone, and it still reaches the code step.
        forgot.binding.resetBtn.performClick()
        val reset = login.shows(ResetPasswordFragment::class.java)
        reset.binding.otpEditText.setText("1234")
        reset.binding.passwordEditTxt.setText("newpass1")
        reset.binding.retypePasswordEditTxt.setText("newpass1")
        reset.binding.resetBtn.performClick()
        waitForDialog(login.getString(R.string.new_password_set))
        // Only the success dialog's confirm button moves on to home.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm)!!.performClick()
        assertEquals(HomeActivity::class.java, run.next().javaClass)
        assertEquals("newpass1", user("500000001").get("password").asString)
        assertEquals(user("500000001").get("token").asString, run.prefs.accessToken)
    }

    @Test
    fun forgotAndResetStepsRefuseWrongInput() {
        val login = enterPhone("500000001")
        login.shows(CheckPasswordFragment::class.java).binding.tvForgetPassword.performClick()
        val forgot = login.shows(ForgotPasswordFragment::class.java)
        // Four digits are refused on the field, and an unknown number is refused in a dialog.
        forgot.binding.resetPhoneEditTxt.setText("5000")
        forgot.binding.resetBtn.performClick()
        assertEquals(login.getString(R.string.please_enter_your_phone_number_to_find_your_account), forgot.binding.resetPhoneEditTxt.error?.toString())
        forgot.binding.resetPhoneEditTxt.setText("599999999")
        forgot.binding.resetBtn.performClick()
        waitForDialog(login.getString(R.string.invalid_user))
        ShadowDialog.getLatestDialog().dismiss()

        forgot.binding.resetPhoneEditTxt.setText("500000001")
        forgot.binding.resetBtn.performClick()
        val reset = login.shows(ResetPasswordFragment::class.java)
        reset.binding.otpEditText.setText("1234")
        reset.binding.passwordEditTxt.setText("newpass1")
        reset.binding.retypePasswordEditTxt.setText("newpass2")
        reset.binding.resetBtn.performClick()
        // A mismatch is refused on the retype field before the code is used.
        assertEquals(login.getString(R.string.password_must_be_same), reset.binding.retypePasswordEditTxtLayout.error?.toString())

        reset.binding.retypePasswordEditTxt.setText("newpass1")
        reset.binding.otpEditText.setText("9999")
        reset.binding.resetBtn.performClick()
        waitForDialog(login.getString(R.string.invalid_opt))
        // After the wrong code, the stored password is unchanged.
        assertEquals("secret1", user("500000001").get("password").asString)
    }

    @Test
    fun blockedUserLogsInToTheBlockedScreen() {
        BlockedActivity.resetLaunchVariables() // a fresh app process
        logIn("500000002", "secret2")
        assertEquals(BlockedActivity::class.java, run.next().javaClass)
        assertTrue(run.prefs.isBlockedUser)
    }

    @Test
    fun lostServerEndsTheSpinnerWithAMessage() {
        val login = enterPhone("500000001")
        val password = login.shows(CheckPasswordFragment::class.java)
        // The API stops only after the password step is shown, so the next request is the first to
        // fail.
        run.api.stop()
        password.binding.signInPasswordEditTxt.setText("secret1")
        password.binding.loginNextBtn.performClick()
        waitForDialog(login.getString(R.string.connection_error))
        // The progress dialog is closed once the error dialog appears.
        assertFalse(password.progressDialog.isShowing)
        ShadowDialog.getLatestDialog().dismiss()

        password.binding.tvForgetPassword.performClick()
        val forgot = login.shows(ForgotPasswordFragment::class.java)
        forgot.binding.resetBtn.performClick()
        // With no server, the forgot step reports an invalid user rather than a connection error.
        waitForDialog(login.getString(R.string.invalid_user))
        assertFalse(forgot.progressDialog.isShowing)
        assertFalse(run.prefs.loginStatus == true)
    }
}
