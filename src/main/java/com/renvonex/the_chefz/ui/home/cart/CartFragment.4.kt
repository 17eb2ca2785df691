package com.renvonex.the_chefz.ui.home.cart

import android.text.Spanned
import android.text.SpannedString
import android.view.View
import androidx.core.text.HtmlCompat
import com.google.android.gms.maps.OnMapReadyCallback
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.api.DataResponse
import com.renvonex.the_chefz.databinding.FragmentCartBinding
import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.MyCartResponse
import com.renvonex.the_chefz.model.cart.addToCartRequest.myCart.UpdateCartResponse
import com.renvonex.the_chefz.model.estimate.EstimateResponse
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.utils.extentions.isTomorrow
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Cart screen. The handlers below keep the stored cart count, the delivery-discount banner and the
 * estimated-time card in step with server replies.
 */
class CartFragment : BaseFragment<FragmentCartBinding>(), CartRecyclerAdapter.OnCartItemClick, OnMapReadyCallback {

    lateinit var cartRecyclerAdapter: CartRecyclerAdapter
    private lateinit var data: MyCartResponse

    /**
     * These handlers are static and get the fragment and binding passed in, so each call works on
     * the instance it is given.
     */
    companion object {
        private fun handleCartResponse(
            fragment: CartFragment,
            binding: FragmentCartBinding,
            resp: DataResponse
        ) {
            // A successful reply with an empty adapter means the last item was removed. The count
            // is zeroed, the delivery and time sections are hidden, and the screen leaves the back
            // stack.
            if (resp.success && fragment.cartRecyclerAdapter.listOfData.size == 0) {
                fragment.prefsDao.cartItemCount = 0
                binding.layoutDelivery.visibility = View.GONE
                binding.includeTimeCard.root.visibility = View.GONE
                fragment.activity?.supportFragmentManager?.popBackStack()
            } else {
                // In every other case, including a failed reply, the stored count follows the
                // adapter's item count.
                fragment.prefsDao.cartItemCount = fragment.cartRecyclerAdapter.itemCount
                fragment.apply {
                    (resp.item as UpdateCartResponse?)?.let { resp ->
                        homeViewModel.refreshChefData.postValue(true)
                        resp.promotionEncourageMessages?.let {
                            setDeliveryDiscountAmount(it.remainingAmount ?: "", it.messageAmountToGetDeliveryDiscount, it.percentage)
                        }
                    }
                }
            }

        }

        /**
         * `result.first` false means the update failed, so only the generic error dialog is shown
         * and the discount banner keeps its old values.
         */
        private fun handleCartUpdate(fragment: CartFragment, binding: FragmentCartBinding, result: Pair<Boolean, UpdateCartResponse?>) {
            if (!result.first) {
                fragment.context?.let {
                    MyDialogHelper(it).apply {
                        setMessage(
                            fragment.resources.getString(R.string.error_general)
                        )
                        setConfirmText(R.string.ok)
                    }.create()
                }?.show()
            } else {
                fragment.apply {
                    homeViewModel.refreshChefData.postValue(true)
                    result.second?.let { resp ->
                        resp.promotionEncourageMessages?.let {
                            setDeliveryDiscountAmount(it.remainingAmount ?: "", it.messageAmountToGetDeliveryDiscount, it.percentage)
                        }
                    }
                }
            }
            // The spinner is hidden on both outcomes.
            binding.progressbar.visibility = View.GONE
        }

        private fun handleEstimateResponse(fragment: CartFragment, binding: FragmentCartBinding, it: DataResponse) {
            if (it.success) {
                // This is set when the schedule action asked for the estimate. It is cleared first
                // so the next estimate updates the time card instead of reopening the picker.
                if (fragment.viewModel.isScheduledClicked) {
                    fragment.viewModel.isScheduledClicked = false
                    binding.progressbar.visibility = View.GONE

                    val resp = it.item as EstimateResponse?

                    resp?.data?.fastestTimeWithBuffer.let { fastestTimeWithBuffer ->
                        if (resp != null && resp.data != null && fastestTimeWithBuffer != null) {
                            fragment.openDateTimePicker(resp.data?.fastestTimeWithBuffer)
                        } else {
                            // This fallback reads the cart's own fastest time, so `data` must
                            // already be set here or the lateinit read throws.
                            fragment.openDateTimePicker(fragment.data.data?.fastestTimeWithBuffer)
                        }
                    }
                } else {
                    val timeCard = binding.includeTimeCard

                    var spannedString: Spanned?
                    var estimatedArrivalDate: String?
                    var estimatedArrivalDetails: String

                    binding.progressbar.visibility = View.GONE

                    // The pattern and locale must match the server's `estimatedArrivalDate`,
                    // because today is detected by string equality below.
                    val currentDate = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(Date())
                    // The warning shows once per response object, because `handled` is set true
                    // after the card is filled.
                    if (it.item != null && !(it.item as EstimateResponse).handled) {
                        fragment.showEstimateTimeWarning(it.item as EstimateResponse)
                    }
                    (it.item as EstimateResponse?)?.data?.estimatedArrivalDate.isNullOrEmpty().let loop@{ f ->
                        if (f) {
                            // With no date, only the bare arrival time is shown, and the date
                            // branches are skipped.
                            spannedString =
                                SpannedString(
                                    fragment.getString(R.string.your_order_will_be_ready_by_) + " " + (it.item as EstimateResponse?)?.data?.estimatedArrivalTime
                                )
                            fragment.estimatedTimeValue = spannedString
                            timeCard.estimatedTimeText.text = fragment.estimatedTimeValue
                            return@loop
                        }
                        if ((it.item as EstimateResponse?)?.data?.estimatedArrivalDate == currentDate) {
                            // Delivery method "2" shows a single end time. Other methods show a
                            // from–to range.
                            if (fragment.deliveryMethod == "2") {
                                estimatedArrivalDetails =
                                    (it.item as EstimateResponse?)?.data?.estimatedArrivalDetails?.toTime
                                        ?: ""
                                spannedString = HtmlCompat.fromHtml(
                                    fragment.getString(
                                        R.string.your_order_will_be_readyy_now_by,
                                        estimatedArrivalDetails
                                    ), HtmlCompat.FROM_HTML_MODE_COMPACT
                                )
                                fragment.estimatedTimeValue = spannedString
                                timeCard.estimatedTimeText.text = fragment.estimatedTimeValue
                            } else {
                                val estimatedArrivalDetailsFrom =
                                    (it.item as EstimateResponse?)?.data?.estimatedArrivalDetails?.fromTime
                                        ?: ""
                                estimatedArrivalDetails =
                                    (it.item as EstimateResponse?)?.data?.estimatedArrivalDetails?.toTime
                                        ?: ""
                                spannedString = HtmlCompat.fromHtml(
                                    fragment.getString(
                                        R.string.estimate_time_today,
                                        estimatedArrivalDetailsFrom,
                                        estimatedArrivalDetails
                                    ), HtmlCompat.FROM_HTML_MODE_COMPACT
                                )
                                fragment.estimatedTimeValue = spannedString
                                timeCard.estimatedTimeText.text = fragment.estimatedTimeValue
                            }
                        } else {
                            (it.item as EstimateResponse?)?.data?.estimatedArrivalDate?.let { item ->
                                if (SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(
                                        (it.item as EstimateResponse).data?.estimatedArrivalDate
                                    )?.isTomorrow() == true
                                ) {
                                    // Tomorrow with method "2" uses `estimatedArrivalTime`, not
                                    // the end time from `estimatedArrivalDetails`.
                                    if (fragment.deliveryMethod == "2") {
                                        estimatedArrivalDetails =
                                            (it.item as EstimateResponse?)?.data?.estimatedArrivalTime
                                                ?: ""
                                        spannedString =
                                            HtmlCompat.fromHtml(
                                                fragment.getString(
                                                    R.string.your_order_will_be_ready_tomorrow_by,
                                                    estimatedArrivalDetails
                                                ),
                                                HtmlCompat.FROM_HTML_MODE_COMPACT
                                            )
                                        fragment.estimatedTimeValue = spannedString
                                        timeCard.estimatedTimeText.text = fragment.estimatedTimeValue
                                    } else {
                                        val estimatedArrivalDetailsFrom =
                                            (it.item as EstimateResponse?)?.data?.estimatedArrivalDetails?.fromTime
                                                ?: ""
                                        estimatedArrivalDetails =
                                            (it.item as EstimateResponse?)?.data?.estimatedArrivalDetails?.toTime
                                                ?: ""
                                        spannedString = HtmlCompat.fromHtml(
                                            fragment.getString(
                                                R.string.estimate_time_tomorrow,
                                                estimatedArrivalDetailsFrom,
                                                estimatedArrivalDetails
                                            ), HtmlCompat.FROM_HTML_MODE_COMPACT
                                        )
                                        fragment.estimatedTimeValue = spannedString
                                        timeCard.estimatedTimeText.text = fragment.estimatedTimeValue
                                    }
                                    // This skips the future-date text below. A date that is
                                    // neither today nor tomorrow falls through to it.
                                    return@loop
                                }
                            }
                            // This reformats the server date from dd-MM-yyyy to dd/MM/yyyy for
                            // display. A date in any other form makes `parse` throw.
                            val estimatedArrivalDate1 =
                                SimpleDateFormat(
                                    "dd/MM/yyyy",
                                    Locale.ENGLISH
                                ).format(
                                    SimpleDateFormat(
                                        "dd-MM-yyyy",
                                        Locale.ENGLISH
                                    ).parse((it.item as EstimateResponse?)?.data?.estimatedArrivalDate)
                                )
                            // Despite its name, this holds the start time of the window, not a
                            // date.
                            estimatedArrivalDate =
                                (it.item as EstimateResponse?)?.data?.estimatedArrivalDetails?.fromTime
                                    ?: ""
                            // This local shadows the outer `estimatedArrivalDetails` and only
                            // feeds the future-date string.
                            val estimatedArrivalDetails =
                                (it.item as EstimateResponse?)?.data?.estimatedArrivalDetails?.toTime
                                    ?: ""
                            spannedString = HtmlCompat.fromHtml(
                                fragment.getString(
                                    R.string.estimate_time_future,
                                    estimatedArrivalDate1,
                                    estimatedArrivalDate,
                                    estimatedArrivalDetails
                                ), HtmlCompat.FROM_HTML_MODE_COMPACT
                            )
                            fragment.estimatedTimeValue = spannedString
                            timeCard.estimatedTimeText.text = fragment.estimatedTimeValue
                        }
                    }
                    // A successful non-scheduled reply must carry an `EstimateResponse`; a null
                    // item fails this non-null cast.
                    fragment.time = it.item as EstimateResponse
                    (it.item as EstimateResponse?)?.handled = true
                }
            } else {
                if (it != null) {
                    // Code 10 keeps the spinner showing while the activity is alive, and the reply
                    // is otherwise ignored.
                    if (it.code == 10 && !fragment.requireActivity().isFinishing) {
                        binding.progressbar.visibility = View.VISIBLE
                    } else {
                        // Any other failure clears the schedule flag, so a later success updates
                        // the card instead of opening the picker.
                        fragment.viewModel.isScheduledClicked = false
                        binding.progressbar.visibility = View.GONE

                        (it.item as EstimateResponse?)?.let { item ->
                            item.status_message?.let { msg ->
                                fragment.context?.let { context ->
                                    MyDialogHelper(context).apply {
                                        // The dialog appears only when the failed reply carries an
                                        // item with a status message.
                                        setMessage(msg)
                                        setConfirmText(R.string.ok_)
                                    }.create()
                                }?.show()
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * The last estimate that filled the time card.
     */
    private var time: EstimateResponse? = null
    /**
     * Compared with "2" to choose between a single end time and a from–to range.
     */
    private var deliveryMethod: String? = null
    /**
     * The last text put on the time card.
     */
    private var estimatedTimeValue: Spanned? = null
}
