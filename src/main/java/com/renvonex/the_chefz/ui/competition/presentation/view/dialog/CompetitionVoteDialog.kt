/*
 * Shows the vote's reference number and a message in a dialog with the `translucentDialog_90`
 * style. Pressing Done runs `onDone` and then closes the dialog.
 */
package com.renvonex.the_chefz.ui.competition.presentation.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.DialogCompetitionVoteBinding

class CompetitionVoteDialog(
    private val mContext: Context,
    private val refNum: String,
    private val msg: String,
    private val onDone: () -> Unit,
) : Dialog(mContext, R.style.translucentDialog_90) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogCompetitionVoteBinding.inflate(LayoutInflater.from(context))
        // This must come before `setContentView`, because Android rejects window features
        // requested after content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        with(binding) {
            refNumber.text = refNum
            tvMessage.text = msg
            // `onDone` runs before `dismiss`, so the callback still sees the dialog open.
            btnDone.setOnClickListener {
                onDone.invoke()
                dismiss()
            }
        }
    }
}
