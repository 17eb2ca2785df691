/*
 * Drives the gift step of the cart. It shows the cart's dishes with a running subtotal, collects
 * the recipient's name, phone, optional location and sender-name choice, and sends them to the
 * view model before opening checkout. Cart data comes from the fragment arguments into
 * GiftViewModel.mCartData, and that field's observer rebuilds the adapter and every form listener
 * in setViews. Address, country and cart-update results come back through LiveData fields on the
 * view model, each observed in observeValues, and a successful gift update emits on mCArtResponse,
 * which opens CheckoutFragment. The two checkboxes mark the recipient's location or phone as
 * unknown, and validate and getGiftAddress read them to decide what is sent.
 */
package com.renvonex.the_chefz.ui.home.cart.gift

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.Country
import com.renvonex.the_chefz.data.remote.model.saCountry
import com.renvonex.the_chefz.databinding.FragmentGiftBinding
import com.renvonex.the_chefz.model.Address
import com.renvonex.the_chefz.model.cart.addToCartRequest.UpdateCurrentResponse
import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.Data
import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.DishesItem
import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.Gift
import com.renvonex.the_chefz.ui.baseB.BaseFragmentB
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.generic_dialog.showCountryDialog
import com.renvonex.the_chefz.ui.home.cart.CartRecyclerAdapter
import com.renvonex.the_chefz.ui.home.cart.SelectLocationActivity
import com.renvonex.the_chefz.ui.home.cart.savenote.AddNoteBottomSheet
import com.renvonex.the_chefz.ui.home.chefprofile.ChefProfileFragment
import com.renvonex.the_chefz.ui.home.orders.checkout.CheckoutFragment
import com.renvonex.the_chefz.ui.web_view.AppWebViewActivity
import com.renvonex.the_chefz.utils.addCharAtIndex
import com.renvonex.the_chefz.utils.analytics.AnalyticsEvent
import com.renvonex.the_chefz.utils.extentions.fcmTokenOrEmpty
import com.renvonex.the_chefz.utils.extentions.gone
import com.renvonex.the_chefz.utils.extentions.replaceFragment
import com.renvonex.the_chefz.utils.extentions.roundValue
import com.renvonex.the_chefz.utils.extentions.value
import org.koin.android.ext.android.inject

/**
 * Also receives the cart adapter's row callbacks, so quantity, note and delete actions from a row
 * land in the overrides further down.
 */
class GiftFragment : BaseFragmentB<FragmentGiftBinding, GiftViewModel>(FragmentGiftBinding::inflate),
    CartRecyclerAdapter.OnCartItemClick {

    override val viewModel: GiftViewModel by inject()



    /**
     * Created in setViews on every cart-data emission. The observers, updateSubTotal and
     * updateCart use it without an initialization check, so they rely on setViews having run
     * first; updateGiftInfo is the only place that checks isInitialized.
     */
    lateinit var cartRecyclerAdapter: CartRecyclerAdapter

    /**
     * Receives the address chosen in SelectLocationActivity under the "Address" extra and posts it
     * to mAddress, whose observer fills the location views. A cancelled result leaves the current
     * address unchanged.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // There are no request codes
            viewModel.mAddress.postValue(result.data?.getParcelableExtra<Address>("Address"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored on the view model once per fragment instance; nothing in this class reads it
        // again.
        viewModel.arrivalTime = arguments?.getString("arrival_time").value()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeValues()
        // Skipped during a state restore, so a recreated view relies on the cart already held in
        // mCartData. The checkout observer writes the latest cart back into "cartData", so a view
        // rebuilt on return from checkout loads that updated cart and not the one first passed in.
        if (savedInstanceState == null) {
            arguments?.getParcelable<Data>("cartData")?.let { viewModel.mCartData.postValue(it) }
        }
    }

    private fun observeValues() {
        viewModel.mSelectedCountry.observe(viewLifecycleOwner) {
            setCountry(it)
        }

        viewModel.mCountries.observe(viewLifecycleOwner) {
            setCountriesSpinner(it)
        }

        // Handles the result of a delete request. When it succeeded and the adapter is now empty,
        // the stored cart count is zeroed and two back-stack entries are popped, leaving this
        // screen and the one beneath it. In every other case the count is set to the adapter's
        // current size.
        viewModel.liveDataDeleteItemCart.observe(viewLifecycleOwner) {
            if (it.success) {
                if (cartRecyclerAdapter.getListOfData().size == 0) {
                    prefsDao.cartItemCount = 0
                    activity?.supportFragmentManager?.popBackStack()
                    activity?.supportFragmentManager?.popBackStack()
                    return@observe
                }
            }
            prefsDao.cartItemCount = cartRecyclerAdapter.itemCount
        }

        // Each cart-update response is turned into a dialog by status code in showStatus.
        viewModel.liveDataUpdateCurrentCart.observe(viewLifecycleOwner) {
            showStatus(it)
        }
        // Any new cart data rebuilds the whole form through setViews, including a fresh adapter
        // and re-registered listeners.
        viewModel.mCartData.observe(viewLifecycleOwner) {
            setViews()
        }

        // A null address means no recipient location. The fields are cleared, the button reads
        // Select, and the unknown-location checkbox and its description are toggled by whether the
        // gift settings allow an unknown location. A non-null address fills the city, the
        // description and the driver note, and relabels the button Change.
        viewModel.mAddress.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.location.gone(true)
                binding.location.text = it.city
                binding.noteTodriver.setText(it.noteToDriver)
                binding.btnSelectLocation.text = getString(R.string.change)
                binding.locationCheckBox.gone(false)
                binding.locationCheckBoxDesc.gone(false)
                binding.deletLocation.gone(true)
                binding.locationDes.gone(true)
                binding.locationDes.text = it.text
                binding.selectLocationText.gone(false)
            } else {
                binding.location.text = ""
                binding.noteTodriver.setText("")
                binding.btnSelectLocation.text = getString(R.string.select)
                binding.locationCheckBoxDesc.gone(viewModel.mCartData.value?.giftSetting?.unknownLocationAllowed == true)
                binding.locationCheckBox.gone(viewModel.mCartData.value?.giftSetting?.unknownLocationAllowed == true)

                binding.deletLocation.gone(false)
                binding.locationDes.gone(false)
                binding.locationDes.text = ""
                binding.selectLocationText.gone(true)
                binding.location.gone(false)
            }
        }

        viewModel.mError.observe(viewLifecycleOwner, ::showError)
        viewModel.mLoading.observe(viewLifecycleOwner) {
            binding.progressbar.gone(it)
        }

        // Fires with the cart response after a gift update. The returned cart is saved into this
        // fragment's arguments before navigating. The checkout screen receives the response, the
        // current gift address (null when the location is unknown) and the wallet fields from the
        // response data.
        viewModel.mCArtResponse.observe(viewLifecycleOwner) {
            arguments?.putParcelable("cartData", it.data)
            replaceFragment(
                CheckoutFragment(),
                bundle = bundleOf(
                    "checkoutData" to it,
                    "giftAddress" to viewModel.mAddress.value,
                    "show_amount" to it.data?.walletStatus_2,
                    "wallet_amount" to it.data?.walletBalance

                ),
                addToBackStack = true
            )
        }
    }

    /**
     * Falls back to the generic error string when the message is null or empty; for example, an
     * empty server message shows error_general.
     */
    private fun showError(message: String?) {
        context?.let { MyDialogHelper(it) }?.apply {
            this.message = if (message.isNullOrEmpty()) resources.getString(R.string.error_general) else message
            confirmText = R.string.ok
        }?.create()?.show()
    }

    /**
     * Runs on every mCartData emission and throws if the cart has no dishes list, because of the
     * !! on dishes. It rebuilds the adapter, recomputes the subtotal and wires every click and
     * check listener. Last, it prefills the form from any gift already stored on the cart.
     */
    private fun setViews() = binding.run {

        cartRecyclerAdapter = CartRecyclerAdapter(
            requireContext(),
            viewModel.mCartData.value?.dishes!!,
            this@GiftFragment
        )
        rvCartItems.adapter = cartRecyclerAdapter
        updateSubTotal()

        binding.btnSelectLocation.setOnClickListener {
            // Opens the location picker in gift mode without saving the address; the result comes
            // back through resultLauncher.
            resultLauncher.launch(
                SelectLocationActivity.createIntent(
                    context = this@GiftFragment.context,
                    fromHome = false,
                    saveAddress = false,
                    isGift = true,
                    header = getString(R.string.recipients_location),
                    btnText = getString(R.string.confirm_location)
                )
            )
        }
        // Starts with the user's own country dial code; a country picked later replaces it through
        // setCountry.
        binding.phoneCode.text = prefsDao.userCountry.dialCode
        // Each checkbox and its description are toggled by whether the gift settings allow an
        // unknown phone or an unknown location. When giftSetting is null they are left as they
        // are.
        viewModel.mCartData.value?.giftSetting?.let { giftSetting ->

            binding.phoneNumberCheckBox.gone(giftSetting.unknownPhoneAllowed == true)
            binding.phoneNumberCheckBoxDesc.gone(giftSetting.unknownPhoneAllowed == true)
            binding.locationCheckBox.gone(giftSetting.unknownLocationAllowed == true)
            binding.locationCheckBoxDesc.gone(giftSetting.unknownLocationAllowed == true)
        }


        // Checked means the recipient's phone is unknown, so the phone input and its hint are
        // toggled with the inverse of the check state.
        binding.phoneNumberCheckBox.setOnCheckedChangeListener { _, isChecked ->
            binding.phoneCont.gone(!isChecked)
            binding.phoneContHint.gone(!isChecked)
        }

        // Checked means the recipient's location is unknown. Any chosen address is cleared at
        // once, and the location row, the picker button and the driver note are toggled with the
        // inverse state.
        binding.locationCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.mAddress.value = null
            }
            binding.icLocation.gone(!isChecked)
            binding.location.gone(!isChecked)
            binding.selectLocationText.gone(!isChecked)
            binding.btnSelectLocation.gone(!isChecked)
            binding.noteTodriver.gone(!isChecked)
        }

        // Opens the chef's profile in add-items mode for this cart's chef.
        binding.tvAddNewItems.setOnClickListener {
            replaceFragment(
                ChefProfileFragment(),
                bundle = bundleOf(
                    "chefId" to viewModel.mCartData.value?.chefId.toString(),
                    "isOpenedFromCartToAddItems" to true,
                )
            )
        }


        binding.deletLocation.setOnClickListener {
            viewModel.mAddress.postValue(null)
        }
        binding.btnCancle.setOnClickListener { showCancelDialog() }

        // Opens the gift how-it-works page in the in-app web view, choosing the Arabic or English
        // version from isAppArabic.
        binding.howItWorks.setOnClickListener {
            if (isAppArabic) {
                AppWebViewActivity.openUrl(
                    requireActivity(),
                    "https://api-stg.foodapp.example/v9/gifts-form/how-it-works?lang=ar", isWhiteTop = true
                )
            } else {
                AppWebViewActivity.openUrl(
                    requireActivity(),
                    "https://api-stg.foodapp.example/v9/gifts-form/how-it-works?lang=en", isWhiteTop = true
                )
            }

        }

        // The Yes option toggles the sender-name field one way and any other choice toggles it the
        // other way; checkNameWithGiftSelection applies the same rule on resume.
        binding.rdGroup.setOnCheckedChangeListener { _, i ->
            if (i == R.id.radioYes) {
                binding.senderName.gone(true)
                binding.nameCont.gone(true)
            } else {
                binding.senderName.gone(false)
                binding.nameCont.gone(false)
            }
        }
        binding.ivContact.setOnClickListener {
            openContactScreen()
        }

        // Validation and the update request happen in updateGiftInfo. The analytics event is then
        // chosen only by whether an address is set, and is sent whether or not validation passed.
        binding.btnNext.setOnClickListener {
            updateGiftInfo()
            if (viewModel.mAddress.value == null) {
                googleAnalyticsManager.sendEvent(AnalyticsEvent.GIFT_UNKNOWN_LOCATION, "unknown_location")
            } else googleAnalyticsManager.sendEvent(AnalyticsEvent.GIFT_KNOWN_LOCATION, "known_location")
        }

        // Prefills the form from a gift already saved on the cart. knowLocation == false checks
        // the location box and havePhone == false checks the phone box; a null flag leaves its box
        // unchecked.
        viewModel.mCartData.value?.gift?.apply {
            recipientName?.let { binding.recipentName.setText(it) }
            recipientPhone?.let { binding.recipentPhone.setText(it) }
            senderName?.let { binding.senderName.setText(it) }
            // getGiftAddress reads the checkbox before the lines below update it, so the address
            // queued here reflects the previous check state.
            viewModel.mAddress.postValue(getGiftAddress())
            binding.locationCheckBox.isChecked = knowLocation==false
            binding.phoneNumberCheckBox.isChecked = havePhone==false
            // Setting the checkbox runs its listener, which nulls mAddress at once, but the
            // postValue above is delivered later on the main thread. The block posted here is
            // queued after it, so the address ends up null and the location views end in the
            // unknown-location state.
            if (binding.locationCheckBox.isChecked) {
                binding.location.post {
                    viewModel.mAddress.value = null
                    binding.icLocation.gone(false)
                    binding.location.gone(false)
                    binding.selectLocationText.gone(false)
                    binding.btnSelectLocation.gone(false)
                    binding.noteTodriver.gone(false)
                }
            }

        }


        // On the first pass the watcher is attached after the prefill above, so setting a saved
        // phone number does not go through it.
        binding.recipentPhone.addTextChangedListener(textWatcher)
    }

    /**
     * Handles a phone picked from contacts. It reads the NUMBER column, strips the spaces, turns a
     * leading 00 into +, then splits off a known dial code. For example, "00 966 5 1234 5678"
     * becomes "00966512345678", then "966512345678", then "+966512345678". With a "+966" country
     * in the list, the field gets "512345678" and that country is selected.
     */
    private val contactResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val contactUri = result.data?.data
            contactUri?.let {
                val projection = arrayOf(
                    ContactsContract.CommonDataKinds.Phone.NUMBER
                )

                val cursor = requireContext().contentResolver.query(it, projection, null, null, null)
                var number = ""
                // An empty cursor or a failed query leaves number empty, which becomes "+" before
                // the dial-code lookup.
                if (cursor != null && cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    number = cursor.getString(columnIndex).replace(" ", "")

                }
                cursor?.close()
                number =  number.removePrefix("00")


                var number2 = if (!number.startsWith("+")){
                    number.addCharAtIndex('+',0)
                }else number
                getCountryCodeFromPhone(number2) { phone, country ->
                    binding.recipentPhone.setText(phone)
                    viewModel.mSelectedCountry.value = country
                }
            }


        }

    }


    /**
     * Scans mCountries in list order and returns at the first dial code the number starts with,
     * passing the rest of the number and that country. With no match, or no country list yet, it
     * passes the number unchanged together with saCountry.
     */
    private fun getCountryCodeFromPhone(phone: String, result : (String,Country) -> Unit) {
        viewModel.mCountries.value?.forEach {
            if (phone.startsWith(it.dialCode)) {
                return result(phone.replaceFirst(it.dialCode, ""),it)
            }
        }
        return result(phone,   saCountry)
    }


    /**
     * Opens the contacts picker filtered to phone entries; contactResultLauncher reads the chosen
     * number.
     */
    private fun openContactScreen() {
        val contactIntent = Intent(Intent.ACTION_PICK)
        contactIntent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        contactResultLauncher.launch(contactIntent)
    }



    // Drops a leading zero typed as the first digit of the recipient's number
    private val textWatcher: TextWatcher = object :TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        // Acts only when the text is exactly two characters and starts with 0; for example, "05"
        // becomes "5" with the cursor after it. The watcher is detached around setText so the
        // change does not re-enter afterTextChanged.
        override fun afterTextChanged(editable: Editable?) {
            if (editable.toString().isNotEmpty()){
                if (editable.toString().length==2){
                    if (editable.toString().startsWith("0")){
                        binding.recipentPhone.apply {
                            removeTextChangedListener(this@GiftFragment.textWatcher)
                            setText(editable.toString().replaceFirst("0", ""))
                            setSelection(editable.toString().length-1)
                            addTextChangedListener(this@GiftFragment.textWatcher)
                        }
                    }
                }
            }

        }

    }

    companion object {
        /**
         * Gives the fragment a non-null arguments bundle, which the checkout observer writes the
         * latest cart into.
         */
        fun newInstance() = GiftFragment().apply { arguments = Bundle() }
    }

    override fun onCartClick(item: DishesItem) {}

    /**
     * Sums each row's subTotalPriceForItem as a double, counting a null row or price as 0. For
     * example, 12.5 and 7 give 19.5, which is rounded through roundValue and shown with the coin
     * label.
     */
    override fun updateSubTotal() {
        var subTotal = 0.0
        cartRecyclerAdapter.getListOfData().forEach {
            subTotal += it?.subTotalPriceForItem?.toDouble() ?: 0.0
        }

        binding.subTotal.text = "${subTotal.toFloat().roundValue()}  ${getString(R.string.coin)}"
    }

    /**
     * Quantity changes are sent straight to the view model as a cart-item update.
     */
    override fun updateQuantity(item: DishesItem) {
        viewModel.updateItemCart(item)
    }

    /**
     * Does nothing unless validate returns a gift and the adapter exists. Every row is copied into
     * an update-cart item with its quantity, item id and chef note. The items are sent together
     * with the token fcmTokenOrEmpty supplies, the gift address and the gift.
     */
    fun updateGiftInfo() {
        val gift = validate() ?: return
        if (::cartRecyclerAdapter.isInitialized) {

            var items = ArrayList<com.renvonex.the_chefz.model.updateCart.ItemsItem>()
            cartRecyclerAdapter.getListOfData().forEach {
                it!!.apply {
                    items.add(com.renvonex.the_chefz.model.updateCart.ItemsItem(qty, itemId, noteToChef))
                }
            }
            fcmTokenOrEmpty(prefsDao) {
                viewModel.updateGiftInfoCart(items,
                    it,
                    getGiftAddress(), gift)
            }
        }
    }

    /**
     * Checks every field in one pass, so all the error views that apply are updated together, and
     * returns a Gift only when everything passes. With no giftSetting on the cart it always
     * returns null.
     */
    private fun validate(): Gift? {
        var isValid = true
        var phone: String? = null
        var recipent: String? = null
        var sname: String? = null
        viewModel.mCartData.value?.giftSetting?.let { giftSetting ->
            if (giftSetting.unknownLocationAllowed == false && viewModel.mAddress.value == null || binding.locationCheckBox.isChecked.not() && viewModel.mAddress.value == null) {
                binding.errorLocationName.gone(true)
                isValid = false
            }else   binding.errorLocationName.gone(false)

            // A phone number is required when unknown phones are not allowed or the box is
            // unchecked. The number is taken only when the box is unchecked, so a checked box
            // sends a null phone.
            if ((giftSetting.unknownPhoneAllowed == false || binding.phoneNumberCheckBox.isChecked.not()) && binding.recipentPhone.text.toString().isNullOrEmpty()) {
                binding.errorPhoneName.gone(true)
                binding.mainScrollView.fullScroll(View.FOCUS_UP)
                isValid = false
            } else if (!binding.phoneNumberCheckBox.isChecked) {
                phone = binding.recipentPhone.text.toString()
                binding.errorPhoneName.gone(false)
            }


            // The recipient's name is required in every case.
            if (binding.recipentName.text.isNullOrEmpty()) {
                binding.errorRecepentName.gone(true)
                binding.mainScrollView.fullScroll(View.FOCUS_UP)
                isValid = false
            } else {
                binding.errorRecepentName.gone(false)
                recipent = binding.recipentName.text.toString()
            }
            // The sender's name is required and sent only when showing it was chosen; otherwise
            // sname stays null.
            if (binding.radioYes.isChecked){
                if (binding.senderName.text.toString().isNullOrEmpty())  {
                    binding.errorSName.gone(true)
                    isValid = false

                } else {
                    sname = binding.senderName.text.toString()
                    binding.errorSName.gone(false)
                }
            }

            // This error shows only when neither radio is checked. In that case its visibility,
            // not isValid, is what stops a Gift from being returned.
            binding.errorShowName.gone(!binding.radioYes.isChecked && !binding.radioNo.isChecked)
            if (!binding.errorShowName.isVisible && isValid) {
                // knowLocation and havePhone are the inverses of the unknown checkboxes, and
                // dialCode is null when no country has been selected.
                return Gift(
                    recipientName = recipent,
                    recipientPhone = phone,
                    senderName = sname,
                    showSenderName = binding.radioYes.isChecked,
                    knowLocation = binding.locationCheckBox.isChecked.not(),
                    havePhone = binding.phoneNumberCheckBox.isChecked.not(),
                    dialCode = viewModel.mSelectedCountry.value?.dialCode
                )
            }
        }

        return null
    }

    /**
     * A checked unknown-location box yields null, whatever address mAddress still holds.
     */
    private fun getGiftAddress(): Address? {
        return when {
            binding.locationCheckBox.isChecked -> null
            else -> viewModel.mAddress.value
        }
    }



    /**
     * Opens the note sheet with the existing note. On save, the item is changed in place and
     * resent as a cart-item update.
     */
    override fun saveNote(item: DishesItem) {
        val sheet = AddNoteBottomSheet().apply {
            oldText = item.noteToChef.orEmpty()
            noteText = { note ->
                item.noteToChef = note
                this@GiftFragment.viewModel.updateItemCart(item)
            }

        }
        sheet.show(
            requireActivity().supportFragmentManager, sheet.tag
        )
    }



    /**
     * The stored count is lowered by one from the adapter's current size before the delete request
     * is sent; the delete observer later sets it again from the response.
     */
    override fun updateCart(itemId: Int, itemName: String?) {
        prefsDao.cartItemCount = cartRecyclerAdapter.itemCount - 1
        updateSubTotal()
        viewModel.deleteItemCart(itemId)
    }

    /**
     * The adapter's delete action runs only when the user confirms.
     */
    override fun onDeleteClicked(onDeleteAction: () -> Unit) {
        context?.let { MyDialogHelper(it) }?.apply {
            this.message = getString(R.string.confirm) + " \n " + getString(
                    R.string.del_cart_item_msg
                )

            confirmText = R.string.delete
            cancelText = R.string.no

            confirmClickListener { onDeleteAction() }
        }?.create()?.show()
    }

    /**
     * On confirm, removeGift is called and the parent back stack is popped right after that call
     * returns.
     */
    fun showCancelDialog() {
        context?.let { MyDialogHelper(it) }?.apply {
            icon = R.drawable.ic_gift_cancel
            this.message = getString(R.string.cancel_gift_pop_title) + " \n " + getString(
                    R.string.are_you_sure_you_want_to_cancel_your_gift
                )

            confirmText = R.string.yes_cancel
            cancelText = R.string.no_continue

            confirmClickListener { viewModel.removeGift().apply { parentFragmentManager.popBackStack()
            } }

        }?.create()?.show()
    }

    /**
     * Maps the response's status_code to a dialog, mostly with a fixed string resource. A null
     * response has a null code and falls to the else branch, which shows nothing when there is no
     * status_message.
     */
    private fun showStatus(updateCurrentCart: UpdateCurrentResponse?) {
        val dishes = updateCurrentCart?.unavailableDishes
        when (updateCurrentCart?.status_code) {
            // Lists each unavailable dish on its own line; no dialog appears when the list is
            // empty or missing.
            1335 -> {
                var msg = ""
                dishes?.forEach {
                    msg += "\n" + getString(R.string.not_available_today, it.dishName)
                }

                if (msg.isNotEmpty()) {
                    context?.let { MyDialogHelper(it) }?.apply {
                        this.message = msg
                        confirmText = R.string.ok
                    }?.create()?.show()
                }
            }


            // Shows the message with a back action on confirm, and also zeroes the stored cart
            // count and calls back immediately after showing the dialog.
            1023 -> {
                context?.let { MyDialogHelper(it) }?.apply {
                    this.message = getString(R.string.addtocartMsg)
                    confirmText = R.string.ok
                    confirmClickListener {
                        activity?.onBackPressed()
                    }
                }?.create()?.show()
                prefsDao.cartItemCount = 0
                activity?.onBackPressed()
            }

            // Resets the count and goes back immediately as in the branch above, with a plain OK
            // dialog.
            404 -> {
                context?.let { MyDialogHelper(it) }?.apply {
                    this.message = getString(R.string.delete_dish_from_chef)
                    confirmText = R.string.ok
                }?.create()?.show()
                prefsDao.cartItemCount = 0
                activity?.onBackPressed()
            }

            1328 -> {
                context?.let { MyDialogHelper(it) }?.apply {
                    this.message = getString(R.string.chef_pending)
                    confirmText = R.string.ok
                }?.create()?.show()
            }

            // 1340 and 1333 share the rash_hour text followed by status_value.
            1340 -> {
                context?.let { MyDialogHelper(it) }?.apply {
                    this.message = getString(R.string.rash_hour) + " " + updateCurrentCart.status_value
                    confirmText = R.string.ok
                }?.create()?.show()
            }

            1333 -> {
                context?.let { MyDialogHelper(it) }?.apply {
                    this.message = getString(R.string.rash_hour) + " " + updateCurrentCart.status_value
                    confirmText = R.string.ok
                }?.create()?.show()
            }

            1028 -> {
                context?.let { MyDialogHelper(it) }?.apply {
                    this.message = getString(R.string.pickupUnAvailable)
                    confirmText = R.string.ok
                }?.create()?.show()
            }

            // 1203 and 1033 append status_message directly after the string, with no separator.
            1203 -> {
                context?.let { MyDialogHelper(it) }?.apply {
                    this.message = getString(R.string.les_than_qty) + updateCurrentCart.status_message
                    confirmText = R.string.ok
                }?.create()?.show()
            }

            1033 -> {
                context?.let { MyDialogHelper(it) }?.apply {
                    this.message = getString(R.string.order_total_error) + updateCurrentCart.status_message
                    confirmText = R.string.ok
                }?.create()?.show()
            }

            1034 -> {
                context?.let { MyDialogHelper(it) }?.apply {
                    this.message = getString(R.string.insufficient) + "\t " + updateCurrentCart?.status_message
                    confirmText = R.string.ok
                }?.create()?.show()
            }

            1027 -> {
                context?.let { MyDialogHelper(it) }?.apply {
                    this.message = getString(R.string.addtocartMsg)
                    confirmText = R.string.ok
                    confirmClickListener {
                        activity?.onBackPressed()
                    }
                }?.create()?.show()
            }

            // Builds one line per unavailable dish. With both a closest day and a time it uses
            // available_on, with only a time it uses available_on2, and otherwise it uses
            // not_available_now. A dish with day "Sat" and time "10:00" gives dish_name, the name,
            // available_on, Sat, from and 10:00.
            1332 -> {
                updateCurrentCart?.run {

                    var msg = ""
                    dishes?.forEach {
                        val closestAvailableDay = it.closestAvailableDay ?: ""
                        val closestAvailableTime = it.closestAvailableTime ?: ""
                        if (closestAvailableDay.isNotEmpty() && closestAvailableTime.isNotEmpty()) {
                            msg +=
                                "\n" + getString(R.string.dish_name) + " " + it.dishName + " " + getString(
                                    R.string.available_on
                                ) + " " + closestAvailableDay + " " + getString(R.string.from) + " " + closestAvailableTime + " "

                        } else if (closestAvailableTime.isNotEmpty()) {
                            msg +=
                                "\n" + getString(R.string.dish_name) + " " + it.dishName + " " + getString(
                                    R.string.available_on2
                                ) + " " + closestAvailableDay + " " + getString(R.string.from) + " " + closestAvailableTime + " "

                        } else {
                            msg += "\n" + getString(R.string.dish_name) + " " + it.dishName + " " + getString(
                                R.string.not_available_now
                            )

                        }


                    }
                    context?.let { MyDialogHelper(it) }?.apply {
                        this.message = msg
                        confirmText = R.string.ok
                    }?.create()?.show()
                }

            }


            1301 -> {
                context?.let { MyDialogHelper(it) }?.apply {
                    this.message = getString(R.string.delivery_date_validtion)
                    confirmText = R.string.ok
                }?.create()?.show()
            }

            1339 -> {
                context?.let { MyDialogHelper(it) }?.apply {
                    this.message = getString(R.string.delete_dish_from_chef)
                    confirmText = R.string.ok
                }?.create()?.show()
            }

            // Shown only when status_message is non-null, formatted into the rash_hour_globale
            // string.
            1345 -> {
                updateCurrentCart?.status_message?.let {
                    context?.let { MyDialogHelper(it) }?.apply {
                        this.message = getString(
                                R.string.rash_hour_globale,
                                updateCurrentCart.status_message
                            )
                        confirmText = R.string.ok
                    }?.create()?.show()
                }
            }

            // 1207 and 1208 show the same update_on_dish message.
            1207 -> {
                context?.let { MyDialogHelper(it) }?.apply {
                    this.message = getString(R.string.update_on_dish)
                    confirmText = R.string.ok
                }?.create()?.show()
            }

            1208 -> {
                context?.let { MyDialogHelper(it) }?.apply {
                    this.message = getString(R.string.update_on_dish)
                    confirmText = R.string.ok
                }?.create()?.show()
            }

            // The user is sent back only after pressing OK.
            1323 -> {
                context?.let { MyDialogHelper(it) }?.apply {
                    this.message = getString(R.string.out_duty)
                    confirmText = R.string.ok
                    confirmClickListener {
                        activity?.onBackPressed()
                    }
                }?.create()?.show()
            }

            // Appends the working-time text from status_message in parentheses.
            1324 -> {
                context?.let { MyDialogHelper(it) }?.apply {
                    this.message = getString(R.string.chef_not_work_time) + "\n" + getString(R.string.chef_time_work)+ "(${updateCurrentCart?.status_message})"
                    confirmText = R.string.ok
                }?.create()?.show()
            }

            1029 -> {
                context?.let { MyDialogHelper(it) }?.apply {
                    this.message = getString(R.string.DateCannotBePastDate)
                    confirmText = R.string.ok
                }?.create()?.show()
            }

            // offDutyDish is read as a JSON array. Entries with a "value" key are joined with
            // tabs, and every other entry goes on its own line after a leading space.
            1046 -> {
                var Message =
                    getString(R.string.dish_off_duty) + "\n"
                val dishes = updateCurrentCart.offDutyDish
                val size = dishes?.size() ?: 0
                for (i in 0..<size) {
                    val json = dishes?.get(i)?.asJsonObject
                    if (json?.has("value") == true) {
                        Message += getString(R.string.dish_name) + " " + json["dishName"] + "\t"
                    } else {
                        Message += " " + getString(R.string.dish_name) + " " + json?.get("dishName") + "\n"
                    }
                }

                context?.let { MyDialogHelper(it) }?.apply {
                    this.message = Message
                    confirmText = R.string.ok
                }?.create()?.show()
            }

            // For out-of-stock entries that carry "value", the message names the dish, says it is
            // out of stock and adds available_after with that value. Entries without it list only
            // the dish name.
            1334 -> {
                var message = ""
                val outOfStock = updateCurrentCart.outOfStock
                val size = outOfStock!!.size()
                for (i in 0..<size) {
                    val json = outOfStock.get(i).asJsonObject
                    message += if (json.has("value")){
                        getString(R.string.dish_name) + " " + json["dishName"] + "\t" + getString(R.string.is_out_stock) + "\n" + getString(
                            R.string.available_after
                        ) + json["value"] + "\n"
                    }else{
                        getString(R.string.dish_name) + " " + json["dishName"] + "\n"
                    }
                }

                context?.let { MyDialogHelper(it) }?.apply {
                    this.message = message
                    confirmText = R.string.ok
                }?.create()?.show()
            }

            else -> {
                // Any other code shows status_message as it is, or nothing when it is null.
                updateCurrentCart?.status_message?.let { statusMessage ->
                    context?.let { MyDialogHelper(it) }?.apply {
                        this.message = statusMessage
                        confirmText = R.string.ok
                    }?.create()?.show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        checkNameWithGiftSelection()
    }

    /**
     * Reapplies the radio-based sender-name visibility when the fragment resumes, the same rule
     * the rdGroup listener uses.
     */
    private fun checkNameWithGiftSelection() {
        if (binding.radioYes.isChecked) {
            binding.senderName.gone(true)
            binding.nameCont.gone(true)
        } else {
            binding.senderName.gone(false)
            binding.nameCont.gone(false)
        }
    }

    /**
     * Only wires the country button. The list captured here is the one shown until mCountries
     * emits again, and a pick goes to mSelectedCountry, whose observer calls setCountry.
     */
    private fun setCountriesSpinner(
        countries: ArrayList<Country>
    ) {
        binding.country.setOnClickListener {
            activity?.run {
                showCountryDialog(this, countries) { country ->
                    this@GiftFragment.viewModel.mSelectedCountry.value = country
                }
            }
        }
    }

    /**
     * Shows the dial code, uses the KSA hint only for "+966", and loads the country's flag into
     * the spinner image with Glide.
     */
    private fun setCountry(country: Country) {
        binding.run {
            phoneCode.text = country.dialCode
            recipentPhone.hint = activity?.getString(
                if (country.dialCode == "+966")
                    R.string.mobile_number_ksa_hint else R.string.mobile_number
            )
            Glide.with(countryKeySpinner).load(country.flag).into(countryKeySpinner)
        }
    }

}
