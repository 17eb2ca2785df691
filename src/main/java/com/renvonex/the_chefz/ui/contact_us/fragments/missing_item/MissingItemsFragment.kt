/*
 * Lets the user report missing or wrong items from one order. It reads the order and the complaint
 * type from its arguments, asks the view model to load the order's details and lists the dishes.
 * An embedded image uploader collects a description and photos. On submit, the ids of the selected
 * rows go with them to the view model's send. Loading state is copied into the activity-scoped
 * shared view model, and errors and success come back as LiveData shown in dialogs. onViewCreated
 * sets up observers and the adapter before it starts the load.
 */
package com.renvonex.the_chefz.ui.contact_us.fragments.missing_item

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.OrderDataItem
import com.renvonex.the_chefz.databinding.FragmentMissingItemsBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragmentB
import com.renvonex.the_chefz.ui.contact_us.ContactUsActivity
import com.renvonex.the_chefz.ui.contact_us.ContactUsViewModel
import com.renvonex.the_chefz.ui.contact_us.contactus_model.ContactUsType
import com.renvonex.the_chefz.ui.contact_us.fragments.image_uploader.ImageUploaderFragment
import com.renvonex.the_chefz.ui.contact_us.fragments.missing_item.mapper.toMissingItemModel
import com.renvonex.the_chefz.ui.contact_us.fragments.missing_item.model.MissingItem
import com.renvonex.the_chefz.ui.contact_us.fragments.missing_item.recyeclerview.MissingItemsAdapter
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.utils.extentions.addFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.io.File

class MissingItemsFragment(
) : BaseFragmentB<FragmentMissingItemsBinding, MissingItemsViewModel>(
    FragmentMissingItemsBinding::inflate
), MissingItemsAdapter.MissingItemCallBack {

    override val viewModel: MissingItemsViewModel by inject()
    val sharedViewModel: ContactUsViewModel by sharedViewModel()
    private var missingItemAdapter: MissingItemsAdapter? = null
    /**
     * Rewritten on each submit from the adapter's selected rows; null if the adapter is not yet
     * set.
     */
    var onlySelecetedItems: List<String>? = emptyList()
    private var orderId: Int? = null

    companion object {
        const val CONTACT_US_TYPE = "contact_us_type"
        /**
         * Stores the order under "data" and the type under CONTACT_US_TYPE, the same keys
         * onViewCreated reads back.
         */
        fun newInstance(
            order: OrderDataItem,
            contactUsType: ContactUsType,
        ): MissingItemsFragment {
            val args = Bundle()
            val fragment = MissingItemsFragment()
            args.putParcelable("data", order)
            args.putParcelable(CONTACT_US_TYPE, contactUsType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val orderDataItem: OrderDataItem? = arguments?.getParcelable("data")
        orderId = orderDataItem?.orderId

        // On API 33 and above the typed getParcelable is used, otherwise the older untyped one;
        // either yields null when the argument is absent.
        viewModel.contactType = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(CONTACT_US_TYPE, ContactUsType::class.java)
        } else {
            arguments?.getParcelable(CONTACT_US_TYPE)
        })


        initObservers()
        setFragment()
        initAdapter()
        setPageTitle()
        // The details load only when an order id was passed, so without one the list stays empty.
        orderId?.let { viewModel.getOrderDetailLiveData(it) }
    }

    private fun setPageTitle() {
        // Any value other than MISSING_ITEM, null included, selects the wrong-item texts.
        val ContactType = viewModel.contactType
        if (ContactType == ContactUsType.MISSING_ITEM)
            binding.title.setText(getString(R.string.i_have_missing_items))
        else
            binding.title.setText(getString(R.string.i_have_wrong_items))

        if (ContactType == ContactUsType.MISSING_ITEM)
            binding.sendComplaintTv.setText(getString(R.string.sorry_missing_item))
        else
            binding.sendComplaintTv.setText(getString(R.string.sorry_wrong_item))
    }

    private fun initObservers() {
        viewModel.observer().observe(viewLifecycleOwner) { orderDetail ->
            val orderDetailDishesList = orderDetail.dishes
            // A null or empty dish list returns early and leaves whatever list the adapter already
            // shows.
            if (orderDetailDishesList.isNullOrEmpty()) return@observe
            val missingItemList = orderDetailDishesList.map { it.toMissingItemModel() }
            submitListToAdapter(missingItemList)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            // Forwards the loading flag to the view model shared with the activity, so the
            // activity side can show progress.
            sharedViewModel.loading.value = it

        }
        viewModel.error.observe(viewLifecycleOwner) {
            // Known error keys become localized messages; any other string is shown as it arrives.
            if (it == "description_mandatory") {
                displayErrorDialog(getString(R.string.please_add_your_complaint))
            } else if (it == "image_mandatory") {
                displayErrorDialog(getString(R.string.please_add_at_least_one_photo))
            } else if (it == "item_selection_mandatory") {
                displayErrorDialog(getString(R.string.please_add_at_least_one_selection))
            } else {
                displayErrorDialog(it)
            }
        }

        // Any emission counts as success; the payload itself is not read.
        viewModel.result.observe(viewLifecycleOwner) { result ->
            //the result added successfully
            displaySuccessDialog()
        }

    }

    private fun displaySuccessDialog() {

        context?.let { ctx ->
            MyDialogHelper(ctx).apply {
                message = (
                    resources.getString(R.string.we_ve_got_your_feedback) +
                            " \n " +
                            resources.getString(R.string.we_will_contact_you_soon)
                )
                confirmText = R.string.ok
                // Confirming dismisses the dialog, finishes this activity and opens
                // ContactUsActivity with show_history set; the activity reference is still usable
                // after finish because finish only schedules the close.
                confirmClickListener {
                    dialog?.dismiss()
                    activity?.finish()

                    activity?.let{
                        val intent = Intent(it, ContactUsActivity::class.java)
                        intent.putExtra("show_history", true)
                        it.startActivity(intent)
                    }
                }
            }.run {
                create()
            }
        }
            ?.show()
    }

    private fun displayErrorDialog(errorMessage: String) {
        context?.let { ctx ->
            MyDialogHelper(ctx).apply {
                message = errorMessage
                cancelText = R.string.ok
            }.run {

                create()
            }
        }
            ?.show()
    }

    private fun setFragment() {
        // The uploader goes into flPhotos without a back stack entry, so Back does not remove it
        // on its own.
        addFragment(
            fragment = ImageUploaderFragment.newInstance({ description, pickedImages ->
                onlySelecetedItems = missingItemAdapter?.currentList
                    ?.filter { it.selected }
                    ?.map { it.itemId.toString() }
                viewModel.send(
                    txt = description,
                    orderId = orderId,
                    orderIds = onlySelecetedItems,
                    files = pickedImages as ArrayList<File>
                )
            }),
            id = R.id.flPhotos,
            addToBackStack = false
        )
    }

    private fun submitListToAdapter(missingItems: List<MissingItem>) {
        missingItemAdapter?.submitList(missingItems)
    }

    private fun initAdapter() {
        // The fragment passes itself as the row callback, so clicks arrive at onItemClicked.
        missingItemAdapter = MissingItemsAdapter(this)
        binding.missingItemsRV.adapter = missingItemAdapter
    }

    override fun onItemClicked(item: MissingItem) {

    }
}
