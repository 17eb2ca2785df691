/*
 * Decides whether the order passed in from the contact-us flow can still be cancelled, and shows
 * either a cancel action or a "too late" message. newInstance packs the contact type and order
 * into arguments, and onViewCreated reads them back. It then embeds the complaint section and asks
 * OrderCancelViewModel to check the order. The result callback switches the visible views, and
 * tapping cancel swaps in CancelOrderFragment. The view model's loading flag is forwarded to the
 * shared ContactUsViewModel.
 */
package com.renvonex.the_chefz.ui.contact_us.fragments.cancel_order

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.OrderDataItem
import com.renvonex.the_chefz.databinding.FragmentOrderCancelBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragmentB
import com.renvonex.the_chefz.ui.contact_us.ContactUsViewModel
import com.renvonex.the_chefz.ui.contact_us.OtherQuestions
import com.renvonex.the_chefz.ui.contact_us.contactus_model.ContactUsType
import com.renvonex.the_chefz.ui.contact_us.fragments.others_section.OthersSectionFragment
import com.renvonex.the_chefz.ui.contact_us.fragments.send_complaint.SendComplaintFragment
import com.renvonex.the_chefz.ui.home.orders.CancelOrderFragment
import com.renvonex.the_chefz.utils.extentions.addFragment
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.replaceFragment
import com.renvonex.the_chefz.utils.extentions.show
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OrderCancelFragment :
    BaseFragmentB<FragmentOrderCancelBinding, OrderCancelViewModel>(FragmentOrderCancelBinding::inflate) {

    companion object {
        /**
         * The keys "type" and "orderId" must match the reads in onViewCreated. "orderId" holds the
         * whole OrderDataItem parcel, not just its id.
         */
        fun newInstance(
            contactUsType: ContactUsType, order: OrderDataItem? = null
        ): OrderCancelFragment {
            val fragment = OrderCancelFragment()
            val args = Bundle()
            args.putSerializable("type", contactUsType)
            args.putParcelable("orderId", order)
            fragment.arguments = args
            return fragment
        }

    }

    override val viewModel: OrderCancelViewModel by inject()

    val sharedViewModel by sharedViewModel<ContactUsViewModel>()

    var order: OrderDataItem? = null
    var contactUsType: ContactUsType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        listener()
        // If order is null, checkCancelOrder makes no request and the callback never runs, so both
        // text views keep their layout visibility.
        order = arguments?.getParcelable("orderId")
        contactUsType = (arguments?.getSerializable("type")) as? ContactUsType
        // The complaint section opens the help center questions when requested
        addFragment(
            SendComplaintFragment.newInstance({
                // Opened only when the complaint fragment invokes its callback. It stacks the
                // help-center questions for cancellations into flContactUs.
                addFragment(
                    OthersSectionFragment.newInstance(
                        type = OtherQuestions.CANCEL_ORDER
                    ),
                    R.id.flContactUs,
                    true,
                    tag = getString(R.string.help_center)
                )
            }),
            R.id.whatsappChatFragment,
            false
        )
        // The message argument is ignored. For example, isopen=true shows cancelOrderTV with the
        // apology text, and false shows tooLateTV with the already-accepted text.
        viewModel.checkCancelOrder(order?.orderId) { isopen,message ->
            viewModel.loading.value = false
            binding.cancelOrderTV.isVisible = isopen
            binding.tooLateTV.isVisible = !isopen

            binding.cancelReasonTV.text= getString(if (isopen)  R.string.sorry_to_here_that_click_on_cancel_to_send_your_request else R.string.your_order_is_already_accepted_by_the_chef_you_can_t_cancel_now)
        }
    }

    private fun initObservers() {
        // Forwarded so the parent screen's progress indicator follows this request.
        viewModel.loading.observe(viewLifecycleOwner) {
            sharedViewModel.loading.value = it
        }
    }

    private fun listener() {
        // Consumes clicks on the background
        binding.mainLay.setOnClickListener {

        }

        binding.cancelOrderTV.setOnClickListener {
            openCancelOrderScreen()

        }
    }

    private fun openCancelOrderScreen() {
        // Only the numeric orderId is passed on, and it is null when no order was supplied.
        replaceFragment(
            CancelOrderFragment(),
            R.id.flContactUs,
            bundle = bundleOf("orderId" to order?.orderId, "openFromContactUs" to true),
            tag = "hide"
        )
    }


    private fun showLoading() {
        binding.containerPB.root.show()
    }

    private fun hideLoading() {
        binding.containerPB.root.hide()
    }


}
