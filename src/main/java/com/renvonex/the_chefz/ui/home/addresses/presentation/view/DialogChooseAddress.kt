/*
 * Shows a bottom sheet that lists the user's saved addresses and lets them pick, add, edit or
 * delete one, reporting the outcome to the host through the callback properties. onViewCreated
 * asks the view model for the list, and the addressesLiveData observer fills the adapter. Add and
 * edit go through SelectLocationActivity via the two result launchers, whose results go back to
 * the view model; its create, edit and delete live data then trigger a reload. After a create,
 * shouldSelectItemId makes the next reload select and confirm the new address. When
 * isAlwaysFinishActivitiesEnabled reports true, onCreate replays an address held in prefs and list
 * handling goes through handleSelectedAddress.
 */
package com.renvonex.the_chefz.ui.home.addresses.presentation.view

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.local.sharedPreferance.PrefsDao
import com.renvonex.the_chefz.data.remote.model.SaveAddressRequest
import com.renvonex.the_chefz.data.remote.model.SavedAddressModel
import com.renvonex.the_chefz.databinding.BottomSheetDialogChooseAddressBinding
import com.renvonex.the_chefz.model.Address
import com.renvonex.the_chefz.model.Geo
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.home.addresses.presentation.view.adapter.SavedAddressesAdapter
import com.renvonex.the_chefz.ui.home.addresses.presentation.viewmodel.SavedAddressesViewModel
import com.renvonex.the_chefz.ui.home.cart.SelectLocationActivity
import com.renvonex.the_chefz.utils.Utils
import com.renvonex.the_chefz.utils.analytics.AnalyticsEvent
import com.renvonex.the_chefz.utils.analytics.GoogleAnalyticsManager
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.invisible
import com.renvonex.the_chefz.utils.extentions.show
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("DEPRECATION")
class DialogChooseAddress : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; every view access uses safe calls, so code that runs before inflation
     * or after the binding is gone does nothing.
     */
    var binding: BottomSheetDialogChooseAddressBinding? = null
    internal val viewModel: SavedAddressesViewModel by viewModel()
    private var adapter: SavedAddressesAdapter? = null
    /**
     * The host must set this before showing: null makes onViewCreated press back, and true shows
     * the edit/back toggle.
     */
    var showEditOption: Boolean? = null
    protected val prefsDao: PrefsDao by inject()
    private val googleAnalyticsManager: GoogleAnalyticsManager by inject()
    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is created. It turns the returned "data" Address into a request and edits it,
     * skipping addresses without an id; editAddressLiveData then reloads the list.
     */
    private val editLocationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val address = result?.data?.getParcelableExtra<Address?>("data")
            address?.let {
                val request = SaveAddressRequest(
                    geo = address.geo,
                    title = address.title,
                    text = address.text,
                    noteToDriver = address.noteToDriver,
                    cityId = address.cityId
                )
                address.id?.let { id -> viewModel.editAddress(id, request) }
            }
        }
    }
    /**
     * Same conversion as the edit launcher, but it creates the address; newAddressLiveData then
     * marks the new id for automatic selection.
     */
    private val newLocationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val address = result?.data?.getParcelableExtra<Address?>("data")
            address?.let {
                val request = SaveAddressRequest(
                    geo = address.geo,
                    title = address.title,
                    text = address.text,
                    noteToDriver = address.noteToDriver,
                    cityId = address.cityId
                )
                viewModel.newAddress(request, address)
            }
        }
    }
    /**
     * The Boolean tells whether prefs already held address details at the moment of selection.
     */
    var onAddressSelected: ((SavedAddressModel, Boolean) -> Unit)? = null
    var dismissDialog: (() -> Unit)? = null
    var justRefreshScreen: ((SavedAddressModel) -> Unit)? = null
    /**
     * Fires from onDestroy, so it runs on every destruction of the fragment, not only when the
     * user closes the sheet.
     */
    var onDialogClosed: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetDialogChooseAddressBinding.inflate(LayoutInflater.from(context))
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        onDialogClosed?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch starts before the observers are attached; LiveData hands its latest value to
        // an observer once it becomes active, so an early result is not lost.
        viewModel.getSavedAddresses()

        observeViewModel()
        setClickListeners()
        initViews()

        if (showEditOption == null)
            activity?.onBackPressed()
    }

    private fun initViews() {
        binding?.apply {
            if (showEditOption == true) tvEditBack.show() else tvEditBack.hide()
            // The adapter starts empty; the real list arrives through addressesLiveData.
            setupRecycler(
                list = ArrayList()
            )
        }
    }

    private fun observeViewModel() {
        // The sheet becomes cancelable only once a saved selection with id greater than 0 exists,
        // so a user with no chosen address cannot back out of it.
        viewModel.addressesLiveData.observe(viewLifecycleOwner) { list ->
            isCancelable = viewModel.getSelectedAddressId() > 0

            adapter?.addresses = ArrayList(list)
            adapter?.notifyDataSetChanged()


            // An empty list opens the location picker straight away, except in finish-activities
            // mode, where handleSelectedAddress makes that decision.
            if (list.isEmpty() && !Utils.run { requireContext().isAlwaysFinishActivitiesEnabled() })
                binding?.tvChooseNewAddress?.performClick()

            if (Utils.run { requireContext().isAlwaysFinishActivitiesEnabled() })
                handleSelectedAddress(list)

            // Example: a newly created address with id 42 is found at index 3, becomes the
            // adapter's selection and is confirmed, then the marker is reset to 0 so later reloads
            // don't confirm it again. If the id isn't in the list yet, the marker stays set for
            // the next reload.
            if (viewModel.shouldSelectItemId > 0) {
                val indexToBeSaved = list.indexOfFirst { it.id == viewModel.shouldSelectItemId }
                if (indexToBeSaved == -1) return@observe

                val newAddress = adapter?.addresses?.get(indexToBeSaved)
                adapter?.selectedAddressId = newAddress?.id ?: 0
                adapter?.selectedAddress = newAddress
                confirmAddress()

                viewModel.shouldSelectItemId = 0
            }
        }

        viewModel.progressLiveData.observe(viewLifecycleOwner) {
            binding?.apply { if (it) progressLayout?.show() else progressLayout.hide() }
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            // With no context attached, the error is dropped without a dialog.
            MyDialogHelper(context ?: return@observe).apply {
                message = it
                cancelText = R.string.ok
            }.create().show()
        }

        viewModel.deletedAddressLiveData.observe(viewLifecycleOwner) {
            viewModel.getSavedAddresses()
        }

        viewModel.editAddressLiveData.observe(viewLifecycleOwner) {
            viewModel.getSavedAddresses()
        }

        viewModel.newAddressLiveData.observe(viewLifecycleOwner) {
            // A created address without an id gives 0, which turns off automatic selection.
            viewModel.shouldSelectItemId = it?.id ?: 0
            viewModel.getSavedAddresses()
        }

        viewModel.restartApp.observe(viewLifecycleOwner) {
            justRefreshScreen?.invoke(it)
        }

        // In edit mode the toggle reads back and the add button is made invisible, keeping its
        // layout space; the adapter is redrawn with the new editCase.
        viewModel.editStateLiveData.observe(viewLifecycleOwner) {
            binding?.apply {
                if (it) {
                    tvEditBack.text = getString(R.string.back)
                    tvChooseNewAddress.invisible()
                } else {
                    tvEditBack.text = getString(R.string.edit)
                    tvChooseNewAddress.show()
                }
                adapter?.editCase = it
                adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun setupRecycler(list: ArrayList<SavedAddressModel>) {
        // Passes the three handlers as function references plus the stored selected id, so the
        // current address is highlighted from the start.
        adapter = SavedAddressesAdapter(list, ::onDeleteAddressClicked, ::onEditAddressClicked, ::confirmAddress, viewModel.getSelectedAddressId())
        binding?.rvSavedAddresses?.adapter = adapter
    }

    private fun setClickListeners() {
        binding?.apply {
            tvChooseNewAddress?.setOnClickListener { newLocationLauncher.launch(SelectLocationActivity.createIntent(context, false, true)) }
            // Only asks the view model to flip the state; the UI change comes back through
            // editStateLiveData.
            tvEditBack.setOnClickListener { viewModel.changeDialogState() }
            ivBack.setOnClickListener { dismiss() }
        }
    }

    /**
     * Asks for confirmation with a message built as: confirmation text, then the quoted title in
     * an accent color, then the address and question strings. If the address is the stored
     * selection and the cart has items, a second warning follows; the cart is deleted first, a
     * local "cart_event" broadcast is sent, and only then is the address deleted. The list reloads
     * through deletedAddressLiveData.
     */
    internal fun onDeleteAddressClicked(savedAddressModel: SavedAddressModel) {
        val context = context ?: return

        MyDialogHelper(context).apply {
            val builder = SpannableStringBuilder().append(context.getString(R.string.delete_address_confirmation))
            var startIndex = builder.length
            builder.append(" \"")
            // Each span covers only the piece just appended, from startIndex up to the current
            // length.
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#794D71")), startIndex, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            startIndex = builder.length
            builder.append(savedAddressModel.title)
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#794D71")), startIndex, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            startIndex = builder.length
            builder.append("\" ")
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#794D71")), startIndex, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            messageStrBuilder =
                builder.append(context.getString(R.string.address))
                    .append(context.getString(R.string.question_make))
            confirmText = R.string.yes
            cancelText = R.string.no
            confirmClickListener {
                if (savedAddressModel.id == viewModel.getSelectedAddressId() && viewModel.cartItemCount() > 0) {
                    MyDialogHelper(this@DialogChooseAddress.context ?: return@confirmClickListener).apply {
                        message = getString(R.string.deleting_your_location_will_delete_cart)
                        confirmText = R.string.ok_
                        cancelText = R.string.cancel
                        confirmClickListener {
                            viewModel.deleteMyCart {
                                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent("cart_event"))
                                viewModel.deleteAddress(savedAddressModel.id)
                            }
                        }
                    }.create().show()
                } else {
                    viewModel.deleteAddress(savedAddressModel.id)
                }
            }
        }.create().show()
    }

    /**
     * No selection gives an error dialog. Selecting the already stored address only dismisses,
     * without any callback. A different address in an available city is reported to
     * onAddressSelected before the sheet and the host's dialog are dismissed. Otherwise a
     * no-service dialog appears and the sheet stays open. The analytics event is sent for any
     * non-null selection, before these checks.
     */
    internal fun confirmAddress() {
        val selectedAddress = adapter?.selectedAddress
        if (selectedAddress != null) {
            googleAnalyticsManager.sendEvent(AnalyticsEvent.HOME_LOCATION_POPUP_ARRIVAL_CHANGE_LOCATION)

            if (selectedAddress.id == viewModel.getSelectedAddressId()) {
                dismiss()
            } else if (viewModel.cityIsAvailable(selectedAddress)) {
                onAddressSelected?.invoke(selectedAddress, prefsDao.getAddressDetails() != null)
                dismiss()
                dismissDialog?.invoke()
            } else MyDialogHelper(context ?: return).apply {
                message = getString(R.string.no_service_city)
                cancelText = R.string.ok
            }.create().show()
        } else MyDialogHelper(context ?: return).apply {
            message = getString(R.string.error_select_address)
            cancelText = R.string.ok
        }.create().show()
    }

    internal fun onEditAddressClicked(editedAddress: SavedAddressModel) {
        val address = Address(geo = Geo(editedAddress.latitude?.toDoubleOrNull(), editedAddress.longitude?.toDoubleOrNull()),
            id = editedAddress.id, cityId = editedAddress.cityId,
            title = editedAddress.title, text = editedAddress.text, noteToDriver = editedAddress.noteToDriver)
        editLocationLauncher.launch(SelectLocationActivity.createIntent(context,
            false, true, bundleOf("data" to address)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

        // In finish-activities mode, a temporary address left in prefs is saved as soon as the
        // sheet is created.
        if (Utils.run { requireContext().isAlwaysFinishActivitiesEnabled() })
            addNewAddressWhenActivityIsFinished()
    }

    override fun onStart() {
        super.onStart()
        // Stretches the window to full width, pins it to the bottom and sets its dim level.
        dialog?.window?.apply {
            setLayout(MATCH_PARENT, WRAP_CONTENT)
            attributes = attributes.also { it.gravity = Gravity.BOTTOM }
            setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            )
            setDimAmount(0.4f)


        }
        // open the sheet fully expanded
        dialog?.let { setExpanded(it) }

    }

    /**
     * Finds the Material bottom sheet container by its design id; the !! throws if the dialog has
     * none. With skipCollapsed set, dragging down hides the sheet instead of stopping at the peek
     * height.
     */
    private fun setExpanded(dialog: Dialog) {
        val behaviour = BottomSheetBehavior.from(
            dialog.findViewById<View>(
                R.id.design_bottom_sheet
            )!!
        )
        behaviour.setSkipCollapsed(true)
        behaviour.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    /**
     * Commits with state loss allowed, so the sheet can be shown after the host has saved its
     * state; an IllegalStateException is caught and the sheet is then not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try{
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(
                this, tag
            )
            ft.commitAllowingStateLoss()

        }catch (e: IllegalStateException){

        }
    }

    /**
     * Stores the temp address as the current details, sends it to be created with the extra true
     * flag, then clears it so it is replayed only once. Without a temp address nothing happens.
     */
    private fun addNewAddressWhenActivityIsFinished() {
        prefsDao.getUserNewSelectedAddress()?.let {
            val request = SaveAddressRequest(
                    geo = it.geo,
                    title = it.title,
                    text = it.text,
                    noteToDriver = it.noteToDriver,
                    cityId = it.cityId
            )
            prefsDao.setAddressDetails(it)
            viewModel.newAddress(request, it, true)
            prefsDao.resetUserTempAddress()
        }
    }

    /**
     * If the dismiss flag is not set, it refills the adapter, opens the picker on an empty list
     * and preselects the stored address; when that id is missing it returns early and skips the
     * shouldSelectItemId step. If the flag is set, the sheet is dismissed instead.
     */
    private fun handleSelectedAddress(list: List<SavedAddressModel>) {
        if (!prefsDao.getAddressesDialogDismiss()) {
            isCancelable = viewModel.getSelectedAddressId() > 0

            adapter?.addresses = ArrayList(list)
            adapter?.notifyDataSetChanged()

            if (list.isEmpty())
                binding?.tvChooseNewAddress?.performClick()

            val indexToBeSaved = list.indexOfFirst { it.id == viewModel.getSelectedAddressId() }
            if (indexToBeSaved == -1) return

            val newAddress = adapter?.addresses?.get(indexToBeSaved)
            adapter?.selectedAddressId = newAddress?.id ?: 0
            adapter?.selectedAddress = newAddress
        } else {
            dismissDialogWhenActivityKeeped()
        }

        if (viewModel.shouldSelectItemId > 0) {
            // Confirms whatever the adapter currently has selected, then resets the marker so the
            // observer's own check right after this finds 0.
            confirmAddress()
            viewModel.shouldSelectItemId = 0
        }
    }

    /**
     * Clears the prefs flag before dismissing so a later sheet is not closed automatically.
     */
    private fun dismissDialogWhenActivityKeeped() {
        if (prefsDao.getAddressesDialogDismiss()) {
            prefsDao.shouldAddressesDialogDismiss(false)
            dismiss()
        }
    }
}
