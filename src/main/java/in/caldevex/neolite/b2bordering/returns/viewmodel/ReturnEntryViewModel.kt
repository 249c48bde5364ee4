/*
 * Holds the state for entering a return against one invoice: the invoice, one ReturnItem per
 * invoice item, return reasons, error messages and the create result, all exposed as read-only
 * LiveData. Loading an invoice builds the item list, and the user then attaches details to items
 * by seq. A request is validated either for the selected items, showing a summary on success, or
 * for every item under one reason, creating the return at once on success. Validation errors are
 * spread over the invoice and its items, while create errors go to a bottom sheet. setInvoice must
 * run before any request is built, since the builders dereference the invoice and items with !!.
 */
package `in`.caldevex.neolite.b2bordering.returns.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fasterxml.jackson.core.type.TypeReference

import `in`.caldevex.neolite.b2bordering.App
import `in`.caldevex.neolite.b2bordering.orders.service.OrdersService
import `in`.caldevex.neolite.b2bordering.returns.ReturnItem
import `in`.caldevex.neolite.b2bordering.returns.ReturnItemDetails
import `in`.caldevex.neolite.b2bordering.returns.service.ReturnsService
import `in`.caldevex.neolite.b2bordering.util.BottomSheetError
import `in`.caldevex.neolite.b2bordering.util.SingleLiveEvent
import `in`.caldevex.neolite.common.MyJacksonUtils
import `in`.caldevex.neolite.common.payloads.InvoiceDetail
import `in`.caldevex.neolite.common.payloads.InvoiceToReturn
import `in`.caldevex.neolite.common.payloads.ItemToReturn
import `in`.caldevex.neolite.common.payloads.Reason
import `in`.caldevex.neolite.common.payloads.ReturnCreateResponse
import `in`.caldevex.neolite.common.payloads.ReturnRequest
import `in`.caldevex.neolite.common.payloads.ReturnRequestErrorResponse

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ReturnEntryViewModel : ViewModel() {

    private val invoice = MutableLiveData<InvoiceDetail>()
    private val invoiceError = MutableLiveData<String?>()
    /**
     * Items are changed in place, so every change reposts the list or a copy of it to notify
     * observers.
     */
    private val returnItems = MutableLiveData<MutableList<ReturnItem>>()

    private val returnReasons = MutableLiveData<List<Reason>>()

    /**
     * Set to true only after the selected-items request passes validation.
     */
    private val showSummary = SingleLiveEvent<Boolean>()

    private val returnCreateResponse = MutableLiveData<ReturnCreateResponse?>()

    val getInvoice: LiveData<InvoiceDetail>
        get() = invoice

    val getInvoiceError: LiveData<String?>
        get() = invoiceError

    val getReturnItems: LiveData<MutableList<ReturnItem>>
        get() = returnItems

    val getReasons: LiveData<List<Reason>>
        get() = returnReasons

    val getShowSummary: SingleLiveEvent<Boolean>
        get() = showSummary

    val getReturnCreateResponse: LiveData<ReturnCreateResponse?>
        get() = returnCreateResponse

    /**
     * Only a successful lookup that carries an invoice changes state, through setInvoice; a
     * failure or a missing invoice leaves everything as it was.
     */
    fun getInvoice(orderId: String): Job {
        return viewModelScope.launch {
            with(OrdersService.getOrderDetails(orderId)) {
                if (this is OrdersService.ApiResponse.Success) {
                    result.invoice?.let { invoice.value = it }
                    result.invoice?.let { setInvoice(it) }
                }
            }
        }
    }

    fun loadReasons(): Job {
        return viewModelScope.launch {
            // The fetch is skipped once a non-empty list is stored, so reasons load at most once
            // per stored result.
            with(returnReasons.value) {
                if (this.isNullOrEmpty()) {
                    returnReasons.postValue(ReturnsService.getReasons().returnReasons)
                }
            }
        }
    }

    /**
     * Throws if reasons are not loaded yet or if zero or several reasons share the code.
     */
    fun getReasonFromCode(code: String): Reason {
        return getReasons.value!!.single { it.code == code }
    }

    /**
     * Exactly one item must match seq, or single throws; clearing errorMessage drops the server
     * error the item's earlier details caused.
     */
    fun setReturnItemDetails(seq: String, details: ReturnItemDetails) {
        val returnItem = getReturnItems.value!!.single { it.item.seq == seq }
        returnItem.details = details
        returnItem.errorMessage = null

        returnItems.postValue(getReturnItems.value)
    }

    fun removeReturnItemDetails(seq: String) {
        val returnItem = getReturnItems.value!!.single { it.item.seq == seq }
        returnItem.details = null
        returnItem.errorMessage = null

        returnItems.postValue(getReturnItems.value)
    }

    /**
     * Used before an all-items request, so per-item selections cannot linger;
     * getSelectedReturnItemsCount then returns 0.
     */
    private fun removeAllReturnItemDetails() {
        getReturnItems.value?.forEach {
            it.details = null
            it.errorMessage = null
        }

        returnItems.postValue(getReturnItems.value)
    }

    fun getSelectedReturnItemsCount(): Int {
        // An item counts as selected when its details are set; the result is 0 before any invoice
        // is loaded.
        return getReturnItems.value?.count { it.details != null } ?: 0
    }

    fun setInvoice(invoice: InvoiceDetail) {
        this.invoice.value = invoice

        // Each invoice item becomes a fresh ReturnItem with no details, which discards earlier
        // selections; null items throws.
        returnItems.value = invoice.items!!.map {
            ReturnItem(it)
        }.toMutableList()
    }

    fun validateReturnRequestForSelectedItems() {
        validateReturnRequest(getReturnRequestForSelectedItems(), false)
    }

    /**
     * The whole invoice is returned under one reason; a passing validation goes straight to
     * creation without a summary.
     */
    fun validateReturnRequestForAllItems(reason: Reason, cartonCount: Int) {
        removeAllReturnItemDetails()

        validateReturnRequest(getReturnRequestForAllItems(reason, cartonCount), true)
    }

    private fun validateReturnRequest(
        returnRequest: ReturnRequest,
        createRequestOnSuccess: Boolean
    ): Job {
        return viewModelScope.launch {
            // Errors from an earlier attempt are cleared first, so they cannot survive a success
            // or an error list naming other items.
            clearErrors()

            with(ReturnsService.validateReturnRequest(returnRequest)) {
                if (this.isSuccessful) {
                    if (createRequestOnSuccess) {
                        createReturnRequest(returnRequest)
                    } else {
                        showSummary.value = true;
                    }
                } else {
                    // Only a failed response that has a body is parsed; without a body the cleared
                    // state stays as it is.
                    this.errorBody()?.let {
                        attachErrors(
                            MyJacksonUtils.defaultObjectMapper.readValue(
                                this.errorBody()!!.charStream(),
                                object : TypeReference<ReturnRequestErrorResponse>() {})
                        )
                    }
                }
            }
        }
    }

    private fun clearErrors() {
        // An empty string, not null, marks the invoice as having no error.
        invoiceError.value = ""

        getReturnItems.value?.forEach { it.errorMessage = null }
        // A new list instance is set so observers see a change even though the items themselves
        // were edited in place.
        returnItems.value = getReturnItems.value?.toMutableList()
    }

    private fun attachErrors(errorResponse: ReturnRequestErrorResponse) {
        // An error without a seq belongs to the invoice, the rest to the matching item
        errorResponse.errors.singleOrNull { it.seq == null }?.let {
            invoiceError.value = it.message
        }

        // singleOrNull gives null when two errors share a seq, so that item gets no message. For
        // example, errors [seq null "A", seq "3" "B"] set invoiceError to "A" and item 3's message
        // to "B".
        getReturnItems.value?.forEach {
            errorResponse.errors.singleOrNull { err -> err.seq == it.item.seq }?.let { err ->
                it.errorMessage = err.message
            }
        }
        returnItems.value = getReturnItems.value?.toMutableList()
    }

    fun createReturnRequestForSelectedItems(cartonCount: Int) {
        createReturnRequest(getReturnRequestForSelectedItems(cartonCount))
    }

    private fun createReturnRequest(returnRequest: ReturnRequest): Job {
        return viewModelScope.launch {
            with(ReturnsService.createReturnRequest(returnRequest)) {
                if (this.isSuccessful) {
                    // Holds the parsed body, which may be null.
                    returnCreateResponse.value = this.body()
                } else {
                    this.errorBody()?.let {
                        with(
                            MyJacksonUtils.defaultObjectMapper.readValue(
                                this.errorBody()!!.charStream(),
                                object : TypeReference<ReturnRequestErrorResponse>() {})
                        ) {
                            // Create errors are not tied to items; only their messages are shown
                            // together in a bottom sheet.
                            App.context.showErrors(BottomSheetError(this.errors.map { err -> err.message }, null))
                        }
                    }
                }
            }
        }
    }

    /**
     * A missing cartonCount becomes 1, which is the value the validation call gets. Only items
     * with details are sent, each with its chosen quantity and reason title.
     */
    private fun getReturnRequestForSelectedItems(cartonCount: Int? = null): ReturnRequest {
        var invoiceId = getInvoice.value!!.invoiceNumber

        return ReturnRequest(
            listOf(
                InvoiceToReturn(
                    invoiceId,
                    cartonCount ?: 1,
                    returnItems.value!!.filter { it.details != null }.map {
                        ItemToReturn(
                            it.item.seq,
                            it.item.batchNo,
                            it.item.code,
                            it.details!!.returnQuantity,
                            it.details!!.reason.title
                        )
                    })
            )
        )
    }

    /**
     * Every item is sent at its full invoice quantity with the same reason title and the caller's
     * carton count.
     */
    private fun getReturnRequestForAllItems(reason: Reason, cartonCount: Int): ReturnRequest {
        var invoiceId = getInvoice.value!!.invoiceNumber
        return ReturnRequest(
            listOf(
                InvoiceToReturn(
                    invoiceId,
                    cartonCount,
                    returnItems.value!!.map {
                        ItemToReturn(
                            it.item.seq,
                            it.item.batchNo,
                            it.item.code,
                            it.item.quantity,
                            reason.title
                        )
                    })
            )
        )
    }
}
