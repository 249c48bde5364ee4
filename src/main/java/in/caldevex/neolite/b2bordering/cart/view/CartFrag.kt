/*
 * Shows the cart screen: it attaches a product search pane, then draws whatever CartService
 * publishes, including the item list, the header total and credit figure, nudges, the progress bar
 * toward order.mov, and the checkout route. The click and adapter callbacks send work back to
 * CartService or the shared CartViewModel, and the results come back through the same observers.
 * The CartViewModel is scoped to the activity, so lastCalculatedOrder outlives this fragment's
 * view.
 */
package `in`.caldevex.neolite.b2bordering.cart.view

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.cart.CartViewModel
import `in`.caldevex.neolite.b2bordering.cart.adapter.CartAdapter
import `in`.caldevex.neolite.b2bordering.cart.adapter.NudgeAdapter
import `in`.caldevex.neolite.b2bordering.cart.model.CartItem
import `in`.caldevex.neolite.b2bordering.cart.service.CartService
import `in`.caldevex.neolite.b2bordering.databinding.FragCartBinding
import `in`.caldevex.neolite.b2bordering.search.view.Mode
import `in`.caldevex.neolite.b2bordering.search.view.QuantityDialogFrag
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingActivity
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingFragment
import `in`.caldevex.neolite.b2bordering.util.Screen
import `in`.caldevex.neolite.b2bordering.util.Utils
import `in`.caldevex.neolite.common.payloads.CalculatedOrder
import `in`.caldevex.neolite.common.payloads.CartResponse
import `in`.caldevex.neolite.common.payloads.Nudges
import `in`.caldevex.neolite.common.payloads.PaymentModes
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Also serves as the CartAdapter listener, so each cart row's actions come back to
 * showQuantityDialog and updateQty.
 */
class CartFrag : BaseDataBindingFragment<FragCartBinding>(FragCartBinding::inflate),
    CartAdapter.ItemActionListener {

    private val cartViewModel by activityViewModels<CartViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        observeViewModel()
        clickListeners()
        // Totals are requested only after the observers are attached, so a fresh result reaches
        // this view's observers.
        CartService.calculateTotals()
    }

    private fun setView() {
        (activity as BaseDataBindingActivity<*>).addSearchFragment(
            binding.lytSearchFragContainer,
            Mode.PRODUCT_SEARCH
        )
        // Keeps the search container drawn above its sibling views in the layout.
        binding.lytSearchFragContainer.bringToFront()
    }

    private fun observeViewModel() {
        CartService.getCartResponse.observe(viewLifecycleOwner) {
            when (it) {
                is CartResponse.Empty -> {
                    binding.lytCartWithItems.isGone = true
                    binding.ivEmptyCart.isVisible = true
                    binding.tvCartEmptyMessage.isVisible = true
                }

                is CartResponse.WithItems -> {
                    binding.lytCartWithItems.isVisible = true
                    binding.ivEmptyCart.isGone = true
                    binding.tvCartEmptyMessage.isGone = true
                    // Each WithItems update fires the discount analytics event and then rebuilds
                    // the list, the header and the progress bar from the same order.
                    AnalyticsManager.instance.pushCartDiscountEvent(it.calculatedOrder)
                    setUpItemListData(it.calculatedOrder)
                    setHeaderValues(it.calculatedOrder)
                    handleMovNudge(it.calculatedOrder)
                }
            }
        }

        CartService.getCartItems.observe(viewLifecycleOwner) {
            // The item count follows the cart item list on its own, apart from the calculated
            // order.
            binding.tvCartItemsCount.text = getString(R.string.n_items, it.size)
        }

        CartService.proceedToCheckout.observe(viewLifecycleOwner) {
            when (it) {
                is CartService.CheckOutType.JioPay -> {
                    // This checkout type creates the order right away through the view model;
                    // every other type opens payment selection.
                    cartViewModel.createOrder(PaymentModes.JioOnePayment, it.calculatedOrder)
                }

                else -> {
                    findNavController().navigate(R.id.action_nav_cart_to_paymentSelectionFrag)
                }
            }
        }

        CartService.getCheckoutEnabled.observe(viewLifecycleOwner) {
            binding.bCheckout.isEnabled = it
        }
    }

    private fun handleMovNudge(order: CalculatedOrder) {
        val grandTotalAmount = order.finalInvoiceAmountIncludingTax
        val mov = order.mov
        // For example, a total of 400 and an order.mov of 1000 give progress 40 and amountToShop
        // 600, which shows the shop-more message with the formatted 600.
        val amountToShop = mov - grandTotalAmount

        binding.progressBarMov.setProgressCompat(
            (grandTotalAmount / mov * 100).toInt(),
            true
        )
        when {
            // A total exactly equal to order.mov gives zero, which still takes this branch.
            amountToShop >= 0 -> {
                binding.gMov.isVisible = true
                binding.tvMov.text = getString(
                    R.string.mov_shop_more_msg,
                    Utils.formatCurrency(amountToShop)
                )
            }

            // Reached only when the total is above order.mov; the success message and animation
            // show only when isMovTransition returns true for this order.
            cartViewModel.isMovTransition(order) -> {
                binding.gMov.isVisible = true
                binding.tvMov.text = getString(R.string.mov_success_msg)
                binding.lottieViewCelebrations.playAnimation()
                // hide the success message once the celebration has played
                lifecycleScope.launch {
                    delay(1000)
                    binding.gMov.isGone = true
                }
            }

            else -> binding.gMov.isGone = true
        }

        // Stored after the check, so the isMovTransition call above saw the order from the
        // previous update.
        cartViewModel.lastCalculatedOrder = order
    }

    private fun setUpItemListData(calculateTotals: CalculatedOrder) {
        // The layout manager and a new CartAdapter are set on every cart update, so the list is
        // rebuilt from the latest order each time.
        binding.rvCartItems.layoutManager =
            LinearLayoutManager(this.requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvCartItems.adapter = CartAdapter(
            calculateTotals,
            this.requireContext(),
            this
        )
    }

    private fun clickListeners() {
        binding.bCheckout.setOnClickListener {
            // Checkout recalculates the totals; the screen it opens comes from
            // proceedToCheckout.
            CartService.calculateTotals(true, true)
        }

        binding.ivBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setHeaderValues(calculatedOrder: CalculatedOrder) {
        val formattedCurrency =
            Utils.formatCurrency(calculatedOrder.finalInvoiceAmountIncludingTax)
        val spannableTotalAmount = SpannableString(formattedCurrency)
        // The span ends just past the first '.'. For example, "1,234.50" enlarges "1,234." by 1.5
        // times and bolds "50".
        spannableTotalAmount.setSpan(
            RelativeSizeSpan(1.5f),
            0, formattedCurrency.indexOf(".") + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableTotalAmount.setSpan(
            StyleSpan(Typeface.BOLD),
            formattedCurrency.indexOf(".") + 1, formattedCurrency.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvTotalAmount.text = spannableTotalAmount
        // Each let block returns Unit, so the chain stops at the first source it finds:
        // third-party credit, then the credit limit, and "0.0" only when both are null.
        calculatedOrder.paymentOptions?.thirdPartyCredit?.let {
            binding.tvCreditLimit.text = Utils.formatCurrency(it.currentAvailableAmount)
        } ?: calculatedOrder.paymentOptions?.creditLimit?.let {
            binding.tvCreditLimit.text = it.getAvailableAmountInCurrencyFormat()
        } ?: run {
            binding.tvCreditLimit.text = "0.0"
        }

        handleNudges(calculatedOrder.nudges)
    }

    private fun handleNudges(nudges: Nudges?) {
        // A null nudges object, a null cart list and an empty list all hide the nudge section.
        val cartNudges = nudges?.cart?.isNotEmpty() == true
        if (cartNudges) {
            binding.lytCartNudges.isVisible = true
            binding.rvCartNudges.adapter = NudgeAdapter(nudges?.cart?.map { it.description } ?: emptyList())
        } else {
            binding.lytCartNudges.isGone = true
        }
    }

    override fun showQuantityDialog(cartItem: CartItem) {
        // hide keyboard if it is open
        (requireActivity() as BaseDataBindingActivity<*>).hideSoftKeyboard()
        QuantityDialogFrag.buildInstance(Screen.CART, cartItem, true)
            .show(childFragmentManager, QuantityDialogFrag().javaClass.simpleName)
    }

    override fun updateQty(cartItem: CartItem, qty: Int) {
        cartViewModel.updateQty(Screen.CART, cartItem, qty)
    }
}
