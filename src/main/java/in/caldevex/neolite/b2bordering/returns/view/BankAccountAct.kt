/*
 * Hosts the bank account screens. On creation it asks BankAccountViewModel for the account status,
 * then swaps the fragment container between an add-account form and an account details view
 * according to each launch action the view model publishes. A FinishActivity action calls
 * showErrorAndFinish.
 */
package `in`.caldevex.neolite.b2bordering.returns.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import `in`.caldevex.neolite.b2bordering.databinding.ActBankAccountBinding
import `in`.caldevex.neolite.b2bordering.returns.viewmodel.BankAccountLaunchAction
import `in`.caldevex.neolite.b2bordering.returns.viewmodel.BankAccountViewModel
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingActivity

class BankAccountAct :
    BaseDataBindingActivity<ActBankAccountBinding>(ActBankAccountBinding::inflate) {

    private val viewModel: BankAccountViewModel by viewModels()
    companion object {
        // Uses a plain intent with no extras, since the screen's state comes from the fetch in
        // onCreate.
        fun launch(context: Context) {
            val intent = Intent(context, BankAccountAct::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.fetchBankAccountStatus()

        observeViewModel()
        setListeners()
    }

    fun setListeners() {
        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }


    private fun observeViewModel() {
        viewModel.getBankAccountLaunchAction.observe(this) {
            // The form is replaced only when the container does not already hold a
            // BankAccountFormFrag, so a repeated NavigateToAddBankAccount keeps the form that is
            // already shown. The details branch replaces the fragment on every such action, and
            // any other value leaves the container unchanged.
            if (it == BankAccountLaunchAction.NavigateToAddBankAccount &&
                supportFragmentManager.findFragmentById(binding.fragmentContainer.id) !is BankAccountFormFrag
            ) {
                supportFragmentManager.beginTransaction()
                    .replace(binding.fragmentContainer.id, BankAccountFormFrag()).commit()
            } else if (it == BankAccountLaunchAction.NavigateToBankAccountDetails) {
                supportFragmentManager.beginTransaction()
                    .replace(binding.fragmentContainer.id, BankAccountDetailsFrag()).commit()

            } else if (it == BankAccountLaunchAction.FinishActivity) {
                showErrorAndFinish()
            }

        }
    }
}
