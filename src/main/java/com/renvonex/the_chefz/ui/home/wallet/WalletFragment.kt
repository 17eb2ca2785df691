/*
 * Shows a balance and a paged list of transactions using a view model injected through Koin. On
 * view creation it requests the balance, builds the adapter and its scroll listener, registers the
 * LiveData observers, and then requests the first transactions page. Each page the view model
 * emits is appended to the adapter's item list. When the list is scrolled to its end, the listener
 * adds a progress row and requests another page while page is below maxPage. The view model's
 * loading, page and maxPage values act as the shared paging state.
 */
package com.renvonex.the_chefz.ui.home.wallet

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.FragmentWalletBinding
import com.renvonex.the_chefz.model.wallet.WalletTransaction
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.utils.extentions.doubleValue
import com.renvonex.the_chefz.utils.extentions.hideLoading
import com.renvonex.the_chefz.utils.extentions.isLocaleArabic
import com.renvonex.the_chefz.utils.extentions.showLoading
import org.koin.android.ext.android.inject
import java.util.Locale

class WalletFragment :  BaseFragment<FragmentWalletBinding>(FragmentWalletBinding::inflate) {

    private val walletViewModel: WalletViewModel by inject()
    
    private var adapter: WalletTransactionAdapter? = null

    companion object {
        fun newInstance() = WalletFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        walletViewModel.userBalance()
        setupRecycler()
        observers()
        walletViewModel.getTransactionsHistory()
    }
    
    private fun setupRecycler() {
        // Without a context the adapter stays null, so the observer's safe calls silently drop
        // every page.
        val ctx = context ?: return
        // The list starts empty, and the Arabic-locale flag falls back to false when there is no
        // context.
        adapter = WalletTransactionAdapter(ctx, arrayListOf<WalletTransaction>(), context?.isLocaleArabic() ?: false).also {

            binding.rvTransaction.adapter = it
        }
        binding.rvTransaction.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                // Load the next page once the end of the list is reached
                if (visibleItemCount + firstVisibleItemPosition == totalItemCount && !walletViewModel.loading) {
                    // Requiring a non-empty list keeps paging from starting before the first page
                    // has arrived.
                    val items = adapter?.items?.size ?: 0
                    // With page 2 and maxPage 3 another page is requested; with page 3 the code
                    // falls through and the listener is removed.
                    if (items > 0 && walletViewModel.page < walletViewModel.maxPage) {
                        // The progress row is posted so the adapter changes after this scroll
                        // callback rather than inside it.
                        binding.rvTransaction.post {
                            adapter?.addLoadMoreProgress()
                        }
                        walletViewModel.getTransactionsHistory()
                        return
                    }
                }
                // This check runs on every scroll, so the listener detaches itself once the last
                // page is reached and no further requests follow.
                if (walletViewModel.page >= walletViewModel.maxPage) {
                    binding.rvTransaction.removeOnScrollListener(this)
                }
            }
        })
    }

    private fun observers() {
        walletViewModel.userBalanceLiveData.observe(viewLifecycleOwner) {
            // A credit of 12.5 is shown as "12.50" followed by the sr string, formatted under
            // either the ar or the en locale.
            binding.walletValue?.text = String.format(
                Locale(if (context?.isLocaleArabic() == true) "ar" else "en"),
                "%.2f %s", it.doubleValue(), getString(R.string.sr)
            )
        }
        walletViewModel.progressLiveData.observe(viewLifecycleOwner) {
            if (it) showLoading() else hideLoading()
        }
        walletViewModel.errorLiveData.observe(viewLifecycleOwner) {
            handleResponse(it, false)
        }

        walletViewModel.transactionsLiveData.observe(viewLifecycleOwner) {
            val itemCount = adapter?.itemCount ?: 0
            // The progress row added while scrolling is removed before new items are appended, but
            // only when the list is not empty.
            if (itemCount > 0) {
                adapter?.removeLoadMoreProgress()
            }

            // The start index is read after the row is removed. For example, 10 items plus the row
            // gives 11, which drops to 10, so 5 new items are reported at 10 through 14.
            val startIndex = adapter?.itemCount ?: 0
            adapter?.items?.addAll(it)
            adapter?.notifyItemRangeInserted(startIndex, it.size)
        }
    }

    override fun setUp() {

        binding.arrowBackCard.setOnClickListener {

            activity?.supportFragmentManager?.popBackStack()

        }
    }

    override fun listeners() {
    }

    override fun onAvailableNetwork() {
    }

}
