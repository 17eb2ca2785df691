package com.renvonex.the_chefz.ui.home.orders.details.ui.contactdriver

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renvonex.the_chefz.databinding.ContactDriverBottomSheetBinding
import com.renvonex.the_chefz.ui.home.orders.details.model.DriverInfoUIModel
import com.renvonex.the_chefz.utils.Utils

/**
 * Lets the customer reach the order's driver: a phone call (the dialer opens with the number) or
 * a WhatsApp chat. Both close the sheet.
 */
class ContactDriverBottomSheet(private val driverInfo: DriverInfoUIModel = DriverInfoUIModel(null, null)) : BottomSheetDialogFragment() {

    private var binding: ContactDriverBottomSheetBinding? = null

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
        binding = ContactDriverBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            tvDriverName.text = driverInfo.name ?: ""
            ivClose.setOnClickListener { dismiss() }
            tvCallDriver.setOnClickListener {
                driverInfo.phone?.let { phone ->
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
                }
                dismiss()
            }
            tvWhatsappDriver.setOnClickListener {
                driverInfo.phone?.let { phone -> Utils.openWhatsapp(requireContext(), phone) }
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
