/*
 * Reads the cart LiveData from CartService while the dialog's view exists and rewrites both
 * amounts each time the cart changes; the close button only dismisses.
 */
package `in`.caldevex.neolite.b2bordering.product.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.cart.service.CartService
import `in`.caldevex.neolite.b2bordering.databinding.FragAvailableCreditLimitBinding
import `in`.caldevex.neolite.b2bordering.util.Utils
import `in`.caldevex.neolite.common.payloads.CartResponse

/**
 * Shows the available and the maximum eligible amount of the credit limit, or of the third-party
 * credit line when isThirdParty, from the cart's payment options. The flag is kept in the
 * arguments, so a dialog the system recreates shows the same line.
 */
class AvailableCreditLimitFrag() : DialogFragment() {

    /**
     * The empty primary constructor stays for the system, which recreates fragments through it and
     * then restores the bundle set here.
     */
    constructor(isThirdParty: Boolean) : this() {
        arguments = bundleOf(IS_THIRD_PARTY to isThirdParty)
    }

    /**
     * False when there are no arguments, so the plain constructor shows the credit limit.
     */
    private val isThirdParty: Boolean
        get() = arguments?.getBoolean(IS_THIRD_PARTY) ?: false

    private lateinit var binding: FragAvailableCreditLimitBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragAvailableCreditLimitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ibClose.setOnClickListener { dismiss() }
        // viewLifecycleOwner stops updates when the view is destroyed, so binding is never written
        // after that.
        CartService.getCartResponse.observe(viewLifecycleOwner) { response ->
            val paymentOptions = (response as? CartResponse.WithItems)?.calculatedOrder?.paymentOptions
            // Any missing link gives zeros: an empty cart, no payment options or no such credit
            // line yields 0.0 to 0.0. Both lines then show zero formatted as currency.
            val (available, maxEligible) = (
                if (isThirdParty) paymentOptions?.thirdPartyCredit?.let { it.currentAvailableAmount to it.maxEligibleAmount }
                else paymentOptions?.creditLimit?.let { it.currentAvailableAmount to it.maxEligibleAmount }
            ) ?: (0.0 to 0.0)
            binding.tvAvailableCreditLimit.text = getString(R.string.available_credit_limit, Utils.formatCurrency(available))
            binding.tvMaxEligibleCreditLimit.text = getString(R.string.max_eligible_credit_limit, Utils.formatCurrency(maxEligible))
        }
    }

    companion object {
        const val IS_THIRD_PARTY = "IS_THIRD_PARTY"
    }
}
