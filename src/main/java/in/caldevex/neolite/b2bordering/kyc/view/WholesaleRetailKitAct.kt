/*
 * Shows a static screen: its toolbar displays the wholesale retail kit title and its back arrow
 * finishes the activity, returning to whatever is beneath it on the back stack.
 */
package `in`.caldevex.neolite.b2bordering.kyc.view

import android.os.Bundle
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.ActWholesaleRetailKitBinding
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingActivity

class WholesaleRetailKitAct :
    BaseDataBindingActivity<ActWholesaleRetailKitBinding>(ActWholesaleRetailKitBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    private fun initViews() = binding.run {
        toolbarWholesaleKit.run {
            tvScreenTittle.text = getString(R.string.netmeds_wholesale_retail_kit)
            // Back is handled by finish() alone, with no result set for the caller.
            ivBack.setOnClickListener { finish() }
        }
    }

}
