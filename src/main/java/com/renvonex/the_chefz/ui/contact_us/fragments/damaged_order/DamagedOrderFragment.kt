/*
 * Runs the damaged-order complaint screen. It reads the order from the "data" argument, embeds an
 * image uploader, and sends the uploader's description and files through the view model. The view
 * model's error, loading and result LiveData are observed for the view's lifetime. Loading is
 * handed to the activity-shared ContactUsViewModel, errors become dialogs, and success shows a
 * dialog that restarts the contact-us screen. Only newInstance supplies the argument, so without
 * it orderId stays null and the complaint is sent with no order id.
 */
package com.renvonex.the_chefz.ui.contact_us.fragments.damaged_order

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.OrderDataItem
import com.renvonex.the_chefz.databinding.DamagedOrderFragmentBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragmentB
import com.renvonex.the_chefz.ui.contact_us.ContactUsActivity
import com.renvonex.the_chefz.ui.contact_us.ContactUsViewModel
import com.renvonex.the_chefz.ui.contact_us.fragments.image_uploader.ImageUploaderFragment
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.utils.extentions.addFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.io.File
import java.util.ArrayList

class DamagedOrderFragment : BaseFragmentB<DamagedOrderFragmentBinding, DamagedOrderViewModel>(DamagedOrderFragmentBinding::inflate) {

    override val viewModel: DamagedOrderViewModel by inject()
    /**
     * Koin's sharedViewModel scopes this to the host activity, so loading values set here reach
     * whatever observes the activity's ContactUsViewModel.
     */
    private val homeViewModel: ContactUsViewModel by sharedViewModel()
    /**
     * Stays null when the argument is missing or has no order id, and is then passed to send
     * unchanged.
     */
    private var orderId: Int? = null

    companion object {
        fun newInstance(order: OrderDataItem): DamagedOrderFragment {
            val fragment = DamagedOrderFragment()
            val args = Bundle()
            // The key must match the one read in onViewCreated.
            args.putParcelable("data", order)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast yields null instead of throwing if the argument is absent or of another
        // type.
        val orderData: OrderDataItem? =
            arguments?.getParcelable<OrderDataItem>("data") as? OrderDataItem
        orderId = orderData?.orderId
        // The lambda reads orderId when the uploader calls it, not when it is created, so it sees
        // the value set on the line above.
        addFragment(ImageUploaderFragment.newInstance({ description, listOfImagesFile ->
            viewModel.send(
                description,
                orderId,
                listOfImagesFile as ArrayList<File>
            )
        }), R.id.containerImageUploader, false)
        observe()
    }

    private fun observe() {
        viewModel.error.observe(viewLifecycleOwner) {
            // Two error codes are mapped to localized text, and any other error string is shown as
            // it is.
            if (it == "image_mandatory") {
                displayErrorDialog(getString(R.string.please_add_at_least_one_photo))
            } else if (it == "description_mandatory") {
                displayErrorDialog(getString(R.string.please_add_your_complaint))
            } else {
                displayErrorDialog(it)
            }
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            homeViewModel.loading.value = it
        }
        viewModel.result.observe(viewLifecycleOwner) {
            // Only a true value opens the dialog.
            if (it) {
                displaySuccessDialog()
            }
        }
    }

    private fun displayErrorDialog(errorMessage: String) {
        // When the fragment has no context, no dialog is built and show is skipped.
        context?.let {
            MyDialogHelper(it).apply {
                message = errorMessage
                cancelText = R.string.ok
            }.create()
        }?.show()
    }

    private fun displaySuccessDialog() {
        context?.let {
            MyDialogHelper(it).apply {
                message = (
                    resources.getString(R.string.we_ve_got_your_feedback) + " \n " + resources.getString(
                        R.string.we_will_contact_you_soon
                    )
                )
                confirmText = R.string.ok
                confirmClickListener {
                    dialog?.dismiss()
                    // Reopen contact us on the history screen
                    activity?.finish()
                    activity?.let {
                        val intent = Intent(it, ContactUsActivity::class.java);
                        intent.putExtra("show_history", true);
                        it.startActivity(intent)
                    }
                }
            }.create()
        }?.show()
    }

}
