package com.renvonex.the_chefz.ui.home.location_module.location_bottom_sheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renvonex.the_chefz.databinding.FragmentLocationBottomSheetBinding
import com.renvonex.the_chefz.ui.home.HomeViewModel
import com.renvonex.the_chefz.ui.home.location_module.location_and_time.LocationAndTimeFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Sheet that hosts the location-and-time step in flContainer. The steps it shows (and
 * SelectDeliveryTypeTimeFragment, which LocationAndTimeFragment pushes onto the same container)
 * live in this sheet's child fragment manager. The sheet closes when a step posts
 * HomeViewModel.dismissLocationTimeBottomSheet, and onDialogClosed runs once it is dismissed.
 */
class LocationBottomSheetFragment : BottomSheetDialogFragment() {
    private var binding: FragmentLocationBottomSheetBinding? = null
    private val homeViewModel: HomeViewModel by sharedViewModel()
    var onDialogClosed: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLocationBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Opens fully expanded instead of stopping at the peek height.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored sheet already has its steps back in the child fragment manager.
        if (savedInstanceState == null) {
            val container = binding?.flContainer ?: return
            childFragmentManager.beginTransaction()
                .replace(container.id, LocationAndTimeFragment())
                .commit()
        }
        homeViewModel.dismissLocationTimeBottomSheet.observe(viewLifecycleOwner) { dismiss ->
            if (dismiss == true) dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDialogClosed?.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
