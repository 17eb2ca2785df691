/*
 * A contact-us screen that reads a question kind, a ContactUsType and an optional order from its
 * arguments, then sets its texts and chooses what its button opens. The factory writes these into
 * the Bundle, and onViewCreated reads them back before setView and listener run, so both steps see
 * the same order and type. In ADD_EDIT mode it embeds a SendComplaintFragment, whose callback
 * pushes an OthersSectionFragment, and the button opens order details. In SEND_COMPLAINT mode the
 * button pushes an OthersSectionFragment onto flContactUs.
 */
package com.renvonex.the_chefz.ui.contact_us.fragments.add_edit_items

import android.os.Bundle
import android.view.View
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.OrderDataItem
import com.renvonex.the_chefz.databinding.FragmentAddEditItemsBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.contact_us.ADDEDITQuestions
import com.renvonex.the_chefz.ui.contact_us.OtherQuestions
import com.renvonex.the_chefz.ui.contact_us.contactus_model.ContactUsType
import com.renvonex.the_chefz.ui.contact_us.fragments.others_section.OthersSectionFragment
import com.renvonex.the_chefz.ui.contact_us.fragments.send_complaint.SendComplaintFragment
import com.renvonex.the_chefz.ui.home.orders.details.ui.NewOrderDetailsFragment
import com.renvonex.the_chefz.utils.extentions.addFragment

class AddEditItemsFragment : BaseFragment<FragmentAddEditItemsBinding>(FragmentAddEditItemsBinding::inflate) {
    /**
     * Set from the "type" argument in onViewCreated; stays null when that argument is absent or
     * not a ContactUsType, and then the SEND_COMPLAINT button does nothing.
     */
    var contactUsType: ContactUsType? = null
    /**
     * Set from the "orderId" argument; null when newInstance got no order, and passed on unchanged
     * to the next screens.
     */
    var order: OrderDataItem? = null

    companion object {
        fun newInstance(
            type: ADDEDITQuestions,
            contactUsType: ContactUsType,
            order: OrderDataItem? = null
        ) = AddEditItemsFragment().apply {
            // These keys must match the ones read in onViewCreated, setView and listener;
            // "orderId" holds the whole order parcelable, not an id.
            arguments = Bundle().apply {
                putSerializable("data", type)
                putSerializable("type", contactUsType)
                putParcelable("orderId", order)
            }
        }
    }

    override fun setUp() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before setView and listener because both pass order and contactUsType on to the
        // fragments they open.
        order = arguments?.getParcelable("orderId")
        contactUsType = arguments?.getSerializable("type") as? ContactUsType
        setView()
        listener()
    }

    private fun setView() {
        // If "data" is missing or not an ADDEDITQuestions, the else branch leaves the layout's
        // default texts unchanged.
        when (arguments?.getSerializable("data") as? ADDEDITQuestions) {
            ADDEDITQuestions.ADD_EDIT -> {
                // The embedded screen goes into whatsappChatFragment without a back stack entry,
                // and its callback pushes the complaint form into flContactUs.
                addFragment(
                    fragment = SendComplaintFragment.newInstance({
                        addFragment(
                            id = R.id.flContactUs,
                            fragment = OthersSectionFragment.newInstance(OtherQuestions.SEND_COMPLAINT, contactUsType, order),
                            addToBackStack = true,
                            tag = getString(R.string.help_center)
                        )
                    }),
                    id = R.id.whatsappChatFragment,
                    addToBackStack = false
                )
                binding.description.text = getString(R.string.please_note)
                binding.titleTv.text = getString(R.string.add_edit)
                binding.trackBtn.text = getString(R.string.track_my_order)

            }
            ADDEDITQuestions.SEND_COMPLAINT -> {
                binding.description.text = getString(R.string.sorry_dont_worry)
                binding.titleTv.text = getString(R.string.my_order_was_delivered_late)
                binding.trackBtn.text = getString(R.string.send_a_complaint)
            }

            else -> {}
        }
    }

    override fun listeners() {

    }

    private fun listener() {
        binding.llMain.setOnClickListener {

        }
        binding.trackBtn.setOnClickListener {
            // The question kind is read from the arguments again on each click instead of being
            // stored in a field.
            when (arguments?.getSerializable("data") as? ADDEDITQuestions) {
                ADDEDITQuestions.ADD_EDIT -> {
                    openOrderDetailsScreen()
                }
                ADDEDITQuestions.SEND_COMPLAINT -> {
                    if (contactUsType != null) {
                        addFragment(
                            id = R.id.flContactUs,
                            fragment = OthersSectionFragment.newInstance(
                                type = OtherQuestions.SEND_COMPLAINT,
                                contactUsType = contactUsType,
                                order = order
                            ),
                            addToBackStack = true,
                            tag = tag
                        )
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Passes the order, which may be null, under "orderItem" and adds NewOrderDetailsFragment to
     * flContactUs with the tag "hide".
     */
    private fun openOrderDetailsScreen() {
        val fragment = NewOrderDetailsFragment()
        val bundle = Bundle().apply {
            putParcelable("orderItem", order)
        }
        addFragment(
            id = R.id.flContactUs,
            fragment = fragment,
            bundle = bundle,
            tag = "hide"
        )
    }

    override fun onAvailableNetwork() {

    }
}
