/*
 * A contact-us screen that collects a free-text complaint and either sends it through an injected
 * view model or opens an order-picking screen for some scenarios. newInstance packs the arguments,
 * and onViewCreated unpacks them before wiring clicks, the view and the observers. setView picks
 * the title text and the complaint type given to vm. It runs a second block keyed on contactUsType
 * after the first, so for matching types that setType call comes last. Results from vm drive
 * dialogs, navigation and the loading flag on the activity-scoped shared view model.
 */
package com.renvonex.the_chefz.ui.contact_us.fragments.others_section

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.OrderDataItem
import com.renvonex.the_chefz.databinding.FragmentOthersSectionBinding
import com.renvonex.the_chefz.model.ReservationItem
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.contact_us.ContactUsActivity
import com.renvonex.the_chefz.ui.contact_us.ContactUsScenario
import com.renvonex.the_chefz.ui.contact_us.ContactUsViewModel
import com.renvonex.the_chefz.ui.contact_us.OtherQuestions
import com.renvonex.the_chefz.ui.contact_us.contactus_model.ContactUsType
import com.renvonex.the_chefz.ui.contact_us.fragments.orders.ContactUsOrdersFragment
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.utils.extentions.addFragment
import com.renvonex.the_chefz.utils.extentions.hide

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OthersSectionFragment :
    BaseFragment<FragmentOthersSectionBinding>(FragmentOthersSectionBinding::inflate) {
    /**
     * Scoped to the hosting activity through Koin, so its loading value is shared with the
     * activity and its other fragments.
     */
    val sharedViewModel: ContactUsViewModel by sharedViewModel()
    /**
     * Obtained with a plain Koin inject rather than a view-model delegate, so its lifetime follows
     * the Koin definition, not this fragment's view-model store.
     */
    private val vm: OthersSectionViewModel by inject()

    /**
     * These three are null until onViewCreated reads the arguments, and stay null when a key was
     * not supplied.
     */
    var contactUsType: ContactUsType? = null
    var order: OrderDataItem? = null
    var reservationItem: ReservationItem? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The "orderId" key holds a whole OrderDataItem, not an id, as newInstance stores it.
        contactUsType = arguments?.getSerializable("type") as? ContactUsType
        order = arguments?.getParcelable("orderId")
        reservationItem = arguments?.getParcelable<Parcelable>("reservationItem") as? ReservationItem

        // The arguments must be read before these calls, because setView and the submit handler
        // use contactUsType and reservationItem.
        listener()
        setView()
        observe()
    }

    private fun observe() {
        // Each scenario id emitted by vm decides between opening the orders screen and sending
        // right away.
        vm.scenarioIdLiveData.observe(viewLifecycleOwner) { scenarioId ->
            handleContactScenario(scenarioId)
        }
        // The result value itself is ignored; any emission counts as a successful submission.
        vm.result.observe(viewLifecycleOwner) {
            displaySuccessDialog()
        }
        vm.loading.observe(viewLifecycleOwner) {
            // Mirrors vm's loading into the shared view model, so the hosting screen's loading
            // state follows this request.
            sharedViewModel.loading.value = it
        }
        vm.error.observe(viewLifecycleOwner) {
            // The key "description_mandatory" from vm is swapped for a localized message, and any
            // other error text is shown as it is.
            if (it == "description_mandatory") {
                displayErrorDialog(getString(R.string.please_add_your_complaint))
            } else displayErrorDialog(it)
        }
    }

    /**
     * LATE and MISSING push ContactUsOrdersFragment with past orders and pass along the typed
     * text, so the complaint survives the move. The two cases differ only in their second boolean
     * argument (true versus false) and their back-stack tag. Every other id submits at once with
     * the event-type flag.
     */
    private fun handleContactScenario(scenarioId: Int) {
        when (scenarioId) {
            ContactUsScenario.LATE.id -> {
                addFragment(
                    ContactUsOrdersFragment.newInstance(
                        ContactUsOrdersFragment.Companion.OrderType.PAST_ORDERS,
                        true,
                        true,
                        scenarioId,
                        reservationItem,
                        binding.complaintEt.text.trim().toString()
                    ),
                    R.id.flContactUs,
                    true,
                    tag = getString(R.string.order)
                )
            }

            ContactUsScenario.MISSING.id -> {
                addFragment(
                    ContactUsOrdersFragment.newInstance(
                        ContactUsOrdersFragment.Companion.OrderType.PAST_ORDERS,
                        false,
                        true,
                        scenarioId,
                        reservationItem,
                        binding.complaintEt.text.trim().toString()
                    ),
                    R.id.flContactUs,
                    true,
                    tag = getString(R.string.past_order)
                )
            }

            else -> {
                // type is 1 when the reservation has no event type, 2 otherwise
                vm.send(
                    binding.complaintEt.text.trim().toString(),
                    order?.orderId,
                    reservationItem?.id?.toIntOrNull(),
                    if (reservationItem?.eventType.isNullOrEmpty()) 1 else 2,
                    true
                )
            }
        }
    }

    /**
     * If the fragment has no context, as when it is detached, no dialog is built and show is
     * skipped through the null-safe call.
     */
    private fun displayErrorDialog(errorMessage: String) {
        context?.let {
            MyDialogHelper(it).apply {
                message = errorMessage
                cancelText = R.string.ok
            }.create()
        }?.show()
    }

    private fun setView() {
        // A missing or unmatched "data" value falls through to the empty else, leaving the
        // layout's default texts and no type set here.
        when (arguments?.getSerializable("data") as? OtherQuestions) {
            OtherQuestions.DEFAULT -> {
                binding.title.setText(getString(R.string.help_4))
                vm.setType(ContactUsType.OTHER)
            }

            OtherQuestions.PAYMENT -> {
                binding.title.setText(getString(R.string.payment_problem))
                vm.setType(ContactUsType.PAYMENT_OTHER)
            }

            OtherQuestions.ORDER_DECLINED -> {
                binding.sendComplaintTv.setText(getString(R.string.dont_worry_write_complaint))
                binding.title.setText(getString(R.string.my_order_was_declined))
                vm.setType(ContactUsType.DECLINED)
            }

            OtherQuestions.DRIVER -> {
                binding.sendComplaintTv.setText(getString(R.string.dont_worry_write_complaint))
                binding.title.setText(getString(R.string.i_have_problem_with_driver))
                vm.setType(ContactUsType.PROBLEM_WITH_DRIVER)
            }

            OtherQuestions.CHEF -> {
                binding.sendComplaintTv.setText(getString(R.string.dont_worry_write_complaint))
                binding.title.setText(getString(R.string.i_have_problem_with_chef))
                vm.setType(ContactUsType.PROBLEM_WITH_CHEF)
            }

            // The title and subtitle are hidden, but the cancellation type is still set.
            // SEND_COMPLAINT below hides them and sets no type, so its type can come only from the
            // contactUsType block.
            OtherQuestions.CANCEL_ORDER -> {
                vm.setType(ContactUsType.CANCELLING_AN_ORDER)
                binding.sendComplaintTv.hide()
                binding.title.hide()
            }

            OtherQuestions.SEND_COMPLAINT -> {
                binding.sendComplaintTv.hide()
                binding.title.hide()
            }

            // The title is built as the label, a space and the reservation id, with only the id
            // part colored. For example, if the label is 14 characters, start is 15, and an id of
            // "123" gets a span from 15 to 18. When the id is null, an empty string is appended
            // and the span has zero length.
            OtherQuestions.RESERVATION_HELP -> {
                vm.setType(ContactUsType.RESERVATION_HELP)
                binding.title?.let { textview ->
                    val s = SpannableStringBuilder()
                    s.append(getString(R.string.res_No))
                    s.append(" ")
                    val start = s.length
                    s.append(reservationItem?.id ?: "")
                    s.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                binding.title.context,
                                R.color.twilightlavender
                            )
                        ), start, s.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // Wraps the builder in an immutable SpannedString copy before it is handed to
                    // the TextView.
                    textview.setText(SpannedString(s))
                }
                binding.sendComplaintTv?.let {
                    it.setText(getString(R.string.dont_worry_write_complaint))
                }
            }

            else -> {}
        }
        // This runs after the OtherQuestions block, so when both set a type, this later setType
        // call is the last one made.
        when (contactUsType) {
            ContactUsType.ORDER_LATE -> {
                vm.setType(ContactUsType.ORDER_LATE)
            }

            ContactUsType.CANCELLING_AN_ORDER -> {
                vm.setType(ContactUsType.CANCELLING_AN_ORDER)
            }

            ContactUsType.ADD_EDIT_OR_NOTE -> {
                vm.setType(ContactUsType.ADD_EDIT_OR_NOTE)
            }

            ContactUsType.LATE_DELIVERY -> {
                vm.setType(ContactUsType.LATE_DELIVERY)
            }

            ContactUsType.DAMAGED_ITEM -> {
                vm.setType(ContactUsType.DAMAGED_ITEM)
            }

            ContactUsType.MISSING_ITEM -> {
                vm.setType(ContactUsType.MISSING_ITEM)
            }

            ContactUsType.WRONG_ITEM -> {
                vm.setType(ContactUsType.WRONG_ITEM)
            }

            ContactUsType.RESERVATION_HELP -> {
                vm.setType(ContactUsType.RESERVATION_HELP)
            }

            else -> {}
        }
    }

    /**
     * These base-class hooks are left empty; setup happens in onViewCreated through listener,
     * setView and observe.
     */
    override fun setUp() {

    }

    override fun listeners() {

    }

    companion object {
        /**
         * The bundle keys here must match the keys read in onViewCreated and setView. A null
         * contactUsType, order or reservationItem is stored as null and read back as null.
         */
        fun newInstance(
            type: OtherQuestions,
            contactUsType: ContactUsType? = null,
            order: OrderDataItem? = null,
            reservationItem: ReservationItem? = null
        ): OthersSectionFragment {
            return OthersSectionFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("data", type)
                    putSerializable("type", contactUsType)
                    putParcelable("orderId", order)
                    putParcelable("reservationItem", reservationItem)
                }
            }
        }
    }

    override fun onAvailableNetwork() {

    }

    private fun listener() {
        // An empty listener makes the root clickable, so taps are consumed here instead of
        // reaching views underneath this fragment.
        binding.mainLayout.setOnClickListener { }

        binding.btnSubmit.setOnClickListener {
            // LATE_DELIVERY and ORDER_LATE submit with isMandatory = false and leave the type
            // argument at vm's default. Every other type passes 1 or 2 from the event-type check
            // and two further true arguments.
            if (contactUsType == ContactUsType.LATE_DELIVERY || contactUsType == ContactUsType.ORDER_LATE)
                vm.send(
                    binding.complaintEt.text.trim().toString(),
                    order?.orderId,
                    reservationItem?.id?.toIntOrNull(),
                    isMandatory = false
                )
            else
                vm.send(
                    binding.complaintEt.text.trim().toString(),
                    order?.orderId,
                    reservationItem?.id?.toIntOrNull(),
                    if (reservationItem?.eventType.isNullOrEmpty()) 1 else 2,
                    true,
                    true
                )
        }
    }

    /**
     * On confirm, the dialog closes and the current activity finishes. finish does not stop
     * execution, so a new ContactUsActivity is still started, with show_history set to true.
     */
    private fun displaySuccessDialog() {
        context?.let {
            MyDialogHelper(it).apply {
                message = resources.getString(R.string.we_ve_got_your_feedback) + " \n " + resources.getString(R.string.we_will_contact_you_soon)
                confirmText = R.string.ok
                confirmClickListener {
                    dialog?.dismiss()
                    activity?.finish()
                    activity?.apply {
                        startActivity(Intent(this, ContactUsActivity::class.java).apply {
                            putExtra("show_history", true)
                        })
                    }
                }
            }.create()
        }?.show()
    }
}
