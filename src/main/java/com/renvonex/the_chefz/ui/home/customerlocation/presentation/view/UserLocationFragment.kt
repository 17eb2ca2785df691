/*
 * Lets the user pick a delivery address on a map by panning the camera, by searching with the
 * Places autocomplete overlay, or by jumping to the device location, and passes each choice to
 * UserLocationViewModel. Setup comes from the arguments built by newInstance. In onCreate the
 * fragment observes the view model's LiveData, which then drives the camera, the loading state,
 * error labels on the confirm button and the follow-up dialogs. Tapping confirm sets
 * buttonConfirmClick and asks the view model to save; only after that do the save and naming
 * observers close the screen or open the naming dialog or gift sheet. A confirmed name and note
 * become the activity result, and a city change may first warn about the cart, deleting it and
 * restarting HomeActivity.
 */
package com.renvonex.the_chefz.ui.home.customerlocation.presentation.view

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place.Field
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.renvonex.the_chefz.R
import com.renvonex.the_chefz.databinding.FragmentUserLocationBinding
import com.renvonex.the_chefz.model.Address
import com.renvonex.the_chefz.model.ArrivalTime
import com.renvonex.the_chefz.ui.generic_dialog.MyDialogHelper
import com.renvonex.the_chefz.ui.home.HomeActivity
import com.renvonex.the_chefz.ui.home.cart.gift.AddressInfoSheetFragment
import com.renvonex.the_chefz.ui.home.customerlocation.domain.model.AddressValidationType
import com.renvonex.the_chefz.ui.home.customerlocation.presentation.viewmodel.UserLocationViewModel
import com.renvonex.the_chefz.ui.home.customerlocation.presentation.viewmodel.UserLocationViewModel.ChangeCityOption
import com.renvonex.the_chefz.ui.login.LoginActivity
import com.renvonex.the_chefz.utils.LocationHelper
import com.renvonex.the_chefz.utils.LocationProviderFragment
import com.renvonex.the_chefz.utils.Utils
import com.renvonex.the_chefz.utils.analytics.AnalyticsScreen
import com.renvonex.the_chefz.utils.extentions.hide
import com.renvonex.the_chefz.utils.extentions.invisible
import com.renvonex.the_chefz.utils.extentions.onBackPressedFromSoftKeyboard
import com.renvonex.the_chefz.utils.extentions.openActivity
import com.renvonex.the_chefz.utils.extentions.show
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.tajchert.nammu.Nammu
import java.io.Serializable

/**
 * binding, prefsDao, googleAnalyticsManager, requestLocationPermissions, checkLocationPermissions
 * and requestCurrentLocation are used here without being declared in this class.
 */
class UserLocationFragment : LocationProviderFragment<FragmentUserLocationBinding>(FragmentUserLocationBinding::inflate) {
    /*****************************
     ********* Helpers *************
     *****************************/
    val viewModel: UserLocationViewModel by viewModel()
    /**
     * Assigned only once getMapAsync delivers the map, which is why animateCamera checks
     * isInitialized before using it.
     */
    private lateinit var googleMap: GoogleMap
    /**
     * True only after a confirm tap that leads to a save; reset by auto-search saves and by
     * handleBackAction. It gates the naming dialog, the gift sheet and the guest back navigation
     * after a save.
     */
    var buttonConfirmClick = false
    /**
     * Stays null until initCurrentLocation runs; while it is null the current-location button does
     * nothing.
     */
    var mLocationRequest: LocationRequest? = null
    /**
     * Holds the latest one-shot location callback so onDestroyView can unregister it.
     */
    private var currentLocationCallback: LocationCallback? = null
    /**
     * Stops a second naming dialog from opening while one is showing; the dismiss listener clears
     * it.
     */
    var dialogOpened = false
    /**
     * Read from arguments in initViews; picks the gift sheet instead of the naming dialog.
     */
    var isGift = false

    /*****************************
     **** Lifecycle callbacks *****
     ******************************/
    override fun onCreate(savedInstanceState: Bundle?) {
        // Observers are registered here with the fragment as lifecycle owner, before the view
        // exists, so emissions are delivered once the fragment is started.
        super.onCreate(savedInstanceState)
        googleAnalyticsManager.setScreen(AnalyticsScreen.DELIVERY_ADDRESS)
        // Sets playServicesActive on the view model before viewModel.init is called below.
        initViewModel()
        observeViewModel()
        val address = arguments?.let {
            // API 33+ uses the typed getParcelable. Older versions cast with as?, so a value of
            // another type yields null instead of throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(ARG_ADDRESS, Address::class.java)
            else it.getParcelable<Parcelable>(ARG_ADDRESS) as? Address
        }
        // from_home defaults to true, both when the key is absent and when there are no arguments.
        viewModel.init(address, arguments?.getBoolean(ARG_FROM_HOME, true) ?: true)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map loads asynchronously, so map-dependent work happens in onMapReady and not here.
        initMap()
        clickListener()
        initViews()
        // Saves triggered by automatic search are not confirm taps, so the flag is cleared and
        // saveLocation gets false.
        viewModel.initAutoSearch {
            buttonConfirmClick = false
            viewModel.saveLocation(false)
        }

        // The current-location button reads mLocationRequest at tap time, so building it after
        // clickListener still works.
        initCurrentLocation()
    }

    override fun onDestroyView() {
        // Unregisters any pending location callback so it cannot touch the binding after the view
        // is gone.
        currentLocationCallback?.let { callback ->
            activity?.let { LocationServices.getFusedLocationProviderClient(it).removeLocationUpdates(callback) }
        }
        currentLocationCallback = null
        super.onDestroyView()
    }

    private fun initViews() {
        arguments?.let {
            // Without save_address the title is made invisible, not hidden, so it keeps its layout
            // space.
            if (it.getBoolean(ARG_SAVE_ADDRESS)) binding.tvTitle.show() else binding.tvTitle.invisible()
        }

        binding.buttonConfirm.text =
            arguments?.getString(ARG_BTN_NEXT) ?: getString(R.string.deliver_here)
        arguments?.let {
            val header = it.getString(ARG_HEADER)
            // A non-empty header replaces the title text and shows it even when save_address is
            // false.
            if (!header.isNullOrEmpty()) {
                binding.tvTitle.text = header
                binding.tvTitle.show()
            }
        }
        isGift = arguments?.getBoolean(ARG_IS_GIFT) ?: false
    }

    override fun setUp() {}

    override fun listeners() {}

    override fun onAvailableNetwork() {}

    /*****************************
     ********* Business *************
     *****************************/
    private fun initViewModel() {
        // With no activity attached, playServicesActive keeps its default value.
        activity?.let { viewModel.playServicesActive = checkPlayServices(it) }
    }

    private fun observeViewModel() {
        // Swaps the progress bar and the confirm button so confirm cannot be tapped while a
        // request is running.
        viewModel.showLoadingLiveData.observe(this) {
            if (it) {
                binding.progressbar.show()
                binding.buttonConfirm.hide()
            } else {
                binding.progressbar.hide()
                binding.buttonConfirm.show()
            }
        }

        // The emitted value is ignored; each emission simply requests location permissions.
        viewModel.requestPermissionLiveData.observe(this) {
            requestLocationPermissions(this@UserLocationFragment)
        }

        viewModel.zoomLocationLiveData.observe(this) { location ->
            if (location == null) {
                requestCurrentLocation(object : LocationProviderFragment.LocationProviderCallback {
                    override fun onLatLngDetect(latLng: LatLng?) {
                        viewModel.currentUserLocation = latLng
                        latLng?.let { animateCamera(it) }
                    }
                })
            } else {
                animateCamera(location)
            }
        }

        viewModel.displayAddressLiveData.observe(this) {
            binding.etSearchLocation.setText(it)
        }

        // The value is a string resource id, matching showToast's Int parameter.
        viewModel.showAddressErrorLiveData.observe(this) {
            showToast(it)
        }

        viewModel.savedAddressLiveEvents.observe(this) {
            // Logged-in users leave as soon as the address is saved. Guests leave only when a
            // confirm tap caused the save, so auto-search saves keep the screen open.
            if (prefsDao.loginStatus) {
                activity?.finish()
            } else {
                if (buttonConfirmClick) {
                    activity?.onBackPressed()
                }
            }
        }

        viewModel.setMyLocationEnabled.observe(this) {
        }

        viewModel.addressValidationTypeLiveData.observe(this) {
            // Turns the validation result into a button label. The wording for NOT_SUPPORTED
            // depends on whether the screen was opened from home.
            val errorMessage = when (it) {
                AddressValidationType.NOT_SUPPORTED -> {
                    if (viewModel.navigatedFromHomeScreen)
                        getString(R.string.no_service_area)
                    else
                        getString(R.string.no_service_city)
                }

                AddressValidationType.COMING_SOON -> {
                    getString(R.string.city_coming_soon)
                }

                AddressValidationType.ERROR -> {
                    getString(R.string.please_change_marker_to_another_place)
                }

                // These cases give an empty message, which leaves the confirm button unchanged.
                AddressValidationType.ACCEPT, AddressValidationType.CHANGE_CITY, null -> {
                    ""
                }
            }

            // The confirm button becomes a disabled grey label. The camera-idle listener in
            // onMapReady restores it on the next map move.
            if (errorMessage.isNotEmpty()) {
                binding.run {
                    buttonConfirm.text = errorMessage
                    buttonConfirm.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.grey_shape_corner_10dp
                        )
                    buttonConfirm.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.black
                        )
                    )
                    buttonConfirm.isEnabled = false
                }
            }


        }
        viewModel.errorLiveData.observe(this) {
            handleResponse(getString(it), false)
        }

        // Only true shows the warning. Confirming deletes the cart, and the deletion then reaches
        // the cartDeletedLiveData observer; cancelling only hides the progress bar.
        viewModel.cartWarningLiveData.observe(this) {
            if (it) {
                context?.let { context ->
                    MyDialogHelper(context).apply {
                        message = context.getString(R.string.changing_your_location_will_result_in_cart)
                        confirmText = R.string.ok_
                        cancelText = R.string.cancel
                        confirmClickListener {
                            viewModel.deleteCart()
                        }
                        cancelClickListener {
                            binding.progressbar.hide()
                        }

                    }.create()
                }?.show()
            }
        }
        viewModel.cartDeletedLiveData.observe(this) {
            // Broadcasts "cart_event" locally, then restarts HomeActivity as a new task that
            // clears the existing stack, and finishes this activity.
            requireContext().let { context ->
                LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("cart_event"))

                val intent = Intent(
                    activity,
                    HomeActivity::class.java
                ).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                activity?.startActivity(intent)
                activity?.finish()
            }
        }
        viewModel.lunchDialogToSetAddressName.observe(this) {
            // A null title or note is passed to the dialog as an empty string.
            if (isGift) {
                showGiftAddressDialog(it)
            } else {
                lunchDialogForLocationName(it.title ?: "", it.noteToDriver ?: "")
            }

        }
    }

    private fun showGiftAddressDialog(it: Address) {

        // The sheet opens only when a confirm tap caused this emission.
        if (!buttonConfirmClick)
            return

        AddressInfoSheetFragment(it).show(
            childFragmentManager,
            AddressInfoSheetFragment::class.java.simpleName
        )
    }

    private fun lunchDialogForLocationName(title: String, note: String) {
        // Returns when a dialog is already open or when no confirm tap caused this emission.
        if (dialogOpened || !buttonConfirmClick) return
        activity?.let { activity ->
            binding.buttonConfirm.hide()

            val builder = AlertDialog.Builder(activity)
            val inflater = LayoutInflater.from(activity)
            val dialogLayout = inflater.inflate(
                R.layout.set_address_dialog,
                null,
                false
            )
            builder.setView(dialogLayout)
            val dialog = builder.create()
            // The transparent window background lets the layout's own shape show. The copied
            // attributes are then overridden so the dialog spans the full width at the bottom of
            // the screen.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCanceledOnTouchOutside(true)

            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(dialog.window?.attributes)
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.gravity =
                Gravity.BOTTOM

            dialog.window?.attributes = layoutParams

            dialog.setCancelable(true)
            dialog.show()
            dialogOpened = true


            binding.buttonConfirm.invisible()

            // Every lookup uses !!, so set_address_dialog must contain each of these ids or this
            // throws.
            val etName = dialog.findViewById<EditText>(R.id.etName)!!
            val tvNameRequired = dialog.findViewById<TextView>(R.id.tvNameRequired)!!
            val etNote = dialog.findViewById<EditText>(R.id.etNote)!!
            val tvNoteRequired = dialog.findViewById<TextView>(R.id.tvNoteRequired)!!
            val btnAction = dialog.findViewById<View>(R.id.btnAction)!!
            val llTags = dialog.findViewById<View>(R.id.llTags)!!
            val tvWorkTag = dialog.findViewById<TextView>(R.id.tvWorkTag)!!
            val tvHomeTag = dialog.findViewById<TextView>(R.id.tvHomeTag)!!

            // Runs on every dismissal: an outside touch, back, or a successful submit. It restores
            // the confirm button and allows a new dialog.
            dialog.setOnDismissListener {
                binding.buttonConfirm.show()
                dialogOpened = false
            }

            etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // The tag row is shown only while the name is empty. Picking a tag fills the name
                // and so hides the row.
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isEmpty()) {
                        llTags.show()
                    } else {
                        llTags.hide()
                    }
                }
            })

            tvWorkTag.setOnClickListener {
                etName.setText(tvWorkTag.text.toString())
            }

            tvHomeTag.setOnClickListener {
                etName.setText(tvHomeTag.text.toString())
            }

            // Name and note are both required, and each field shows its own label. For example,
            // name "Home" with an empty note shows tvNoteRequired and saves nothing.
            btnAction.setOnClickListener {
                if (etName.text.toString().length == 0)
                    tvNameRequired.show()
                else {
                    tvNameRequired.hide()
                }
                if (etNote.text.toString().length == 0) {
                    tvNoteRequired.show()
                } else {
                    tvNoteRequired.hide()
                }
                if (etName.text.toString().length > 0 && etNote.text.toString().length > 0) {

                    tvNameRequired.hide()
                    tvNoteRequired.hide()
                    // Both values are written into viewModel.addressEntity. If that is null, the
                    // result intent carries a null "data" extra.
                    viewModel.addressEntity?.title = etName.text.toString()
                    viewModel.addressEntity?.noteToDriver = etNote.text.toString()
                    dialog.dismiss()

                    val intent = Intent().apply {
                        putExtra("data", viewModel.addressEntity)
                    }

                    // When Utils' isAlwaysFinishActivitiesEnabled check is true for this context,
                    // the address is also stored through prefsDao, in addition to the result
                    // intent.
                    if (Utils.run { requireContext().isAlwaysFinishActivitiesEnabled() }) {
                        viewModel.addressEntity?.let {
                            prefsDao.setUserNewSelectedAddress(it)
                        }
                    }

                    // The result is set before any branch. SHOW_DIALOG posts to
                    // cartWarningLiveData, which opens the cart warning through its observer, and
                    // HIDE_DIALOG calls updateCity. Any other value finishes the activity at once.
                    activity?.setResult(AppCompatActivity.RESULT_OK, intent)
                    when (viewModel.shouldChangeCity) {
                        ChangeCityOption.SHOW_DIALOG -> {
                            viewModel.cartWarningLiveData.postValue(true)
                        }

                        ChangeCityOption.HIDE_DIALOG -> {
                            viewModel.updateCity()
                        }

                        else -> {
                            activity?.finish()
                        }
                    }


                }
            }

            // These texts are set after the watcher is attached, so afterTextChanged runs and the
            // tag row matches the prefilled name.
            etName.setText(title)
            etNote.setText(note)
        }
    }

    fun initCurrentLocation() {
        // High accuracy, with a 1000 ms interval and fastest interval. The button's callback
        // removes itself after the first result, so each tap gets one fix.
        mLocationRequest = LocationRequest()
        mLocationRequest?.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        mLocationRequest?.interval = 1000
        mLocationRequest?.fastestInterval = 1000
    }

    private fun clickListener() {
        binding.run {
            etSearchLocation.setOnClickListener {
                showSearchBar()
            }
            buttonConfirm.setOnClickListener {
                // Reads the same argument as onCreate, so the comparison is against the address
                // the screen was opened with.
                val address = arguments?.let { args ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) args.getParcelable(ARG_ADDRESS, Address::class.java)
                    else args.getParcelable<Parcelable>(ARG_ADDRESS) as? Address
                }
                val isSelectedAddressAndCurrentAddressSame =
                    viewModel.checkIfSelectedAddressEqualCurrentAddress(address)
                // Same address as before: just close
                if(isSelectedAddressAndCurrentAddressSame){
                    activity?.finish()
                    return@setOnClickListener
                }
                // Set before saving so the save and naming observers know this save came from a
                // confirm tap.
                buttonConfirmClick = true
                viewModel.saveLocation(true)
            }
            ivlocationBack.setOnClickListener {
                handleBackAction()
            }
            btnCurrentLocation.setOnClickListener {
                // Checks run in order: permission, then an activity and a built request, then
                // whether location services are on. A missing permission triggers a request
                // instead.
                if (this@UserLocationFragment.checkLocationPermissions()) {
                    activity?.let { activity ->
                        mLocationRequest?.let {
                            if (LocationHelper.isLocationEnabled(activity)) {
                                // Updates arrive on the looper of the thread running this click
                                // handler.
                                Looper.myLooper()?.let { looper ->
                                    binding.progressbar.show()
                                    LocationServices.getFusedLocationProviderClient(activity)
                                        .requestLocationUpdates(
                                            it,
                                            object : LocationCallback() {
                                                override fun onLocationResult(locationResult: LocationResult) {
                                                    binding.progressbar.hide()
                                                    // A missing lastLocation falls back to 0.0 for each
                                                    // coordinate.
                                                    val latLng = LatLng(
                                                        locationResult.lastLocation?.latitude ?: 0.0,
                                                        locationResult.lastLocation?.longitude ?: 0.0
                                                    )

                                                    viewModel.currentUserLocation = latLng
                                                    animateCamera(
                                                        latLng
                                                    )
                                                    LocationServices.getFusedLocationProviderClient(
                                                        activity
                                                    )
                                                        .removeLocationUpdates(this)
                                                }
                                            }.also { callback -> currentLocationCallback = callback },
                                            looper
                                        )
                                }
                            } else {
                                // When location services are off, LocationHelper prompts the user,
                                // and its callback opens the system location settings.
                                LocationHelper.requestTurnOnLocationServices(activity) {
                                    openSettingsToEnableLocationServices()
                                }
                            }
                        }
                    }
                } else {
                    requestLocationPermissions(this@UserLocationFragment)
                }
            }
            // A back press while the soft keyboard is open is handled the same way as the back
            // arrow.
            onBackPressedFromSoftKeyboard {
                handleBackAction()
            }
        }
    }

    internal fun openSettingsToEnableLocationServices() {
        // The result of the settings screen is ignored; the user has to tap the button again.
        locationSettingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    private fun initMap() {
        (childFragmentManager
            .findFragmentById(R.id.mapFragment) as SupportMapFragment).let { mapFragment ->
            mapFragment.getMapAsync {
                onMapReady(it)

                // Any failure while moving the location button is swallowed, so the map still
                // works without the customisation.
                try {
                    customizeMyLocationButton(mapFragment)
                } catch (ignored: Exception) {
                }
            }
        }
    }

    private fun onMapReady(map: GoogleMap?) {
        map?.let { googleMap = it }
        // Every time the camera stops moving, its target becomes the selected location. The
        // confirm button is reset to its enabled text and colours, clearing any validation label,
        // and then locationChange is called.
        googleMap.setOnCameraIdleListener {
            map?.cameraPosition?.target?.let { position ->
                viewModel.locationSelected(position)
                binding.buttonConfirm?.text =
                    arguments?.getString(ARG_BTN_NEXT) ?: getString(R.string.deliver_here)
                binding.buttonConfirm?.background = ContextCompat.getDrawable(requireContext(), R.drawable.lavender_shape_corner_10dp)
                binding.buttonConfirm?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                binding.buttonConfirm?.isEnabled = true

                viewModel.locationChange()
            }
        }

        // Called after the idle listener is installed, so camera moves started by the view model
        // are reported back through it.
        viewModel.mapReady()


    }

    /**
     * This method will launches
     * move camera animation on google map to provided location
     */
    internal fun animateCamera(location: LatLng) {
        // Does nothing until the map is ready, so zoom requests that arrive earlier are dropped.
        if (::googleMap.isInitialized) {
            googleMap.animateCamera(
                CameraUpdateFactory.newCameraPosition(getCameraPositionWithBearing(location)),
            )
        }
    }

    /**
     *  This method will return
     *  Camera position
     */
    private fun getCameraPositionWithBearing(latLng: LatLng): CameraPosition =
        CameraPosition.Builder().target(latLng).zoom(18f).build()

    /**
     * This method will customize
     * my location button on google map
     */
    @SuppressLint("ResourceType")
    private fun customizeMyLocationButton(mapFragment: SupportMapFragment?) {
        // Finds a view by two fixed ids through its parent. If any step finds nothing or the
        // params are not RelativeLayout params, rl is null and the remaining calls do nothing.
        val locationButton =
            (mapFragment?.view?.findViewById<View>(Integer.parseInt("1"))
                ?.parent as? View)?.findViewById<View>(
                Integer.parseInt("2")
            )
        val rl =
            locationButton?.layoutParams as? RelativeLayout.LayoutParams
        // Clears the top alignment before aligning to the bottom, so the two rules do not
        // conflict.
        rl?.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)

        rl?.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)

        // Converts 150 dp to pixels using the display density; at a density of 2.0 this gives 300
        // px on every side.
        val padding =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                150f,
                context?.resources?.displayMetrics
            ).toInt()

        rl?.setMargins(padding, padding, padding, padding)
    }

    /*****************************
     **** Launchers *******************
     *****************************/
    //Request Permissions
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Results go to Nammu instead of the superclass, so permission requests made through Nammu
        // receive their callbacks.
        Nammu.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /*************************
     *******  Results   *******
     *************************/
    //Receive Data from autocompletePlace
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == AppCompatActivity.RESULT_OK) {
                result.data?.let {
                    val place = Autocomplete.getPlaceFromIntent(it)
                    viewModel.placeSelected(place)
                }
            }
        }


    // Location settings screen
    private val locationSettingsLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {}

    private fun showSearchBar() {
        // Set the fields to specify which types of place data to
        // return after the user has made a selection.
        val fields =
            listOf(
                Field.ADDRESS,
                Field.ID,
                Field.LAT_LNG,
                Field.NAME,
                Field.OPENING_HOURS,
                Field.PHONE_NUMBER,
                Field.PHOTO_METADATAS,
                Field.PLUS_CODE,
                Field.PRICE_LEVEL,
                Field.RATING,
                Field.TYPES,
                Field.USER_RATINGS_TOTAL,
                Field.VIEWPORT,
                Field.WEBSITE_URI,
                Field.ADDRESS_COMPONENTS
            )

        // OVERLAY shows the search over this screen, and setCountry limits suggestions to the
        // given country code.
        val intent =
            Autocomplete.IntentBuilder(
                AutocompleteActivityMode.OVERLAY,
                fields
            )
                .setCountry("sa")
                .build(requireActivity())

        resultLauncher.launch(intent)
    }

    private fun checkPlayServices(activity: FragmentActivity): Boolean {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result =
            googleAPI.isGooglePlayServicesAvailable(activity)

        // Any result other than SUCCESS returns false, even when a resolution dialog is shown for
        // a user-resolvable error.
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(
                    activity,
                    result,
                    1002
                )?.show()
            }
            return false
        }
        return true
    }


    /*******************************
     ***********Utils****************
     *******************************/
    private fun showToast(message: Int) {
        // The message is a string resource id.
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show()
    }

    private fun handleBackAction() {
        // Logged-in users simply leave. Guests who confirmed go to HomeActivity, and other guests
        // go to LoginActivity.
        if (prefsDao.loginStatus) {
            activity?.finish()
        } else {

            if (buttonConfirmClick) {
                // Cleared so a later save is not treated as coming from a confirm tap.
                buttonConfirmClick = false

                val intent = Intent(getContext(), HomeActivity::class.java)
                intent.addFlags(
                    intent.flags or
                            Intent.FLAG_ACTIVITY_NO_HISTORY or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
                // NEW_TASK with CLEAR_TASK replaces the whole task with HomeActivity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

                arguments?.let { args ->
                    val arrivalTime =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) args.getSerializable(KEY_ARRIVAL_TIME, ArrivalTime::class.java)
                        else args.getSerializable(KEY_ARRIVAL_TIME) as? ArrivalTime
                    // The arrival time is forwarded only when present and of type ArrivalTime.
                    arrivalTime?.let {
                        intent.putExtra(KEY_ARRIVAL_TIME, it as Serializable)
                    }
                }
                intent.let { it1 ->
                    getContext()?.startActivity(it1)
                }
            } else {
                getContext()?.let { context ->
                    openActivity(
                        context,
                        LoginActivity::class.java,
                        true
                    )
                }
            }
        }
    }

    /******************************
     *********Arguments*************
     ******************************/
    companion object {
        /**
         * Argument keys written by newInstance and read in onCreate, initViews, the confirm
         * handler and handleBackAction.
         */
        private const val ARG_ADDRESS = "address"
        private const val ARG_FROM_HOME = "from_home"
        private const val ARG_SAVE_ADDRESS = "save_address"
        private const val ARG_IS_GIFT = "isGift"
        private const val ARG_HEADER = "header"
        private const val ARG_BTN_NEXT = "btn_text"
        /**
         * Public so callers can use the same key, which is also used for the extra passed to
         * HomeActivity.
         */
        const val KEY_ARRIVAL_TIME = "arrival_time"

        /**
         * fromHome and arrivalTime must always be passed. The default empty header leaves the
         * title unchanged, and a null btnText falls back to the deliver_here text.
         */
        fun newInstance(
            addressEntity: Address? = null,
            fromHome: Boolean,
            saveAddress: Boolean = false,
            isGift: Boolean = false,
            header: String = "",
            btnText: String? = null,
            arrivalTime: ArrivalTime?
        ): UserLocationFragment {
            return UserLocationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_ADDRESS, addressEntity)
                    putBoolean(ARG_FROM_HOME, fromHome)
                    putBoolean(ARG_SAVE_ADDRESS, saveAddress)
                    putBoolean(ARG_IS_GIFT, isGift)
                    putString(ARG_HEADER, header)
                    putString(ARG_BTN_NEXT, btnText)
                    putSerializable(KEY_ARRIVAL_TIME, arrivalTime)
                }
            }
        }
    }
}
