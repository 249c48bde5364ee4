/*
 * Holds the state for a payment ledger screen: a date-range request, a spreadsheet download of the
 * ledger for that range, a paged list of credit notes and a PDF download for each note. The range
 * must be set through setPaymentLedgerRequest or getLastMonthFromAndToDate before getLedger runs,
 * because paymentLedgerRequest is lateinit. Download results are posted to LiveData that observers
 * read through getter properties. Work runs in viewModelScope, so it stops when the ViewModel is
 * cleared.
 */
package `in`.caldevex.neolite.b2bordering.paymentLedger

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import `in`.caldevex.neolite.b2bordering.paymentLedger.service.PaymentLedgerService
import `in`.caldevex.neolite.b2bordering.reports.service.ReportsService
import `in`.caldevex.neolite.b2bordering.util.FileUtil
import `in`.caldevex.neolite.b2bordering.util.Utils
import `in`.caldevex.neolite.common.MyJacksonUtils
import `in`.caldevex.neolite.common.payloads.CreditNoteResult
import `in`.caldevex.neolite.common.payloads.PaymentLedgerRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

class PaymentLedgerViewModel : ViewModel() {

    /**
     * Assigned only inside getLedger, so reading getFileName before the first getLedger call
     * throws.
     */
    lateinit var fileName: String

    fun getLedger() =
        viewModelScope.launch {
            // The two dates joined by a hyphen tag every status pair, so an observer can tell
            // which range a result belongs to.
            val dateString = "${Utils.SDF_DATE_VIEW.format(paymentLedgerRequest.fromDate)}-${
                Utils.SDF_DATE_VIEW.format(paymentLedgerRequest.toDate)
            }"
            fileName = "PaymentLedger-$dateString"
            // LOADING is posted before the network call so the screen can show progress while the
            // download runs.
            fileDownloadStatus.postValue(Pair(dateString, DownloadStatus.LOADING))
            val fileResponse = ReportsService.downloadPaymentLedger(paymentLedgerRequest)
            when (fileResponse) {
                is ReportsService.FileResponse.Success -> {
                    // The saved file takes its name from the date range, with an .xls extension.
                    val file = FileUtil.createNewFileInExtDir("$fileName.xls")
                    FileUtil.copyStreamToFile(fileResponse.stream, file)
                    fileDownloadStatus.postValue(Pair(dateString, DownloadStatus.SUCCESS))

                }

                is ReportsService.FileResponse.Failure -> {
                    fileDownloadStatus.postValue(Pair(dateString, DownloadStatus.FAILURE))
                }
            }
        }

    lateinit var paymentLedgerRequest: PaymentLedgerRequest


    private val fileDownloadStatus: MutableLiveData<Pair<String, DownloadStatus>> =
        MutableLiveData()
    val getFileDownloadStatus: LiveData<Pair<String, DownloadStatus>> get() = fileDownloadStatus

    internal val fileDownloadSuccess: MutableLiveData<String> =
        MutableLiveData()
    val getFileDownloadSuccess: LiveData<String> get() = fileDownloadSuccess

    fun setPaymentLedgerRequest(fromDate: Date, toDate: Date) {
        paymentLedgerRequest = PaymentLedgerRequest(fromDate, toDate)
    }

    val getFileName get() = fileName

    /**
     * Worked example for a date of 15 March: day 1 minus one day gives end of February (endDate),
     * then day 1 gives 1 February (startDate); calendar1 gives 1 March minus three months, which
     * is 1 December. Both calendars keep the current time of day.
     */
    fun getLastMonthFromAndToDate(filterType: FilterType) {

        val calendar = Calendar.getInstance()
        val serverDateFormatter = MyJacksonUtils.SDF_DATE_SERVER
        calendar.apply {
            set(Calendar.DAY_OF_MONTH, 1)
            add(Calendar.DAY_OF_MONTH, -1)
        }
        val endDate = calendar.time
        calendar.apply {
            set(Calendar.DAY_OF_MONTH, 1)
        }
        val startDate = calendar.time

        val calendar1 = Calendar.getInstance()
        calendar1.apply {
            set(Calendar.DAY_OF_MONTH, 1)
            add(Calendar.MONTH, -3)
        }
        val threeMonthBackDate = calendar1.time

        when (filterType) {
            FilterType.LAST_MONTH -> {
                // The dates are formatted and parsed back with the server formatter, so the Date
                // keeps only what that format holds. If either parse returns null, the request is
                // left unchanged.
                val from = Utils.stringToDate(serverDateFormatter.format(startDate),serverDateFormatter)
                val to = Utils.stringToDate(serverDateFormatter.format(endDate),serverDateFormatter)
                if (from != null && to != null){
                    setPaymentLedgerRequest(from,to)
                }
            }
            FilterType.LAST_THREE_MONTHS -> {
                val from = Utils.stringToDate(serverDateFormatter.format(threeMonthBackDate),serverDateFormatter)
                val to = Utils.stringToDate(serverDateFormatter.format(endDate),serverDateFormatter)
                if (from != null && to != null){
                    setPaymentLedgerRequest(from,to)
                }
            }
        }

    }

    /**
     * Defaults are evaluated at call time and run from five months ago to today. Each call builds
     * a new Pager that loads 10 items per page, and cachedIn keeps the loaded pages for the life
     * of viewModelScope.
     */
    fun fetchProductListByQuery(
        fromDate: String = MyJacksonUtils.SDF_DATE_SERVER.format(addMonthsToCurrentDate()),
        toDate: String = MyJacksonUtils.SDF_DATE_SERVER.format(Date()),
    ): Flow<PagingData<CreditNoteResult>> {
        return Pager(
            config = PagingConfig(pageSize = 10,),
            pagingSourceFactory = {
                PaymentLedgerService.getCreditNotesByFilter(
                    fromDate,
                    toDate
                )
            }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * This path has no failure status: the note number is posted only after the stream has been
     * copied to a file named after the note.
     */
    fun downloadFile(creditNoteNumber: String) = viewModelScope.launch {
        val inputStream = ReportsService.downloadCreditNotePdf(creditNoteNumber)
        val file = FileUtil.createNewFileInExtDir("$creditNoteNumber.pdf")
        FileUtil.copyStreamToFile(inputStream, file)
        fileDownloadSuccess.postValue(creditNoteNumber)
    }

    private fun addMonthsToCurrentDate(months: Int = -5): Date {
        val currentDate = Date()
        // Date normalises an out-of-range month: February (month 1) minus 5 gives -4, which rolls
        // back to September of the previous year. A day such as the 31st that does not exist in
        // the target month rolls forward.
        currentDate.month = currentDate.month + months
        return currentDate
    }


    enum class DownloadStatus {
        SUCCESS, FAILURE, LOADING
    }

    enum class FilterType {
        LAST_MONTH, LAST_THREE_MONTHS
    }

}
