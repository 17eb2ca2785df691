/*
 * Shows one promotion's details in a bottom sheet that opens fully expanded. The dialog is saved
 * in onCreateDialog so that onStart can expand it, which relies on the fragment lifecycle creating
 * the dialog before starting it. Once the view exists, the title, minimum and maximum spend and
 * validity date from the constructor's details are copied into the layout.
 */
package com.renvonex.the_chefz.ui.home.chefprofile.promotioninfo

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
import com.renvonex.the_chefz.databinding.PromotionInfoBottomSheetBinding
import com.renvonex.the_chefz.model.chefProfile.PromotionDetails
import com.renvonex.the_chefz.utils.extentions.DateFormat
import com.renvonex.the_chefz.utils.extentions.getCurrentLanguage
import com.renvonex.the_chefz.utils.extentions.toDate

class PromotionInfoSheet(private val promotionDetails: PromotionDetails? = null) : BottomSheetDialogFragment() {
    var binding: PromotionInfoBottomSheetBinding? = null
    /**
     * Set in onCreateDialog, and reading it before then throws, so setFullScreen must only run
     * from onStart or later.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Whether the chef profile behind the sheet currently hides its tab bar and its cart. The sheet
     * has no views of its own for either; it only keeps the latest values.
     */
    var hideChefTab: Boolean = false
        private set
    var hideChefCart: Boolean = false
        private set

    /**
     * The setters are private, so these two methods are the only way outside code can change the
     * flags.
     */
    fun refreshHideChefTab(hide: Boolean) {
        hideChefTab = hide
    }

    fun refreshHideChefCart(hide: Boolean) {
        hideChefCart = hide
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system (the screen turned, or the app came back after being killed), the
        // sheet no longer has what it was made with, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.promotion_info_bottom_sheet, container, false
        )
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialogFragment builds a BottomSheetDialog, so the cast holds, and the dialog
        // is kept so that its behavior can be reached after creation.
        bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        return bottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun setFullScreen() {
        // Expanding on every start makes the sheet open at full height instead of collapsed, and
        // this also applies when it comes back from the background.
        bottomSheetDialog.behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        bottomSheetDialog.setCancelable(true)
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    private fun initView() {
        // Each field is optional, and a null one leaves the layout's own text in place, so a sheet
        // built without details shows only defaults.
        binding?.let { view ->
            context?.let {
                promotionDetails?.title?.let {
                    view.title.text = it
                }
                promotionDetails?.promotionMinimumSpend?.let {
                    view.minSpendValue.text = resources.getString(R.string.riyal_sr, it)
                }
                promotionDetails?.promotionMaximumValue?.let {
                    view.maxSpendValue.text = resources.getString(R.string.riyal_sr, it)
                }
                promotionDetails?.promotionValidPeriod?.let {
                    view.validUntil.text =
                        resources.getString(
                            R.string.valid_until_date,
                            it.toDate(
                                inputDateFormat = DateFormat.YYYY_MM_DD_DASH_SPACE_HH_MM_SS_COLON,
                                outputDateFormat = DateFormat.DD_MM_YYYY_COMMA,
                                language = binding?.root?.context?.getCurrentLanguage() ?: "en"
                            )
                        )
                }
            }
        }
    }
}
