/*
 * Shows the user's saved payment cards, lets them switch into an edit mode to choose a default
 * card or delete one, and opens the add-card screen. The list is fetched from
 * PaymentMethodsViewModel on every resume, sorted so the default card comes first, then given to
 * the adapter and copied into PaymentCardSharedViewModel, which Koin scopes to the activity so
 * other screens see the same data. Edit mode follows showEditBtn, whose observer swaps the button
 * row and sets the adapter's editCase flag. Setting a default or deleting a card goes through the
 * view model, which then refetches the list and leaves edit mode with changeScreenStatus.
 */
package com.renvonex.the_chefz.ui.home.profile

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.PaymentCardItem
import com.renvonex.the_chefz.databinding.FragmentPaymentCardsBinding
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.payment.add_card.AddPaymentCardFragment
import com.renvonex.the_chefz.ui.payment.cards.PaymentCardSharedViewModel
import com.renvonex.the_chefz.ui.payment.cards.PaymentMethodsAdapter
import com.renvonex.the_chefz.ui.payment.cards.PaymentMethodsViewModel
import com.renvonex.the_chefz.utils.extentions.replaceFragment
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.show
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentCardsFragment :
    BaseFragment<FragmentPaymentCardsBinding>(FragmentPaymentCardsBinding::inflate) {
    internal val viewModel: PaymentMethodsViewModel by viewModel()
    internal val sharedViewModel: PaymentCardSharedViewModel by sharedViewModel()
    private var adapter: PaymentMethodsAdapter? = null

    override fun setUp() {}
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These shared flags are set on every view creation, before any listener can open
        // AddPaymentCardFragment, so values written by another screen using the same shared view
        // model don't carry over into the add-card flow started here.
        sharedViewModel.isVerifyCard = true
        sharedViewModel.onlyAcceptCreditCard = false
        sharedViewModel.onlyAcceptMada = false
        setupRecycler()
        listener()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Refetching in onResume means that coming back from AddPaymentCardFragment through the
        // back stack shows the newly added card.
        viewModel.getCardListFromApi()
    }

    override fun onAvailableNetwork() {}
    override fun listeners() {}
    private fun listener() {
        binding.tvEditPayments.setOnClickListener {
            viewModel.changeScreenStatus()
        }
        binding.tvCancelPayments.setOnClickListener {
            viewModel.changeScreenStatus()
        }
        binding.tvAddNewCard.setOnClickListener {
            replaceFragment(AddPaymentCardFragment.newInstance())
        }

        binding.arrowBackCard.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    private fun setupRecycler() {
        binding.rvPaymentMethods.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The adapter starts empty; the methodsListLiveData observer replaces its items once the
        // fetch returns.
        adapter = PaymentMethodsAdapter(arrayListOf(),
            ::itemClicked, showSelectLabel = false, alwaysShowDefault = true)
        binding.rvPaymentMethods.adapter = adapter
    }

    private fun observeViewModel() {
        viewModel.methodsListLiveData.observe(viewLifecycleOwner) { list ->
            // Default card first
            val newList =
                ArrayList(list.sortedWith { o1, o2 -> compareValues(o2.isDefault == 1, o1.isDefault == 1) })

            // The edit button needs both a non-empty list and edit mode being off; with no cards
            // there is nothing to edit.
            binding.tvEditPayments?.visibility =
                if (list.isNotEmpty() && viewModel.showEditBtn.value == true) View.VISIBLE else View.GONE
            adapter?.items = newList
            adapter?.notifyDataSetChanged()
            hideProgress()

            val defaultCard = newList.firstOrNull { it.isDefault == 1 }
            // Publishing the default card also fires this fragment's cardUpdatedIsDefault
            // observer, which rewrites the isDefault flags on the same items.
            sharedViewModel.cardUpdatedIsDefault.value = defaultCard
            sharedViewModel.tempCardList.value = newList
        }

        viewModel.mLoadData.observe(viewLifecycleOwner) { loading ->
            if (loading) { showProgress() } else { hideProgress() }
        }

        viewModel.error.observe(viewLifecycleOwner) { error ->
            context?.let {
                MyDialogHelper(it).apply {
                    message = error
                    confirmText = R.string.ok
                }.create()
            }?.show()
        }

        viewModel.showEditBtn.observe(viewLifecycleOwner) { state ->
            adapter?.let {
                // editCase is the inverse of showEditBtn: while the Edit button is visible, the
                // list is not in edit mode.
                it.editCase = !state
                it.notifyDataSetChanged()
            }
            if (state) {
                binding.tvEditPayments.show()
                binding.tvCancelPayments.hide()
                binding.tvAddNewCard.show()
            } else {
                binding.tvEditPayments.hide()
                binding.tvCancelPayments.show()
                binding.tvAddNewCard.hide()
            }
        }

        sharedViewModel.cardDeleted.observe(viewLifecycleOwner) { id ->
            adapter?.let { it ->
                val item = it.items.filter { item-> item.id == id }
                // The row is removed locally right away, before the refetch that follows a
                // deletion replaces the list.
                it.items.remove(item.first())
                it.notifyDataSetChanged()
            }

        }
        sharedViewModel.cardUpdatedIsDefault.observe(viewLifecycleOwner) { id ->
            id?.let { defaultId ->
                adapter?.items?.forEach {
                    // Matching by id leaves exactly one card with isDefault set to 1 if the id is
                    // in the list, and none otherwise.
                    it.isDefault = if (it.id == defaultId.id) 1 else 0
                }
                adapter?.notifyDataSetChanged()
            }

        }

        viewModel.editDefaultLiveData.observe(viewLifecycleOwner) {
            // After the default card is changed, the list is reloaded, the shared copy is updated,
            // and the screen leaves edit mode.
            viewModel.getCardListFromApi(
                 onSuccess = { list ->
                    sharedViewModel.tempCardList.postValue(list)
                    viewModel.changeScreenStatus()
                }
            )
        }

        viewModel.editDefaultErrorLiveData.observe(viewLifecycleOwner) { errorMessage ->
            context?.let {
                MyDialogHelper(it).apply {
                    message = errorMessage
                    confirmText = R.string.ok
                }.create()
            }?.show()
        }

        viewModel.deleteCardErrorLiveData.observe(viewLifecycleOwner) { errorMessage ->
            context?.let {
                MyDialogHelper(it).apply {
                    message = errorMessage
                    confirmText = R.string.ok
                }.create()
            }?.show()
        }
    }

    private fun showProgress() {
        binding.progressBar.show()
    }

    private fun hideProgress() {
        binding.progressBar.hide()
    }

    /**
     * viewId identifies which child view in the row was tapped; only the check icon and the remove
     * button trigger any action.
     */
    internal fun itemClicked(viewId: Int, edit: Boolean, item: PaymentCardItem) {
        when (viewId) {
            R.id.ivCheckPayment -> {
                viewModel.editCardDefault(item.id)
            }

            R.id.removeBTN -> {
                context?.let {
                    MyDialogHelper(it).apply {
                        message = getString(R.string.delete_payment_card_warning_msg)
                        confirmText = R.string.yes
                        cancelText = R.string.no
                        confirmClickListener {
                            // This callback runs only after the delete call succeeds. It first
                            // marks the card as deleted so the row disappears, then records its id
                            // in the shared list, then reloads the cards and leaves edit mode.
                            viewModel.deleteCard(item.id){
                                sharedViewModel.cardDeleted.value = item.id
                                sharedViewModel.deletedCardsIDs.add(item.id)
                                viewModel.getCardListFromApi(
                                    onSuccess = { list ->
                                        sharedViewModel.tempCardList.postValue(list)
                                        viewModel.changeScreenStatus()
                                    })
                            }
                        }
                        // Choosing No only closes the dialog; the card and edit mode stay as they
                        // were.
                        cancelClickListener { dialog?.dismiss() }
                    }.create()
                }?.show()

            }

        }
    }
}
