/*
 * Hosts the cancel-order OTP confirmation layout and attaches a click listener to its confirm
 * button once the view has been created.
 */
package `in`.caldevex.neolite.b2bordering.orders.view

import android.os.Bundle
import android.view.View
import `in`.caldevex.neolite.b2bordering.databinding.FragCancelOrderOtpBinding
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingFragment

class CancelOrderOtpFrag : BaseDataBindingFragment<FragCancelOrderOtpBinding>(FragCancelOrderOtpBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }

    fun setListeners() {
        binding.bCancelConfirm.setOnClickListener {
        }
    }
}
