/*
 * Shows one reservation's details. The view model loads the reservation using the id and type read
 * from the fragment arguments, and the result is bound into the layout. Cancel and edit actions
 * appear according to the flags on the loaded model. A confirmed cancel goes to the view model,
 * and its result triggers a reload and the host's removal callback, with a refund alert first when
 * a positive refunded amount comes back. A load error shows a dialog that leaves the screen, while
 * errors posted to mErrorText show a plain dialog.
 */
package com.renvonex.the_chefz.ui.home.orders.reservations.details

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.FragmentReservationDetailsBinding
import com.renvonex.the_chefz.model.ReservationDetailsModel
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.reservation.details.ReservationActivity
import com.renvonex.the_chefz.utils.extentions.doubleValue
import com.renvonex.the_chefz.utils.extentions.gone
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.intValue
import com.renvonex.the_chefz.utils.extentions.longValue
import com.renvonex.the_chefz.utils.extentions.loadImageGlide
import com.renvonex.the_chefz.utils.extentions.navigateToLocation
import com.renvonex.the_chefz.utils.extentions.reservationStatusTextViewColor
import com.renvonex.the_chefz.utils.extentions.show
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Locale

class MyReservationDetailsFragment :
    BaseFragment<FragmentReservationDetailsBinding>(FragmentReservationDetailsBinding::inflate) {

    private val viewModel by viewModel<MyReservationDetailsViewModel>()
    /**
     * Last loaded reservation. It stays null until the first successful load, and bindViews reads
     * it.
     */
    var item: ReservationDetailsModel? = null
    /**
     * Set by the host. It is invoked once per cancel result, just after the reload request, or
     * after the refund alert is confirmed.
     */
    var shouldRemoveItemFromList: (() -> Unit)? = null

    companion object {
        /**
         * Arguments are attached only when id parses as an Int, and type is stored even if null.
         * For example, "42" gives id 42, while "abc" or null leaves no arguments, so resId reads 0
         * and resType reads null.
         */
        fun newInstance(id: String?, type: String?): MyReservationDetailsFragment {
            val fragment = MyReservationDetailsFragment()
            id?.toIntOrNull()?.let {
                val bundle = bundleOf("id" to it, "type" to type)
                fragment.arguments = bundle
            }
            return fragment
        }
    }

    override fun setUp() {}

    override fun listeners() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // observeViewModel also starts the first load through getData, so the request is sent as
        // soon as the view exists.
        observeViewModel()
        setListeners()
    }

    override fun onAvailableNetwork() {

    }

    private fun observeViewModel() {
        getData()
        // mLoading only drives the shimmer. Hiding the main card is handled by getReservation's
        // own onLoading callback.
        viewModel.mLoading.observe(viewLifecycleOwner) { shimmer(it) }
        viewModel.mCancelReservationResult.observe(viewLifecycleOwner) { data ->
            if (data != null && data.hasRefundedAmount() && (data.refundedAmount.doubleValue() > 0.0)) {
                context?.let {
                    MyDialogHelper(it).apply {
                        message = getString(R.string.amount_return_to_wallet_alert, data.refundedAmount)
                        confirmText = R.string.ok
                        confirmClickListener {
                            dialog?.dismiss()
                            getData()
                            shouldRemoveItemFromList?.invoke()
                        }
                    }.create()
                }?.show()
            } else {
                getData()
                shouldRemoveItemFromList?.invoke()
            }
        }
        viewModel.mErrorText.observe(viewLifecycleOwner) { message ->
            context?.let {
                MyDialogHelper(it).apply {
                    // A null message falls back to the general error string.
                    this.message = message ?: getString(R.string.error_general)
                    confirmText = R.string.ok
                }.create()
            }?.show()
        }
    }

    /**
     * On success, the model's reservationId is overwritten with resId from the arguments before
     * binding, so later edits carry that id.
     */
    private fun getData() {
        viewModel.getReservation(
            resId,
            resType.orEmpty(),
            onSuccess = {
                this.item = it
                this.item?.reservationId = resId
                bindViews()
            },
            onError = { message ->
                context?.let {
                    MyDialogHelper(it).apply {
                        this.message = message ?: getString(R.string.something_went_wrong_try_again_late)
                        confirmText = R.string.ok
                        confirmClickListener {
                            // Confirming a load error leaves the screen by popping the activity's
                            // back stack.
                            activity?.supportFragmentManager?.popBackStack()
                        }
                    }.create()
                }?.show()
            },
            onLoading = {
                shimmer(it)
                if (it) binding.mainCard.hide() else binding.mainCard.show()
            }
        )
    }

    private fun shimmer(start: Boolean) {
        // shimmerHolder is a nullable binding field, so both visibility and animation calls are
        // skipped when it is null.
        binding.shimmerHolder?.isVisible = start
        if (start) binding.shimmerHolder?.startShimmer() else binding.shimmerHolder?.stopShimmer()
    }

    private fun setListeners() {
        binding.arrowBack.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindViews() {
        item?.let { item ->
            item.coverUrl?.let {
                binding.ivCoverImg?.let { iv ->
                    Glide.with(iv)
                        .load(it)
                        .transform(RoundedCorners(context?.resources?.getDimension(R.dimen._8sdp)?.toInt() ?: 0))
                        .into(iv)
                }
            }

            item.qrCodeLink?.let {
                binding.ivQRCode.loadImageGlide(it)
            }
            binding.tvResName.text = item.restaurantName
            binding.tvPersons.text = item.persons
            // The persons and time rows get the same condition, resType != "event".
            binding.personsFrameLayout.gone(resType != "event")
            binding.timeFrameLayout.gone(resType != "event")
            binding.tvTime.text = item.time
            binding.tvResNo.text = item.reservationNumber
            binding.tvStatus.text = item.status.orEmpty()
            // The price string is followed by two spaces and the currency label.
            binding.tvPrice.text = item.price + "  " + getString(R.string.sar)
            binding.tvLine.text = item.line?.name.orEmpty()
            binding.lineFrameLayout.gone(!item.line?.name.isNullOrEmpty())
            // kidsCount is a string, compared numerically through intValue with 0 passed in.
            binding.kidsFrameLayout.gone(item.kidsCount.intValue(0) > 0)
            binding.tvKids.text = item.kidsCount
            // persons and guestNormal are compared as strings. For example, persons "4" and
            // guestNormal "3" put "3" in tvAdults and pass true to gone.
            if (item.persons != item.guestNormal) {
                binding.tvAdults.text = item.guestNormal
                binding.adultsFrameLayout.gone(true)
            } else {
                binding.adultsFrameLayout.gone(false)
            }
            binding.tvReservationHint.text = item.reservationHint.orEmpty()
            binding.tvReservationHint.gone(!item.reservationHint.isNullOrEmpty())

            // An empty or null date leaves tvDate's existing text unchanged.
            item.date?.let {
                if (it.isNotEmpty())
                    binding.tvDate.text = getFormattedDate(it)
            }
            context?.let {
                with(binding.tvStatus) {
                    setTextColor(reservationStatusTextViewColor(item.statusCode.orEmpty()))
                }
            }

            // When edit is also allowed, the cancel button switches to pr text on white; cancel
            // alone uses white text on pr.
            if (this.item?.canCancel == true) {
                binding.btnsLayout.show()
                binding.BtnCancelReservation.show()
                binding.BtnCancelReservation.setTextColor(ContextCompat.getColor(requireContext(),if (this.item?.canEdit == true) R.color.pr else R.color.white))
                binding.BtnCancelReservation.setBackgroundColor(ContextCompat.getColor(requireContext(),if (this.item?.canEdit == true) R.color.white else R.color.pr))
                binding.BtnCancelReservation.setOnClickListener {
                    // The listener captures the item from this binding pass.
                    showCancelReservationConfirmation(item)
                }
            } else {
                binding.BtnCancelReservation.hide()
            }
            if (this.item?.canEdit == true) {
                binding.btnsLayout.show()
                binding.BtnEditReservation.show()
                // With both actions shown, the shorter "edit" label is used; otherwise the full
                // edit label is used.
                binding.BtnEditReservation.text = resources.getString(
                    if (this.item?.canCancel == true) R.string.edit
                    else R.string.edit_reservation_text
                )
                binding.BtnEditReservation.setOnClickListener {
                    // resId is set on the item again before the whole item is handed to
                    // ReservationActivity as data.
                    this.item?.reservationId = resId
                    ReservationActivity.startActivity(
                        requireActivity(),
                        this.item?.restaurantId.longValue(),
                        this.item?.minGuestNumber,
                        this.item?.maxGuestNumber,
                        data = this.item
                    )
                }
            } else {
                binding.BtnEditReservation.hide()
            }

            binding.ivLocationOpen.setOnClickListener {
                requireActivity().navigateToLocation("${item.latitude}", "${item.longitude}")
            }
        }
    }

    private fun showCancelReservationConfirmation(reservationItem: ReservationDetailsModel) {
        context?.let {
            MyDialogHelper(it).apply {
                icon = R.drawable.ic_booked
                message = getString(R.string.cancel_reservation_confirmation_msg, reservationItem.restaurantName)
                cancelText = R.string.back
                confirmText = R.string.cancel_reservation
                confirmClickListener {
                    // Only the id is sent; the outcome arrives through the
                    // mCancelReservationResult observer.
                    viewModel.cancelReservation(resId)
                    dialog?.dismiss()

                }
            }.create()
        }?.show()
    }

    /**
     * Parses a yyyy-MM-dd string in English and re-formats it as "dd MMMM yyyy" in the first
     * configured locale, so month names follow the device language. It returns an empty string
     * when there is no context.
     */
    private fun getFormattedDate(dateStr: String): String {
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(dateStr)
        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            // API 24 and later read the locale list, while older versions read the single locale
            // field.
            context?.resources?.configuration?.locales?.get(0)
        else
            context?.resources?.configuration?.locale
        return locale?.let { SimpleDateFormat("dd MMMM yyyy", it).format(date) } ?: ""
    }

    /**
     * Read from arguments on each access; missing arguments, or a missing key in Bundle.getInt,
     * give 0.
     */
    private val resId: Int
        get() = arguments?.getInt("id") ?: 0

    /**
     * Null when absent; getData turns null into an empty string before passing it on.
     */
    private val resType: String?
        get() = arguments?.getString("type")
}
