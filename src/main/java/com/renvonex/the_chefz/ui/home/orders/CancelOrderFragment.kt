/*
 * Lets the user pick a reason for cancelling an order and sends that choice to OrderViewModel.
 * setUp reads the order id from the arguments, shows the free-text reason field only while radio4
 * is checked, and observes cancelOrderLiveData. Tapping the cancel button runs cancelOrder, which
 * validates the choice and opens showConfirmation; confirming that dialog shows loading and sends
 * the request. The reply on the LiveData picks a dialog by its success flag and status code, and
 * each dialog decides where navigation goes next.
 */
package com.renvonex.the_chefz.ui.home.orders

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.FragmentCancelOrderBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.contact_us.ContactUsActivity
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.home.orders.newOrders.OrdersFragmentB
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.hideLoading
import com.renvonex.the_chefz.utils.extentions.isValid
import com.renvonex.the_chefz.utils.extentions.replaceFragment
import com.renvonex.the_chefz.utils.extentions.showLoading
import org.koin.android.ext.android.inject

class CancelOrderFragment: BaseFragment<FragmentCancelOrderBinding> (FragmentCancelOrderBinding::inflate) {

    lateinit var rootView:View
    val viewModel : OrderViewModel by inject<OrderViewModel>()
    /**
     * Stays -1 when the fragment has no arguments; with arguments that lack "orderId",
     * Bundle.getInt gives 0 instead.
     */
    var orderId:Int = -1

    override fun listeners() {

    }

    override fun setUp() {
        arguments?.let {
            orderId = it.getInt("orderId")
        }

        binding.arrowBack.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }

        // The checked button's position is looked up only to compare its id, so the other-reason
        // field follows whichever option is currently checked.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val radioButton = group.findViewById<RadioButton>(group.checkedRadioButtonId)
            val radioIndex = group.indexOfChild(radioButton)

             val btn = group.getChildAt(radioIndex) as RadioButton
             binding.editOtherReason.visibility = if (btn.id==R.id.radio4) View.VISIBLE else View.GONE


        }

        // A click listener makes the progress bar take taps, so touches on it do not reach the
        // views underneath while a request is running.
        binding.progressbar.setOnClickListener {
            // do nothing
        }

        binding.buttonCancel.setOnClickListener {
            cancelOrder()
        }


        // Replies without an item or success flag show nothing more; progress and loading are
        // hidden in every case.
        viewModel.cancelOrderLiveData.observe(this) { reports->
            reports?.let {

                binding.progressbar.hide()
                hideLoading()
                if (it.item != null && it.item?.success != null) {
                    hideLoading()
                    when(it.item?.success!!)
                    {
                        true->{

                            val dialog = this.context?.let { cont->
                                MyDialogHelper(cont)
                                    .apply {
                                        icon = R.drawable.ic_success
                                        message = getString(R.string.order_cancel_success)
                                        confirmText = R.string.ok
                                        confirmClickListener {
                                            // When this screen was opened from contact us, the
                                            // host activity is finished and a fresh
                                            // ContactUsActivity is started; otherwise the orders
                                            // list replaces this fragment.
                                            if (arguments?.getBoolean("openFromContactUs",false)==true) {
                                                activity?.finish()
                                                activity?.let { act ->
                                                    act.startActivity(Intent(act, ContactUsActivity::class.java))
                                                }
                                            }
                                            else
                                                replaceFragment(OrdersFragmentB())
                                        }
                                    }
                                    .create()
                            }
                            dialog?.show()
                        }

                        false->{

                                // Only the status code 1421 gets its own dialog; every other
                                // failure code falls to the server's status message.
                                when(it.item?.status_code){
                                    1421->{
                                        val dialog = this.context?.let { cont ->
                                            MyDialogHelper(cont)
                                                .apply {

                                                    message = getString(R.string.the_order_is_accepted_by_the_chef_if_you_still_want_to_cancel_you_can)
                                                    confirmText = R.string.contact_Us
                                                    cancelText = R.string.cancel
                                                    confirmClickListener {
                                                        // Both buttons leave this screen by popping the back
                                                        // stack; the confirm button also starts
                                                        // ContactUsActivity afterwards.
                                                        activity?.supportFragmentManager?.popBackStack()
                                                        startActivity(Intent(activity, ContactUsActivity::class.java))
                                                    }
                                                    cancelClickListener {
                                                        activity?.supportFragmentManager?.popBackStack()
                                                    }
                                                }
                                                .create()
                                        }
                                        dialog?.show()
                                    }
                                    else->{
                                        // If the failed reply has no status_message, no dialog is
                                        // shown and the user stays on this screen.
                                        it.item?.status_message?.let { message->
                                            val dialog = this.context?.let { cont->
                                                MyDialogHelper(cont)
                                                    .apply {
                                                        icon = R.drawable.ic_success
                                                        this.message = message
                                                        confirmText = R.string.ok
                                                        confirmClickListener {
                                                            replaceFragment(OrdersFragmentB())
                                                        }
                                                    }
                                                    .create()

                                            }
                                            dialog?.show()
                                        }
                                    }
                                }
                        }
                    }
                }
            }
        }

    }

    override fun onAvailableNetwork() {

    }

    override fun onUnavailableNetwork() {
        super.onUnavailableNetwork()
    }

    /**
     * The reason is sent as a 1-based position: the third option in the group, at child index 2,
     * is sent as 3. The position is read when the dialog is built, not when the user confirms.
     */
    private fun showConfirmation(message:String){
        val checked = binding.radioGroup.checkedRadioButtonId
        val radioButton = binding.radioGroup.findViewById<RadioButton>(checked)
        val radioIndex = binding.radioGroup.indexOfChild(radioButton)+1

        val dialog = this.context?.let {cont->
            MyDialogHelper(cont)
                .apply {
                    this.message = message
                    confirmText = R.string.yes
                    cancelText = R.string.no
                    confirmClickListener {
                        dialog?.dismiss()
                        // Loading is shown before the request and is hidden again by the
                        // cancelOrderLiveData observer when the reply arrives.
                        showLoading()
                        // The other-reason text is sent whichever option is checked, and an empty
                        // field is sent as an empty string.
                        viewModel.cancelOrder(orderId,radioIndex, text = binding.editOtherReason.text.toString().let{
                            if (it.isEmpty()) "" else it
                        })
                    }
                }
                .create()
        }
        dialog?.show()

    }

    /**
     * Runs the checks in order: a reason must be chosen, and the radio4 option also needs text.
     * Only when both pass does the confirmation dialog open; otherwise handleResponse shows the
     * matching message.
     */
    private fun cancelOrder(){
        // check if the user selected which reason for cancellation

        if(binding.radioGroup.checkedRadioButtonId==-1){
            handleResponse(getString(R.string.please_select_cancel_reason),false)
            return
        }

        val checked = binding.radioGroup.checkedRadioButtonId
        val radioButton = binding.radioGroup.findViewById<RadioButton>(checked)
        val btn = binding.radioGroup.getChildAt(binding.radioGroup.indexOfChild(radioButton)) as RadioButton
        val radioIndex = binding.radioGroup.indexOfChild(radioButton)


        if(  !binding.editOtherReason.isValid(getString(R.string.please_enter_the_reason))
                && R.id.radio4 ==btn.id)
        {
            // Any error left on the text field is cleared, so the user sees only the message from
            // handleResponse.
            binding.editOtherReason.error = null
            handleResponse(getString(R.string.please_add_cancel_reason),false)
        }
        else if(binding.editOtherReason.isValid(getString(R.string.please_enter_the_reason))
            && R.id.radio4 ==btn.id) {
            binding.editOtherReason.error = null
            showConfirmation(getString(R.string.sure_to_cancel))
        }
        else{
            // Covers every option except radio4, which needs no typed text before confirmation.
            if(binding.radioGroup.checkedRadioButtonId>-1)
                showConfirmation(getString(R.string.sure_to_cancel))
        }
    }

}
