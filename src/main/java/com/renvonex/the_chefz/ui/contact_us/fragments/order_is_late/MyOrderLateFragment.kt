/*
 * Shows the "order is late" help screen for one order, in one of two modes chosen by whether it
 * was opened from the others flow. Arguments written by newInstance are read back in onCreate.
 * onViewCreated then wires clicks, sets the texts, embeds the complaint section, starts observing,
 * and fetches order details when the order has an id. The view model's canCall value decides
 * whether the call-driver options or a single track link show, and its loading state is forwarded
 * to the shared contact-us view model.
 */
package com.renvonex.the_chefz.ui.contact_us.fragments.order_is_late

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.view.isVisible
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.OrderDataItem
import com.renvonex.the_chefz.databinding.FragmentMyOrderLateBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.contact_us.ContactUsViewModel
import com.renvonex.the_chefz.ui.contact_us.OtherQuestions
import com.renvonex.the_chefz.ui.contact_us.contactus_model.ContactUsType
import com.renvonex.the_chefz.ui.contact_us.fragments.others_section.OthersSectionFragment
import com.renvonex.the_chefz.ui.contact_us.fragments.send_complaint.SendComplaintFragment
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.home.orders.details.ui.NewOrderDetailsFragment
import com.renvonex.the_chefz.utils.extentions.addFragment
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.show
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.tajchert.nammu.Nammu
import pl.tajchert.nammu.PermissionCallback

class MyOrderLateFragment : BaseFragment<FragmentMyOrderLateBinding>(FragmentMyOrderLateBinding::inflate) {

    companion object {
        /**
         * The whole order is stored under the key "orderId". onCreate must read back the same
         * three keys.
         */
        fun newInstance(contactUsType: ContactUsType? = null, order: OrderDataItem? = null, openedFromOthersFlow: Boolean? = false): MyOrderLateFragment {
            val frg = MyOrderLateFragment()
            val b = Bundle()
            // The others-flow flag is put in the arguments bundle. A null argument keeps the
            // default false.
            openedFromOthersFlow?.let { b.putBoolean("fromOthersFlow", it) }
            b.putSerializable("type", contactUsType)
            b.putParcelable("orderId", order)
            frg.arguments = b
            return frg
        }
    }

    var order: OrderDataItem? = null
    var contactUsType: com.renvonex.the_chefz.ui.contact_us.contactus_model.ContactUsType? = null
    var fromOthersFlow: Boolean = false
    val vm: MyOrderLateViewModel by viewModel()
    val sharedViewModel: ContactUsViewModel by sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments leave order and contactUsType null. The as? cast also yields null when
        // the stored value is not a ContactUsType.
        order = arguments?.getParcelable("orderId")
        contactUsType = arguments?.getSerializable("type") as? com.renvonex.the_chefz.ui.contact_us.contactus_model.ContactUsType
        // The current value false is the fallback when the key is absent, and the elvis covers a
        // null arguments bundle.
        fromOthersFlow = arguments?.getBoolean("fromOthersFlow", fromOthersFlow) ?: fromOthersFlow
    }

    override fun setUp() {
    }

    override fun listeners() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener()

        checkScreenMode()

        // Embeds SendComplaintFragment in whatsappChatFragment with the partly underlined text.
        // Its lambda adds OthersSectionFragment to flContactUs for SEND_COMPLAINT, with this
        // screen's type and order and the help center tag.
        addFragment(
            SendComplaintFragment.newInstance({
        addFragment(
                    OthersSectionFragment.newInstance(
                        OtherQuestions.SEND_COMPLAINT,
                        contactUsType,
                        order
                    ), R.id.flContactUs, true, tag = getString(R.string.help_center)
                )
            }, spannedStringForSendUsComplaint()), R.id.whatsappChatFragment, false
        )

        // Observers are attached after the views exist, since the canCall observer rewrites the
        // texts and toggles views.
        observe()

        // Details are requested only when both the order and its orderId are non-null.
        order?.orderId?.let {
            vm.getOrderDetailLiveData(it)
        }
    }

    private fun checkScreenMode() {
        with(binding) {
            // The subtitle reads canCall when the view is created and again on each canCall
            // change.
            tvSubTitle.text = if (fromOthersFlow) {
                // A null canCall counts as false, so the subtitle drops the driver-call wording.
                if (vm.canCall.value == true) {
                    getString(R.string.dont_worry_you_can_track_your_order_or_call_the_driver)
                } else {
                    getString(R.string.dont_worry_you_can_track_your_order)
                }
            } else getString(R.string.sorry_to_here_that_try_to)

            tvTitle.text = if (fromOthersFlow) {
                getString(R.string.we_have_got_our_eyes_on_your_order)
            } else getString(R.string.order_late)

            // The complaint section is shown only outside the others flow.
            whatsappChatFragment.isVisible = !fromOthersFlow
        }
    }

    private fun spannedStringForSendUsComplaint(): SpannedString {

        val builder = SpannableStringBuilder()

        builder.append(context?.getString(R.string.send_us_a_complaint_1))
        builder.append(" ")

        // underline only the middle part of the sentence
        val underline = UnderlineSpan()
        // start is the length after part one and its space. For example, "Please" gives start 7,
        // so the span covers part two only.
        val start = builder.length
        builder.append(context?.getString(R.string.send_us_a_complaint_2))
        // The exclusive end keeps the space and part three that are appended afterwards out of the
        // underline.
        builder.setSpan(
            underline,
            start,
            builder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        builder.append(" ")
        builder.append(context?.getString(R.string.send_us_a_complaint_3))

        // Returns an immutable copy, so later edits to the builder cannot change it.
        return SpannedString(builder)
    }

    private fun observe() {
        vm.loading.observe(viewLifecycleOwner) {
            // Loading state is pushed to the shared view model, which owns the screen-wide
            // indicator.
            sharedViewModel.loading.value = it
        }

        vm.error.observe(viewLifecycleOwner) {
            displayErrorDialog(it)
        }

        vm.canCall.observe(viewLifecycleOwner) {
            checkScreenMode()
            with(binding) {
                // true shows the options row and hides the standalone track link; false does the
                // reverse.
                if (it) {
                    llOptions.show()
                    tvTrackOrder1.hide()
                } else {
                    llOptions.hide()
                    tvTrackOrder1.show()
                }
            }
        }
    }

    /**
     * Shows a message dialog with only an OK button. Nothing is shown once the fragment has no
     * context.
     */
    private fun displayErrorDialog(msg: String) {
        this.context?.let {
            MyDialogHelper(it).apply {
                message = msg
                cancelText = R.string.ok
            }.create().show()
        }
    }

    private fun listener() {
        with(binding) {
            llMain.setOnClickListener {

            }

            // The confirm dialog shows the driver's phone, or an empty message when it is null.
            // Confirming dismisses the dialog before dialing.
            tvCallDriver.setOnClickListener {
                this@MyOrderLateFragment.context?.let {
                    MyDialogHelper(it).apply {
                        message = vm.driverPhone ?: ""
                        confirmText = R.string.call
                        cancelText = R.string.cancel
                        this.confirmClickListener {
                            this.dialog?.dismiss()
                            callDriver(vm.driverPhone ?: "")
                        }
                    }.create().show()
                }
            }

            tvTrackOrder.setOnClickListener {
                openOrderDetailsScreen()
            }

            // Both track links lead to the same details screen.
            tvTrackOrder1.setOnClickListener {
                openOrderDetailsScreen()
            }
        }
    }

    /**
     * The details screen gets the order under "orderItem" plus the OpenFromContactUs flag, and is
     * added into flContactUs with the tag "hide".
     */
    private fun openOrderDetailsScreen() {
        val fragment = NewOrderDetailsFragment()
        val bundle = Bundle()
        bundle.putParcelable("orderItem", order)
        bundle.putBoolean("OpenFromContactUs", true)
        addFragment(fragment, R.id.flContactUs, bundle = bundle, tag = "hide")
    }

    override fun onAvailableNetwork() {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Results are handed to Nammu, which calls back the PermissionCallback given in
        // callDriver.
        Nammu.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun callDriver(phone: String) {
        // Dialing happens only after CALL_PHONE is granted, because ACTION_CALL requires it. Any
        // exception from startActivity is caught and printed, not rethrown.
        Nammu.askForPermission(this@MyOrderLateFragment, Manifest.permission.CALL_PHONE, object : PermissionCallback {
            override fun permissionGranted() {
                try {
                    val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel: $phone"))
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // On refusal no call is placed and nothing is shown.
            override fun permissionRefused() {
            }
        })
    }
}
