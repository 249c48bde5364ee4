/*
 * Shows one order, loaded through OrdersViewModel by the id in the launch intent. It draws either
 * the order's own totals or, once an invoice exists, the invoice's totals, due status and balance.
 * onCreate starts the load, wires the listeners and observers, then installs the back handler that
 * returns the status-changed flag to the caller. Cancelling runs through a confirmation dialog and
 * CancelOrderAct, whose result replaces the order details. A payment started here is picked up
 * again in onResume and handed to the status checker screen, whose success result marks the
 * invoice paid and redraws the page.
 */
package `in`.caldevex.neolite.b2bordering.orders.view

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import `in`.caldevex.neolite.b2bordering.App
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.ActOrderDetailsBinding
import `in`.caldevex.neolite.b2bordering.login.service.LoginService
import `in`.caldevex.neolite.b2bordering.orders.OrdersViewModel
import `in`.caldevex.neolite.b2bordering.orders.adapter.InvoiceItemAdapter
import `in`.caldevex.neolite.b2bordering.payment.PaymentProcess
import `in`.caldevex.neolite.b2bordering.payment.PaymentService
import `in`.caldevex.neolite.b2bordering.payment.PaymentService.PaymentStatusResponse
import `in`.caldevex.neolite.b2bordering.payment.view.PaymentStatusAct
import `in`.caldevex.neolite.b2bordering.payment.view.PaymentStatusCheckerAct
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingActivity
import `in`.caldevex.neolite.b2bordering.util.DeepLinkWebViewAct
import `in`.caldevex.neolite.b2bordering.util.Utils
import `in`.caldevex.neolite.common.payloads.BaseItem
import `in`.caldevex.neolite.common.payloads.InvoiceDetail
import `in`.caldevex.neolite.common.payloads.InvoiceStatus
import `in`.caldevex.neolite.common.payloads.OrderDetail
import `in`.caldevex.neolite.common.payloads.OrderStatus
import `in`.caldevex.neolite.common.payloads.ResultDetail
import `in`.caldevex.neolite.common.payloads.getDueStatus
import `in`.caldevex.neolite.common.payloads.toOrderItems
import java.util.Date

class OrderDetailsAct : BaseDataBindingActivity<ActOrderDetailsBinding>(
    ActOrderDetailsBinding::inflate
) {
    /**
     * Holds every LiveData this screen observes and the isStatusChange flag that is returned to
     * the caller on back.
     */
    private val viewModel: OrdersViewModel by viewModels()
    /**
     * The rows for the item list, taken from the order or, when an invoice exists, from the
     * invoice's items; it must be assigned before setUpItemList reads it.
     */
    lateinit var items: List<BaseItem<String, Date>>
    /**
     * Assigned only when an invoice is rendered; the pay button sends it with balanceAmount when
     * creating a payment intent.
     */
    private lateinit var invNumber: String
    /**
     * Copied from the invoice's balance. It is both the amount requested in the payment intent and
     * the amount passed to the payment process, and it stays 0.0 while no invoice has been shown.
     */
    private var balanceAmount: Double = 0.0

    /**
     * Id and extension of the file being downloaded, kept in fields because the permission
     * callback receives only the grant result; fileExt is also used to open the file once the
     * download succeeds.
     */
    private lateinit var fileIdNo: String
    private lateinit var fileExt: String

    /**
     * Receives the result of CancelOrderAct and pushes the returned ResultDetail into the view
     * model, so the cancelled state is shown and reported back on exit.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.let { data ->
                val orderDetails =
                    if (Build.VERSION.SDK_INT >= 33) {
                        // The typed overload is used from API 33; older versions use the untyped
                        // call with a safe cast, so a missing or foreign extra yields null and
                        // nothing is updated.
                        data.getSerializableExtra(
                            EXTRA_ORDER_DETAILS,
                            ResultDetail::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        data.getSerializableExtra(
                            EXTRA_ORDER_DETAILS
                        ) as? ResultDetail
                    }

                orderDetails?.let {
                    viewModel.orderDetails.postValue(it)
                    // Marks the order as changed so the back handler tells the calling screen to
                    // refresh.
                    viewModel.isStatusChange.postValue(true)
                }
            }


        }

    /**
     * Receives the outcome reported by the payment status checker started in onResume.
     */
    private val paymentStatusCheckerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.let { data ->
                val paymentStatus =
                    data.getSerializableExtra("EXTRA_RESULT_PAYMENT_STATUS") as? PaymentStatusResponse.PaymentStatus
                val amount =
                    data.getDoubleExtra("EXTRA_RESULT_PAYMENT_AMOUNT", 0.0)
                val paymentErrorMessage =
                    data.getStringExtra("EXTRA_RESULT_PAYMENT_ERROR_MESSAGE")
                // Only final outcomes open the result screen; any other status leaves this screen
                // unchanged.
                if (paymentStatus == PaymentStatusResponse.PaymentStatus.FAILED || paymentStatus == PaymentStatusResponse.PaymentStatus.SUCCESS) {
                    PaymentStatusAct.launch(
                        this,
                        paymentStatus,
                        paymentErrorMessage.orEmpty(),
                        amount
                    )
                }
                if (paymentStatus == PaymentStatusResponse.PaymentStatus.SUCCESS) {
                    viewModel.isStatusChange.postValue(true)
                    // The invoice on the current value is set to Paid in place rather than fetched
                    // again.
                    viewModel.orderDetails.value?.invoice?.apply {
                        invoiceStatus = InvoiceStatus.Paid
                    }
                    // Re-registering the observer makes LiveData deliver its current value to the
                    // new observer, so the page is drawn again from the latest value.
                    observeOrderDetails()
                }
            }
        }

    /**
     * Sends RESULT_OK with the view model's change flag written into this activity's own intent,
     * replacing the flag it was launched with.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            setResult(RESULT_OK, intent.putExtra(EXTRA_IS_STATUS_CHANGED, viewModel.isStatusChange.value))
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Check the outcome of a payment that was started from this screen
        val payment = PaymentService.getActivePayment()
        // Only payments started from this screen's pay flow (type "OrderDetails") are checked
        // here; a payment started elsewhere is left alone. Because this runs on every resume,
        // returning from the payment page triggers the check.
        if (payment != null && payment.type == "OrderDetails") {
            paymentStatusCheckerLauncher.launch(
                PaymentStatusCheckerAct.launch(
                    this,
                    payment.intentId,
                    PaymentProcess.PaymentGateWay.RazorPay
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadInvoiceDetails()
        setListeners()
        // The load is requested before the observers attach; LiveData still delivers its latest
        // value once an observer becomes active.
        observeViewModel()
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

    }

    /**
     * Also called by the retry button; nothing is requested when the intent lacks an order id.
     */
    private fun loadInvoiceDetails() {
        intent.getStringExtra(EXTRA_ORDER_ID)?.let {
            viewModel.getProductDetails(it)
        }
    }

    private fun observeOrderDetails() {
        // Removing earlier observers first keeps repeated calls from the payment flow from
        // stacking observers that would each redraw the page.
        viewModel.getOrderDetailsLiveData.removeObservers(this)
        viewModel.getOrderDetailsLiveData.observe(this) { orderDetails ->
            binding.orderDetailsResult = orderDetails
            binding.orderDetailsResult?.let {
                AnalyticsManager.instance.pushOrderDetailsViewedEvent(it)
            }

            val invoice = orderDetails.invoice
            val order = orderDetails.order

            binding.apply {
                lytData.visibility = View.VISIBLE
                lytError.visibility = View.GONE
                lytTotalAmount.visibility = View.VISIBLE
                setUpOrderStatusColor(order)
                tvOrderDate.text = Utils.SDF_DATE_VIEW.format(order.orderDate)
                // Cancelling is offered only before invoicing and only when the order is not
                // already cancelled.
                btnRedOutLined.visibility =
                    if (orderDetails.invoice == null && orderDetails.order.orderStatus != OrderStatus.Cancelled) View.VISIBLE else View.GONE

                // Without an invoice the summary shows the order's amounts and hides both the
                // amount-to-pay block and the balance row.
                if (orderDetails.invoice == null) {
                    items = orderDetails.order.items
                    setUpItemList()
                    tvInvoiceDetailsTitle.text = getString(R.string.order_details)
                    tvInvSummery.text = getString(R.string.order_summary)
                    tvInvoiceTotalTitle.text = getString(R.string.order_total)
                    tvInvoiceTotal.text =
                        Utils.formatCurrency(order.originalAmountExcludingTax)
                    tvItemLevelDiscount.text =
                        Utils.formatCurrency(order.totalDiscountAmount)
                    tvTotalTaxAmount.text = Utils.formatCurrency(order.totalTax)
                    tvInvoiceAmountTitle.text = getString(R.string.order_amount)
                    tvInvoiceAmount.text =
                        Utils.formatCurrency(order.finalAmountIncludingTax)
                    lytTotalAmount.visibility = View.GONE
                    lytBalanceAmount.visibility = View.GONE
                } else {
                    btnBouncedItem.visibility = if (viewModel.isItemBounced()) View.VISIBLE else View.GONE
                    btnRedOutLined.visibility = View.GONE
                    orderDetails.invoice?.apply {
                        // When the invoice carries no items, items keeps its previous value and
                        // the list is not rebuilt.
                        items?.let { invoiceItems ->
                            this@OrderDetailsAct.items = invoiceItems.toOrderItems()
                            setUpItemList()
                        }
                    }
                    if (invoice != null) {
                        setUpInvoiceStatusColor(invoice)
                        invNumber = invoice.invoiceNumber
                        tvInvoiceDetailsTitle.text = getString(R.string.invoice_details)
                        tvInvSummery.text = getString(R.string.invoice_summary)
                        tvInvoiceTotalTitle.text = getString(R.string.invoice_total)
                        tvInvoiceTotal.text = Utils.formatCurrency(invoice.originalAmountExcludingTax)
                        tvItemLevelDiscount.text = Utils.formatCurrency(invoice.totalDiscountAmount)
                        tvTotalTaxAmount.text = Utils.formatCurrency(invoice.totalTax)
                        tvInvoiceAmountTitle.text = getString(R.string.invoice_amount)
                        tvInvoiceAmount.text = Utils.formatCurrency(invoice.finalAmountIncludingTax)
                        // The amount-to-pay block stays visible until the invoice is Paid.
                        lytTotalAmount.visibility =
                            if (invoice.invoiceStatus == InvoiceStatus.Paid) View.GONE else View.VISIBLE

                        ibExportToPdf.setOnClickListener {
                            downloadFile(invoice.invoiceNumber,"pdf")
                        }

                        ibExportToCsv.setOnClickListener {
                            downloadFile(invoice.invoiceNumber,"csv")
                        }

                        balanceAmount = invoice.balanceAmount
                        // The row appears only after part of the invoice is paid: final 1000.0
                        // with balance 400.0 gives 600.0 > 0, so the balance row shows and the
                        // title reads balance; a balance of 1000.0 gives 0, hiding the row and
                        // using the total title. Both amount fields show the balance either way.
                        lytBalanceAmount.visibility = if ((invoice.finalAmountIncludingTax - balanceAmount) > 0.0
                        ) View.VISIBLE else View.GONE
                        tvTotalAmountTitle.text = if ((invoice.finalAmountIncludingTax - balanceAmount) > 0.0
                        ) getString(
                            R.string.balance_amount_title
                        ) else getString(R.string.total_amount)
                        tvBalanceAmount.text = Utils.formatCurrency(balanceAmount)
                        tvTotalAmount.text = Utils.formatCurrency(balanceAmount)
                    }

                }
            }
        }
    }

    private fun observeViewModel() {
        observeOrderDetails()
        viewModel.apply {
            // Any failure swaps the content for the error layout with its retry button.
            getOrderDetailsFailureMessage.observe(this@OrderDetailsAct) {
                binding.lytData.visibility = View.GONE
                binding.lytError.visibility = View.VISIBLE
                binding.lytTotalAmount.visibility = View.GONE
            }
            getBouncedItemListLiveData.observe(this@OrderDetailsAct) {
                // The dialog opens only for a non-empty bounced list.
                if (it.isNotEmpty()) BounceItemsDialogFrag().show(supportFragmentManager,"Bounced Items")
            }
            getFileDownloadSuccess.observe(this@OrderDetailsAct) {
                // Opens the downloaded file using the extension stored by the last downloadFile
                // call.
                with(Utils) { this@OrderDetailsAct.viewFile(it, fileExt) }
            }
            getFileDownloadFailureMessage.observe(this@OrderDetailsAct) {
                showSnackbar(getString(R.string.file_download_failed))
            }
            // Once the payment intent exists, the payment page is opened for the current balance;
            // the outcome is checked later in onResume. Nothing opens when the intent has no order
            // id.
            getCreatePaymentIntentResponse.observe(this@OrderDetailsAct) {
                val orderId = intent.getStringExtra(EXTRA_ORDER_ID)
                if (orderId != null) {
                    PaymentService.openPaymentUrl(
                        PaymentProcess.OrderDetails(
                            amount = balanceAmount,
                            intentId = it.paymentIntentId,
                            paymentUrl = it.paymentUrl,
                            orderId = orderId
                        )
                    )
                }
            }
        }
    }

    private fun setListeners() {

        binding.apply {
            ivBack.setOnClickListener {
                onBackPressedCallback.handleOnBackPressed()
            }
            rvInvoiceItem.layoutManager =
                LinearLayoutManager(this@OrderDetailsAct, LinearLayoutManager.VERTICAL, false)

            bLoadMoreItems.setOnClickListener {
                // The button text tells the current state: "load more" expands to all items,
                // anything else collapses back to the first one.
                if (bLoadMoreItems.text == getString(R.string.load_more)) {
                    setUpItemList(true)

                } else {
                    setUpItemList()
                }
                // The adapter was just replaced, so this redraws the newly attached list.
                rvInvoiceItem.adapter?.notifyDataSetChanged()
            }
            bRetry.setOnClickListener { loadInvoiceDetails() }
            btnGreenOutLined.setOnClickListener {

            }
            btnRedOutLined.setOnClickListener {
                cancelOrder()
            }
            bPayAmount.setOnClickListener {
                // Uses the balance and invoice number of the last rendered invoice; the response
                // arrives through getCreatePaymentIntentResponse.
                viewModel.createPaymentIntentForInvoice(balanceAmount, invNumber)
            }
            btnBouncedItem.setOnClickListener {
                viewModel.setBouncedItems()
            }

            ibSupportTicket.setOnClickListener {
                // Only acts once order details are bound; it opens the help page for this order,
                // including the invoice number when one exists, in the in-app web view.
                binding.orderDetailsResult?.apply {
                    AnalyticsManager.instance.pushOrderHelpEvent(this)
                    startActivity(
                        DeepLinkWebViewAct.launch(
                            this@OrderDetailsAct,
                            getOrderDetailPageKaptureUrl(
                                order.orderNumber,
                                invoice?.invoiceNumber
                            ).toString()
                        )
                    )
                }
            }
        }
    }
    /**
     * Colours the status chip's stroke and text alike: Delivered in primary, Cancelled in red,
     * Processing in grey, and every other status in the secondary colour.
     */
    private fun setUpOrderStatusColor(order: OrderDetail) {
        when (order.orderStatus) {
            OrderStatus.Delivered -> {
                binding.cpOrderStatus.chipStrokeColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        App.context,
                        R.color.primary
                    )
                )
                binding.cpOrderStatus.setTextColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            App.context,
                            R.color.primary
                        )
                    )
                )
            }

            OrderStatus.Cancelled -> {
                binding.cpOrderStatus.chipStrokeColor =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            App.context,
                            R.color.red
                        )
                    )
                binding.cpOrderStatus.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(App.context, R.color.red)))
            }

            OrderStatus.Processing -> {
                binding.cpOrderStatus.chipStrokeColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        App.context,
                        R.color.grey_1
                    )
                )
                binding.cpOrderStatus.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(App.context, R.color.grey_1)))
            }

            else -> {
                binding.cpOrderStatus.chipStrokeColor = ColorStateList.valueOf(ContextCompat.getColor(App.context, R.color.secondary_color))
                binding.cpOrderStatus.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(App.context, R.color.secondary_color)))
            }
        }

    }
    /**
     * A paid invoice shows the Paid label in primary; otherwise the label comes from getDueStatus
     * on the due date and is shown in red.
     */
    private fun setUpInvoiceStatusColor(invoiceDetails: InvoiceDetail) {
        if (invoiceDetails.invoiceStatus == InvoiceStatus.Paid) {
            binding.tvDueNow.text = InvoiceStatus.Paid.name
            binding.tvDueNow.setTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        App.context,
                        R.color.primary
                    )
                )
            )
        } else {
            binding.tvDueNow.text = getDueStatus(invoiceDetails.invoiceDueDate)
            binding.tvDueNow.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(App.context, R.color.red)))
        }
    }

    /**
     * Collapsed mode shows only the first item, and the toggle button appears only when there is
     * more than one. For three items: collapsed gives one row and "load more"; expanded gives all
     * three and "load less". An empty list yields an empty adapter because getOrElse returns null
     * and filterNotNull drops it. Expanding leaves the button's visibility as it was.
     */
    private fun setUpItemList(loadMore: Boolean = false) {
        if (loadMore) {
            binding.orderDetailsResult?.order?.let {
                AnalyticsManager.instance.pushOrderDetailsLoadMoreEvent(it.orderNumber)
            }
            binding.rvInvoiceItem.adapter =
                InvoiceItemAdapter(items)
            binding.bLoadMoreItems.text = getString(R.string.load_less)
        } else {
            binding.bLoadMoreItems.visibility =
                if (items.size > 1) View.VISIBLE else View.GONE
            binding.rvInvoiceItem.adapter = InvoiceItemAdapter(
                listOf(
                    items.getOrElse(0) { null }).filterNotNull()
            )
            binding.bLoadMoreItems.text = getString(R.string.load_more)
        }
    }
    /**
     * Builds the help page address with the order id, the optional invoice id, the app id and the
     * signed-in user's access token as query parameters; appendQueryParameter encodes each value.
     */
    private fun getOrderDetailPageKaptureUrl(orderId: String, invoiceId: String?): Uri {
        return Uri.parse("https://selfserveapp.kapturecrm.com/support-portals/sampleshop").buildUpon()
            .appendEncodedPath("view/order-detail.php")
            .appendQueryParameter("data-order-id", orderId)
            .apply {
                if (invoiceId != null) {
                    appendQueryParameter("data-invoice-id", invoiceId)
                }
            }
            .appendQueryParameter("data-app-id", "YOUR_KAPTURE_APP_ID")
            .appendQueryParameter("access-token", LoginService.getAccessToken())
            .build()
    }
    /**
     * Asks for confirmation first; on yes, CancelOrderAct is launched with the current order
     * details, and its result comes back through launcher. Nothing launches when no details are
     * loaded yet.
     */
    private fun cancelOrder() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.cancel_confirmation))
            .setCancelable(true)
            .setPositiveButton(getString(R.string.yes)) { _, _ ->
                viewModel.getOrderDetailsLiveData.value?.let {
                    launcher.launch(
                        CancelOrderAct.launch(
                            this,
                            it
                        )
                    )
                }
            }
            .setNegativeButton(getString(R.string.no)) { dialog, _ ->
                dialog.dismiss()
            }

        val alertDialog = builder.create()
        alertDialog.show()
    }
    companion object {
        const val EXTRA_ORDER_ID = "orderId"
        const val EXTRA_IS_STATUS_CHANGED = "EXTRA_IS_STATUS_CHANGED"

        /**
         * The isStatusChanged value put here is the one the back handler overwrites with the view
         * model's flag before returning.
         */
        fun launch(context: Context, orderId: String, isStatusChanged: Boolean): Intent =
            Intent(context, OrderDetailsAct::class.java)
                .putExtra(EXTRA_ORDER_ID, orderId)
                .putExtra(EXTRA_IS_STATUS_CHANGED, isStatusChanged)

        const val EXTRA_ORDER_DETAILS = "EXTRA_ORDER_DETAILS"
    }

    /**
     * From API 33 the download starts at once; earlier versions first request
     * WRITE_EXTERNAL_STORAGE and download from the permission callback using the stored id and
     * extension.
     */
    fun downloadFile(fileId: String, ext: String) {
        this.fileIdNo = fileId
        this.fileExt = ext

        if (Build.VERSION.SDK_INT >= 33) {
            viewModel.downloadFile(fileIdNo,fileExt)
        } else {
            checkPermission()
        }
    }

    private fun checkPermission() {
        permissionsResultCallback.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * A grant starts the download; a denial only shows a snackbar, and the user must tap the
     * export button again.
     */
    private val permissionsResultCallback = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        if (it == true) {
            viewModel.downloadFile(fileIdNo,fileExt)
        } else if (it == false) {
            showSnackbar(getString(R.string.storage_permission_required))
        }
    }
}
