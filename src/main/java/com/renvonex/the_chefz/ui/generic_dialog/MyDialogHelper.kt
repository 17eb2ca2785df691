/*
 * Builds a custom alert dialog from an inflated layout and lets callers fill it by assigning
 * properties. Each observable property writes its new value into a view when it is set, and the
 * text and button properties also make their view visible. The defaults are never applied, because
 * observers fire only on assignment. Button taps run the caller's callback and then dismiss the
 * dialog held by the base class.
 */
package com.renvonex.the_chefz.ui.generic_dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.renvonex.the_chefz.R
import kotlin.properties.Delegates

class MyDialogHelper(context: Context) : BaseDialogHelper() {

    override val dialogView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.dialog_helper, null)
    }
    /**
     * Reading dialogView here inflates the layout while the helper is being constructed, so the
     * lazy delegate does not actually defer it.
     */
    override val builder: AlertDialog.Builder = AlertDialog
        .Builder(context, R.style.translucentDialog)
        .setView(dialogView)

    // Views of the dialog layout, looked up on first use
    val tvMessage: TextView by lazy {
        dialogView.findViewById<TextView>(R.id.tvMessage)!!
    }

    val tvTitle: TextView by lazy {
        dialogView.findViewById<TextView>(R.id.tvTittle)!!
    }

    val ivIcon: ImageView by lazy {
        dialogView.findViewById<ImageView>(R.id.ivIcon)!!
    }
    private val btnCancel: TextView by lazy {
        dialogView.findViewById<TextView>(R.id.btnCancel)!!
    }
    private val btnConfirm: TextView by lazy {
        dialogView.findViewById<TextView>(R.id.btnConfirm)!!
    }

    /**
     * Shares tvMessage with messageStrBuilder, so whichever of the two is assigned last is what
     * the dialog shows.
     */
    var message: String by Delegates.observable("") { _, _, newValue ->
        tvMessage.text = newValue
        tvMessage.visibility = View.VISIBLE
    }
    var title: String by Delegates.observable("") { _, _, newValue ->
        tvTitle.text = newValue
        tvTitle.visibility = View.VISIBLE
    }

    var messageStrBuilder: SpannableStringBuilder? by Delegates.observable(null) { _, _, newValue ->
        if(newValue == null)return@observable
        tvMessage.text = newValue
        tvMessage.visibility = View.VISIBLE
    }
    var icon: Int by Delegates.observable(R.drawable.new_dialog_error_icon){ _, _, newValue ->
        ivIcon.setImageDrawable(ContextCompat.getDrawable(context,newValue))
    }

    var confirmText: Int by Delegates.observable(R.string.yes) {_, _, newValue ->
        btnConfirm.text = context.getString(newValue)
        btnConfirm.visibility = View.VISIBLE
        // Replaces any earlier listener with one that only dismisses, so call confirmClickListener
        // after setting confirmText or its callback is lost.
        setClickListenerToDialogIcon(btnConfirm) { }
    }
    var confirmTextColor: Int by Delegates.observable(R.color.pr) {_, _, newValue ->
        btnConfirm.setBackgroundColor(context.resources.getColor(newValue,null))
    }
    var cancelText: Int by Delegates.observable(R.string.no) {_, _, newValue ->
        btnCancel.text = context.getString(newValue)
        btnCancel.visibility = View.VISIBLE
        // Same ordering applies here: set cancelText before calling cancelClickListener.
        setClickListenerToDialogIcon(btnCancel) { }
    }



    fun cancelClickListener(func: (() -> Unit)? = null) {
        setClickListenerToDialogIcon(btnCancel, func)
    }

    fun confirmClickListener(func: (() -> Unit)? = null) {
        setClickListenerToDialogIcon(btnConfirm, func)
    }

    private fun setClickListenerToDialogIcon(
        view: View,
        func: (() -> Unit)?
    ) {
        // The callback runs before dismissal, and a null callback just dismisses the dialog.
        view.setOnClickListener {
            func?.invoke()
            dialog?.dismiss()
        }
    }
}
