/*
 * Shows a bottom-sheet dialog where the user picks a quantity for one cart item and sends the
 * change to the cart service. A caller builds it with buildInstance, which packs the screen, the
 * item and a totals flag into the arguments; onViewCreated reads the item back, fills the views
 * and wires the buttons. Typed text, the plus and minus buttons and the preset chips all pass
 * through validateQuantity, which clamps the value into the item's limits and writes it back to
 * the text field. The add button then reads that field and commits it.
 */
package `in`.caldevex.neolite.b2bordering.search.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.cart.model.CartItem
import `in`.caldevex.neolite.b2bordering.cart.model.ItemPtrTextDest
import `in`.caldevex.neolite.b2bordering.cart.service.CartService
import `in`.caldevex.neolite.b2bordering.databinding.DialogQuantitySearchFragBinding
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import `in`.caldevex.neolite.b2bordering.util.Screen
import `in`.caldevex.neolite.b2bordering.util.toIntOrZero

class QuantityDialogFrag : BottomSheetDialogFragment() {

    /**
     * Assigned from the arguments in onViewCreated; setView and every listener read it, so it must
     * be set before either runs.
     */
    private lateinit var cartItem: CartItem
    private lateinit var binding: DialogQuantitySearchFragBinding
    private lateinit var quantityAdapter: QuantityAdapter

    companion object {

        const val CART_ITEM = "CART_ITEM"
        const val SCREEN = "SCREEN"
        const val CALCULATE_TOTALS = "CALCULATE_TOTALS"

        /**
         * The screen and item go into the arguments as Parcelables, so they are read back later
         * with getParcelable and survive the fragment being recreated.
         */
        fun buildInstance(
            screen: Screen,
            cartItem: CartItem,
            calculateTotals: Boolean = false
        ): QuantityDialogFrag {
            val quantityDialogFrag = QuantityDialogFrag()
            quantityDialogFrag.arguments = bundleOf(
                SCREEN to screen,
                CART_ITEM to cartItem,
                CALCULATE_TOTALS to calculateTotals
            )
            return quantityDialogFrag
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_NeoLite_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_quantity_search_frag,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        // The class-typed getParcelable overload only exists from API 33, so older devices use the
        // untyped call plus a safe cast.
        val parcelable: CartItem? = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable(CART_ITEM, CartItem::class.java)
        } else {
            arguments.getParcelable<CartItem>(CART_ITEM) as? CartItem
        }
        // Throws IllegalArgumentException if the dialog was created without a CART_ITEM argument.
        cartItem = requireNotNull(parcelable)
        // Once the dialog is shown, the peek height is set to the sheet's full measured height, so
        // the collapsed state shows the whole sheet.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                bottomSheetDialog.behavior.peekHeight = it.height
                it.parent.parent.requestLayout()
            }
        }
        setView()
        setListeners()
    }

    fun setView() {
        binding.tvProductName.text = cartItem.itemName
        binding.tvProductPrice.text =
            cartItem.getItemPtrText(ItemPtrTextDest.QUANTITY_DIALOGUE)
        binding.etQuantity.setText("${cartItem.quantity}")
        initAdapter()
    }

    /**
     * Clamps and displays a quantity. Values at or past a limit get an error and become the limit
     * itself; for example, with maxQty 50 both 50 and 80 show the maximum error, set the text to
     * 50 and log an analytics event. Values strictly between the limits clear the error.
     */
    private fun validateQuantity(newQuantity: Int) {
        when {
            newQuantity >= cartItem.maxQty -> {
                binding.etQuantity.error = getString(R.string.maximum_inventory_reached)
                binding.etQuantity.setText("${cartItem.maxQty}")
                AnalyticsManager.getInstance().pushMaxInventoryEvent(cartItem)
            }
            newQuantity <= cartItem.minQty -> {
                binding.etQuantity.error = getString(R.string.minimim_inventory_reached)
                binding.etQuantity.setText("${cartItem.minQty}")
            }
            else -> {
                binding.etQuantity.error = null
                binding.etQuantity.setText("${(newQuantity)}")
            }
        }
        // setText leaves the cursor at the start, so this moves it after the last digit.
        binding.etQuantity.setSelection(binding.etQuantity.length())
    }

    private fun initAdapter() {
        binding.rvQuantity.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // Preset choices 10, 20, … 200. Tapping one is still clamped to the item's limits.
        val list = (1..20).map{ it * 10 }
        quantityAdapter = QuantityAdapter(
            list,
            QuantityAdapter.ItemClickListener {
                validateQuantity(it)
            }
        )
        binding.rvQuantity.adapter = quantityAdapter
    }

    private fun getRawQty(): String {
        return binding.etQuantity.text.toString().trim()
    }

    private fun getRequireCalculateTotals(): Boolean {
        return requireArguments().getBoolean(CALCULATE_TOTALS, false)
    }

    private fun getScreen(): Screen {
        // Falls back to Screen.UNKNOWN when no screen argument is present.
        return requireArguments().getParcelable(SCREEN) ?: Screen.UNKNOWN
    }

    private fun setListeners() {
        // Pressing Done closes the dialog without saving the typed quantity. Returning false
        // leaves the event to the default handling.
        binding.etQuantity.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                dismiss()
            }
            return@setOnEditorActionListener false
        }

        binding.bAddToCart.setOnClickListener {
            when {
                // Blank or non-numeric text only shows an error, and the dialog stays open.
                getRawQty().toIntOrNull() == null -> {
                    binding.etQuantity.error = getString(R.string.invalid_quantity_error)
                }
                // If the number equals the current cart quantity, nothing happens and the dialog
                // stays open.
                cartItem.quantity != getRawQty().toInt() -> {
                    // This may rewrite the field, so the reads below get the clamped value. With
                    // maxQty 50 and 80 typed, the cart receives 50.
                    validateQuantity(getRawQty().toInt())
                    binding.etQuantity.error = null
                    // The flag from buildInstance picks between the two service calls; both get
                    // the same screen, item and quantity.
                    if (getRequireCalculateTotals()) {
                        CartService.modifyCartItemAndCalculate(
                            getScreen(),
                            cartItem,
                            getRawQty().toInt()
                        )
                    } else {
                        CartService.modifyCartItem(getScreen(), cartItem, getRawQty().toInt())
                    }
                    dismiss()
                }
            }
        }

        binding.bPlusQuantity.setOnClickListener {
            // The field's current number plus one, clamped. Minus works the same way with one
            // subtracted.
            validateQuantity(getRawQty().toIntOrZero() + 1)
        }

        binding.bMinusQuantity.setOnClickListener {
            validateQuantity(getRawQty().toIntOrZero() - 1)
        }
    }
}
