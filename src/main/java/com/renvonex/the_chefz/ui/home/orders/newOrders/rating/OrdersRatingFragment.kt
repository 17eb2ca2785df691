/*
 * Shows the rating screen for one order and sends the user's chef and dish ratings. The view model
 * is initialized from the fragment arguments in onCreate, and onViewCreated registers the LiveData
 * observers before calling loadItemDetails. Loaded rating data fills the chef header and builds an
 * OrderRatingAdapter over the dishes. The save button checks the star bar and the adapter, then
 * passes a RateOrderRequest to the view model. A success emission either opens a store-review
 * dialog or shows a success message, decided by the ratings and a counter kept in prefsDao.
 */
package com.renvonex.the_chefz.ui.home.orders.newOrders.rating

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.DishesResponseItem
import com.renvonex.the_chefz.data.remote.model.RateDataResponse
import com.renvonex.the_chefz.databinding.FragmentRateOrderBBinding
import com.renvonex.the_chefz.model.order.ChefRating
import com.renvonex.the_chefz.model.order.RateOrderRequest
import com.renvonex.the_chefz.ui.baseB.BaseFragmentB
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.utils.TimeAgo2
import com.renvonex.the_chefz.utils.Utils
import com.renvonex.the_chefz.utils.analytics.AnalyticsScreen
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.show
import org.koin.android.ext.android.inject

class OrdersRatingFragment :
    BaseFragmentB<FragmentRateOrderBBinding, OrdersRatingViewModel>(FragmentRateOrderBBinding::inflate) {


    override val viewModel: OrdersRatingViewModel by inject()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, so recreating the view does not pass the arguments
        // again.
        viewModel.init(arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeValues()
        viewModel.loadItemDetails()
        binding.buttonSave.setOnClickListener {
            rateOrder()
        }
        binding.arrowBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun observeValues() {
        viewModel.mRatingData.observe(viewLifecycleOwner) {
            binding.itemsView.show()
            setChefViews(it)
            // When dishes is null, the chef header is still filled but no dish list or adapter is
            // created.
            setDishesView(it.dishes ?: return@observe)
        }
        viewModel.mLoading.observe(viewLifecycleOwner) {
            if (it) {
                binding.loading.root.show()
            } else {
                binding.loading.root.hide()
            }
        }

        // A null error text falls back to the generic error string.
        viewModel.mErrorText.observe(viewLifecycleOwner) { errorMsg ->
            handleResponse(errorMsg ?: getString(R.string.error_general), false)
        }

        viewModel.mRatingSuccess.observe(viewLifecycleOwner) {
            // A null success value is ignored.
            checkRatingSuccess(it ?: return@observe)
        }
    }

    // Decides from the stored rating counter whether to ask for a Play Store review.
    private fun checkRatingSuccess(rating: RateOrderRequest) {
        val dishRatings = rating.dishRatings
        var showStoreRating = false
        dishRatings?.apply {
            var count = 0
            if (binding.ratingBar.rating >= 5.0) {
                forEach {
                    // Only the exact string "5.0" counts as a top dish rating.
                    if (it.ratings == "5.0") {
                        count++
                    }
                    // count can equal size only on the last element, and only when every dish
                    // matched. For three dishes all at "5.0", the counter rises by one, for
                    // example from 0 to 1. If the counter is null, plus leaves it null.
                    if (count == size) {
                        prefsDao.ratingcounter = prefsDao.ratingcounter?.plus(1)

                    }
                }
            }

            // && binds tighter than ||, so a counter of 5 is enough on its own. The counter is
            // read after the increment above, and a true result resets it to 0.
            showStoreRating =
                binding.ratingBar.rating >= 5.0 && prefsDao.ratingcounter == 0 && count == size || prefsDao.ratingcounter == 5

            if (showStoreRating) {
                prefsDao.ratingcounter = 0
            }
            // Analytics is logged only when dishRatings is non-null. When it is null,
            // showStoreRating stays false and the success message is shown.
            googleAnalyticsManager.setScreen(
                AnalyticsScreen.RATE_ORDER,
                "Rating value",
                binding.ratingBar.rating.toString()
            )
        }

        if (showStoreRating) {
            showPlayStoreRating()
        } else {
            handleResponse(getString(R.string.rate_success), true, R.drawable.ic_success)
        }


    }

    private fun showPlayStoreRating() {
        val dialog = context?.let {
            MyDialogHelper(it).apply {
                icon = R.drawable.ic_success
                message = getString(R.string.order_rating)
                confirmText = R.string.ok
                confirmClickListener {
                    val whatsUri =
                        Uri.parse("market://details?id=${activity?.packageName}")
                    // Opens this app's store listing, then closes the rating screen.
                    activity?.startActivity(Intent(Intent.ACTION_VIEW, whatsUri))
                    requireActivity().onBackPressed()
                }

            }
        }

        // When there is no context, no dialog is built or shown.
        dialog?.create()?.show()
    }

    private fun rateOrder() {
        binding.tvRateValidations.visibility = View.GONE
        // The adapter is null if no dish list was loaded. In that case dish validation is skipped
        // and dishRatings is sent as null.
        val adapter = binding.rvDishRating.adapter as OrderRatingAdapter?
        if (binding.ratingBar.rating == 0.0f) {
            viewModel.mErrorText.postValue(
                getString(R.string.please_add_rating)
            )
            binding.tvRateValidations.visibility = View.VISIBLE
            return
        }
        if (adapter != null && !adapter.isAllDishesValid()) {
            handleResponse(getString(R.string.you_cannot_add_a_comment_without_rating_the_dish), false)
            return
        }

        val chefRating = ChefRating(
            (binding.ratingBar.rating).toString(),
            binding.editTextReview.text.toString()
        )
        val dishRatings = adapter?.getDishRatingItems()
        viewModel.rateOrder(RateOrderRequest(chefRating, dishRatings))

    }

    private fun setDishesView(dishes: List<DishesResponseItem>) {
        binding.apply {
            rvDishRating.layoutManager = LinearLayoutManager(requireContext())
            // The dishes are copied into a mutable list before they reach the adapter.
            val dishList = mutableListOf<DishesResponseItem>()
            dishList.addAll(dishes)
            rvDishRating.adapter = OrderRatingAdapter(dishList)
        }
    }

    private fun setChefViews(rateData: RateDataResponse) {
        binding.apply {
            Glide.with(ivProfilePic).load(rateData.chefProfilePic).into(ivProfilePic)
            tvChefName.text = rateData.chefName
            // The existing chef rating passes through Utils.arabicToDecimal before parsing. A null
            // or unparsable value leaves the bar at 0f.
            ratingBar.rating =
                Utils.arabicToDecimal(rateData.chefRatting ?: "0").toFloatOrNull()
                    ?: 0f
            rateData.chefRattingDetail?.let {
                binding.textInputLayoutChef.editText?.setText(it)
            }
            // Without order details, the date, status and number views keep their layout values.
            viewModel.mOrderDetails?.let {
                // The delivery date is reformatted from orderDateFormat to dateFormatMM and joined
                // to the delivery time with a space.
                tvOrderDate.text =
                    TimeAgo2.convertDate(
                        it.deliveryDate,
                        requireContext(),
                        TimeAgo2.orderDateFormat,
                        TimeAgo2.dateFormatMM
                    ) + " " + it.deliveryTime
                tvStatus.text = it.orderStatus
                tvOrderNumber.text = it.orderNumber
            }
        }
    }

}
