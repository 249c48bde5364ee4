/*
 * Shows the merchant's profile screen: business, shop and license details, store photos, KYC
 * application status, lender credit lines and a logout button, all filled from ProfileViewModel
 * LiveData through the observers set up in observeViewModel. onCreate wires views and observers
 * before starting the first loads, so every result has a listener. Paying a lender goes through
 * the view model to a ProfileScreen payment opened by PaymentService. onResume looks for an active
 * payment of type "ProfileScreen" and starts the status checker, whose result is handled in
 * paymentStatusCheckerLauncher. The editButtonClicked flag changes how the next merchant
 * application result is used.
 */
package `in`.caldevex.neolite.b2bordering.myprofile.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.fasterxml.jackson.databind.ObjectMapper
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.ActMyProfileBinding
import `in`.caldevex.neolite.b2bordering.databinding.ViewHolderStoreImageBinding
import `in`.caldevex.neolite.b2bordering.databinding.ViewHolderUserLicenseDetailsBinding
import `in`.caldevex.neolite.b2bordering.kyc.payloads.ApplicationStatus
import `in`.caldevex.neolite.b2bordering.kyc.payloads.DlType
import `in`.caldevex.neolite.b2bordering.kyc.payloads.OwnershipTypes
import `in`.caldevex.neolite.b2bordering.kyc.view.KycOrientationAct
import `in`.caldevex.neolite.b2bordering.myprofile.viewmodel.ProfileViewModel
import `in`.caldevex.neolite.b2bordering.payment.PaymentProcess
import `in`.caldevex.neolite.b2bordering.payment.PaymentService
import `in`.caldevex.neolite.b2bordering.payment.PaymentService.PaymentStatusResponse.PaymentStatus
import `in`.caldevex.neolite.b2bordering.payment.view.PaymentStatusAct
import `in`.caldevex.neolite.b2bordering.payment.view.PaymentStatusCheckerAct
import `in`.caldevex.neolite.b2bordering.splash.SplashAct
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingActivity
import `in`.caldevex.neolite.b2bordering.util.SharedPreferencesManager
import `in`.caldevex.neolite.b2bordering.util.Utils
import kotlinx.coroutines.launch

class MyProfileAct :
    BaseDataBindingActivity<ActMyProfileBinding>(ActMyProfileBinding::inflate) {
    private val viewModel: ProfileViewModel by viewModels()
    /**
     * Set by the edit KYC button and cleared by the merchant application observer, so only the
     * next emission after a tap opens the KYC editor instead of updating the status card.
     */
    private var editButtonClicked = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView()
        observeViewModel()
        // Both loads start only after observeViewModel has registered its observers.
        viewModel.getMerchantApplicationLatest()
        viewModel.loadMerchantDetail()
    }

    override fun onResume() {
        super.onResume()
        // The credit line is reloaded on every resume, so lender balances are refreshed after
        // returning from any other screen.
        viewModel.loadCreditLine()
        // Only a pending payment whose type is "ProfileScreen" is checked here; payments started
        // from other screens are left alone.
        PaymentService.getActivePayment()?.let { activePayment ->
            if (activePayment.type == "ProfileScreen") {
                val intent = PaymentStatusCheckerAct.launch(
                    this,
                    activePayment.intentId,
                    PaymentProcess.PaymentGateWay.RazorPay
                )
                paymentStatusCheckerLauncher.launch(intent)
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        viewModel.getMerchantApplicationLatest()
    }

    /**
     * Reads the status checker's result; a missing result intent, or a status extra that is not a
     * PaymentStatus, leaves paymentStatus null and nothing happens.
     */
    private val paymentStatusCheckerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            result.data?.let { intent ->
                val paymentStatus =
                    intent.getSerializableExtra("EXTRA_RESULT_PAYMENT_STATUS") as? PaymentStatus
                val amount = intent.getDoubleExtra("EXTRA_RESULT_PAYMENT_AMOUNT", 0.0)
                val errorMessage = intent.getStringExtra("EXTRA_RESULT_PAYMENT_ERROR_MESSAGE")
                // Only the final states open PaymentStatusAct; any other status shows nothing, and
                // a missing error message becomes an empty string.
                if (paymentStatus == PaymentStatus.FAILED || paymentStatus == PaymentStatus.SUCCESS) {
                    PaymentStatusAct.launch(this, paymentStatus, errorMessage ?: "", amount)
                }
                // A successful payment changes the outstanding amount, so the lender list is
                // reloaded.
                if (paymentStatus == PaymentStatus.SUCCESS) {
                    viewModel.loadCreditLine()
                }
            }
        }

    private fun getPrefillAmountFromIntent(): Double? {
        val amount = intent?.getDoubleExtra(EXTRA_PREFILL_AMOUNT, 0.0)
        // 0.0 is the default for a missing extra, so it means no prefill: launch(ctx, 250.0)
        // yields 250.0, and launch(ctx) yields null, which the lender observer turns back into
        // 0.0.
        return if (amount != 0.0) amount else null
    }

    private fun setView() {

        Utils.handleExpandCollapse(
            binding.cvBusinessDetails,
            binding.ivBusinessDetailExpand, listOf(binding.gBusinessDetails)
        )
        Utils.handleExpandCollapse(
            binding.cvShopDetails,
            binding.ivShopDetailExpand, listOf(binding.gShopDetails)
        )
        Utils.handleExpandCollapse(
            binding.cvLicenseDetails,
            binding.ivLicenseExpand, listOf(binding.llLicenseItems)
        )
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Logout only runs after the user confirms in the dialog.
        binding.btLogout.setOnClickListener {
            AlertDialog.Builder(this)
                .setMessage("Are you sure you want to logout?")
                .setPositiveButton("Logout") { _, _ ->
                    logoutAndRestart()
                }
                .create()
                .show()
        }
        binding.ivImageSwipe.setOnClickListener {
            // getRealMetrics fills the new DisplayMetrics with the full display size, including
            // system bars.
            val displayMetrics = DisplayMetrics().let { displayMetrics ->
                binding.hsvStoreImage.display.getRealMetrics(displayMetrics)
                displayMetrics
            }
            val width = displayMetrics.widthPixels
            // Each tap scrolls the store photos one display width to the right.
            binding.hsvStoreImage.scrollBy(width, 0)

        }
        binding.bEditKycDetails.setOnClickListener {
            editButtonClicked = true
            viewModel.getMerchantApplicationResponse.value?.let {
                // Accepted or rejected applications are finished, so an open one is created or
                // fetched; any other status posts the current application. If no application has
                // loaded yet, nothing is requested but the flag stays set, so the next emission
                // from any load opens the editor.
                if (it.status == ApplicationStatus.ACCEPTED || it.status == ApplicationStatus.REJECTED) {
                    viewModel.createOrFetchOpenApplication()
                } else {
                    viewModel.postMerchantApplication()
                }
            }
        }
    }

    private fun observeViewModel() {
        viewModel.getMerchantDetail.observe(this) { merchantDetailResponse ->
            with(binding) {
                merchantDetail = merchantDetailResponse
                // valueOf requires typeOfOwnership to match an OwnershipTypes constant name
                // exactly; any other string throws IllegalArgumentException.
                tvOwnerShip.text =
                    OwnershipTypes.valueOf(merchantDetailResponse.typeOfOwnership).value
                merchantDetailResponse.profileImageUrl?.let {
                    Glide.with(this@MyProfileAct).load(it)
                        .placeholder(R.drawable.ic_profile_place_holder).into(ivProfilePhoto)
                }
            }

            // Only the first store is shown, and first() throws NoSuchElementException when the
            // stores list is empty. Each emission appends new rows to llLicenseItems without
            // clearing it first.
            merchantDetailResponse.stores.first().drugLicenses.forEach {
                val licenseViewHolder = DataBindingUtil.inflate<ViewHolderUserLicenseDetailsBinding>(
                    layoutInflater,
                    R.layout.view_holder_user_license_details,
                    binding.llLicenseItems,
                    false
                )
                licenseViewHolder.apply {
                    drugLicenseDetail = it
                    util = Utils
                    // Wrapping the type in quotes makes it a JSON string literal, so Jackson
                    // applies its enum mapping for DlType rather than Kotlin's valueOf.
                    tvFormType.text = ObjectMapper().readValue(
                        "\"${
                            it.type
                        }\"",
                        DlType::class.java
                    ).value
                }
                binding.llLicenseItems.addView(licenseViewHolder.root)
            }
            // Each store photo is loaded into its own inflated view and appended to llStoreImage.
            merchantDetailResponse.stores.first().imageUrls.forEach {
                val storeImageViewHolder = DataBindingUtil.inflate<ViewHolderStoreImageBinding>(
                    layoutInflater,
                    R.layout.view_holder_store_image,
                    binding.llLicenseItems,
                    false
                )
                Glide.with(this@MyProfileAct).load(it)
                    .placeholder(R.drawable.ic_place_holder_item_image)
                    .into(storeImageViewHolder.ivStoreImage)
                binding.llStoreImage.addView(storeImageViewHolder.root)
            }
            // Show the swipe hint only when the store images overflow the scroll view
            binding.hsvStoreImage.post {
                // post defers this check until after layout, when the newly added images have
                // given llStoreImage its real width.
                binding.ivImageSwipe.visibility =
                    if (binding.llStoreImage.width > binding.hsvStoreImage.width) View.VISIBLE else View.GONE

            }
        }
        viewModel.getCreditLineResponse.observe(this) {
            // A null lenders list leaves the current adapter in place; otherwise a new adapter
            // replaces it on every emission.
            it.lenders?.let { landers ->
                val payNowListenerRRL = object : LendersAdapter.PayNowListenerRRL {
                    override fun onButtonClick(amount: Double) {
                        viewModel.createPaymentIntentOnAccount(
                            amount
                        )
                    }
                }
                // The prefill amount is passed to LendersAdapter, with 0.0 standing for no
                // prefill.
                val adapter =
                    LendersAdapter(landers, getPrefillAmountFromIntent() ?: 0.0, payNowListenerRRL)
                binding.rvLenders.layoutManager = LinearLayoutManager(this)
                binding.rvLenders.adapter = adapter
            }
        }

        // The created intent's amount, id and payment URL go into a ProfileScreen process, which
        // PaymentService opens.
        viewModel.getCreatePaymentIntentResponse.observe(this) {
            PaymentService.openPaymentUrl(
                PaymentProcess.ProfileScreen(
                    it.totalAmount, it.createPaymentIntentResponse.paymentIntentId,
                    it.createPaymentIntentResponse.paymentUrl
                )
            )
        }
        viewModel.getMerchantApplicationResponse.observe(this) {
           // When the edit button caused this emission, the application is marked for editing and
           // handed to KycOrientationAct instead of being bound to the layout.
           if(editButtonClicked){
               it.isEditMode=true
               editButtonClicked=false
                KycOrientationAct.launch(this,it)
            }else {
               binding.merchantRes = it
               // An on-hold application also gets an error section telling the user to recheck the
               // submitted details.
               if (it.status == ApplicationStatus.ONHOLD) {
                   addErrorsSectionContainer(binding.lytSectionErrorsContainer, arrayListOf(getString(R.string.check_submitted_details_again)))
               }
           }
        }
    }

    private fun logoutAndRestart() {
        // The steps run in order inside lifecycleScope, so the token is unsubscribed before
        // preferences are wiped.
        lifecycleScope.launch {
            viewModel.unsubscribeFirebaseToken()
            SharedPreferencesManager.removeAll()
            // The onboarding flag is written again after removeAll so that it survives logout.
            SharedPreferencesManager.setBoolean("APP_ONBOARDING_COMPLETED",true)
            SharedPreferencesManager.setBoolean("APP_ONBOARDING_COMPLETED",true)
            startActivity(Intent(this@MyProfileAct, SplashAct::class.java))
            // finishAffinity closes this task's activities, leaving SplashAct as the only screen.
            finishAffinity()
        }
    }

    companion object {
        const val EXTRA_PREFILL_AMOUNT = "prefillAmount"
        /**
         * Returns the intent without starting it; callers start it themselves.
         */
        fun launch(context: Context, prefillAmount: Double? = null): Intent {
            val intent = Intent(context, MyProfileAct::class.java)
            intent.putExtra(EXTRA_PREFILL_AMOUNT, prefillAmount)
            return intent
        }

        @JvmStatic
        fun getApplicationStatusTextForProfile(applicationStatus: ApplicationStatus?): String {
            // Null and every status not listed here, including ACCEPTED and REJECTED, are shown as
            // "Approved".
            return when (applicationStatus) {
                ApplicationStatus.PENDING -> "Processing"
                ApplicationStatus.RESUBMITTED -> "Processing"
                ApplicationStatus.ONHOLD -> "On Hold"
                else -> "Approved"
            }
        }
    }
}
