/*
 * Shows how much is owed to a third-party lender and offers a Pay Now button that opens an
 * external payment page. buildInstance packs the lender name, balance and optional payment URL
 * into the fragment arguments. onCreate reads the lender name, and onCreateView reads the other
 * two to build the message and set up the button. A balance of zero or less shows the no-due
 * message; a missing URL leaves the button disabled.
 */
package `in`.caldevex.neolite.b2bordering.payment.view

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.FragThirdPartyCreditPaymentBinding
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingFragment
import `in`.caldevex.neolite.b2bordering.util.Utils
import `in`.caldevex.neolite.common.Utils.formatCurrency

class ThirdPartyCreditPaymentFrag :
    BaseDataBindingFragment<FragThirdPartyCreditPaymentBinding>(FragThirdPartyCreditPaymentBinding::inflate) {

    /**
     * Set in onCreate, which runs before onCreateView reads it while building either message.
     */
    private lateinit var lenderName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireNotNull throws if the fragment was created without a lender name, so it must be
        // built through buildInstance.
        lenderName = requireNotNull(requireArguments().getString(LENDER_NAME))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragThirdPartyCreditPaymentBinding.inflate(inflater, container, false)


        val balanceAmount = requireArguments().getDouble(BALANCE_AMOUNT)
        // Zero and negative balances both count as no due amount.
        val message = if (balanceAmount <= 0)
            getString(R.string.third_party_credit_payment_no_due_message, lenderName)
        else {
            val message = getString(
                R.string.third_party_credit_payment_due_message,
                formatCurrency(balanceAmount),
                lenderName
            )
            // Bold the rupee symbol together with the formatted amount
            val spannable = SpannableString(message)
            // The span starts at the first "₹" and covers that symbol plus as many characters as
            // the formatted amount has. For example, with "₹" at index 10 and a 7-character
            // formatted amount, characters 10 to 17 are bolded.
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                message.indexOf("₹"),
                message.indexOf("₹") + 1 + formatCurrency(balanceAmount).length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable
        }
        binding.tvThirdPartyCreditPaymentMessage.text = message
        // A null payment URL goes to the run block and leaves the button disabled with no click
        // listener.
        requireArguments().getString(PAYMENT_URL)?.let { url ->
            binding.bPayNow.isEnabled = true
            binding.bPayNow.setOnClickListener {
                val deeplinkURl = Utils.productSearchDeeplink
                // The deeplink is appended as the redirectUrl query parameter on the given payment
                // URL, keeping any parameters the URL already has.
                val builder = Uri.parse(url)
                    .buildUpon()
                    .appendQueryParameter("redirectUrl", deeplinkURl)
                // ACTION_VIEW lets the system choose an app, such as a browser, to open the
                // payment URL, and NEW_TASK starts it in its own task.
                val intent = Intent(Intent.ACTION_VIEW, builder.build())
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        } ?: run { binding.bPayNow.isEnabled = false }

        return binding.root
    }

    companion object {
        private const val LENDER_NAME = "LENDER_NAME"
        private const val BALANCE_AMOUNT = "BALANCE_AMOUNT"
        private const val PAYMENT_URL = "PAYMENT_URL"

        /**
         * Use this instead of the constructor, since onCreate requires LENDER_NAME in the
         * arguments; a null paymentUrl is stored as-is and disables payment.
         */
        fun buildInstance(
            lenderName: String,
            balanceAmount: Double,
            paymentUrl: String?
        ): ThirdPartyCreditPaymentFrag {
            val args = Bundle()
            args.putString(LENDER_NAME, lenderName)
            args.putDouble(BALANCE_AMOUNT, balanceAmount)
            args.putString(PAYMENT_URL, paymentUrl)
            val frag = ThirdPartyCreditPaymentFrag()
            frag.arguments = args
            return frag
        }
    }
}
