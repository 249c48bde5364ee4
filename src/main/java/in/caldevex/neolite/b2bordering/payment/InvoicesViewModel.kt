/*
 * Holds the invoices for one invoice status and turns the user's selection into a payment request.
 * loadInvoices fills the invoice StateFlow, or posts a one-shot failure message. The selection
 * flags on the invoices, together with partPayEnabled and partPaymentAmount, decide the amount and
 * invoice details that createPaymentIntentForInvoices sends. The results of the payment-intent,
 * third-party transfer and availability calls are posted to LiveData for the screen to observe.
 * Each network call runs in viewModelScope and returns its Job.
 */
package `in`.caldevex.neolite.b2bordering.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.viewModelFactory
import `in`.caldevex.neolite.b2bordering.util.SingleLiveEvent
import `in`.caldevex.neolite.common.payloads.CreatePaymentIntentInvoiceRequest
import `in`.caldevex.neolite.common.payloads.CreatePaymentIntentResponse
import `in`.caldevex.neolite.common.payloads.Invoice
import `in`.caldevex.neolite.common.payloads.InvoiceDetails
import `in`.caldevex.neolite.common.payloads.InvoiceStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class InvoicesViewModel(
    val invoiceType: InvoiceStatus
) : ViewModel() {

    private var paymentAmount = 0.0
    private val mutableInvoices = MutableStateFlow<List<Invoice>>(emptyList())
    val getPaymentAmount: Double
        get() = paymentAmount
    val getInvoices: StateFlow<List<Invoice>>
        get() = mutableInvoices

    private val invoicesFetchFailureMessage = SingleLiveEvent<String>()
    val getInvoicesFetchFailureMessage: SingleLiveEvent<String>
        get() = invoicesFetchFailureMessage

    private val mutableCreatePaymentIntentResponse = MutableLiveData<CreatePaymentIntentResponse>()
    val getCreatePaymentIntentResponse: LiveData<CreatePaymentIntentResponse>
        get() = mutableCreatePaymentIntentResponse

    private val mutableTransferInvoicesToSuperMoneyResponse = MutableLiveData<String?>()
    val getTransferInvoicesToSuperMoneyResponse: LiveData<String?>
        get() = mutableTransferInvoicesToSuperMoneyResponse

    private val mutableTransferInvoicesAvailable = MutableLiveData<Boolean>()
    val getTransferInvoicesAvailable: LiveData<Boolean>
        get() = mutableTransferInvoicesAvailable

    var partPayEnabled = false
    var partPaymentAmount = 0.0
    fun getPartPayAmount(): String {
        return partPaymentAmount.toString()
    }

    fun setPartPayAmount(amount: String) {
        // Blank or unparseable input becomes 0.0, so "12.5x" gives 0.0.
        partPaymentAmount = amount.toDoubleOrNull() ?: 0.0
    }

    fun partPaymentAmountForInvoicesIsValid(): Boolean {
        // single throws unless exactly one invoice is selected, so part payment assumes a single
        // selection.
        val selectedInvoice = mutableInvoices.value.single { it.isSelected }
        return partPaymentAmount <= selectedInvoice.balanceAmount
    }

    fun loadInvoices(): Job {
        return viewModelScope.launch {
            // On failure the invoice list keeps its previous value and only the message is posted.
            when(val response = PaymentService.loadInvoices(invoiceType)) {
                is PaymentService.InvoicesResponse.Success -> {
                    mutableInvoices.emit(response.invoices)
                }
                is PaymentService.InvoicesResponse.Failure -> {
                    invoicesFetchFailureMessage.postValue(response.errorMessage)
                }
            }
        }

    }

    fun getAmountToPayAgainstInvoices(): Double {
        val invoices = getInvoices.value

        // With part payment on, the typed amount is returned whichever invoices are selected.
        if(partPayEnabled) {
            return partPaymentAmount
        }
        // Summing as BigDecimal avoids double drift: balances 0.1 and 0.2 sum to 0.3, not
        // 0.30000000000000004.
        var sum = 0.toBigDecimal()
        invoices
            .filter {it.isSelected}
            .forEach {
                sum += it.balanceAmount.toBigDecimal() }
        return sum.toDouble()
    }

    fun createPaymentIntentForInvoices(): Job {
        return viewModelScope.launch {
            val invoices = getInvoices.value

            val invoiceList = if(partPayEnabled) {
                // This throws inside the coroutine if zero or several invoices are selected while
                // part payment is on.
                val selectedInvoice = invoices.single { it.isSelected }
                listOf(InvoiceDetails(selectedInvoice.invoiceNumber, partPaymentAmount))
            } else {
                invoices
                    .filter { it.isSelected }
                    .map { InvoiceDetails(it.invoiceNumber, it.balanceAmount) }
                    .toList()

            }

            // It is stored so that getPaymentAmount reports the amount sent in this request.
            paymentAmount = getAmountToPayAgainstInvoices()
            val response = PaymentService.createPaymentIntentInvoice(CreatePaymentIntentInvoiceRequest(paymentAmount, invoiceList))
            // A null response posts nothing, so observers see no change.
            response?.let { mutableCreatePaymentIntentResponse.postValue(it) }
        }
    }

    fun transferInvoicesToSuperMoney(): Job {
        return viewModelScope.launch {
            // The drawdown URL is posted only when the transfer call returns a non-null result.
            ThirdPartyCreditService.transferInvoicesToThirdParty()?.let {
                mutableTransferInvoicesToSuperMoneyResponse.postValue(it.drawdownRequestUrl)
            }
        }
    }

    fun checkTransferInvoicesToSuperMoneyAvailability(): Job {
        return viewModelScope.launch {
            val response = ThirdPartyCreditService.checkTransferInvoicesAvailability()
            // Availability is true only for HTTP 200, so any other code, including 201, posts
            // false.
            mutableTransferInvoicesAvailable.postValue(response.code() == 200)
        }
    }

    companion object {
        /**
         * Lets the caller pass the invoice status into the constructor through ViewModelProvider.
         */
        fun factory(invoiceType: InvoiceStatus): ViewModelProvider.Factory {
            return viewModelFactory {
                addInitializer(InvoicesViewModel::class) {
                    InvoicesViewModel(invoiceType)
                }
            }
        }
    }
}
