/*
 * Screen for entering store bank details. onCreate first sets the toolbar title from a string
 * resource, then makes the IFSC-code text open SelectBankAct.
 */
package `in`.caldevex.neolite.b2bordering.kyc.view

import android.content.Intent
import android.os.Bundle

import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.ActStoreBankDetailsBinding
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingActivity

class StoreBankDetailsAct :
    BaseDataBindingActivity<ActStoreBankDetailsBinding>(ActStoreBankDetailsBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        init()
        setListeners()
    }

    private fun setListeners() {
        binding.tvGetIfscCode.setOnClickListener {
            launchSelectBankAct()
        }
    }

    private fun launchSelectBankAct() {
        val intent = Intent(this, SelectBankAct::class.java)
        // Started with plain startActivity, so nothing chosen on the bank screen is returned to
        // this activity.
        startActivity(intent)
    }

    private fun init() {
        binding.layoutToolbar.tvScreenTittle.apply {
            text = getString(R.string.enter_bank_details)
        }
    }
}
