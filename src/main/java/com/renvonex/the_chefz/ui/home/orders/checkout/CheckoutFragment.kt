package com.renvonex.the_chefz.ui.home.orders.checkout

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.renvonex.the_chefz.data.remote.model.PaymentCardItem
import com.renvonex.the_chefz.databinding.FragmentCheckoutBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.home.HomeViewModel
import com.renvonex.the_chefz.ui.image_slider.ImageSliderActivity
import com.renvonex.the_chefz.ui.listners.OnItemClickListener
import com.renvonex.the_chefz.ui.payment.cards.PaymentCardsActivity
import com.renvonex.the_chefz.ui.payment.cards.PaymentMethodsViewModel
import com.renvonex.the_chefz.ui.payment.choose_payment_cards.DialogChoosePaymentCards
import com.renvonex.the_chefz.utils.extentions.doubleValue
import com.renvonex.the_chefz.utils.extentions.gone
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.show
import com.alvitix.thechefzpayment.sdk.PaymentSDKCallback
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckoutFragment :
    BaseFragment<FragmentCheckoutBinding>(FragmentCheckoutBinding::inflate), OnItemClickListener,
    PromocodeAdapter.PromoCodeInfoCallBack, PaymentSDKCallback, OnMapReadyCallback {
    private var adapter: PromocodeAdapter? = null
    private var dialogChoosePaymentCards: DialogChoosePaymentCards? = null
    private var scheduledDate: String? = null
    private var scheduledTime: String? = null
    private var totalAfterSplit: String? = null
    var googleMap: GoogleMap? = null
    private var PAYMENT_TYPE = 0
    var selectedCard: PaymentCardItem? = null
    var onlyDebitOrCreditCards: MutableList<PaymentCardItem> = ArrayList()
    private var listPaymentCardItem: MutableList<PaymentCardItem> = ArrayList()
    private var isPromoCodeEnable = false
    private var isPromoCodeActive = false
    private var isScheduledTime = false
    private var isFastestTimeOrder = false
    private var splitFeatureAvailable = false
    var paymentOptionWIllHidden: ArrayList<String> = ArrayList()
    private val viewModel: CheckoutViewModel by inject()
    private val paymentMethodsViewModel: PaymentMethodsViewModel by viewModel()
    val homeViewModel: HomeViewModel by sharedViewModel()

    /**
     * Both launchers are registered in property initializers because AndroidX requires
     * registration before the fragment is created.
     */
    private var addNewCardLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onAddNewCardResult(it)
        }
    private var paymentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onPaymentResult(it)
        }

    companion object {
        const val SHOW_WALLET = "show_amount"
        const val WALLET_AMOUNT = "wallet_amount"
    }

    override fun onItemClick(
        view: View?,
        position: Int
    ) {
        val promocode =
            binding
                .promoCodeInput.text
                .toString()
        val adapterPromoCode = adapter?.listOfData?.get(position)?.code
        // Tapping the code already in the input returns early, so an applied code is not removed
        // and entered again.
        if (promocode == adapterPromoCode) {
            return
        }
        // The current promo is removed before the tapped code is written into the input. Nothing
        // happens when there is no adapter.
        adapter?.also {
            removePromoCode()
            removeHintIfEmpty()
            binding.promoCodeInput.setText(it.listOfData[position].code)
        }
    }

    private fun getRequiredPaymentAttribute(): Boolean {
        // A missing data object or a null flag counts as prepaid not being mandatory.
        val requiredPaymentOption = getData().data?.isPrepaidMandatory
        return requiredPaymentOption == true
    }

    private fun setRequiredPaymentAttribute(isRequired: Boolean) {
        // This does nothing when data is null.
        getData().data?.isPrepaidMandatory = isRequired
    }

    override fun setUp() {
        observers()
        customizePayWithLayout()
        with(binding) {
            ibBack.setOnClickListener { activity?.supportFragmentManager?.popBackStack() }

            recyclerPromocode.adapter = context?.let { PromocodeAdapter(it, mutableListOf()) }
            switchCompat.setOnCheckedChangeListener(
                object :
                    RadioGroup.OnCheckedChangeListener,
                    CompoundButton.OnCheckedChangeListener {
                    override fun onCheckedChanged(
                        buttonView: CompoundButton?,
                        isChecked: Boolean
                    ) {
                        // Switching on only loads the code list. Switching off clears both promo
                        // flags, the list, the input, the valid mark and the applied code.
                        if (isChecked) {
                            isPromoCodeEnable = true
                            viewModel.listOfPromoCodes()
                        } else {
                            isPromoCodeEnable = false
                            isPromoCodeActive = false
                            expansionLayoutInventory.collapse(true)
                            promoCodeInput.setText("")
                            promocodeValid.hide()
                            removePromoCode()
                        }
                        // The hint is refreshed after either branch.
                        addHintIfEmpty()
                    }

                    override fun onCheckedChanged(
                        group: RadioGroup?,
                        checkedId: Int
                    ) {
                    }
                },
            )

            // This sets the initial state before the text watcher is attached. An empty input
            // means a disabled button in manatee, and any text means enabled in twilightlavender.
            buttonApply.isEnabled =
                binding.promoCodeInput.text != null && binding.promoCodeInput.text?.isNotEmpty() == true
            val color =
                if (binding.promoCodeInput.text != null && binding.promoCodeInput.text?.isNotEmpty() == true) {
                    com.renvonex.the_chefz.R.color.twilightlavender
                } else {
                    com.renvonex.the_chefz.R.color.manatee
                }

            buttonApply.setTextColor(ContextCompat.getColor(requireActivity(), color))
            promoCodeInput.addTextChangedListener(PromoCodeTextWatcher(this@with, this@CheckoutFragment))
            // Gift orders whose gift settings forbid promo codes hide the promo section.
            if (getData().data?.gift != null && getData().data?.giftSetting?.promoCodeAllowed == false) {
                promoCodeView.gone(false)
                setData(false)
            } else {
                setData(true)
            }
            checkIfRequiredPaymentEnabled()
            checkTamraOption(getData().data?.showTamaraPayment)
            setButtonTitle()
            progressbar.setOnClickListener(::onProgressbarClick)
            layoutServiceFee.setOnClickListener {
                // The sheet opens only when service fee settings exist. A null title or
                // description becomes an empty string.
                getData().data?.serviceFeeSetting?.let { serviceFeeSetting ->
                    ServiceFeeBottomSheet(
                        serviceFeeSetting.title ?: "",
                        serviceFeeSetting.description ?: ""
                    ).show(childFragmentManager, "ServiceFeeBottomSheet")
                }
            }
            layoutPayment.rbChooseCard.setOnClickListener {
                // The radio button is unchecked again at once, and the card choice comes back
                // through onAddNewCardResult.
                layoutPayment.rbChooseCard.isChecked = false
                val intent =
                    PaymentCardsActivity.createIntent(
                        activity,
                        listPaymentCardItem,
                        shouldDisablePayWithOnlyCard = !getRequiredPaymentAttribute()
                    )
                addNewCardLauncher.launch(intent)
            }
            tvViewCertificate.setOnClickListener {
                startActivity(
                    Intent(
                        activity,
                        ImageSliderActivity::class.java
                    )
                )
            }
            layoutPayment.changePaymentCardTV?.setOnClickListener {
                // A new dialog is built on each tap and given the card currently selected here.
                dialogChoosePaymentCards = DialogChoosePaymentCards.createDialog(
                    listPaymentCardItem,
                    ::onCardSelected,
                    ::onAddNewCard,
                    googleAnalyticsManager,
                    shouldDisablePayWithOnlyCard = !getRequiredPaymentAttribute()
                )
                dialogChoosePaymentCards?.setCardInCheckoutPage(selectedCard)
                dialogChoosePaymentCards?.show(childFragmentManager, "")
            }
        }
    }

    private fun checkIfRequiredPaymentEnabled() {
        with(binding.layoutPayment) {
            // When prepaid is mandatory, the mada icon shows and the separate mada option is
            // hidden.
            if (getRequiredPaymentAttribute()) {
                madaIcon.show()
                llMadaOption.hide()
            } else {
                madaIcon.hide()
                llMadaOption.show()
            }
        }
    }

    /**
     * True only when the wallet covers part but not all of the total. Total 120.0 with wallet 50.0
     * gives true; wallet 0.0 or total 40.0 gives false. A null total counts as 0.0.
     */
    private fun enableSplitPayment(): Boolean =
        (getTotalPrice() ?: 0.0) > (getData().data?.walletBalance?.doubleValue() ?: 0.0) &&
            getData().data?.walletBalance?.doubleValue() != 0.0
}
