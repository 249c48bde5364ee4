/*
 * Displays a floating cart bar that tracks the shared cart response and opens the cart screen when
 * its button is tapped. Each update sets the invoice total and a minimum-order-value progress bar
 * with a message.
 */
package `in`.caldevex.neolite.b2bordering.search.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.cart.service.CartService
import `in`.caldevex.neolite.b2bordering.cart.view.CartAct
import `in`.caldevex.neolite.b2bordering.databinding.FragFloatingCartBinding
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingFragment
import `in`.caldevex.neolite.b2bordering.util.Utils
import `in`.caldevex.neolite.common.payloads.CalculatedOrder
import `in`.caldevex.neolite.common.payloads.CartResponse

class FloatingCartFrag :
    BaseDataBindingFragment<FragFloatingCartBinding>(FragFloatingCartBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so updates stop once this fragment's view is
        // destroyed.
        setObserver()
        setViews()
    }

    fun setViews(){
        binding.btnCart.setOnClickListener {
            AnalyticsManager.getInstance().pushHeaderCartClickedEvent()
            val cartIntent = Intent(activity, CartAct::class.java)
            startActivity(cartIntent)
        }
    }
    private fun setObserver() {
        CartService.getCartResponse.observe(viewLifecycleOwner){res->
            if(res is CartResponse.Empty){
                binding.progressBarMov.visibility = View.GONE
            }else if(res is CartResponse.WithItems){
                binding.tvCartValue.text = Utils.formatCurrency(res.calculatedOrder.finalInvoiceAmountIncludingTax)
                handleMovNudge(res.calculatedOrder)
            }
        }
    }

    /**
     * The progress bar shows the invoice as a share of the minimum order value. For example, 750
     * against 1000 gives 75%, with 250 left to spend.
     */
    private fun handleMovNudge(order:CalculatedOrder){
        val invoiceAmount = order.finalInvoiceAmountIncludingTax
        val mov = order.mov
        val amountLeft = mov - invoiceAmount
        // The percentage is truncated by toInt, and the change is animated.
        binding.progressBarMov.setProgressCompat(((invoiceAmount/mov)*100).toInt(),true)
        binding.tvCartDiscountDesc.text =
            (getString(R.string.mov_save, Utils.formatCurrency(order.totalDiscountAmount)))
        binding.progressBarMov.visibility = View.VISIBLE
        when{
            amountLeft > 0 -> {
                binding.tvMov.visibility = View.VISIBLE
                binding.tvMov.text = getString(R.string.mov_shop_more_msg, Utils.formatCurrency(amountLeft))
            }
            // An exact 0.0 remainder shows the success message.
            amountLeft == 0.0 -> {
                binding.tvMov.visibility = View.VISIBLE
                binding.tvMov.text = (getString(R.string.mov_success_floating_cart))
            }

            else -> {
                binding.tvMov.visibility = View.GONE
                binding.progressBarMov.visibility = View.GONE
            }
        }
    }
}
