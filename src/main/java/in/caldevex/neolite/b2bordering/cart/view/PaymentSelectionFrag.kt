/*
 * Shows the payment-mode choices for the current cart order and hands the chosen mode to the
 * shared cart view model to create the order. Cart responses observed from CartService reach init,
 * which stores the order in the binding, decides which of the four payment cards are shown,
 * auto-clicks the first visible radio button and refreshes the discount banner and amount to pay.
 * The four radio buttons are made mutually exclusive in code by selectPaymentMode, and each click
 * also pushes an analytics event. binding.calculatedOrder is the state shared by listeners,
 * display helpers and order placement. Placing an order reads whichever button is checked, with
 * credit limit first requiring terms acceptance.
 */
package `in`.caldevex.neolite.b2bordering.cart.view

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import `in`.caldevex.neolite.b2bordering.App
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.cart.CartViewModel
import `in`.caldevex.neolite.b2bordering.cart.service.CartService
import `in`.caldevex.neolite.b2bordering.databinding.FragPaymentSelectionBinding
import `in`.caldevex.neolite.b2bordering.product.view.AvailableCreditLimitFrag
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingFragment
import `in`.caldevex.neolite.b2bordering.util.PaymentSelectionInfo
import `in`.caldevex.neolite.b2bordering.util.TermsAndConditionsDialog
import `in`.caldevex.neolite.b2bordering.util.Utils
import `in`.caldevex.neolite.b2bordering.util.extractAmount
import `in`.caldevex.neolite.b2bordering.util.formatToAbsoluteValue
import `in`.caldevex.neolite.common.payloads.CalculatedOrder
import `in`.caldevex.neolite.common.payloads.CartResponse
import `in`.caldevex.neolite.common.payloads.ChangeInFinalInvoiceAmountIncludingTax
import `in`.caldevex.neolite.common.payloads.PaymentModes

class PaymentSelectionFrag : BaseDataBindingFragment<FragPaymentSelectionBinding>(FragPaymentSelectionBinding::inflate) {
    /**
     * Scoped to the activity, so the paymentModeSelected value written in createOrder is visible
     * to other fragments of the same activity.
     */
    private val viewModel: CartViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        observeViewModel()

        // Totals are recalculated only when the fragment is recreated from saved state, not on its
        // first creation.
        savedInstanceState?.let { CartService.calculateTotals(true) }
    }

    private fun observeViewModel() {
        // The count is the size of the observed list, so a list of 3 items fills the plural string
        // with 3.
        CartService.getCartItems.observe(viewLifecycleOwner) {
            binding.tvCartItemsCount.text = getString(R.string.n_items, it.size)
        }

        // Only responses that carry items reach init; any other response leaves the content group
        // and cards as they were.
        CartService.getCartResponse.observe(viewLifecycleOwner) {
            if (it is CartResponse.WithItems) {
                init(it.calculatedOrder)
            }
        }
    }

    private fun setListeners() {

        binding.ibBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        binding.tvCreditBalanceTitle.setOnClickListener {
            AvailableCreditLimitFrag().show(parentFragmentManager, "AvailableCreditLimitDialog")
        }

        // Passing true opens the third-party variant of the same dialog, under the same tag.
        binding.tvThirdPartyCreditBalanceTitle.setOnClickListener {
            AvailableCreditLimitFrag(true).show(parentFragmentManager, "AvailableCreditLimitDialog")
        }

        // The click has already checked the button, so selectPaymentMode keeps it and unchecks the
        // rest before analytics reads the checked state. No event is pushed until an order has
        // been loaded.
        binding.rbCreditLimit.setOnClickListener {
            selectPaymentMode(binding.rbCreditLimit)
            binding.calculatedOrder?.let { calculatedOrder ->
                AnalyticsManager.getInstance().pushCreditLimitClickedEvent(getPaymentSelectionInfoByPaymentMode(calculatedOrder))
            }

        }

        binding.rbOnlinePayment.setOnClickListener {
            selectPaymentMode(binding.rbOnlinePayment)
            binding.calculatedOrder?.let { calculatedOrder ->
                AnalyticsManager.getInstance().pushOnlinePaymentClickedEvent(getPaymentSelectionInfoByPaymentMode(calculatedOrder))
            }

        }
        binding.rbCod.setOnClickListener {
            selectPaymentMode(binding.rbCod)
            binding.calculatedOrder?.let { calculatedOrder ->
                AnalyticsManager.getInstance().pushPaymentOnDeliveryClickedEvent(getPaymentSelectionInfoByPaymentMode(calculatedOrder))
            }
        }
        // The lender name falls back to an empty string when the response has no third-party
        // credit details.
        binding.rbThirdPartyCreditLimit.setOnClickListener {
            selectPaymentMode(binding.rbThirdPartyCreditLimit)
            binding.calculatedOrder?.let { calculatedOrder ->
                AnalyticsManager.getInstance().pushThirdPartyCreditLimitClickedEvent(
                        getPaymentSelectionInfoByPaymentMode(calculatedOrder),
                calculatedOrder.paymentOptions?.thirdPartyCredit?.lenderName ?: "")
            }
        }

        // For credit limit the order is placed only from the dialog's confirm callback, which
        // reads binding.calculatedOrder when it fires rather than when the button was pressed.
        binding.bPlaceOrder.setOnClickListener {

            if (binding.rbCreditLimit.isChecked) {
                TermsAndConditionsDialog
                    .show(requireContext(), "I UNDERSTAND & AGREE") {
                        placeOrder(binding.calculatedOrder)
                    }
            } else {
                placeOrder(binding.calculatedOrder)
            }

        }

        binding.ibBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }

    /**
     * Each button except the one passed in is unchecked, so passing null clears all four.
     * Afterwards the banner and the amount to pay are refreshed from the new state.
     */
    private fun selectPaymentMode(selectedPaymentMode: RadioButton?) {
        listOf(
            binding.rbCreditLimit,
            binding.rbOnlinePayment,
            binding.rbCod,
            binding.rbThirdPartyCreditLimit
        )
            .filter { it != selectedPaymentMode }
            .forEach { it.isChecked = false }
            commitPaymentSelections()
    }


    /**
     * Buttons are checked in a fixed order and the first checked one decides the mode; with none
     * checked an alert is shown and no order is created.
     */
    private fun placeOrder(calculatedOrder: CalculatedOrder?) {
        calculatedOrder ?: throw IllegalStateException("CalculatedOrder is null")
        if (binding.rbOnlinePayment.isChecked) {

            createOrder(PaymentModes.OnlinePayment, calculatedOrder)

        } else if (binding.rbCreditLimit.isChecked) {
            createOrder(PaymentModes.CreditLimit, calculatedOrder)
        }
        else if (binding.rbCod.isChecked) {
            createOrder(PaymentModes.CashOnDelivery, calculatedOrder)
        }
        else if (binding.rbThirdPartyCreditLimit.isChecked) {
            createOrder(PaymentModes.ThirdPartyCreditLimit, calculatedOrder)
        }
        else App.context.showAlertDialog("Please select the appropriate payment mode")
    }

    /**
     * The mode is stored on the view model and the analytics event is pushed before the order
     * request starts.
     */
    private fun createOrder(paymentModeSelected: PaymentModes, calculatedOrder: CalculatedOrder) {
        viewModel.paymentModeSelected = paymentModeSelected
        AnalyticsManager.getInstance().pushPlaceOrderEvent(getPaymentSelectionInfoByPaymentMode(calculatedOrder), paymentModeSelected)

        viewModel.createOrder(paymentModeSelected, calculatedOrder)
    }


    /**
     * Runs on every cart response with items, so the whole payment screen is rebuilt from the
     * latest order each time.
     */
    private fun init(calculatedOrder: CalculatedOrder) {
        binding.contentGroup.visibility = View.VISIBLE
        binding.calculatedOrder = calculatedOrder

        // A missing limit counts as 0.0, which hides that card below.
        var creditLimitCurrentAvailableAmount = calculatedOrder.paymentOptions?.creditLimit?.currentAvailableAmount ?: 0.0
        var thirdPartyCreditCurrentAvailableAmount = calculatedOrder.paymentOptions?.thirdPartyCredit?.currentAvailableAmount ?: 0.0

        val amountBasedOnPaymentModeSelected = calculatedOrder.finalInvoiceAmountIncludingTax

        // The credit-limit card is tested against the invoice adjusted for that mode when one
        // exists, else the base total. Example: total 1000, credit-limit invoice 1020 and
        // available 1010 hide the card, since 1020 > 1010.
        val creditLimitOrderAmountBasedOnPaymentModeSelected = calculatedOrder.paymentOptions?.creditLimit?.changeInFinalInvoiceAmountIncludingTax?.finalInvoiceAmountIncludingTax
                ?: calculatedOrder.finalInvoiceAmountIncludingTax


        // Every card is reset to visible so that the hide rules below start from a clean state for
        // this response.
        binding.cvCreditLimit.visibility = View.VISIBLE
        binding.cvOnlinePayment.visibility = View.VISIBLE
        binding.cvCod.visibility = View.VISIBLE
        binding.cvThirdPartyCreditLimit.visibility = View.VISIBLE

        // hide credit limit if any of two conditions is true
        if (creditLimitOrderAmountBasedOnPaymentModeSelected > creditLimitCurrentAvailableAmount) binding.cvCreditLimit.visibility = View.GONE
        // A card is hidden when its order amount exceeds the available limit, the invoice total is
        // zero, or the limit is zero or missing (a missing limit defaults to 0.0). Every card is
        // made visible again at the start of init, so each response decides visibility afresh.
        if (amountBasedOnPaymentModeSelected == 0.0 || creditLimitCurrentAvailableAmount == 0.0)
            binding.cvCreditLimit.visibility = View.GONE

        // hide online payment option if the cart amount from calculated order is zero or it isn't available
        if (amountBasedOnPaymentModeSelected == 0.0 || calculatedOrder.paymentOptions?.onlinePayment?.isAvailable != true)
            binding.cvOnlinePayment.visibility = View.GONE
            // hide cod payment option if the cart amount from calculated order is zero or it isn't available
        if (amountBasedOnPaymentModeSelected == 0.0 || calculatedOrder.paymentOptions?.cashOnDelivery?.isAvailable != true)
            binding.cvCod.visibility = View.GONE

        // The third-party card follows the same rule as credit limit, using its own adjusted
        // invoice and its own available amount.
        val thirdPartyCreditLimitOrderAmountBasedOnPaymentModeSelected = calculatedOrder.paymentOptions?.thirdPartyCredit?.changeInFinalInvoiceAmountIncludingTax?.finalInvoiceAmountIncludingTax
                ?: calculatedOrder.finalInvoiceAmountIncludingTax

        // hide third party credit option if the order amount > third party credit limit available, or the cart amount or available limit is zero
        if (thirdPartyCreditLimitOrderAmountBasedOnPaymentModeSelected > thirdPartyCreditCurrentAvailableAmount) binding.cvThirdPartyCreditLimit.visibility = View.GONE
        if (amountBasedOnPaymentModeSelected == 0.0 || thirdPartyCreditCurrentAvailableAmount == 0.0)
            binding.cvThirdPartyCreditLimit.visibility = View.GONE

        // The first visible card in the order credit limit, online, cash on delivery, third party
        // is selected. performClick runs that button's listener, so selection, display refresh and
        // analytics all happen. If every card is hidden, no button is clicked.
        when {
            binding.cvCreditLimit.visibility == View.VISIBLE -> binding.rbCreditLimit.performClick()
            binding.cvOnlinePayment.visibility == View.VISIBLE -> binding.rbOnlinePayment.performClick()
            binding.cvCod.visibility == View.VISIBLE -> binding.rbCod.performClick()
            binding.cvThirdPartyCreditLimit.visibility == View.VISIBLE -> binding.rbThirdPartyCreditLimit.performClick()
        }
        setCardNudgeDisplay(calculatedOrder)

        // Runs even when no button was clicked above, so the banner and amount to pay still
        // reflect this order.
        commitPaymentSelections()

        // Called after the cards are laid out; the fragment does nothing with the result in this
        // code.
        viewModel.getThirdPartyCreditStatus()

    }

    /**
     * Both steps read the checked buttons, so this must run after any change to the selection.
     */
    private fun commitPaymentSelections() {
        showPaymentModeDiscounts()
        binding.calculatedOrder?.let { setFinalDisplayAmount(it) }
    }

    /**
     * Credit modes show 0.0 to pay now. Online and cash on delivery ask CartService for the amount
     * for that mode. With nothing checked, the base invoice total is shown.
     */
    private fun setFinalDisplayAmount(calculatedOrder: CalculatedOrder) {
        var amountToBePaid: Double
        when {
            binding.rbCreditLimit.isChecked || binding.rbThirdPartyCreditLimit.isChecked -> {
                amountToBePaid = 0.0
                binding.tvAmountToBePaid.text = Utils.formatCurrency(amountToBePaid)
            }
            binding.rbOnlinePayment.isChecked -> {
                amountToBePaid = CartService.getOrderAmountBasedOnPaymentModeSelected(PaymentModes.OnlinePayment, calculatedOrder)
                binding.tvAmountToBePaid.text = Utils.formatCurrency(amountToBePaid)
            }
            binding.rbCod.isChecked -> {
                amountToBePaid = CartService.getOrderAmountBasedOnPaymentModeSelected(PaymentModes.CashOnDelivery, calculatedOrder)
                binding.tvAmountToBePaid.text = Utils.formatCurrency(amountToBePaid)
            }
            else -> binding.tvAmountToBePaid.text = Utils.formatCurrency(calculatedOrder.finalInvoiceAmountIncludingTax)
        }
    }

    /**
     * Builds the analytics payload from the checked button as order total, amount to pay now (0.0
     * for the credit modes), savings parsed from the nudge text, and final discount. The credit
     * modes take the discount from the absolute value of the server's delta. The online and
     * cash-on-delivery branches compute it themselves. With nothing checked, every value is 0.0.
     */
    private fun getPaymentSelectionInfoByPaymentMode(calculatedOrder: CalculatedOrder): PaymentSelectionInfo {
        return when {
            binding.rbCreditLimit.isChecked -> {
                val orderAmount = calculatedOrder.finalInvoiceAmountIncludingTax
                // A missing nudge or missing mode details gives 0.0 savings rather than an error.
                val savings = calculatedOrder.paymentOptions?.creditLimit?.changeInFinalInvoiceAmountIncludingTax?.nudge?.extractAmount() ?: 0.0
                val finalDiscount = calculatedOrder.paymentOptions?.creditLimit?.changeInFinalInvoiceAmountIncludingTax?.delta?.formatToAbsoluteValue() ?: 0.0
                PaymentSelectionInfo(orderAmount, 0.0, savings, finalDiscount)
            }
            binding.rbThirdPartyCreditLimit.isChecked -> {
                val orderAmount = calculatedOrder.finalInvoiceAmountIncludingTax
                val savings = calculatedOrder.paymentOptions?.thirdPartyCredit?.changeInFinalInvoiceAmountIncludingTax?.nudge?.extractAmount() ?: 0.0
                val finalDiscount = calculatedOrder.paymentOptions?.thirdPartyCredit?.changeInFinalInvoiceAmountIncludingTax?.delta?.formatToAbsoluteValue() ?: 0.0
                PaymentSelectionInfo(orderAmount, 0.0, savings, finalDiscount)
            }
            binding.rbOnlinePayment.isChecked -> {
                val amountToBePaid = CartService.getOrderAmountBasedOnPaymentModeSelected(PaymentModes.OnlinePayment, calculatedOrder)
                val orderAmount = calculatedOrder.finalInvoiceAmountIncludingTax
                val savings = calculatedOrder.paymentOptions?.onlinePayment?.changeInFinalInvoiceAmountIncludingTax?.nudge?.extractAmount()
                        ?: 0.0
                // Example: total 1000 and online amount 980 give 20; an online amount of 1020
                // gives -20. An amount of zero reports no final discount.
                val finalDiscount = if (amountToBePaid == 0.0) 0.0 else calculatedOrder.finalInvoiceAmountIncludingTax - amountToBePaid
                PaymentSelectionInfo(orderAmount, amountToBePaid, savings, finalDiscount)
            }
            binding.rbCod.isChecked -> {
                val amountToBePaid = CartService.getOrderAmountBasedOnPaymentModeSelected(PaymentModes.CashOnDelivery, calculatedOrder)
                val orderAmount = calculatedOrder.finalInvoiceAmountIncludingTax
                val savings = calculatedOrder.paymentOptions?.cashOnDelivery?.changeInFinalInvoiceAmountIncludingTax?.nudge?.extractAmount()
                        ?: 0.0
                // Same rule as online payment: total minus the cash-on-delivery amount, or 0.0
                // when that amount is zero.
                val finalDiscount = if (amountToBePaid == 0.0) 0.0 else calculatedOrder.finalInvoiceAmountIncludingTax - amountToBePaid
                PaymentSelectionInfo(orderAmount, amountToBePaid, savings, finalDiscount)
            }
            else -> PaymentSelectionInfo(0.0, 0.0, 0.0, 0.0)
        }
    }

    /**
     * The checked mode's change drives the single discount/surcharge banner. With no button
     * checked, the banner layouts are left as they were.
     */
    private fun showPaymentModeDiscounts() {
        if (binding.rbCreditLimit.isChecked)
            setNudgeDisplay(binding.calculatedOrder?.paymentOptions?.creditLimit?.changeInFinalInvoiceAmountIncludingTax)

        if (binding.rbOnlinePayment.isChecked)
            setNudgeDisplay(binding.calculatedOrder?.paymentOptions?.onlinePayment?.changeInFinalInvoiceAmountIncludingTax)

        if (binding.rbCod.isChecked)
            setNudgeDisplay(binding.calculatedOrder?.paymentOptions?.cashOnDelivery?.changeInFinalInvoiceAmountIncludingTax)

        if(binding.rbThirdPartyCreditLimit.isChecked)
            setNudgeDisplay(binding.calculatedOrder?.paymentOptions?.thirdPartyCredit?.changeInFinalInvoiceAmountIncludingTax)
    }

    /**
     * The sign of delta picks the layout. Example: delta 20 shows the surcharge layout with the
     * nudge text, delta -20 shows the discount layout, and delta 0 or a null change hides both.
     */
    private fun setNudgeDisplay(change: ChangeInFinalInvoiceAmountIncludingTax?) {
        if (change != null) {
            when {
                change.delta > 0 -> {
                    binding.lytPaymentModeDiscount.visibility = View.GONE
                    binding.lytPaymentModeSurcharge.visibility = View.VISIBLE
                    binding.tvPaymentModeNudgeSurcharge.text = change.nudge
                }
                change.delta < 0 -> {
                    binding.lytPaymentModeSurcharge.visibility = View.GONE
                    binding.lytPaymentModeDiscount.visibility = View.VISIBLE
                    binding.tvPaymentModeNudgeDiscount.text = change.nudge
                }
                else -> {
                    binding.lytPaymentModeSurcharge.visibility = View.GONE
                    binding.lytPaymentModeDiscount.visibility = View.GONE
                }
            }
        } else {
            binding.lytPaymentModeSurcharge.visibility = View.GONE
            binding.lytPaymentModeDiscount.visibility = View.GONE
        }
    }


    /**
     * With no payment options in the order nothing is changed, so the card nudges keep whatever
     * state they had before.
     */
    private fun setCardNudgeDisplay(calculatedOrder: CalculatedOrder) {
        calculatedOrder.paymentOptions?.let { paymentOptions ->

            binding.tvCLNudge.visibility = View.GONE

            fun setNudge(nudgeView: TextView, change: ChangeInFinalInvoiceAmountIncludingTax?) {
                when {
                    change != null -> {
                        // Zero delta hides the nudge. Because zero is handled first, the >= 0.0
                        // tests below only match positive deltas.
                        if (change.delta == 0.0) nudgeView.visibility = View.GONE
                        else {
                            // A positive delta (extra cost) gets the red background and red text.
                            // A negative delta (saving) gets the green background and primary
                            // text.
                            val bg = if (change.delta >= 0.0) R.color.error_bg_red else R.color.green_2
                            nudgeView.setBackgroundColor(ContextCompat.getColor(nudgeView.context, bg))
                            nudgeView.text = change.nudge
                            val txt = if (change.delta >= 0.0) R.color.red else R.color.primary
                            nudgeView.setTextColor(ContextCompat.getColor(nudgeView.context, txt))
                            nudgeView.visibility = View.VISIBLE
                        }
                    }
                    else -> nudgeView.visibility = View.GONE
                }
            }

            // Each card's nudge is set from its own mode's change, so a mode with no change data
            // has its nudge hidden.
            setNudge(binding.tvCLNudge, paymentOptions.creditLimit?.changeInFinalInvoiceAmountIncludingTax)
            setNudge(binding.tvOPNudge, paymentOptions.onlinePayment?.changeInFinalInvoiceAmountIncludingTax)
            setNudge(binding.tvCodNudge, paymentOptions.cashOnDelivery?.changeInFinalInvoiceAmountIncludingTax)
            setNudge(binding.tvThirdPartyCLNudge, paymentOptions.thirdPartyCredit?.changeInFinalInvoiceAmountIncludingTax)

        }
    }
}
