/*
 * Holds the state for an orders screen: a paged order list, one order's details, cancellation,
 * invoice payment intents and invoice file downloads. Each action launches a coroutine in
 * viewModelScope, calls a service object and posts the outcome to a LiveData or SingleLiveEvent,
 * which the screen reads through the read-only getters. Paged results flow from a Pager into a
 * MutableStateFlow exposed as listFlow. Bounced items are computed when order details arrive but
 * only cached in bouncedList; setBouncedItems must be called afterwards to publish them, and
 * isItemBounced reads the same cache.
 */
package `in`.caldevex.neolite.b2bordering.orders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import `in`.caldevex.neolite.b2bordering.orders.service.OrdersService
import `in`.caldevex.neolite.b2bordering.payment.PaymentService
import `in`.caldevex.neolite.b2bordering.reports.service.ReportsService
import `in`.caldevex.neolite.b2bordering.util.FileUtil
import `in`.caldevex.neolite.b2bordering.util.SingleLiveEvent
import `in`.caldevex.neolite.common.Utils
import `in`.caldevex.neolite.common.payloads.BaseItem
import `in`.caldevex.neolite.common.payloads.BouncedItem
import `in`.caldevex.neolite.common.payloads.CreatePaymentIntentInvoiceRequest
import `in`.caldevex.neolite.common.payloads.CreatePaymentIntentResponse
import `in`.caldevex.neolite.common.payloads.InvoiceDetails
import `in`.caldevex.neolite.common.payloads.OrderCancelRequest
import `in`.caldevex.neolite.common.payloads.Result
import `in`.caldevex.neolite.common.payloads.ResultDetail

import java.util.Date

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class OrdersViewModel : ViewModel() {

    var isStatusChange = MutableLiveData<Boolean>()
    lateinit var liveData: LiveData<Result>
    val orderDetails = MutableLiveData<ResultDetail>()
    private val bouncedItemList = MutableLiveData<List<BouncedItem>>()
    /**
     * Failures go through SingleLiveEvent, while successful results use MutableLiveData.
     */
    private val orderDetailsFailureMessage = SingleLiveEvent<String>()
    private val cancelledOrderDetails = MutableLiveData<ResultDetail>()
    private val orderCancelFailureMessage = SingleLiveEvent<String>()

    private val fileDownloadSuccess = MutableLiveData<String>()
    private val fileDownloadFailure = MutableLiveData<String>()
    private val createPaymentIntentResponse = MutableLiveData<CreatePaymentIntentResponse>()

    /**
     * Seeded with PagingData.empty(), so a collector of listFlow gets an empty list before the
     * first page loads.
     */
    private val _pagingData = MutableStateFlow<PagingData<Result>>(PagingData.empty())
    val listFlow: Flow<PagingData<Result>> = _pagingData.filterNotNull()

    /**
     * Cache from the last getBouncedItems call, cleared when loaded details have no invoice items;
     * it stays empty until details load.
     */
    private var bouncedList: List<BouncedItem> = emptyList()

    /**
     * The running paging collector, kept so getData can cancel it before starting a new one.
     */
    private var dataJob: Job? = null

    /**
     * Loading begins as soon as the ViewModel is created, without the screen calling refresh.
     */
    init {
        isStatusChange.postValue(false)
        getData()
    }

    val getOrderDetailsLiveData: LiveData<ResultDetail> get() = orderDetails
    val getBouncedItemListLiveData: LiveData<List<BouncedItem>> get() = bouncedItemList
    val getOrderDetailsFailureMessage: SingleLiveEvent<String> get() = orderDetailsFailureMessage
    val getCancelledOrderDetails: LiveData<ResultDetail> get() = cancelledOrderDetails
    val getOrderCancelFailureMessage: SingleLiveEvent<String> get() = orderCancelFailureMessage
    val getFileDownloadSuccess: LiveData<String> get() = fileDownloadSuccess
    val getFileDownloadFailureMessage: LiveData<String> get() = fileDownloadFailure
    val getCreatePaymentIntentResponse: LiveData<CreatePaymentIntentResponse>
        get() = createPaymentIntentResponse

    fun refresh() {
        getData()
    }


    /**
     * Each call cancels the previous collector, then builds a new Pager and PagingSource and
     * starts another collector in viewModelScope. cachedIn keeps the loaded pages alive across configuration changes.
     */
    fun getData() {

        // Without this cancel, two collectors could both write _pagingData and an older Pager
        // could overwrite newer pages.
        dataJob?.cancel()
        dataJob = viewModelScope.launch {
            Pager(PagingConfig(pageSize = 10)) { OrdersService.OrdersPagingSource() }
                .flow
                .cachedIn(this)
                .collectLatest {
                    _pagingData.value = it
                }
        }
    }

    /**
     * Details are posted before bouncedList is recomputed, so an observer reacting to details can
     * still see the previous bounced state.
     */
    fun getProductDetails(orderId: String): Job = viewModelScope.launch {
        val response = OrdersService.getOrderDetails(orderId)
        if (response is OrdersService.ApiResponse.Success) {
            orderDetails.postValue(response.result)
            // Bounced items are only recomputed when the order has an invoice with its items.
            // Otherwise bouncedList is cleared.
            response.result.invoice?.items?.let {
                // Only updates bouncedList; the returned list is ignored here and nothing is
                // posted until setBouncedItems runs.
                getBouncedItems(response.result.order.items, it)
            } ?: run { bouncedList = emptyList() }
        } else if (response is OrdersService.ApiResponse.Failure) {
            orderDetailsFailureMessage.postValue(response.message)
        }
    }

    fun cancelOrder(orderId: String): Job = viewModelScope.launch {
        // Every cancellation sends the same fixed reason text.
        val request = OrderCancelRequest(orderId, "no reason provided")
        val response = OrdersService.cancelOrder(request)
        if (response is OrdersService.ApiResponse.Success) {
            cancelledOrderDetails.postValue(response.result)
        } else if (response is OrdersService.ApiResponse.Failure) {
            orderCancelFailureMessage.postValue(response.message)
        }
    }

    fun createPaymentIntentForInvoice(paymentAmount: Double, invoiceNumber: String): Job =
        viewModelScope.launch {
            // The whole amount is assigned to one invoice, e.g. 250.0 for invoice A yields a
            // request total of 250.0 with a single entry (A, 250.0).
            val orderInvoiceDetails = listOf(InvoiceDetails(invoiceNumber, paymentAmount))
            val paymentRequest = CreatePaymentIntentInvoiceRequest(paymentAmount, orderInvoiceDetails)
            val response = PaymentService.createPaymentIntentInvoice(paymentRequest)

            // A null response posts nothing, so observers receive no signal for that call.
            if (response != null) {
                createPaymentIntentResponse.postValue(response)
            }
        }

    fun downloadFile(
        invoiceNumber: String,
        fileExt: String
    ): Job = viewModelScope.launch {

        try {
        // Only the exact string "pdf" selects the PDF download; any other extension, including
        // "PDF", fetches CSV bytes.
        val reportsBytes =
            if (fileExt != "pdf") ReportsService.downloadInvoiceCsv(invoiceNumber) else ReportsService.downloadInvoicePdf(
                invoiceNumber
            )

        // The file name joins invoice number and extension, e.g. "A1" and "csv" give "A1.csv".
        val file = FileUtil.createNewFileInExtDir("$invoiceNumber.$fileExt")
        FileUtil.copyStreamToFile(reportsBytes, file)
        fileDownloadSuccess.postValue(invoiceNumber)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not reported as a download failure.
            throw e
        } catch (e: Exception) {
            // Falls back to the invoice number when the exception has no message.
            fileDownloadFailure.postValue(e.message ?: invoiceNumber)
        }

    }

    /**
     * Reflects the last computed list, so it returns false before any order details have loaded.
     */
    fun isItemBounced(): Boolean {
        return bouncedList.isNotEmpty()
    }

    fun getBouncedItems(
        orderItemList: List<BaseItem<String, Date>>,
        invoiceItemList: List<BaseItem<String, Date>>
    ): List<BouncedItem> {
        bouncedList = Utils.getBouncedItemList(orderItemList, invoiceItemList)
        return bouncedList
    }

    fun setBouncedItems() {
        bouncedItemList.postValue(bouncedList)
    }
}
