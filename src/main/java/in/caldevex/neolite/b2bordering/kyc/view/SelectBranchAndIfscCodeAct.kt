/*
 * Branch and IFSC code screen that only inflates its binding through BaseDataBindingActivity and
 * adds no behavior of its own.
 */
package `in`.caldevex.neolite.b2bordering.kyc.view

import `in`.caldevex.neolite.b2bordering.databinding.ActGetBankBranchAndIfscDetailsBinding
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingActivity

class SelectBranchAndIfscCodeAct :
    BaseDataBindingActivity<ActGetBankBranchAndIfscDetailsBinding>(
        ActGetBankBranchAndIfscDetailsBinding::inflate
    ) {
}
