/*
 * Collects a store's GST status, address, city, shop name, store photos and weekly opening and
 * lunch hours for a merchant application, then saves it with the device location when one is
 * available. onCreate loads the application through KycSectionViewModel and, only when it is
 * non-null, sets up the photo preview, city autocomplete, listeners and observers. Every field
 * edit runs validateSaveButton, which enables saving only when all checks pass, and
 * checkOpeningHoursError checks the four time fields against each other. The save click writes the
 * hours into the store, then goes through location permission and settings checks before the view
 * model saves. A successful-save flag returns the updated application to the caller.
 */
package `in`.caldevex.neolite.b2bordering.kyc.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.OnTokenCanceledListener
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import `in`.caldevex.neolite.b2bordering.App
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.camera.model.Document
import `in`.caldevex.neolite.b2bordering.common.SubmittedImagesPreviewFrag
import `in`.caldevex.neolite.b2bordering.databinding.ActStoreGstBusinessDetailsBinding
import `in`.caldevex.neolite.b2bordering.kyc.adapter.CityAdapter
import `in`.caldevex.neolite.b2bordering.kyc.adapter.DayPickerAdapter
import `in`.caldevex.neolite.b2bordering.kyc.common.KycUtils
import `in`.caldevex.neolite.b2bordering.kyc.payloads.ImgType
import `in`.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse
import `in`.caldevex.neolite.b2bordering.kyc.payloads.Section
import `in`.caldevex.neolite.b2bordering.kyc.payloads.UIOpeningHours
import `in`.caldevex.neolite.b2bordering.kyc.viewmodel.KycSectionViewModel
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingActivity
import `in`.caldevex.neolite.b2bordering.util.Utils
import `in`.caldevex.neolite.b2bordering.util.Utils.Companion.toLocalTime
import `in`.caldevex.neolite.b2bordering.util.Utils.Companion.toUIFormat
import `in`.caldevex.neolite.common.payloads.VerifyGstResponse
import java.time.LocalTime
import java.util.regex.Pattern
import kotlinx.coroutines.launch

/**
 * Holds only UI state and validation; the merchant application, city id, opening hours and
 * captured images live in viewModel, and each check reads them from there.
 */
class StoreGstBusinessDetailsAct :
    BaseDataBindingActivity<ActStoreGstBusinessDetailsBinding>(ActStoreGstBusinessDetailsBinding::inflate) {


    private val viewModel: KycSectionViewModel by viewModels()
    private lateinit var dayPickerAdapter: DayPickerAdapter
    lateinit var cityAdapter: CityAdapter
    /**
     * Set by the merchant application observer when the store already has a GSTIN; in edit mode
     * the Yes listener then keeps the GST and city fields locked.
     */
    private var isGstRegistered = false
    /**
     * Set just before the autocomplete text is replaced with a picked city, so the city
     * TextWatcher skips that one change instead of starting another lookup.
     */
    internal var isCitySelected = false
    /**
     * Mirrors the Yes/No choice through gstRegistered and gstNotRegistered; while false,
     * validateGstNumber and validateGstLength always pass.
     */
    private var isGstSelected = false

    companion object {
        private const val EXTRA_MERCHANT_APPLICATION = "EXTRA_MERCHANT_APPLICATION"
        /**
         * Builds the intent that opens this screen; with the default null the extra is stored as
         * null and onCreate then reads null.
         */
        fun launchStoreGstBusinessDetailsAct(
            context: Context,
            merchantApplication: MerchantApplicationResponse? = null
        ): Intent {
            return Intent(context, StoreGstBusinessDetailsAct::class.java)
                .putExtra(EXTRA_MERCHANT_APPLICATION, merchantApplication)
        }
        /**
         * Request code passed to startResolutionForResult and matched again in onActivityResult.
         */
        private const val REQUEST_ENABLE_LOCATION = 1
    }

    /**
     * Registered as a field so it exists before the activity starts. If permission is refused the
     * application is still saved, only without a location.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) doChecksAndRequestLocation() else viewModel.saveMerchantApplication()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The typed getParcelable exists only from API 33; older releases use the untyped call and
        // a safe cast, so a wrong type yields null.
        val merchantApplicationObj = intent.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(EXTRA_MERCHANT_APPLICATION, MerchantApplicationResponse::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(EXTRA_MERCHANT_APPLICATION) as? MerchantApplicationResponse
            }
        }

        // The setup below runs only once the view model reports a non-null application; a null
        // result closes the screen. setListener must run before observeViewModel, because the
        // observer sets the radio buttons and fills fields, which fires the listeners and the city
        // TextWatcher that uses handler.
        viewModel.getMerchantApplication(
            merchantApplicationResponse = merchantApplicationObj,
            isCopyRequired = true
        ) {
            if (it != null) {
                setUpStoreImagePreview()
                initCityAdapter()
                setListener()
                observeViewModel()
                viewModel.setUIOpeningHours()
                showError()
            } else finish()
        }
    }

    /**
     * Without a store application id there is nothing to attach photos to, so the screen closes
     * and the preview is never added.
     */
    private fun setUpStoreImagePreview() {

        val storeApplicationId =
            viewModel.getMerchantApplication.value?.store?.storeApplicationId ?: kotlin.run {
                finish()
                return
            }
        KycUtils.addDocPreviewFragment(
            supportFragmentManager,
            Document.getStorePhotos(
                storeApplicationId
            ),
            binding.storeImgPreviewContainer,
            viewModel.getCapturedImagesFor(ImgType.STORE, null),
            false
        ) {
            // Photos captured in the preview are handed to the view model, where
            // validateSaveButton later checks them through isImagePresent(ImgType.STORE).
            viewModel.setCapturedImages(it)
        }
    }

    /**
     * Called again on every opening-hours emission, so each time a new adapter is built from the
     * current value. Any day toggle re-runs validateSaveButton, which needs at least one selected
     * day.
     */
    internal fun initDayPickerAdapter() {
        dayPickerAdapter = DayPickerAdapter(viewModel.getUIOpeningHoursFlow.value) { _, _ ->
            validateSaveButton()
        }
        binding.rvDayPicker.apply {
            adapter = dayPickerAdapter
            // Seven spans per row with reverseLayout true, so items fill each row in reverse
            // order.
            layoutManager = GridLayoutManager(context, 7, RecyclerView.VERTICAL, true)
        }
    }

    private fun initCityAdapter() {
        cityAdapter = CityAdapter(this)
        // The dropdown filters after two typed characters, while the server lookup below starts
        // only past two, that is at the third.
        binding.etCityName.threshold = 2
        binding.etCityName.setAdapter(cityAdapter)
    }

    private fun setListener() {
        // Input is forced to upper case and capped at 15 characters, the exact length
        // validateGstLength requires.
        binding.etGstProvisional.filters = arrayOf<InputFilter>(
            InputFilter.AllCaps(),
            InputFilter.LengthFilter(15)
        )
        // Switching buttons fires both listeners, one for the unchecked and one for the checked
        // button, so clearForm runs twice per switch. In edit mode choosing No locks the city
        // field and resets the application in the view model.
        binding.rbNo.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (viewModel.isEditMode) {
                    binding.etCityName.isEnabled = false
                    viewModel.resetMerchantApplication()
                }
                gstNotRegistered()
            }
            clearForm()
        }

        // In edit mode the GST and city fields open for editing, unless the loaded store already
        // had a GSTIN, in which case both stay locked.
        binding.rbYes.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.etGstProvisional.isEnabled = true
                if (viewModel.isEditMode) {
                    binding.etCityName.isEnabled = true
                    if (isGstRegistered) {
                        binding.etGstProvisional.isEnabled = false
                        binding.etCityName.isEnabled = false
                    }
                }
                gstRegistered()
            }
            clearForm()
        }

        // GST verification is requested only when focus leaves the field and the number passes
        // validateGstNumber; the response fills the address fields in observeViewModel.
        binding.etGstProvisional.setOnFocusChangeListener { _, gotFocus ->
            if (!gotFocus && validateGstNumber()) {
                viewModel.verifyGst(binding.etGstProvisional.text.toString())
            }
        }

        // Each watcher re-runs validateSaveButton after every change, so the save button follows
        // the form as it is typed.
        binding.etGstProvisional.addTextChangedListener(TextFieldValidation())
        binding.etPinCode.addTextChangedListener(TextFieldValidation())
        binding.etAddressLine1.addTextChangedListener(TextFieldValidation())
        binding.etAddress2.addTextChangedListener(TextFieldValidation())
        binding.etCityName.addTextChangedListener(TextFieldValidation())
        binding.etShopName.addTextChangedListener(TextFieldValidation())
        binding.etOpeningTime.addTextChangedListener(TextFieldValidation())
        binding.etClosingTime.addTextChangedListener(TextFieldValidation())
        binding.etLunchEndTime.addTextChangedListener(TextFieldValidation())
        binding.etLunchStartTime.addTextChangedListener(TextFieldValidation())



        // These four fields show a blank error when focus leaves them empty and clear it when
        // focus returns.
        getFocusChangedListener(binding.etPinCode, binding.lytPinCode)
        getFocusChangedListener(binding.etAddressLine1, binding.lytAddressLine1)
        getFocusChangedListener(binding.etAddress2, binding.lytAddressLine2)
        getFocusChangedListener(binding.etShopName, binding.lytShopName)


        // Copies the trimmed business name into the shop name, which in turn fires the shop name
        // watcher.
        binding.tvConfirmStoreName.setOnClickListener {
            binding.etShopName.setText(binding.etBuisnessName.text.toString().trim())
        }

        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.etCityName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Any focused edit drops the chosen city id, so a hand-typed name cannot keep an old
            // id; validateSaveButton then fails until a city is picked from the list.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (binding.etCityName.hasFocus()) {
                    viewModel.cityId = null
                    // Covers both the framework replacing the text during completion and the
                    // setText made in the item click listener; the flag is consumed here so the
                    // next real keystroke triggers a lookup again.
                    if (isCitySelected || binding.etCityName.isPerformingCompletion) {
                        isCitySelected = false
                        return
                    }

                    if (binding.etCityName.text.length > 2) {
                        // Any message still queued is dropped before a new one is posted with no
                        // delay, so at most one lookup is pending at a time.
                        handler.removeMessages(TRIGGER_AUTO_COMPLETE)
                        handler.sendEmptyMessage(TRIGGER_AUTO_COMPLETE)
                    }
                }
                validateSaveButton()
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Assigned here, after the watcher that uses it, which works because text changes only
        // happen after setListener returns. Returning false lets the Handler's own handleMessage
        // run as well.
        handler = Handler(Looper.getMainLooper()) { msg ->
            if (msg.what == TRIGGER_AUTO_COMPLETE) {
                viewModel.getLocationMaster(binding.etCityName.text.toString())
            }
            false
        }


        // Enter on a hardware or numeric keypad moves focus to the pin code, which also fires the
        // city focus listener below.
        binding.etCityName.setOnKeyListener { v, keyCode, event ->
            if ((event.action == KeyEvent.ACTION_UP) && ((keyCode == KeyEvent.KEYCODE_ENTER) || (keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER))) {
                // Move focus to another view
                binding.etPinCode.requestFocus()
                return@setOnKeyListener true
            }
            false
        }

        // The comparison is exact and case-sensitive after trimming, against the adapter's current
        // list. For example "pune" does not match a listed "Pune", so city and state are both
        // cleared.
        binding.etCityName.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Check if the entered text matches any option in the list.
                val city = cityAdapter.cityList.any {
                    it.cityName == binding.etCityName.text.toString().trim()
                }
                if (!city) {
                    // Clear the value if there is no match.
                    binding.etCityName.setText("")
                    binding.etStateName.setText("")
                }
            }
        }

        // The city id must be set after setText: setText runs the watcher, which first nulls
        // cityId, so assigning it earlier would be lost.
        binding.etCityName.setOnItemClickListener { _, _, position, _ ->
            cityAdapter.cityList[position].let {
                isCitySelected = true
                binding.etCityName.apply {
                    setText(it.cityName)
                    setSelection(text.toString().trim().length)
                }
                binding.etStateName.setText(it.gstStateName)
                viewModel.cityId = it.cityId
                // The GST state code of the picked city is stored in the view model along with the
                // city id.
                viewModel.setGstStateCode(it.gstStateCode)
            }
            hideSoftKeyboard()
            validateSaveButton()
        }

        // TouchListener to show the TimePicker for all EditTexts
        val showTimePickerOnTouch = View.OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                showTimePicker(v as EditText)
                v.performClick()
            }
            false
        }

        binding.etOpeningTime.setOnTouchListener(showTimePickerOnTouch)
        binding.etClosingTime.setOnTouchListener(showTimePickerOnTouch)
        binding.etLunchStartTime.setOnTouchListener(showTimePickerOnTouch)
        binding.etLunchEndTime.setOnTouchListener(showTimePickerOnTouch)


        // The four field texts are parsed back into the opening-hours object and converted into
        // the store's API opening hours before the location step and the save.
        binding.bSaveGstBusinessDetails.setOnClickListener {
            AnalyticsManager.instance.pushKycStoreGstBusinessSectionClickEvent(
                viewModel.isEditMode
            )

            viewModel.getUIOpeningHoursFlow.value.apply {
                openHours = Pair(
                    first = binding.etOpeningTime.text.toString().toLocalTime(),
                    second = binding.etClosingTime.text.toString().toLocalTime()
                )
                lunchHours = Pair(
                    first = binding.etLunchStartTime.text.toString().toLocalTime(),
                    second = binding.etLunchEndTime.text.toString().toLocalTime()
                )
            }.also { uiOpeningHours ->
                viewModel.getMerchantApplication.value?.store?.let {
                    it.copy(
                        openingHours = viewModel.convertToAPIOpeningHours(uiOpeningHours)
                    )
                }?.also {
                    viewModel.getMerchantApplication.value?.store = it
                }
            }
            doChecksAndRequestLocation()
        }
    }

    /**
     * Three outcomes: no permission asks for it through the launcher; satisfied settings go
     * straight to getLocationAndSave; resolvable unsatisfied settings show the system dialog whose
     * result arrives in onActivityResult.
     */
    private fun doChecksAndRequestLocation() {
        val permissionGranted = ContextCompat.checkSelfPermission(
            this, android.Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        if (!permissionGranted) {
            requestPermissionLauncher.launch(android.Manifest.permission.ACCESS_FINE_LOCATION)
        } else {

            // A high-accuracy request with a 60000 ms (one minute) interval, used only to check
            // whether device settings can satisfy it.
            val locationRequest =
                LocationRequest.Builder(60000).setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .build()

            val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
            val result: Task<LocationSettingsResponse> =
                LocationServices.getSettingsClient(this).checkLocationSettings(builder.build())

            result.addOnSuccessListener { getLocationAndSave() }

            result.addOnFailureListener { exception ->
                if (exception is ResolvableApiException) {
                    //Location Settings are not satisfied, but this can be fixed by showing the user a dialog.
                    try {
                        // Ask to turn on GPS automatically
                        exception.startResolutionForResult(this@StoreGstBusinessDetailsAct, REQUEST_ENABLE_LOCATION)
                    } catch (sendEx: IntentSender.SendIntentException) {
                    }

                }
            }
        }
    }

    /**
     * The save runs on both success and failure, so the application is saved even when no location
     * is obtained. A null location is skipped and the save goes ahead without it.
     */
    private fun getLocationAndSave() {
        App.setProgressBarStateLiveData(flag = true)
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        fusedLocationClient.getCurrentLocation(
            LocationRequest.PRIORITY_HIGH_ACCURACY, object : CancellationToken() {
                override fun onCanceledRequested(listener: OnTokenCanceledListener): CancellationToken =
                    this

                override fun isCancellationRequested(): Boolean = false
            }
        ).addOnSuccessListener { location: Location? ->
            location?.apply {
                viewModel.setStoreLocation(this)
            }
            viewModel.saveMerchantApplication()
        }.addOnFailureListener {
            viewModel.saveMerchantApplication()
        }


    }

    /**
     * Only RESULT_OK from the location settings dialog continues to fetch the location and save;
     * any other result leaves the screen waiting for another tap.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ENABLE_LOCATION && resultCode == Activity.RESULT_OK) {
            getLocationAndSave()
        }
    }

    /**
     * Shows the errors recorded for the STOREGST section, and only when there is at least one.
     * Runs from onCreate and again from every onResume.
     */
    private fun showError() {
        viewModel.getMerchantApplication.value?.getSectionErrorStrings(Section.STOREGST)?.takeIf {
            it.isNotEmpty()
        }?.also {
            addErrorsSectionContainer(binding.lytSectionErrorsContainer, it)
        }
    }

    /**
     * All observers are bound to this activity's lifecycle. The opening-hours collector runs in
     * lifecycleScope and rewrites the four time fields on every emission.
     */
    fun observeViewModel() {
        viewModel.getMerchantApplication.observe(this@StoreGstBusinessDetailsAct) { merchantApplication ->
            binding.merchantApplicationResponse = merchantApplication
            binding.etCityName.isEnabled = !viewModel.isEditMode
            // Any non-empty GSTIN selects Yes and marks the store as GST registered. Checking the
            // button runs the Yes listener when the state changes, which calls clearForm.
            if (merchantApplication.store.gstin.isNullOrEmpty().not()) {
                binding.rbYes.isChecked = true
                gstRegistered()
                binding.etGstProvisional.isEnabled = !viewModel.isEditMode
                isGstRegistered = true
            } else {
                gstNotRegistered()
                binding.rbNo.isChecked = true
                isGstRegistered = false
            }
        }
        // On a successful save the updated application and a section-saved flag are put on the
        // launching intent and returned as RESULT_OK before the screen closes.
        viewModel.getSaveSuccessfulFlag.observe(this@StoreGstBusinessDetailsAct) { isSave: Boolean ->
            if (isSave) {
                AnalyticsManager.instance.pushKycStoreGstBusinessSectionSaveEvent(viewModel.isEditMode)
                setResult(
                    Activity.RESULT_OK,
                    intent.putExtra(
                        EXTRA_MERCHANT_APPLICATION,
                        viewModel.getMerchantApplication.value
                    )
                        .putExtra("EXTRA_IS_SECTION_SAVED", true)
                )
                finish()
            }
        }


        // Filling these fields fires their watchers, so the save button is re-evaluated with the
        // verified address.
        viewModel.verifyGstResponse.observe(this@StoreGstBusinessDetailsAct) { verifyGstResponse: VerifyGstResponse ->
            binding.etAddressLine1.setText(verifyGstResponse.addressLine1)
            binding.etAddress2.setText(verifyGstResponse.addressLine2)
            binding.etPinCode.setText(verifyGstResponse.pinCode)
            binding.etStateName.setText(verifyGstResponse.stateName)
            binding.etBuisnessName.setText(verifyGstResponse.legalBusinessName)
        }

        viewModel.locationMaster.observe(this@StoreGstBusinessDetailsAct) { locationList ->
            cityAdapter.setData(locationList)
            // The whole dropdown list is refreshed after each lookup.
            cityAdapter.notifyDataSetChanged()
        }

        lifecycleScope.launch {
            viewModel.getUIOpeningHoursFlow.collect {
                binding.etOpeningTime.setText(it.openHours.first?.let { it.toUIFormat() })
                binding.etClosingTime.setText(it.openHours.second?.let { it.toUIFormat() })
                binding.etLunchStartTime.setText(it.lunchHours.first?.let { it.toUIFormat() })
                binding.etLunchEndTime.setText(it.lunchHours.second?.let { it.toUIFormat() })
                // The day picker is rebuilt each time, so it always shows the latest selected
                // days.
                initDayPickerAdapter()
            }
        }
        // Observing Captured file for each IMG TYPE
        viewModel.attachedDocumentMapLiveData.observe(this@StoreGstBusinessDetailsAct) { map ->
            map.forEach {
                (supportFragmentManager.findFragmentByTag(
                    KycUtils.getTagFromTypeDlType(
                        it.key.first,
                        it.key.second
                    )
                ) as? SubmittedImagesPreviewFrag)?.setImages(it.value)
            }
        }
    }

    /**
     * Besides returning the result, this sets or clears the error on the GST layout. Checks run in
     * order: blank, shorter than 15, format, then PAN match. For example a 14-character entry
     * shows valid_gstin and returns false before the format is tried.
     */
    private fun validateGstNumber(): Boolean {
        if (isGstSelected) {
            if (!binding.etGstProvisional.text.isNullOrEmpty()) {
                if (binding.etGstProvisional.text.toString().trim().length < 15) {
                    binding.lytProvisionalGstNumber.error = getString(R.string.valid_gstin)
                    return false
                } else {
                    val gstPrefix = binding.etGstProvisional.text.toString().trim()
                    if (!isValidGstFormat(gstPrefix)) {
                        binding.lytProvisionalGstNumber.error = getString(R.string.valid_gstin)
                        return false
                    }
                }
                if (!isGstInMatchesPan()) {
                    binding.lytProvisionalGstNumber.error =
                        getString(R.string.gst_pan_not_matched)
                    return false
                } else {
                    binding.lytProvisionalGstNumber.isErrorEnabled = false
                    return true
                }
            } else {
                binding.lytProvisionalGstNumber.error =
                    getString(R.string.this_field_cannot_be_blank)
                return false
            }
        } else {
            return true
        }
    }

    /**
     * Passes whenever the application has no PAN, or an empty one, so the GSTIN is only compared
     * with a PAN that exists.
     */
    private fun isGstInMatchesPan() =
        viewModel.getMerchantApplication.value?.businessPanNumber?.let { panNumber ->
            if (panNumber.isNotEmpty()) {
                Utils.isPanMatchesGstIn(binding.etGstProvisional.text.toString(), panNumber)
            } else {
                true
            }
        } ?: true


    /**
     * Unlike validateGstNumber this never sets an error; it only clears one when the trimmed
     * length is exactly 15.
     */
    private fun validateGstLength(): Boolean {
        if (isGstSelected) {
            // Runs first in validateSaveButton, so while fewer than 15 characters are typed none
            // of the later checks run and their errors are not shown.
            return if (binding.etGstProvisional.text.toString().trim().length.equals(15)) {
                binding.lytProvisionalGstNumber.isErrorEnabled = false
                true
            } else {
                false
            }
        } else {
            return true
        }

    }

    /**
     * With errorShowFlag false nothing on screen changes and only the result is used. For example
     * "5600" yields enter_six_digit_pincode and false; only emptiness and length below six are
     * checked.
     */
    private fun validatePin(errorShowFlag: Boolean = true): Boolean {
        val errorText =
            if (binding.etPinCode.text.isNullOrEmpty()) getString(R.string.this_field_cannot_be_blank)
            else if (binding.etPinCode.text.toString().length < 6) getString(R.string.enter_six_digit_pincode)
            else {
                if (errorShowFlag) binding.lytPinCode.isErrorEnabled = false
                null
            }
        if (errorShowFlag) binding.lytPinCode.error = errorText
        return errorText == null
    }


    /**
     * Attaches the listener rather than returning one; errors appear only on blur and are cleared
     * on focus.
     */
    private fun getFocusChangedListener(
        view: TextInputEditText, parentView: TextInputLayout
    ) {
        view.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (view.text.toString().isEmpty()) {
                    parentView.error = getString(R.string.this_field_cannot_be_blank)
                } else {
                    parentView.isErrorEnabled = false
                }
            } else {
                parentView.isErrorEnabled = false
            }
        }
    }

    /**
     * Requires the whole string to match: two digits from 01 to 37, five letters, four digits, a
     * letter, then 1-9 or a letter, a Z, and one final letter or digit, 15 characters in all.
     */
    private fun isValidGstFormat(gstNo: String): Boolean {
        val pattern =
            Pattern.compile("([0][1-9]|[1-2][0-9]|[3][0-7])([a-zA-Z]{5}[0-9]{4}[a-zA-Z][1-9a-zA-Z][zZ][0-9a-zA-Z])")
        val matcher = pattern.matcher(gstNo)
        return matcher.matches()
    }

    /**
     * Outside edit mode every address and GST field is emptied with its error cleared; in edit
     * mode the loaded values are kept and only the save button is re-checked.
     */
    private fun clearForm() {
        if (!viewModel.isEditMode) {
            binding.etGstProvisional.text?.clear()
            binding.lytProvisionalGstNumber.isErrorEnabled = false
            binding.etPinCode.text?.clear()
            binding.lytPinCode.isErrorEnabled = false
            binding.etAddressLine1.text?.clear()
            binding.lytAddressLine1.isErrorEnabled = false
            binding.etAddress2.text?.clear()
            binding.lytAddressLine2.isErrorEnabled = false
            binding.etCityName.text?.clear()
            binding.lytCityName.isErrorEnabled = false
            binding.etStateName.text?.clear()
            binding.lytStateName.isErrorEnabled = false
            binding.etBuisnessName.text?.clear()
            binding.etShopName.text?.clear()
            binding.lytShopName.isErrorEnabled = false
            binding.lytBusinessName.isErrorEnabled = false
        } else {
            validateSaveButton()
        }
    }


    /**
     * Every check is joined with &&, so evaluation stops at the first failure and later checks,
     * along with the errors some of them set, are skipped. The city must be both non-blank and
     * picked from the list (cityId set), and at least one store photo must exist.
     */
    fun validateSaveButton() {
        binding.bSaveGstBusinessDetails.isEnabled = validateGstLength() &&
                validatePin(false) &&
                !binding.etAddressLine1.text.isNullOrEmpty() &&
                !binding.etAddress2.text.isNullOrEmpty() &&
                validateIsAutoCompleteTextFieldsBlank(
                    binding.etCityName,
                    binding.lytCityName
                ) &&
                (viewModel.cityId != null) &&
                viewModel.isImagePresent(ImgType.STORE) &&
                !binding.etShopName.text.isNullOrEmpty() &&
                validateGstNumber() &&
                validateStoreWorkingHours()
    }

    /**
     * Needs all four times filled, at least one selected day, and none of the time fields flagged
     * by checkOpeningHoursError.
     */
    private fun validateStoreWorkingHours(): Boolean {
        if (binding.etOpeningTime.text.isNullOrEmpty() ||
            binding.etClosingTime.text.isNullOrEmpty() ||
            binding.etLunchStartTime.text.isNullOrEmpty() ||
            binding.etLunchEndTime.text.isNullOrEmpty()
        )
            return false

        return viewModel.getUIOpeningHoursFlow.value.selectedDays.any { it } &&
                binding.etOpeningTime.error == null &&
                binding.etClosingTime.error == null &&
                binding.etLunchStartTime.error == null &&
                binding.etLunchEndTime.error == null
    }

    /**
     * Re-checks the form when returning, for example after capturing photos elsewhere, since
     * images change outside the text watchers.
     */
    override fun onResume() {
        validateSaveButton()
        showError()
        super.onResume()
    }

    /**
     * Message code shared by the city watcher and the handler that starts the city lookup.
     */
    internal val TRIGGER_AUTO_COMPLETE = 100
    lateinit var handler: Handler


    inner class TextFieldValidation : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * Only afterTextChanged acts, once the new text is in place.
         */
        override fun afterTextChanged(s: Editable?) {
            validateSaveButton()
        }
    }

    /**
     * Sets the blank error on the layout as a side effect, so while reached from
     * validateSaveButton an empty city shows an error right away.
     */
    private fun validateIsAutoCompleteTextFieldsBlank(
        field: AutoCompleteTextView, parent: TextInputLayout
    ): Boolean {
        if (field.text.isNullOrEmpty()) {
            parent.error = getString(R.string.this_field_cannot_be_blank)
            return false
        } else {
            parent.isErrorEnabled = false
            return true
        }
    }

    /**
     * Shows the GST, business name and confirm-name views and turns GST validation on.
     */
    private fun gstRegistered() {
        binding.lytProvisionalGstNumber.visibility = View.VISIBLE
        binding.lytBusinessName.visibility = View.VISIBLE
        binding.tvConfirmStoreName.visibility = View.VISIBLE
        this.isGstSelected = true
    }

    /**
     * Clearing the GST text fires its watcher, which re-runs validateSaveButton with GST checks
     * already off.
     */
    private fun gstNotRegistered() {
        binding.lytProvisionalGstNumber.visibility = View.GONE
        binding.lytBusinessName.visibility = View.GONE
        binding.tvConfirmStoreName.visibility = View.GONE
        this.isGstSelected = false
        binding.etGstProvisional.text?.clear()
    }

    /**
     * The picker opens on the time currently in the field. On confirm, the matching pair in the
     * opening-hours object is updated and the field is rewritten from that object, so field and
     * model stay in step, then the time checks and the save button are re-run.
     */
    private fun showTimePicker(editText: EditText) {
        MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_12H)
            .setHour(editText.text.toString().toLocalTime().hour) // Current hour
            .setMinute(editText.text.toString().toLocalTime().minute) // Current minute
            .setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD)
            .build()
            .apply {
                show(supportFragmentManager, "Pick Time")
                addOnPositiveButtonClickListener {
                    // Chosen by view id; a field matching no branch only re-validates the save
                    // button.
                    when (editText.id) {
                        binding.etOpeningTime.id -> {
                            viewModel.getUIOpeningHoursFlow.value.apply {
                                openHours =
                                    openHours.copy(first = LocalTime.of(hour, minute))
                            }
                            binding.etOpeningTime.setText(viewModel.getUIOpeningHoursFlow.value.openHours.first?.let { it.toUIFormat() })
                            checkOpeningHoursError()
                        }

                        binding.etClosingTime.id -> {
                            viewModel.getUIOpeningHoursFlow.value.apply {
                                openHours =
                                    openHours.copy(second = LocalTime.of(hour, minute))
                            }
                            binding.etClosingTime.setText(viewModel.getUIOpeningHoursFlow.value.openHours.second?.let { it.toUIFormat() })
                            checkOpeningHoursError()
                        }

                        binding.etLunchStartTime.id -> {
                            viewModel.getUIOpeningHoursFlow.value.apply {
                                lunchHours =
                                    lunchHours.copy(first = LocalTime.of(hour, minute))
                            }
                            binding.etLunchStartTime.setText(viewModel.getUIOpeningHoursFlow.value.lunchHours.first?.let { it.toUIFormat() })
                            checkOpeningHoursError()
                        }

                        binding.etLunchEndTime.id -> {
                            viewModel.getUIOpeningHoursFlow.value.apply {
                                lunchHours =
                                    lunchHours.copy(second = LocalTime.of(hour, minute))
                            }
                            binding.etLunchEndTime.setText(viewModel.getUIOpeningHoursFlow.value.lunchHours.second?.let { it.toUIFormat() })
                            checkOpeningHoursError()
                        }
                    }
                    validateSaveButton()
                }
            }
    }

    /**
     * Returns false whenever either field is empty, so a time is never flagged against a blank
     * partner. For example 09:00 against 09:00 returns true.
     */
    private fun isBeforeOrEqual(startTimeText: EditText, endTimeText: EditText): Boolean {
        if (startTimeText.text.isNotEmpty() && endTimeText.text.isNotEmpty()) {
            // Convert the input strings into LocalTime objects
            val startTime = startTimeText.text.toString().toLocalTime()
            val endTime = endTimeText.text.toString().toLocalTime()

            return startTime.isBefore(endTime) || startTime == endTime
        }
        return false
    }

    /**
     * Same empty-field rule as isBeforeOrEqual; equal times count as after, so 18:00 against 18:00
     * returns true.
     */
    private fun isAfterOrEqual(startTimeText: EditText, endTimeText: EditText): Boolean {
        if (startTimeText.text.isNotEmpty() && endTimeText.text.isNotEmpty()) {
            // Convert the input strings into LocalTime objects
            val startTime = startTimeText.text.toString().toLocalTime()
            val endTime = endTimeText.text.toString().toLocalTime()

            return startTime.isAfter(endTime) || startTime == endTime
        }
        return false
    }

    /**
     * Opening must be before closing, and lunch must fall strictly inside the working hours with
     * start before end. For example open 09:00, close 18:00, lunch 13:00 to 12:00 flags both lunch
     * fields and shows the lunch message.
     */
    private fun checkOpeningHoursError() {
        if (isAfterOrEqual(
                startTimeText = binding.etOpeningTime,
                endTimeText = binding.etClosingTime
            )
        ) {
            // Only whether error is non-null is read later, by validateStoreWorkingHours and the
            // two summary messages below.
            binding.etOpeningTime.error = "error"
        } else {
            binding.etOpeningTime.error = null
        }
        // Tests the same pair as the opening check from the other side, so opening and closing are
        // always flagged together.
        if (isBeforeOrEqual(
                startTimeText = binding.etClosingTime,
                endTimeText = binding.etOpeningTime
            )
        ) {
            binding.etClosingTime.error = "error"
        } else {
            binding.etClosingTime.error = null
        }

        if (isBeforeOrEqual(
                startTimeText = binding.etLunchStartTime, endTimeText = binding.etOpeningTime
            )
        ) {
            binding.etLunchStartTime.error = "error"
        } else if (isAfterOrEqual(
                startTimeText = binding.etLunchStartTime, endTimeText = binding.etLunchEndTime
            )
        ) {
            binding.etLunchStartTime.error = "error"
        } else if (isAfterOrEqual(
                startTimeText = binding.etLunchStartTime, endTimeText = binding.etClosingTime
            )
        ) {
            binding.etLunchStartTime.error = "error"
        } else {
            binding.etLunchStartTime.error = null
        }

        if (isBeforeOrEqual(
                startTimeText = binding.etLunchEndTime, endTimeText = binding.etLunchStartTime
            )
        ) {
            binding.etLunchEndTime.error = "error"
        } else if (isAfterOrEqual(
                startTimeText = binding.etLunchEndTime, endTimeText = binding.etClosingTime
            )
        ) {
            binding.etLunchEndTime.error = "error"
        } else if (isBeforeOrEqual(
                startTimeText = binding.etLunchEndTime, endTimeText = binding.etOpeningTime
            )
        ) {
            binding.etLunchEndTime.error = "error"
        } else {
            binding.etLunchEndTime.error = null
        }

        // One shared message per group is shown when either of its fields is flagged.
        if (binding.etLunchStartTime.error != null || binding.etLunchEndTime.error != null) {
            binding.tvErrorLunchHour.visibility = View.VISIBLE
            binding.tvErrorLunchHour.text = getString(R.string.Error_lunch_hours)
        } else {
            binding.tvErrorLunchHour.visibility = View.GONE
        }

        if (binding.etOpeningTime.error != null || binding.etClosingTime.error != null) {
            binding.tvErrorWorkingHour.visibility = View.VISIBLE
            binding.tvErrorWorkingHour.text = getString(R.string.Error_working_hours)
        } else {
            binding.tvErrorWorkingHour.visibility = View.GONE
        }
    }


}
