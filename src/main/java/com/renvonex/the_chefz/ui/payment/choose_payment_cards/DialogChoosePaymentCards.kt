/*
 * Shows a bottom sheet where the user picks a payment card or asks to add a new one. createDialog
 * packs the card list and filter flags into the fragment arguments. onCreate copies them into the
 * activity-scoped shared view model. onViewCreated then asks the screen's view model to load
 * cards. The observer merges the result with unsaved temporary cards and the checkout card, writes
 * it back to the shared view model, sorts and filters it, and fills the adapter. Tapping a card or
 * the add row runs the matching callback and closes the sheet.
 */
package com.renvonex.the_chefz.ui.payment.choose_payment_cards

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.PaymentCardItem
import com.renvonex.the_chefz.databinding.BottomSheetDialogChoosePaymentCardsBinding
import com.renvonex.the_chefz.ui.payment.cards.PaymentCardSharedViewModel
import com.renvonex.the_chefz.ui.payment.cards.PaymentMethodsViewModel
import com.renvonex.the_chefz.utils.analytics.AnalyticsEvent
import com.renvonex.the_chefz.utils.analytics.GoogleAnalyticsManager
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Both callbacks default to no-ops, so an instance the system builds on its own runs but reports
 * nothing to the caller.
 */
class DialogChoosePaymentCards(
    private val onCardSelected: (PaymentCardItem) -> Unit = {},
    private val onAddNewCard: () -> Unit = {}
) : BottomSheetDialogFragment() {
    var binding: BottomSheetDialogChoosePaymentCardsBinding? = null
    // Set by the caller before the view is created; it is matched to list items by cardNumber
    // only, and when it is null no card is forced into the list.
    var cardInCheckoutPage : PaymentCardItem? = null
    private val viewModel: PaymentMethodsViewModel by viewModel()
    private val sharedViewModel: PaymentCardSharedViewModel by sharedViewModel()
    private var adapter: ChoosePaymentCardsAdapter? = null
    companion object{
        private const val CARDS_LIST = "CARDS_LIST"
        private const val ONLY_CREDIT_CARD = "ONLY_CREDIT_CARD"
        private const val TOTAL_PRICE = "total_price"
        private const val ONLY_MADA_CARD = "accept_mada"

        fun createDialog(
            cardList: List<PaymentCardItem>,
            onCardSelected: (PaymentCardItem) -> Unit,
            onAddNewCard: () -> Unit,
            googleAnalyticsManager: GoogleAnalyticsManager,
            totalPrice: String? = null,
            onlyCreditCard: Boolean = false,
            onlyMadaCard: Boolean = false
        ): DialogChoosePaymentCards {
            // The two analytics events fire every time a sheet is built, whether or not it is
            // later shown.
            val cards =
                DialogChoosePaymentCards(onCardSelected, onAddNewCard)
            val bundle = Bundle()
            // The list is copied into an ArrayList because the Bundle stores only that type for
            // parcelable lists.
            bundle.putParcelableArrayList(CARDS_LIST, ArrayList(cardList))
            bundle.putBoolean(ONLY_CREDIT_CARD, onlyCreditCard)
            bundle.putBoolean(ONLY_MADA_CARD, onlyMadaCard)
            bundle.putString(TOTAL_PRICE, totalPrice)
            cards.arguments = bundle

            googleAnalyticsManager.sendEvent(AnalyticsEvent.CHANGE_PAYMENT_CARD, "Payment Cards")
            googleAnalyticsManager.sendEvent(AnalyticsEvent.CHANGE_PAYMENT_CARD_PER_USER, "Payment Cards")
            return cards
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetDialogChoosePaymentCardsBinding.inflate(LayoutInflater.from(context), container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val getSelectedCard = sharedViewModel.tempCardList.value?.find { it.isSelected }
        val defaultSelectedCard = cardInCheckoutPage
        // The temporary list seeds the load only when the checkout card is the selected one; when
        // both are null, null equals null and the temporary list is still passed.
        if (defaultSelectedCard?.cardNumber == getSelectedCard?.cardNumber){
            viewModel.getCardListFromApi(sharedViewModel.tempCardList.value ?: arrayListOf())
        }else{
            viewModel.getCardListFromApi(arrayListOf())
        }

        observeViewModel()
        setClickListeners()
        setupRecycler()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system (the screen turned, or the app came back after being killed), the
        // sheet no longer has what it was made with, so it closes.
        if (savedInstanceState != null) dismiss()
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

        // Without arguments this falls back to an empty list, both flags false and a null price.
        val getList = arguments?.getParcelableArrayList<PaymentCardItem>(CARDS_LIST) ?: arrayListOf()
        sharedViewModel.tempCardList.value = getList
        sharedViewModel.onlyAcceptCreditCard = arguments?.getBoolean(ONLY_CREDIT_CARD, false) ?: false
        sharedViewModel.onlyAcceptMada = arguments?.getBoolean(ONLY_MADA_CARD, false) ?: false
        sharedViewModel.totalPrice = arguments?.getString(TOTAL_PRICE)
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Set the window height to fit the content
            window?.apply {
                setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT, // Full width
                    WindowManager.LayoutParams.WRAP_CONTENT // Wrap content height
                )
                // Position the dialog at the bottom
                attributes = attributes.also { it.gravity = Gravity.BOTTOM }
                setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                )
                // Set the dim amount (darkness of the background behind the dialog)
                setDimAmount(0.4f) // Adjust this value to control darkness
            }
        }

        dialog?.apply {
            setExpanded(this)
        }
    }

    private fun setExpanded(dialog: Dialog) {
        // skipCollapsed makes a downward drag skip the peek height and go straight to hidden; the
        // !! fails if the Material container view is not found.
        BottomSheetBehavior.from(dialog.findViewById<View>(R.id.design_bottom_sheet)!!).apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
    private fun setupRecycler() {
        // The adapter starts empty; LiveData holds observer updates until the view lifecycle is
        // started, which is after this runs.
        adapter = ChoosePaymentCardsAdapter(arrayListOf(), ::itemClicked)
        binding?.rv?.adapter = adapter
    }
    fun updateList(list: ArrayList<PaymentCardItem>) {
        adapter?.updateList(list)
    }

    // When the adapter is not yet created, this returns null and also stores null as the shared
    // temporary list.
    fun addTempCard(tempCard: PaymentCardItem?): ArrayList<PaymentCardItem>? {
        // Update the list in the adapter
        val updatedList = adapter?.addTempCard(tempCard)

        // Set the updated list in the shared ViewModel
        sharedViewModel.tempCardList.value = updatedList

        // Return the updated list
        return updatedList
    }

    private fun setClickListeners() {
        // The callback runs before dismiss, so the caller can react while this sheet is still
        // attached.
        binding?.containerAddNewCard?.setOnClickListener {
            onAddNewCard()
            dismiss()
        }
    }

    private fun observeViewModel() {
        binding?.apply {
            viewModel.methodsListLiveData.observe(viewLifecycleOwner) {
                var list = it

                // With no cards returned, fall back to the unsaved temporary cards.
                if (list.isEmpty()){
                    // Only temporary cards still flagged isNotSaved are kept; saved ones are
                    // expected to come from the loaded list.
                    list+= sharedViewModel.tempCardList.value?.filter { it.isNotSaved } ?: emptyList()
                }

                val resultList = arrayListOf<PaymentCardItem>()
                resultList.addAll(list)

                // Make sure the card chosen on the checkout page is in the list and is the selected one
                val checkTokenPresent = resultList.find { it.cardNumber == cardInCheckoutPage?.cardNumber }
                // For example, if the list is [A selected, B] and the checkout card C is absent, A
                // is cleared and C is marked selected and appended, giving [A, B, C]. These flags
                // are changed on the shared objects themselves.
                if (checkTokenPresent == null){
                    if (cardInCheckoutPage != null){
                        resultList.forEach { item ->
                            item.isSelected = false
                        }
                        cardInCheckoutPage!!.isSelected = true
                        resultList.add(cardInCheckoutPage!!)
                    }
                }

                // postValue applies later on the main thread, so sorting below works on resultList
                // directly rather than on the LiveData value.
                sharedViewModel.tempCardList.postValue(resultList)

                val sortedList = sharedViewModel.sortListByDefaultThenFilterByCardType(resultList)

                adapter?.updateList(sortedList)
                // Each card-type row shows when all types are allowed or when only that type is
                // allowed.
                this.containerCreditCard.isVisible = sharedViewModel.showAllCardType() || sharedViewModel.showOnlyCreditCard()
                this.ivChooseCardMada.isVisible = sharedViewModel.showAllCardType() || sharedViewModel.showOnlyMada()

                // The spinner is hidden once a list arrives, even if mLoadData has not yet
                // reported false.
                progress(false)
            }

            viewModel.mLoadData.observe(viewLifecycleOwner) {
                progress(it)
            }
        }
    }

    private fun progress(b: Boolean) {
        binding?.progressLayout?.isVisible = b
    }

    // The selection is recorded in the adapter and the shared view model before the caller is told
    // and the sheet closes.
    private fun itemClicked(position: Int, item: PaymentCardItem) {
        adapter?.updateSelectedItem(position)
        sharedViewModel.cardSelected = item
        onCardSelected(item)
        dismiss()
    }
}
