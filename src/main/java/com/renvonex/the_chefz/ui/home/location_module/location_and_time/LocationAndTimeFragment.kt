/*
 * Bottom-sheet screen where the user confirms a delivery address and an arrival time before
 * applying them to the shared HomeViewModel. The shown address is addressTemp, if the user picked
 * one in this session, and otherwise the address stored in prefsDao. A new address from
 * SelectLocationActivity is saved through SavedAddressesViewModel, and its result redraws the map.
 * The arrival time is picked in SelectDeliveryTypeTimeFragment, which reports back through two
 * callbacks. Apply posts the result to HomeViewModel, which dismisses the sheet.
 */
package com.renvonex.the_chefz.ui.home.location_module.location_and_time

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.data.remote.model.SaveAddressRequest
import com.renvonex.the_chefz.data.remote.model.SavedAddressModel
import com.renvonex.the_chefz.databinding.FragmentLocationAndTimeBinding
import com.renvonex.the_chefz.model.Address
import com.renvonex.the_chefz.model.ArrivalTime
import com.renvonex.the_chefz.model.Geo
import com.renvonex.the_chefz.ui.baseB.BaseFragment
import com.renvonex.the_chefz.ui.home.HomeViewModel
import com.renvonex.the_chefz.ui.home.addresses.presentation.viewmodel.SavedAddressesViewModel
import com.renvonex.the_chefz.ui.home.cart.SelectLocationActivity
import com.renvonex.the_chefz.ui.home.location_module.select_arrival_time.SelectDeliveryTypeTimeFragment
import com.renvonex.the_chefz.utils.extentions.DateFormat
import com.renvonex.the_chefz.utils.extentions.gone
import com.renvonex.the_chefz.utils.extentions.loadImageGlide
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.tajchert.nammu.Nammu
import java.text.SimpleDateFormat
import java.util.Locale

class LocationAndTimeFragment : BaseFragment<FragmentLocationAndTimeBinding>(
    FragmentLocationAndTimeBinding::inflate
) {
    val homeViewModel: HomeViewModel by sharedViewModel()
    private val savedAddressesViewModel: SavedAddressesViewModel by viewModel()
    private var addressTemp: Address? = null
    private var arrivalTimeTemp: ArrivalTime? = null

    /**
     * Stores NOW and refreshes the delivery-type label at once.
     */
    private val selectArrivalTimeNowCallback: () -> Unit = {
        arrivalTimeTemp = ArrivalTime.NOW
        arrivalTimeTemp?.let { setArrivalTypeText(it) }
    }
    /**
     * Stores the string chosen in the picker as the value of LATER.
     */
    private val selectArrivalTimeLaterCallback: (String) -> Unit = {
        arrivalTimeTemp = ArrivalTime.LATER.apply { value = it }
    }

    private val newLocationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == AppCompatActivity.RESULT_OK) {
                // On API 33 and above the typed getParcelableExtra is used; below that the extra
                // is cast, so anything that is not an Address becomes null and nothing is saved.
                val address = result.data?.let { data ->
                    if (Build.VERSION.SDK_INT >= 33)
                        data.getParcelableExtra("data", Address::class.java)
                    else
                        data.getParcelableExtra<Parcelable>("data") as? Address
                }
                address?.let {
                    val saveAddressRequest = SaveAddressRequest(
                        it.geo,
                        it.title,
                        it.text,
                        it.noteToDriver,
                        address.cityId
                    )
                    // The result arrives through newAddressLiveData, whose observer redraws the
                    // map and re-emits the delivery type.
                    savedAddressesViewModel.newAddress(saveAddressRequest, it, true)
                }
            }
        }

    override fun onAvailableNetwork() {}
    override fun setUp() {}
    override fun listeners() {
        // Opens the location picker centred on the current coordinates; if there is no address at
        // all, the tap does nothing.
        binding.cvContainer.setOnClickListener {
            getAddress()?.let { address ->
                Address(Geo(address.geo?.latitude, address.geo?.longitude)).run {
                    newLocationLauncher.launch(
                        SelectLocationActivity.createIntent(
                            context,
                            fromHome = true, saveAddress = false,
                            bundleOf("data" to this)
                        )
                    )
                }
            }
        }
        binding.ivClose.setOnClickListener {
            homeViewModel.dismissLocationTimeBottomSheet.postValue(true)
        }
        // Apply works only when an address exists, and the arrival time is posted only if one was
        // picked here. addressTemp is cleared in every case, so the next setData falls back to the
        // stored address.
        binding.tvApply.setOnClickListener {
            getAddress()?.let {
                arrivalTimeTemp?.let {
                    homeViewModel.locationTimeData.arrivalTime.postValue(
                        arrivalTimeTemp
                    )
                }
                homeViewModel.saveNewAddress.postValue(homeViewModel.locationTimeData.locationChanged.value)
                homeViewModel.dismissLocationTimeBottomSheet.postValue(true)
            }
            addressTemp = null
        }
        // Replaces the content of flContainer in the parent fragment manager and passes the
        // current arrival time as "data"; Back returns to this screen. commitAllowingStateLoss
        // still commits after state has been saved, at the risk of losing the transaction on
        // restore.
        binding.tvDeliveryType.setOnClickListener {
            val transaction = parentFragmentManager.beginTransaction()
            val fragment = SelectDeliveryTypeTimeFragment().apply {
                selectArrivalTimeNow = selectArrivalTimeNowCallback
                selectArrivalTimeLater = selectArrivalTimeLaterCallback
                arguments = bundleOf("data" to getArrivalTime())
            }
            transaction.replace(
                R.id.flContainer,
                fragment
            )
            transaction.addToBackStack("SelectDeliveryTypeTimeFragment")
            transaction.commitAllowingStateLoss()
        }

        binding.tvAddressTitle.setOnClickListener {
            homeViewModel.openSelectAddressDialog.postValue(true)
        }
    }

    /**
     * Order of precedence: a time picked in this session, then the shared value, then NOW; with
     * neither set, the label reads "now".
     */
    private fun getArrivalTime(): ArrivalTime {
        return arrivalTimeTemp ?: homeViewModel.locationTimeData.arrivalTime.value
        ?: ArrivalTime.NOW
    }

    /**
     * setData runs first, using the stored address. Observers attached afterwards can overwrite
     * addressTemp once locationChanged delivers a value.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setData()
        listeners()
        observers()
        checkSavedAddress()
    }

    private fun locationPermissionIsAllowed() =
        Nammu.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION) &&
                Nammu.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * The address dialog opens only when no address is stored and at least one of the two location
     * permissions is missing.
     */
    private fun checkSavedAddress() {
        if (prefsDao.getAddressDetails() == null) {
            if (!locationPermissionIsAllowed())
                homeViewModel.openSelectAddressDialog.postValue(true)
        }
    }

    private fun observers() {
        homeViewModel.locationTimeData.locationChanged.observe(viewLifecycleOwner) { model ->
            addressTemp = savedNewAddressToAddress(model)
            setData()
        }

        // The two views get opposite flags, so the Apply button and the progress layout toggle
        // against each other while a save runs.
        savedAddressesViewModel.progressLiveData.observe(viewLifecycleOwner) { isLoading ->
            binding.tvApply.gone(!isLoading)
            binding.progressLayout.gone(isLoading)
        }

        savedAddressesViewModel.newAddressLiveData.observe(viewLifecycleOwner) {
            setUserLocationMarker()
            homeViewModel.locationTimeData.deliveryType.setValue(
                homeViewModel.locationTimeData.deliveryType.value
            )// re-emits the current value so observers refresh
        }
    }

    private fun setArrivalTypeText(it: ArrivalTime) {
        // A LATER time with a blank value falls through to the "now" text.
        if (it == ArrivalTime.LATER && it.value.isNullOrBlank().not())
            binding.tvDeliveryType.text = getScheduleDateString(it)
        else
            binding.tvDeliveryType.text = getString(R.string.now)
    }

    private fun getScheduleDateString(it: ArrivalTime): String {
        // The stored value is parsed with the ISO pattern; an unparsable string makes parse throw
        // instead of returning the plain label.
        val date = DateFormat.DATE_FORMAT_ISO.simpleDateFormat.parse(it.value)
        date?.let { serverDate ->
            val sdf =
                if (isAppArabic())
                    // Arabic builds a new formatter with the same pattern and an Arabic locale, so
                    // month names and AM/PM markers are localized.
                    SimpleDateFormat(
                        DateFormat.DD_MMM_YYYY_COMMA_HH_MM_A_COLON.simpleDateFormat
                            .toPattern(),
                        Locale("ar", "AR")
                    ) else
                    DateFormat.DD_MMM_YYYY_COMMA_HH_MM_A_COLON.simpleDateFormat
            // Gives text such as "<schedule_for_later> - <formatted date>".
            return getString(R.string.schedule_for_later) + " - " + sdf.format(serverDate)
        }
        return getString(R.string.schedule_for_later)
    }

    /**
     * Apply is enabled at full opacity only when an address exists; otherwise it is disabled at
     * half opacity.
     */
    private fun setData() {
        setArrivalTypeText(getArrivalTime())
        getAddress()?.let {
            binding.tvApply.isEnabled = true
            binding.tvApply.alpha = 1f
        } ?: run {
            binding.tvApply.isEnabled = false
            binding.tvApply.alpha = 0.5f
        }
        setUserLocationMarker()
    }

    /**
     * An address picked in this session overrides the stored one until Apply clears it.
     */
    private fun getAddress(): Address? {
        return addressTemp ?: prefsDao.getAddressDetails()
    }

    private fun setUserLocationMarker() {
        getAddress()?.let {
            // Builds a Static Maps request at zoom 16 and 600x250 pixels; a null geo puts "null"
            // into the coordinates.
            val url =
                "http://maps.google.com/maps/api/staticmap?center=" +
                        it.geo?.latitude +
                        "," +
                        it.geo?.longitude +
                        "&zoom=16&size=600x250&sensor=false&key=" + getString(R.string.google_maps_key)

            binding.ivMap.loadImageGlide(url)
            binding.tvAddressDetais.text = it.text
            // Falls back to the city when the address has no title.
            binding.tvAddressTitle.text = it.title ?: it.city
        }
    }

    private fun savedNewAddressToAddress(it: SavedAddressModel): Address {
        return Address(
            geo = Geo(
                it.latitude?.toDoubleOrNull(),
                it.longitude?.toDoubleOrNull()
            ),
            title = it.title, text = it.text, id = it.id, cityId = it.cityId
        )
    }
}
