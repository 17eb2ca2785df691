/*
 * Renders one button whose text is a bold, colored "still need help" prefix, a space, then either
 * caller-supplied styled text or a default blue underlined link, and forwards clicks to a caller
 * callback. newInstance stores the callback and optional text in plain fields, and onViewCreated
 * reads them through setView to build the button text.
 */
package com.renvonex.the_chefz.ui.contact_us.fragments.send_complaint

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.toSpanned
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.FragmentSendComplaintBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragment

class SendComplaintFragment : BaseFragment<FragmentSendComplaintBinding>(FragmentSendComplaintBinding::inflate) {

	private var complaintText: SpannedString? = null
	private var result: (() -> Unit)? = null

	companion object {

		fun newInstance(
			callback: () -> Unit,
			complaintTxt: SpannedString? = null
		) = SendComplaintFragment().apply {
			result = callback
			complaintText = complaintTxt
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		setView()
	}

	private fun setView() {
		binding.run {
			with(complaintText) {
				complaintBtn?.text = SpannableStringBuilder().apply {
					val red = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.descriptionColor))
					// The builder is still empty here, so textStart and startLink are both 0, and
					// both spans cover exactly the prefix text appended next.
					val textStart = length
					val bold = StyleSpan(Typeface.BOLD)
					val startLink = length

					append(getString(R.string.still_need_help))
					// With SPAN_INCLUSIVE_EXCLUSIVE the end is exclusive, so the space appended
					// afterwards does not take on the bold or color styling.
					setSpan(bold, startLink, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
					setSpan(red, textStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
					append(" ")

					// A custom complaint text replaces the default underlined link
					if (this@with != null) {
						// The supplied SpannedString is appended with its own spans, so no link
						// styling is added to it.
						append(this@with)
					} else {
						val underLine = UnderlineSpan()
						val blue = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.help_center_bg))
						// start is taken after the space, so the blue and underline spans cover
						// only the default complaint text.
						val start = length
						append(getString(R.string.send_us_a_complaint))
						setSpan(blue, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
						setSpan(underLine, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
					}

				}.toSpanned()

			}

			complaintBtn.setOnClickListener {
				// If the fragment was not built through newInstance, result is null and the click
				// does nothing.
				result?.invoke()
			}
		}
	}

	override fun setUp() {

	}

	override fun listeners() {

	}

	override fun onAvailableNetwork() {
	}

}
