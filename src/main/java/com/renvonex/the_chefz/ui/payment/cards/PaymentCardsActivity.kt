/*
 * Hosts the card screens, using the activity-scoped PaymentCardSharedViewModel as the state shared
 * between launch, the fragments and the result. createIntent packs the caller's card list, total
 * price and acceptance flags as extras. onCreate copies the flags and price into the view model
 * and adds AddPaymentCardFragment. finish writes the view model's selected card, default card,
 * deleted ids and temporary list back as the result. So whatever the view model holds at finish
 * time decides what the caller receives.
 */
package com.renvonex.the_chefz.ui.payment.cards

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.PaymentCardItem
import com.renvonex.the_chefz.databinding.ActivityPaymentCardsBinding
import com.renvonex.the_chefz.ui.base.BaseActivity
import com.renvonex.the_chefz.ui.payment.add_card.AddPaymentCardFragment
import com.renvonex.the_chefz.utils.getPaymentCardTypeIcon

import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentCardsActivity :
    BaseActivity<ActivityPaymentCardsBinding>(ActivityPaymentCardsBinding::inflate) {



    /**
     * The public keys name result extras that the caller reads after finish; the private ones name
     * launch extras that only onCreate reads.
     */
    companion object {
        const val KEY_UPDATE_SELECTED_CARD = "KEY_UPDATE_SELECTED_CARD"
        const val KEY_UPDATE_DEFAULT_CARD = "KEY_UPDATE_DEFAULT_CARD"
        const val KEY_UPDATE_TEMP_CARD_LIST = "KEY_UPDATE_TEMP_CARD_LIST"
        const val KEY_CARD_DELETED = "KEY_CARD_DELETED"
        private const val CARDS_LIST = "CARDS_LIST"
        private const val TOTAL_PRICE = "total_price"
        private const val ONLY_MADA_CARD = "accept_mada"
        private const val ONLY_CREDIT_CARD = "ONLY_CREDIT_CARD"

        /**
         * Both flags default to false, which means all card types are accepted; passing both as
         * true leaves the view model in none of its three show modes.
         */
        fun createIntent(
            activity: Activity?,
            cardList: List<PaymentCardItem>,
            totalPrice: String? = null,
            onlyCreditCard: Boolean = false,
            onlyMadaCard: Boolean = false
        ): Intent {
            return Intent(activity, PaymentCardsActivity::class.java).apply {
                // Copied into an ArrayList because the Parcelable list extra requires one.
                putParcelableArrayListExtra(CARDS_LIST, ArrayList(cardList))
                putExtra(ONLY_CREDIT_CARD, onlyCreditCard)
                putExtra(ONLY_MADA_CARD, onlyMadaCard)
                putExtra(TOTAL_PRICE, totalPrice)

            }
        }
    }

    override fun setUp() {}
    override fun onUnavailableNetwork() {}
    override fun onAvailableNetwork() {}
    override fun listeners() {}

    private val sharedViewModel: PaymentCardSharedViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation, so a recreated activity does not add a second fragment or
        // reset the view-model values.
        if (savedInstanceState == null) {
            val onlyCreditCard = intent.getBooleanExtra(ONLY_CREDIT_CARD, false)
            Log.e("TAG", "onlyAcceptCreditCard: $onlyCreditCard")
            sharedViewModel.apply {
                onlyAcceptCreditCard = onlyCreditCard
                onlyAcceptMada = intent.getBooleanExtra(ONLY_MADA_CARD, false)
                // Stays null when the caller passed no price.
                totalPrice = intent.getStringExtra(TOTAL_PRICE)
            }


            val paymentCardList = intent?.getParcelableArrayListExtra<PaymentCardItem>(
                CARDS_LIST
            ) ?: arrayListOf()


            // Each card is filtered by its icon, which is worked out from its number (empty when
            // null) and its cardType. Credit-card-only mode drops mada cards, mada-only mode keeps
            // only mada cards, and any other mode keeps the whole list.
            val isCreditCard = sharedViewModel.showOnlyMada()
            if (sharedViewModel.showOnlyCreditCard())
                paymentCardList.removeAll {
                    getPaymentCardTypeIcon(
                        number = it.cardNumber ?: "",
                        cardType = it.cardType
                    ) == R.drawable.ic_mada_card
                }
            else if (isCreditCard) {
                paymentCardList.removeAll {
                    getPaymentCardTypeIcon(
                        number = it.cardNumber ?: "",
                        cardType = it.cardType
                    ) != R.drawable.ic_mada_card
                }
            }

            // Both branches add AddPaymentCardFragment to R.id.container; commitAllowingStateLoss
            // lets the transaction go through even after the state has been saved.
            if (paymentCardList.isEmpty())
                supportFragmentManager
                    .beginTransaction()
                    .add(
                        R.id.container,
                        AddPaymentCardFragment.newInstance(),
                    )
                    .commitAllowingStateLoss()
            else
                supportFragmentManager
                    .beginTransaction()
                    .add(
                        R.id.container,
                        AddPaymentCardFragment.newInstance(),
                    )
                    .commitAllowingStateLoss()

        }

    }

    /**
     * Always returns RESULT_OK, whatever the user did. The selected card and default card may be
     * null, and the deleted ids and temporary list are added only when present, so callers should
     * treat those keys as optional.
     */
    override fun finish() {
        val intent = intent
        val bundle = Bundle()
        bundle.putParcelable(KEY_UPDATE_SELECTED_CARD, sharedViewModel.cardSelected)
        bundle.putParcelable(KEY_UPDATE_DEFAULT_CARD, sharedViewModel.cardUpdatedIsDefault.value)
        if (sharedViewModel.deletedCardsIDs.isNotEmpty())
            bundle.putStringArrayList(KEY_CARD_DELETED, sharedViewModel.deletedCardsIDs)

        sharedViewModel.tempCardList.value?.let {
            bundle.putParcelableArrayList(
                KEY_UPDATE_TEMP_CARD_LIST,
                ArrayList(it)
            )
        }
        // Reuses the intent the activity was started with, so the launch extras (card list, flags,
        // price) travel back alongside the result keys.
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    override fun onBackPress() {
    }


}
