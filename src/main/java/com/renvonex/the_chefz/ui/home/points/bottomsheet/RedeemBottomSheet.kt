/*
 * Shows a non-cancellable, fully expanded bottom sheet telling the user how much was added to
 * their wallet, using an amount read from the fragment arguments. onCreateDialog keeps the
 * BottomSheetDialog so onStart can expand it later. onViewCreated builds the styled message on the
 * inflated binding. The done button leaves both this sheet and the screen that opened it, flagging
 * the screen beneath to refresh.
 */
package com.renvonex.the_chefz.ui.home.points.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.color
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.RedeemBottomSheetBinding

class RedeemBottomSheet: BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateDialog; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var dialog: BottomSheetDialog
    var binding: RedeemBottomSheetBinding? = null
    /**
     * Read once on first use; null when there are no arguments or the key is absent.
     */
    private val amount by lazy { arguments?.getString("amount_redeemed") }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.redeem_bottom_sheet, container, false)
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        return dialog
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
    private fun setFullScreen() {
        // Opens at full height instead of peek height, and blocks back press and outside taps from
        // dismissing it.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.setCancelable(false)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after onCreateDialog, so the dialog field is set by now.
        setFullScreen()
    }

    private fun initView() {
         binding?.let {
             val context = context
             // A detached fragment has no context, so the message is skipped but the button is
             // still wired.
             if (context != null) {
                // Only text appended inside the color block takes colorBlackA3A; the opening
                // you_have_got string keeps the view's default colour.
                val addedAmount = SpannableStringBuilder()
                    .append(resources.getString(R.string.you_have_got))
                    .color(ContextCompat.getColor(context, R.color.colorBlackA3A)) {
                        bold {
                            // Spaces on both sides keep the bold amount apart from the words
                            // around it.
                            append(" ")
                                .append(resources.getString(R.string.riyal_sr, amount))
                                .append(" ")
                        }
                        append(resources.getString(R.string.added_to_your_wallet))
                    }
                 it.addedAmount.text = addedAmount
             }
            it.doneBtn.setOnClickListener {
                // First pop closes the sheet, so previousBackStackEntry becomes the destination
                // under the opener; it gets refresh_data, then the second pop returns to it.
                findNavController().popBackStack()
                findNavController().previousBackStackEntry?.savedStateHandle?.set("refresh_data", true)
                findNavController().popBackStack()
            }
        }
    }
}
