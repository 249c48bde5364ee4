/*
 * Runs the drug license editing flow for one merchant application and returns the saved result to
 * the caller. The parcelled application goes to KycSectionViewModel. Its callback either inflates
 * the navigation graph or closes the activity, and then the save flag is observed. When the flag
 * turns true, the updated application is returned with RESULT_OK.
 */
package `in`.caldevex.neolite.b2bordering.kyc.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.ActDrugLicenseBinding
import `in`.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse
import `in`.caldevex.neolite.b2bordering.kyc.viewmodel.KycSectionViewModel
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingActivity
import `in`.caldevex.neolite.b2bordering.util.Utils

class DrugLicenseDetailsAct :
    BaseDataBindingActivity<ActDrugLicenseBinding>(ActDrugLicenseBinding::inflate) {

    private val viewModel: KycSectionViewModel by viewModels()
    private val navController
        by lazy { (supportFragmentManager.findFragmentById(R.id.drug_licenses_nav_host_fragment) as NavHostFragment).navController }

    /**
     * Back closes the activity without calling setResult, so unless a save already set a result,
     * the caller gets the default cancelled one.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        val merchantApplicationResponse = intent.extras?.run {
            with(Utils) { parcelable<MerchantApplicationResponse>(
                EXTRA_MERCHANT_APPLICATION,
            ) }
        }
        // A non-null application from the callback gets the graph, and null closes the activity.
        // observeViewModel is reached in both cases.
        viewModel.getMerchantApplication(merchantApplicationResponse) { merchantApplication ->
            merchantApplication?.apply {
                setNavGraph(this)
            } ?: finish()
            observeViewModel()
        }
    }

    private fun observeViewModel(){
        viewModel.getSaveSuccessfulFlag.observe(this){
            if (it){
                AnalyticsManager.instance.pushKycLicenseSectionSaveEvent(viewModel.isEditMode)
                // The launching intent is reused as the result data, so the caller reads the
                // updated application under the key it sent, plus EXTRA_IS_SECTION_SAVED set to
                // true.
                setResult(RESULT_OK, intent.putExtra(EXTRA_MERCHANT_APPLICATION,
                    viewModel.getMerchantApplication.value).putExtra("EXTRA_IS_SECTION_SAVED", true)
                )
                finish()
            }
        }
    }

    private fun setNavGraph(
        merchantApplicationResponse: MerchantApplicationResponse
    ) =
        with(navController) {
            val graph = navInflater.inflate(R.navigation.drug_licenses_nav_graph)
            // A null or empty license list starts at the selection screen, and one or more
            // licenses open the details screen directly.
            graph.setStartDestination(
                if (merchantApplicationResponse.store.drugLicenses.isNullOrEmpty())
                    R.id.nav_select_licenses
                else R.id.nav_license_details
            )
            setGraph(graph, null)
        }


    companion object {

        private const val EXTRA_MERCHANT_APPLICATION = "EXTRA_MERCHANT_APPLICATION"

        /**
         * Only builds the intent, and the caller must start it. A null application is stored as a
         * null extra.
         */
        fun launchDrugLicenseDetailsAct(
            context: Context,
            merchantApplication: MerchantApplicationResponse? = null
        ) = Intent(context, DrugLicenseDetailsAct::class.java)
            .putExtra(EXTRA_MERCHANT_APPLICATION, merchantApplication)
    }
}
