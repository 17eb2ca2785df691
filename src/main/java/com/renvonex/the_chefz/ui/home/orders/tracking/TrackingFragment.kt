/*
 * Shows an order's driver, customer and chef positions on a map, with the driver's name, expected
 * delivery time and a call button. setUp reads the order id, coordinates and delivery info from
 * the arguments and requests the map asynchronously. onMapReady then stores the map and asks the
 * shared view model for driver data. Each non-null driverData value fills the driver fields,
 * records the driver position and draws all three markers. Loading state, errors, pay-button
 * visibility and screen closing all come from view-model LiveData observed in listeners.
 */
package com.renvonex.the_chefz.ui.home.orders.tracking

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.DialogCallDriverBinding
import com.renvonex.the_chefz.databinding.FragmentTrackingBinding
import com.renvonex.the_chefz.model.DriverInfo
import com.renvonex.the_chefz.model.VehicleType
import com.renvonex.the_chefz.model.estimate.EstimatedArrivalDetails
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.utils.Utils
import com.renvonex.the_chefz.utils.analytics.AnalyticsScreen
import com.renvonex.the_chefz.utils.extentions.addMarker
import com.renvonex.the_chefz.utils.extentions.moveCameraWithAnimate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.tajchert.nammu.Nammu

class TrackingFragment: BaseFragment<FragmentTrackingBinding>(FragmentTrackingBinding::inflate), OnMapReadyCallback {
    /**
     * Koin's sharedViewModel scopes this view model to the host activity, so its LiveData is
     * shared with other fragments of that activity.
     */
    private val viewModel: TrackingViewModel by sharedViewModel()
    /**
     * Fallback position used by addMarkers when a marker position is still null.
     */
    private val defaultLatLng = LatLng(0.0, 0.0)
    /**
     * Stays 0 when no arguments were passed; it is sent to fetchOrderDriverData once the map is
     * ready.
     */
    var orderId = 0
    var markerCustomer : LatLng? = null
    var markerDriver : LatLng? = null
    var markerChef : LatLng? = null

    var deliveryTime: String? = null
    var deliveryDetails: EstimatedArrivalDetails? = null

    var map: GoogleMap? = null

    /**
     * Built on the first call of showDialogConfirmCallDriver, which checks isInitialized before
     * touching it.
     */
    lateinit var dialogConfirmCallDriver: AlertDialog

    override fun setUp() {
       arguments?.let {
           orderId = it.getInt("orderId")

        }
        // A missing or unparseable coordinate string becomes 0.0; the longitude argument is read
        // under the key "lang".
        val latitude = arguments?.getString("lat")?.toDoubleOrNull() ?: 0.0
        val longitude = arguments?.getString("lang")?.toDoubleOrNull() ?: 0.0

        val latitudeChef = arguments?.getString("chef_lat")?.toDoubleOrNull() ?: 0.0
        val longitudeChef = arguments?.getString("chef_lang")?.toDoubleOrNull() ?: 0.0

        deliveryTime = arguments?.getString("deliveryTime")
        
        // Get EstimatedArrivalDetails with proper parcelable deserialization
        deliveryDetails = arguments?.let {
            // API 33 added the typed getParcelable; older releases use the untyped call, where the
            // safe cast turns a value of another type into null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("deliveryDetails", EstimatedArrivalDetails::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("deliveryDetails") as? EstimatedArrivalDetails
            }
        }

        markerCustomer = LatLng(latitude, longitude)
        markerChef = LatLng(latitudeChef, longitudeChef)
        // The cast throws if R.id.map is not a SupportMapFragment; the driver data is only fetched
        // in onMapReady, after this async request completes.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    override fun listeners() {
        viewModel.showPayNowButton.observe(viewLifecycleOwner){
            // INVISIBLE keeps the button's space in the layout, so nothing shifts when it toggles.
            binding.pay.visibility = if (it) View.VISIBLE else View.INVISIBLE

        }

        viewModel.loading.observe(viewLifecycleOwner){
            if (it) startLoading() else stopLoading()
        }

        // Any emission closes the screen; the emitted value is ignored.
        viewModel.closeScreen.observe(viewLifecycleOwner){
            requireActivity().onBackPressed()
        }

        // Null values are skipped; setDriverData must run before addMarkers because it sets
        // markerDriver.
        viewModel.driverData.observe(viewLifecycleOwner){
            it?.let{
                setDriverData(it)
                addMarkers()
            }
        }

        viewModel.showError.observe(viewLifecycleOwner){
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }

        viewModel.showErrorInt.observe(viewLifecycleOwner){
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        googleAnalyticsManager.setScreen(AnalyticsScreen.TRACK_ORDER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.tvCallDriver.setOnClickListener{
            // Nothing happens when there is no driver data yet or the phone is null.
            viewModel.driverData.value?.phone?.let {phone->
                showDialogConfirmCallDriver(phone){
                    viewModel.callDriver(this)
                }
            }
        }

        binding.pay.setOnClickListener{
            // Posts the click to the shared view model so its observers can start the payment.
            viewModel.clickOnPayButton.postValue(true)
        }
    }

    private fun showDialogConfirmCallDriver(phone: String, onCall: () -> Unit) {
        // The dialog is created only once: later calls just toggle it and keep the phone text and
        // onCall captured at creation.
        if (::dialogConfirmCallDriver.isInitialized) {
            if (dialogConfirmCallDriver.isShowing) {
                dialogConfirmCallDriver.dismiss()
            } else {
                dialogConfirmCallDriver.show()
            }
        } else {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                layoutInflater, R.layout.dialog_call_driver, null, false
            )

            val dialogBinding = binding as DialogCallDriverBinding

            val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(requireContext())
                .apply {
                    // Not cancelable, so only the Cancel and Call buttons can close it.
                    this.setCancelable(false)
                    // A transparent background lets the inflated layout's own background show.
                    setBackground(ContextCompat.getDrawable(context, android.R.color.transparent))
                    setView(dialogBinding.root)
                }

            dialogConfirmCallDriver = builder.create()

            dialogBinding.tvPhone.text = phone

            dialogBinding.btnCancel.setOnClickListener {
                dialogConfirmCallDriver.dismiss()
            }

            dialogBinding.btnCall.setOnClickListener {
                // The dialog is dismissed before the call starts, so it is not left open when
                // onCall runs.
                dialogConfirmCallDriver.dismiss()
                onCall()
            }

            dialogConfirmCallDriver.show()
        }
    }

    override fun onAvailableNetwork() {

    }

    override fun onUnavailableNetwork() {

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Permission results are forwarded to Nammu so that its pending permission requests get
        // their callbacks.
        Nammu.onRequestPermissionsResult(requestCode, permissions, grantResults)

    }

    /**
     * The driver card and the progress bar swap visibility; stopLoading reverses this.
     */
    fun startLoading(){
        binding.cardView2.visibility = View.INVISIBLE
        binding.progressbar.visibility = View.VISIBLE
    }

    fun stopLoading(){
        binding.cardView2.visibility = View.VISIBLE
        binding.progressbar.visibility = View.INVISIBLE
    }
    private fun setDriverData(item: DriverInfo){
        // Unparseable or missing driver coordinates fall back to 0.0, the same as defaultLatLng.
        val latitude = item.latitude?.toDoubleOrNull()?: 0.0
        val longitude = item.longitude?.toDoubleOrNull()?: 0.00
        binding.tvDriverName.text = item.name
        
        // Display time range if available, otherwise use deliveryTime
        if (deliveryDetails != null) {
            binding.expectedTime.text = getString(
                R.string.time_from_to_track,
                deliveryDetails?.fromTime,
                deliveryDetails?.toTime
            )
        } else {
            binding.expectedTime.text = deliveryTime
        }
        
        // Stored for addMarkers, which reads it right after this method returns.
        markerDriver = LatLng(latitude, longitude)
    }

    /**
     * Does nothing until onMapReady has set map; otherwise it adds the driver (vehicle icon),
     * customer (red pin) and chef markers in one call.
     */
    private fun addMarkers() {
        val driverMarker = markerDriver ?: defaultLatLng
        val customerMarker = markerCustomer ?: defaultLatLng
        val chefMarker = markerChef ?: defaultLatLng
        val vehicle = viewModel.driverData.value?.vehicleType
        map?.let {map->
            map.addMarker(
                arrayOf(
                    MarkerOptions().position(driverMarker)
                        .icon(
                            Utils.vectorToBitmap(
                                requireContext(),
                                checkVehicleType(vehicle)
                            )
                        ),
                    MarkerOptions().position(customerMarker)
                        .icon(
                            Utils.vectorToBitmap(
                                requireContext(),
                                R.drawable.icon_pin_red
                            )
                        ),
                    MarkerOptions().position(chefMarker)
                        .icon(
                            Utils.vectorToBitmap(
                                requireContext(),
                                R.drawable.ic_chef_track_icon
                            )
                        )
                )
            )
            // The camera follows the driver's position, or (0, 0) if that position is unknown.
            map.moveCameraWithAnimate(driverMarker)
        }
    }

    private fun checkVehicleType(vehicleType: Int?): Int {
        // Only the MOTOR type gets the scooter icon; any other value, null included, gets the car
        // icon.
        return if(vehicleType == VehicleType.MOTOR.type){
            R.drawable.scooter_icon
        }else{
            R.drawable.car_icon_track
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // The fetch starts only here, so the driverData observer always finds a map when it draws
        // markers.
        viewModel.fetchOrderDriverData(orderId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is activity-scoped, but its onDestroy is still invoked when this fragment
        // is destroyed.
        viewModel.onDestroy()
    }


}
