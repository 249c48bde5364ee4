/*
 * Pages credit notes for a date range from the credit-notes endpoint into Jetpack Paging.
 * getCreditNotesByFilter creates a CreditNotesPagingService. Its load builds a Retrofit
 * CreditNotesApi client and requests limit/offset slices. Page numbers serve only as Paging keys;
 * the actual request position comes from the offset field, which each source instance keeps across
 * its loads.
 */
package `in`.caldevex.neolite.b2bordering.paymentLedger.service

import androidx.paging.PagingSource
import androidx.paging.PagingState

import `in`.caldevex.neolite.b2bordering.util.RetrofitService
import `in`.caldevex.neolite.common.payloads.CreditNoteResult
import `in`.caldevex.neolite.common.payloads.CreditNotesResponse

import java.io.IOException

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

object PaymentLedgerService {
    class CreditNotesPagingService(
        val fromDate: String, val toDate: String
    ) : PagingSource<Int, CreditNoteResult>() {

        /**
         * Item offset for the next request; starts at 0 and grows by each load's loadSize, so it
         * counts items requested rather than page keys.
         */
        var offset: Int = 0

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CreditNoteResult> {
            // A null key marks the first load, treated as page 1.
            val nextPageNumber = params.key ?: 1
            val response: CreditNotesResponse?
            response = try {
                val zipErp = RetrofitService.getZipErp(errorHandler400 = RetrofitService.ErrorHandler400.Default)
                    .create(CreditNotesApi::class.java)
                zipErp.getCreditNotes(
                    params.loadSize, offset = offset, fromDate, toDate
                ).body()
            } catch (e: IOException) {
                // Only an IOException becomes a Paging error; any other exception thrown by the
                // call propagates out of load.
                return LoadResult.Error(e)
            }

            // A null body, as from an unsuccessful response, yields an empty page with no next
            // key.
            val results = (response?.results ?: emptyList())
            offset += params.loadSize
            // Example: currentOffset 40, currentLimit 20, totalResults 60 gives 60 < 60 false, so
            // there is no next key. response!! is reached only when results is non-empty, which
            // needs a non-null response.
            return LoadResult.Page(
                data = results,
                prevKey = if (nextPageNumber == 1) null else nextPageNumber - 1,
                nextKey = if (results.isNotEmpty() && (response!!.currentLimit + response.currentOffset < response.totalResults))
                    nextPageNumber + 1 else null
            )
        }

        /**
         * With a null refresh key, a refresh loads with a null key, i.e. page 1.
         */
        override fun getRefreshKey(state: PagingState<Int, CreditNoteResult>): Int? {
            return null
        }
    }

    interface CreditNotesApi {
        @GET("credit-notes")
        suspend fun getCreditNotes(
            @Query("limit") limit: Int,
            @Query("offset") offset: Int,
            @Query("fromDate") fromDate: String,
            @Query("toDate") toDate: String
        ): Response<CreditNotesResponse>
    }

    /**
     * Each call returns a new source whose offset starts at 0.
     */
    fun getCreditNotesByFilter(fromDate: String, toDate: String) = CreditNotesPagingService(fromDate, toDate)
}
