package com.renvonex.the_chefz.ui.home.orders.checkout

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.FragmentCheckoutBinding

/**
 * Keeps the promo code Apply button in step with the input: enabled in twilightlavender while
 * there is text, disabled in manatee while it is empty. The input hint is shown only while the
 * input is empty.
 */
class PromoCodeTextWatcher(
    private val binding: FragmentCheckoutBinding,
    private val fragment: CheckoutFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val hasText = !s.isNullOrEmpty()
        binding.buttonApply.isEnabled = hasText
        // Detached fragments have no context to resolve the colour with.
        fragment.context?.let {
            binding.buttonApply.setTextColor(
                ContextCompat.getColor(it, if (hasText) R.color.twilightlavender else R.color.manatee)
            )
        }
        if (hasText) fragment.removeHintIfEmpty() else fragment.addHintIfEmpty()
    }
}
