/*
 * Builds paged streams of returns history and invoice search results, and downloads credit note or
 * delivery challan PDFs to a file. Each paging method wraps a service paging source in a Pager
 * with ten items per page and caches the flow in the view model scope, so it lasts until the view
 * model is cleared. Downloads run in a coroutine and report the document number through a LiveData
 * when the copy finishes.
 */
package `in`.caldevex.neolite.b2bordering.returns

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import `in`.caldevex.neolite.b2bordering.reports.service.ReportsService
import `in`.caldevex.neolite.b2bordering.returns.service.ReturnsService
import `in`.caldevex.neolite.b2bordering.returns.view.ReturnHistoryAdapter
import `in`.caldevex.neolite.b2bordering.util.FileUtil
import `in`.caldevex.neolite.common.payloads.Result
import `in`.caldevex.neolite.common.payloads.ReturnsHistoryResult

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import java.io.InputStream

class ReturnsViewModel : ViewModel() {

    var extraValue: String? = null
    private val fileDownloadSuccess =  MutableLiveData<String>()
    val getFileDownloadSuccess: LiveData<String>
        get() = fileDownloadSuccess

    /**
     * Each call builds a separate Pager and cache. The factory lambda makes a new paging source on
     * every invalidation, as Paging requires.
     */
    fun fetchReturnHistoryResults(searchQry: String): Flow<PagingData<ReturnsHistoryResult>> {
        return Pager(
                config = PagingConfig(pageSize = 10),
                pagingSourceFactory = { ReturnsService.getReturnsHistoryResults(searchQry) }).flow.cachedIn(viewModelScope)
    }

    fun fetchInvoices(searchField: OrderSearchField) : Flow<PagingData<`in`.caldevex.neolite.common.payloads.Result>> {
        return Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = { ReturnsService.getInvoices(searchField) }).flow.cachedIn(viewModelScope)

    }

    /**
     * The returned Job lets the caller cancel or wait for the download. Nothing is posted if the
     * service call or the file copy throws.
     */
    fun downloadFile(returnDownloadFileType: ReturnHistoryAdapter.ReturnDownloadFileType):Job {
        return viewModelScope.launch {
            val filename: String
            val inputStream: InputStream
            when(returnDownloadFileType){
                is ReturnHistoryAdapter.ReturnDownloadFileType.CreditNote ->{
                    filename = returnDownloadFileType.creditNoteNumber
                    inputStream = ReportsService.downloadCreditNotePdf(filename)
                }
                is ReturnHistoryAdapter.ReturnDownloadFileType.DeliveryChallan->{
                    filename= returnDownloadFileType.deliveryChallan
                    inputStream = ReportsService.downloadDeliveryChallanPdf(filename)
                }
            }
            // The document number becomes the file name, so a credit note numbered CN1 is saved as
            // CN1.pdf.
            val file = FileUtil.createNewFileInExtDir("$filename.pdf")
            FileUtil.copyStreamToFile(inputStream, file)
            // postValue delivers the value on the main thread. Observers receive the document
            // number, not the file path.
            fileDownloadSuccess.postValue(filename)
        }
    }
}
