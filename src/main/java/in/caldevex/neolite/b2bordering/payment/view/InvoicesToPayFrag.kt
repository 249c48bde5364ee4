/*
 * Shows the invoices for one InvoiceStatus, lets the user select them or part-pay one, and starts
 * either a payment or a transfer of invoices. The status arrives in the fragment arguments and
 * picks the InvoicesViewModel through its factory. Observers are registered before loadData asks
 * for invoices. Each emitted list is rendered by showData, which recomputes totals and rebuilds
 * the adapter. Selection changes write isSelected on the list items and come back through
 * onCheckedChanged. Because setListeners and observeViewModel read the lateinit viewModel, they
 * run only after it has been assigned.
 */
package `in`.caldevex.neolite.b2bordering.payment.view

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import `in`.caldevex.neolite.b2bordering.App
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.DialogTransferInvoicesConsentBinding
import `in`.caldevex.neolite.b2bordering.databinding.FragInvoicesToPayBinding
import `in`.caldevex.neolite.b2bordering.payment.InvoicesViewModel
import `in`.caldevex.neolite.b2bordering.payment.PaymentProcess
import `in`.caldevex.neolite.b2bordering.payment.PaymentService
import `in`.caldevex.neolite.b2bordering.payment.applySelectionOnAll
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingFragment
import `in`.caldevex.neolite.b2bordering.util.DeepLinkWebViewAct
import `in`.caldevex.neolite.b2bordering.util.Utils
import `in`.caldevex.neolite.common.payloads.Invoice
import `in`.caldevex.neolite.common.payloads.InvoiceStatus
import kotlinx.coroutines.launch

/**
 * Invoices to pay listing, with the option to fully pay / part pay invoices
 *
 * responsible for:
 * - list of invoices available for payment
 * - show on error
 * - transfer of invoices
 *
 * Requires a type to fetch Invoices on Init
 */
class InvoicesToPayFrag : BaseDataBindingFragment<FragInvoicesToPayBinding>(
    FragInvoicesToPayBinding::inflate
),
    InvoicesAdapter.SelectionChangeListener {

    companion object {
        /**
         * Bundle key under which buildInstance stores the InvoiceStatus as a Serializable and
         * onViewCreated reads it back.
         */
        const val INVOICE_MODE = "INVOICE_MODE"

        /**
         * Use this to create the fragment. Without the argument, onViewCreated finishes the host
         * activity.
         */
        fun buildInstance(invoiceStatus: InvoiceStatus) =
            InvoicesToPayFrag().apply {
                arguments = bundleOf(INVOICE_MODE to invoiceStatus)
            }
    }

    // region Members
    private lateinit var viewModel: InvoicesViewModel
    // endregion

    // region Overrides
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // API 33 and above use the typed getSerializable overload. Older versions use the untyped
        // one with a safe cast, so a value of the wrong type becomes null instead of throwing.
        val invoiceType = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                args.getSerializable(INVOICE_MODE, InvoiceStatus::class.java)
            else
                args.getSerializable(INVOICE_MODE) as? InvoiceStatus
        }

        // Null covers both missing arguments and a wrong type. In that case viewModel stays
        // uninitialised, and no listeners or observers are registered.
        if (invoiceType == null) {
            Toast.makeText(context, "Invoice Type not found", Toast.LENGTH_SHORT).show()
            requireActivity().finish()
        } else {
            viewModel = ViewModelProvider(
                this, InvoicesViewModel.factory(
                    invoiceType
                )
            ).get(InvoicesViewModel::class.java)
            // The availability result comes back through getTransferInvoicesAvailable. That
            // LiveData is observed a few lines later, and LiveData hands its latest value to
            // observers added after it was set.
            viewModel.checkTransferInvoicesToSuperMoneyAvailability()
            setListeners()
            observeViewModel()
            loadData()
        }
    }
    // endregion

    // region observations/data
    private fun observeViewModel() {
        // Collection runs in the view lifecycle scope and is cancelled when the view is destroyed.
        // Every emission rebuilds the list through showData.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getInvoices.collect { invoices ->
                showData(invoices)
            }
        }
        // Only shows the error layout. It stays visible until loadData hides it on retry.
        viewModel.getInvoicesFetchFailureMessage.observe(viewLifecycleOwner) {
            binding.lytError.visibility = View.VISIBLE
            binding.tvError.text = it
        }
        // Tied to the view's lifecycle, so this observer is removed when the view is destroyed.
        viewModel.getCreatePaymentIntentResponse.observe(viewLifecycleOwner) {
            PaymentService.openPaymentUrl(
                PaymentProcess.PaymentsScreen(
                    amount = viewModel.getPaymentAmount,
                    intentId = it.paymentIntentId,
                    paymentUrl = it.paymentUrl
                )
            )
        }

        // The response is treated as a URL and opened in DeepLinkWebViewAct. The intent is built
        // from the application context and launched as a new task.
        viewModel.getTransferInvoicesToSuperMoneyResponse.observe(viewLifecycleOwner) {
            Uri.parse(it)?.let { superMoneyUrl ->
                requireContext().startActivity(
                    DeepLinkWebViewAct.launch(
                        App.context,
                        superMoneyUrl.toString()
                    ).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                )
            }
        }

        viewModel.getTransferInvoicesAvailable.observe(viewLifecycleOwner) {
            // The button needs both conditions. For any mode other than Due it stays hidden even
            // when a transfer is available.
            binding.bTransferInvoices.visibility = if (it && viewModel.invoiceType == InvoiceStatus.Due) View.VISIBLE else View.GONE
        }
    }

    private fun loadData() {
        // The empty-state layout is shown while loading. showData hides it only for a non-empty
        // list, so an empty result keeps it visible with mode-specific text.
        binding.lytNoInvoices.visibility = View.VISIBLE
        // hide
        binding.lytError.visibility = View.GONE
        viewModel.loadInvoices()
    }

    private fun showData(invoices: List<Invoice>) {
        if (invoices.isNotEmpty()) {
            binding.lytNoInvoices.visibility = View.GONE
        } else {
            binding.tvNoInvoices.text = if(viewModel.invoiceType == InvoiceStatus.Due)
                getString(R.string.no_invoices_due)
            else
                getString(R.string.no_upcoming_invoices)
        }

        // Totals are read from the view model's current list, not from the invoices parameter.
        calculateTotals()
        // A fresh adapter is created on every render. This is how a change in the part-pay flag or
        // in selection reaches the rows.
        binding.rvInvoices.adapter = InvoicesAdapter(
            requireContext(), invoices,
            this, isPartPayEnabled()
        )
    }

    private fun calculateTotals() {
        val invoices = getInvoices()
        val selectedInvoicesCount = invoices.count { it.isSelected }
        // update selection all count
        binding.cbSelectAll.text = getString(
            R.string.no_of_invoices_selected,
            selectedInvoicesCount, invoices.size
        )

        // With 3 of 5 selected, the label gets 3 and 5 and the box is unchecked. An empty list
        // gives 0 == 0, so the box is checked.
        binding.cbSelectAll.isChecked = selectedInvoicesCount == invoices.size

        // update total amount
        binding.tvTotalAmount.text = Utils.formatCurrency(viewModel.getAmountToPayAgainstInvoices())
        togglePayNowButtonState()
    }

    private fun togglePayNowButtonState() {
        // In part-pay mode the typed amount decides. Otherwise the total of the selected invoices
        // decides, so selecting nothing disables Pay Now.
        binding.bPayNow.isEnabled = if (isPartPayEnabled())
            viewModel.partPaymentAmount > 0
        else
            viewModel.getAmountToPayAgainstInvoices() > 0
    }
    // endregion

    // region setListeners
    private fun setListeners() {

        binding.lytData.layoutTransition.setAnimateParentHierarchy(false)
        binding.lytFooter.layoutTransition.setAnimateParentHierarchy(false)

        // Exposes the view model to the layout's data binding expressions.
        binding.vm = viewModel
        binding.rvInvoices.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        binding.bRetry.setOnClickListener { loadData() }

        // CTA
        binding.bPayNow.setOnClickListener {
            // Only part-pay amounts are validated. A full payment of the selected invoices goes
            // straight to creating the payment intent.
            if (isValidAmount().not()) return@setOnClickListener
            viewModel.createPaymentIntentForInvoices()
        }

        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs after every edit, including the setText from onPartPayInvoiceSelected, so Pay
            // Now follows the amount field.
            override fun afterTextChanged(editable: Editable) {
                togglePayNowButtonState()
            }
        })

        // Select All
        binding.cbSelectAll.setOnClickListener {
            // set checked to all
            val invoices = getInvoices()
            // A CheckBox toggles its state before its click listener runs, so isChecked is already
            // the new value here.
            invoices.applySelectionOnAll(binding.cbSelectAll.isChecked)
            showData(invoices)
        }

        // Part Pay
        binding.cbPartPay.setOnClickListener {
            togglePartPaymentMode(binding.cbPartPay.isChecked)
        }

        // Transfer My Invoices CTA
        binding.bTransferInvoices.setOnClickListener {
            showTransferInvoicesConsentDialog()
        }

    }

    private fun showTransferInvoicesConsentDialog() {
        // Inflated without a parent because the dialog supplies its own container.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_transfer_invoices_consent, null)
        val dialogBinding = DialogTransferInvoicesConsentBinding.bind(dialogView)
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setView(dialogBinding.root)
        val dialog = builder.create()

        // Proceed starts the transfer and closes the dialog. The resulting URL is opened by the
        // observer in observeViewModel.
        dialogBinding.bProceed.setOnClickListener {
            viewModel.transferInvoicesToSuperMoney()
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun isValidAmount(): Boolean {
        // Clears any earlier error so it does not linger after a valid retry.
        binding.etAmount.error = null
        if (isPartPayEnabled()) {
            if (viewModel.partPaymentAmountForInvoicesIsValid().not()) {
                binding.etAmount.error = "Invalid Amount"
                return false
            }
        }
        return true
    }

    private fun isPartPayEnabled(): Boolean = viewModel.partPayEnabled

    /**
     * Returns a snapshot of the current list. The code mutates the items in it and passes it back
     * to showData.
     */
    private fun getInvoices(): List<Invoice> = viewModel.getInvoices.value

    private fun togglePartPaymentMode(
        enabled: Boolean
    ) {
        hideSoftKeyboard()
        binding.tilAmount.visibility = if (enabled) View.VISIBLE else View.GONE
        binding.gTotals.visibility = if (enabled) View.GONE else View.VISIBLE
        binding.cbSelectAll.visibility = if (enabled) View.GONE else View.VISIBLE

        val invoices = getInvoices()
        // Entering part-pay clears all selections, and leaving it selects everything again.
        invoices.applySelectionOnAll(!enabled)
        if (enabled) {
            // In part-pay mode the first invoice is preselected and its balance is put in the
            // amount field. With an empty list nothing is selected and the field is left
            // unchanged.
            invoices.firstOrNull()?.let {
                it.isSelected = true
                onPartPayInvoiceSelected(it)
            }
        }
        showData(invoices)

    }

    // endregion

    // region Implementations
    override fun onCheckedChanged() {
        calculateTotals()
        // In part-pay mode the whole list is redrawn, since changing one row's selection can
        // affect how the other rows look.
        if (isPartPayEnabled()) binding.rvInvoices.adapter?.notifyDataSetChanged()
    }

    override fun onPartPayInvoiceSelected(invoice: Invoice) {
        // Prefills the amount with the invoice's full balance. That makes Pay Now depend on that
        // value until the user edits it.
        binding.etAmount.setText("${invoice.balanceAmount}")
    }
    // endregion
}
