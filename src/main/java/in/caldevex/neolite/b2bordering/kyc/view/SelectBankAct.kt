/*
 * Bank selection screen where tapping the Axis Bank row opens SelectBranchAndIfscCodeAct as a new
 * activity.
 */
package `in`.caldevex.neolite.b2bordering.kyc.view

import android.content.Intent
import android.os.Bundle
import `in`.caldevex.neolite.b2bordering.databinding.ActSelectBankBinding
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingActivity

class SelectBankAct :
    BaseDataBindingActivity<ActSelectBankBinding>(ActSelectBankBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setListeners()
    }

    private fun setListeners() {
        binding.layoutAxisBank.setOnClickListener {
            launchSelectBranchAndIfscCodeAct()
        }
    }

    /**
     * The intent carries no extras, so the next screen gets no bank choice from this one.
     */
    private fun launchSelectBranchAndIfscCodeAct() {
        val intent = Intent(this, SelectBranchAndIfscCodeAct::class.java)
        startActivity(intent)
    }
}
