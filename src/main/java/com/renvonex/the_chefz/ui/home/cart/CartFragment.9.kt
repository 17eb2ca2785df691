package com.renvonex.the_chefz.ui.home.cart

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.OnMapReadyCallback
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.FragmentCartBinding
import com.renvonex.the_chefz.model.cart.addToCartRequest.RequestChefAvailabilityFailure
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.utils.hide
import com.renvonex.the_chefz.utils.show

class CartFragment : BaseFragment<FragmentCartBinding>(), CartRecyclerAdapter.OnCartItemClick,
    OnMapReadyCallback {
    private var deliveryMethod: String? = null
    private var showDriverCall = false
    /**
     * With a null failure nothing is shown and the progress bar is left as it was.
     */
    private fun dateAndTimeChefWork(
        it: RequestChefAvailabilityFailure?,
        statusMessage: String
    ) {

        var dayWork = ""
        var dayOFF =""
        if (it != null) {
            // If either bound is missing the hours are left out, and the shorter dialog below is
            // used.
            val minutes = if (it.fromTime == null || it.toTime == null) {
                ""
            }
            else {
                 "(" + it.fromTime + "-" + it.toTime+")"
            }
            // Expects availabilities to hold at least seven entries, since indices 0 to 6 are read
            // regardless of its size; a shorter list throws on get.
            for (i in 0..6) {
                // A null status counts as a day off, and a day value outside 1 to 7 lands in
                // neither list.
                if (it.availabilities?.get(i)?.status != null && it.availabilities?.get(i)?.status == true) {
                    when (it.availabilities?.get(i)?.day) {
                        1 -> dayWork =dayWork +getString(R.string.Monday) + " - "
                        2 -> dayWork =dayWork +getString(R.string.Tuesday) + " - "
                        3 -> dayWork =dayWork +getString(R.string.Wednesday) + " - "
                        4 -> dayWork =dayWork +getString(R.string.Thusday) + " - "
                        5 -> dayWork =dayWork +getString(R.string.Friday) + " - "
                        6 -> dayWork =dayWork +getString(R.string.Saturday) + " - "
                        7 -> dayWork =dayWork + getString(R.string.Sunday) + " - "
                    }
                }
                else{
                    when (it.availabilities?.get(i)?.day) {
                        1 -> dayOFF =dayOFF +getString(R.string.Monday) + " - "
                        2 -> dayOFF =dayOFF +getString(R.string.Tuesday) + " - "
                        3 -> dayOFF =dayOFF +getString(R.string.Wednesday) + " - "
                        4 -> dayOFF =dayOFF +getString(R.string.Thusday) + " - "
                        5 -> dayOFF =dayOFF +getString(R.string.Friday) + " - "
                        6 -> dayOFF =dayOFF +getString(R.string.Saturday) + " - "
                        7 -> dayOFF =dayOFF + getString(R.string.Sunday) + " - "
                    }
                }
            }
            // drop the trailing " - " separator
            if (dayWork.trim().length>0){
                // The cut uses the trimmed length on the untrimmed string, so "Monday - Friday - "
                // (trimmed length 16) becomes "Monday - Friday " and keeps one trailing space.
                if (dayWork.trim()[dayWork.trim().length-1]=='-'){
                    dayWork = dayWork.substring(0,dayWork.trim().length-1)
                }

            }
            if (dayOFF.trim().length>0){

                if (dayOFF.trim()[dayOFF.trim().length-1]=='-'){
                    dayOFF = dayOFF.substring(0,dayOFF.trim().length-1)
                }

            }
            if (minutes.isEmpty()){
                // When the fragment has no context no dialog appears, but the progress bar is
                // still hidden.
                val baseDialog: AlertDialog? = context?.let {
                    val baseDialogBuilder = MyDialogHelper(it)
                    baseDialogBuilder.setMessage(  getString(R.string.word_day)+"\t"+dayWork+"\n"+getString(R.string.off_day)+"\t"+dayOFF)
                    baseDialogBuilder.setConfirmText(R.string.ok)
                    baseDialogBuilder.create()
                }
                baseDialog?.show()
                binding?.progressbar?.visibility = View.GONE
            }
            else
            {
                val baseDialog: AlertDialog? = context?.let {
                    val baseDialogBuilder = MyDialogHelper(it)
                    baseDialogBuilder.setMessage(  getString(R.string.work_hours)+"\t"+minutes+"\n"+getString(R.string.word_day)+"\t"+dayWork+"\n"+getString(R.string.off_day)+"\t"+dayOFF)
                    baseDialogBuilder.setConfirmText(R.string.ok)
                    baseDialogBuilder.create()
                }
                baseDialog?.show()
                binding?.progressbar?.visibility = View.GONE
            }
        }
    }
    private fun setNextToCheckoutEnabled(enabled: Boolean) {
        binding?.nextToCheckOut?.apply {
            isEnabled = enabled
            isClickable = enabled
            // Both states share one background, so only the alpha of 0.5 marks the button as
            // disabled.
            setBackgroundResource(R.drawable.dark_lavender_shape_corner_10dp)
            alpha = if (enabled) 1.0f else 0.5f
        }
    }

    private fun showDeliveryTab() {
        context?.let {
            binding?.let { binding ->

                binding.includeTimeCard.tvDeliveryOrPickupTime.text = getString(R.string.delivery_time)
                binding.tvDeliveryTo.text = getString(R.string.deliver_to)
                binding.tvDelivery.background = ContextCompat.getDrawable(it, R.drawable.aval_selected_18)
                binding.tvPickUp.background = null
                binding.tvDelivery.setTextColor(ContextCompat.getColor(it, R.color.white))
                binding.tvPickUp.setTextColor(ContextCompat.getColor(it, R.color.twilightlavender))
                deliveryMethod = "1"

                binding.includeTimeCard.llBranchInfo.hide()
                binding.deliveryDiscountGroup.show()
                binding.carDetailsCardView.hide()

                binding.layoutDelivery.show()
                binding.carDetailsCardView.hide()

                viewModel.setUserSelectedPickedTab(false)
                homeViewModel.locationTimeData.setDeliveryTypeToDelivery()
                // The driver-calls card is only ever shown here; when showDriverCall is false its
                // visibility is left unchanged.
                if (showDriverCall) {
                    binding.enableDriverCallsCV.show()
                    binding.includeTimeCard.lineView.hide()
                }
            }
        }
    }

}
