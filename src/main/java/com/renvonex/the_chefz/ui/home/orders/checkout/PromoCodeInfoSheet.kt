/*
 * Shows one promo code's title, subtitle and list of tips in a bottom sheet that opens fully
 * expanded. The DataItem comes in through the constructor. onViewCreated first attaches a
 * PromoCodeTipsInfoAdapter and then fills the views from the item, and onStart expands the dialog
 * kept from onCreateDialog. A sheet restored from saved state dismisses itself.
 */
package com.renvonex.the_chefz.ui.home.orders.checkout

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.PromocodeInfoBottomSheetBinding
import com.renvonex.the_chefz.model.promoCode.DataItem

class PromoCodeInfoSheet(val itemInfo: DataItem = DataItem()) : BottomSheetDialogFragment() {

    var binding: PromocodeInfoBottomSheetBinding? = null

    private lateinit var dialog: BottomSheetDialog

    private var promoCodeTipsInfoAdapter: PromoCodeTipsInfoAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system (the screen turned, or the app came back after being killed), the
        // sheet no longer has what it was made with, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.promocode_info_bottom_sheet,
            container,
            false
        )
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Kept so onStart can reach the sheet's behavior; onCreateDialog runs before onStart, so
        // the lateinit field is set by then.
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before initView, which may submit tips to it.
        initAdapter()
        initView()
    }

    private fun setFullScreen() {
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.setCancelable(true)
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    private fun initView() {
        binding?.apply {
            // Without a context the views are left unfilled.
            if (context != null) {
                title.text = itemInfo.title
                subTitle.text = itemInfo.subTitle
                itemInfo.promoCodeInfo?.let { submitPromoCodeTipsToAdapter(it) }
            }
        }
    }

    private fun initAdapter() {
        promoCodeTipsInfoAdapter = PromoCodeTipsInfoAdapter()
        binding?.recycler?.adapter = promoCodeTipsInfoAdapter
    }

    private fun submitPromoCodeTipsToAdapter(promoCodeTips: List<String>) {
        // An empty tip list submits nothing and hides the recycler; a null list never reaches this
        // method, leaving the recycler's visibility as the layout sets it.
        if (promoCodeTips.isNotEmpty())
            promoCodeTipsInfoAdapter?.submitList(promoCodeTips)
        binding?.recycler?.visibility = if (promoCodeTips.isNotEmpty()) View.VISIBLE else View.GONE
    }

}
