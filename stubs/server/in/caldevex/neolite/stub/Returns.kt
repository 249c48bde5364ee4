// Stand-in for the returns part of the app's backend, not the real one: the merchants' returns of
// invoiced goods, starting from the earlier ones of stubs/server/returns.json, with the return and
// cancellation reasons of stubs/server/return-reasons.json; and the bank account that each merchant's
// refunds are paid into, its IFSC looked up among the branches of stubs/server/ifsc-branches.json.
// A return takes at most what its invoice gave of an item less what earlier returns took; it is
// processed until its credit note is issued, and can be cancelled until then.
package `in`.caldevex.neolite.stub

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.module.kotlin.readValue
import com.sun.net.httpserver.HttpExchange
import `in`.caldevex.neolite.b2bordering.returns.BankAccountReq
import `in`.caldevex.neolite.b2bordering.returns.BankAccountRes
import `in`.caldevex.neolite.b2bordering.returns.BankAccountStatus
import `in`.caldevex.neolite.b2bordering.returns.BankAccountType
import `in`.caldevex.neolite.b2bordering.returns.CancelledChequeImageRequest
import `in`.caldevex.neolite.common.payloads.ItemToReturn
import `in`.caldevex.neolite.common.payloads.ReturnCancelReasons
import `in`.caldevex.neolite.common.payloads.ReturnCancelRequest
import `in`.caldevex.neolite.common.payloads.ReturnCancelResponse
import `in`.caldevex.neolite.common.payloads.ReturnCreateResponse
import `in`.caldevex.neolite.common.payloads.ReturnError
import `in`.caldevex.neolite.common.payloads.ReturnReasons
import `in`.caldevex.neolite.common.payloads.ReturnReqStatus
import `in`.caldevex.neolite.common.payloads.ReturnRequest
import `in`.caldevex.neolite.common.payloads.ReturnRequestDetails
import `in`.caldevex.neolite.common.payloads.ReturnRequestErrorResponse
import `in`.caldevex.neolite.common.payloads.ReturnRequestStatus
import `in`.caldevex.neolite.common.payloads.ReturnsHistoryResponse
import `in`.caldevex.neolite.common.payloads.ReturnsHistoryResult
import java.time.LocalDateTime
import java.util.UUID

class Returns(server: StandInServer) : StandInServer.Area(server) {

    class Return(
        val mobileNumber: String,
        val returnRequestNumber: String,
        val invoiceNumber: String,
        val cartons: Int,
        val items: List<ItemToReturn>,
        var status: ReturnReqStatus,
        val creditNoteNumber: String? = null,
        override val daysAgo: Long? = null,
        override val monthsAgo: Long = 0,
        override val day: Int = 1,
    ) : Orders.Dated {
        val createdAt: LocalDateTime = if (daysAgo == 0L) LocalDateTime.now() else date.atTime(11, 0)
        var updatedAt: LocalDateTime = createdAt
        var cancellation: ReturnCancelRequest? = null

        /** Goods picked up and not yet credited can still be kept instead. */
        val cancellable get() = status == ReturnReqStatus.Processing && creditNoteNumber == null
    }

    /** An item of an invoice as a return names it. */
    data class InvoiceLine(val seq: String, val code: String, val name: String, val batchNo: String, val quantity: Int)

    private data class Data(val returns: List<Return>)

    private val reasons: ReturnReasons = server.mapper.readValue(server.dataFile("return-reasons.json"))
    private val cancelReasons: ReturnCancelReasons = server.mapper.readValue(server.dataFile("return-reasons.json"))
    private val branches: List<JsonNode> = server.mapper.readValue(server.dataFile("ifsc-branches.json"))
    private val returns = server.mapper.readValue<Data>(server.dataFile("returns.json")).returns.toMutableList()
    private var lastNumber = 240100

    private val bankAccounts = mutableMapOf<String, BankAccountRes>()

    /** The cancelled cheque that each merchant uploaded last, by the name it is served under. */
    private val cheques = mutableMapOf<String, String>()
    private val images = mutableMapOf<String, ByteArray>()

    override val routes: Map<Pair<String, String>, (HttpExchange) -> StandInServer.Reply> = mapOf(
        ("GET" to "/api/returns/history") to ::history,
        ("GET" to "/api/returns/reasons") to { exchange -> exchange.caller(); ok(reasons) },
        ("GET" to "/api/returns/cancel-reasons") to { exchange -> exchange.caller(); ok(cancelReasons) },
        ("POST" to "/api/returns/validate") to { exchange ->
            checked(exchange.caller(), exchange.body())
            ok()
        },
        ("POST" to "/api/returns/create") to ::create,
        ("POST" to "/api/returns/cancel") to ::cancel,
        ("GET" to "/api/bank-account") to { exchange ->
            ok(bankAccounts[exchange.caller()] ?: throw StandInServer.Failure(
                404, "No bank account has been added", body = mapOf("status" to BankAccountStatus.NotFound.name)
            ))
        },
        ("POST" to "/api/bank-account") to ::addBankAccount,
        ("GET" to "/api/bank-account/ifsc/{ifsc}") to { exchange ->
            exchange.caller()
            ok(branchOf(exchange.path("ifsc")) ?: throw StandInServer.Failure(404, "Invalid IFSC code", "ifsc"))
        },
        ("POST" to "/api/bank-account/cancelled-cheque") to ::uploadCheque,
        // Served at a name that can't be guessed, as a signed link is, so that an image view loads it
        ("GET" to "/api/bank-account/cancelled-cheque/{name}") to { exchange ->
            val name = exchange.path("name")
            StandInServer.Reply(200, images[name] ?: throw StandInServer.Failure(404, "No such image: $name"), "image/${name.substringAfter('.')}")
        },
    )

    fun returnsOf(mobileNumber: String) = returns.filter { it.mobileNumber == mobileNumber }

    fun returnOf(mobileNumber: String, number: String) = returnsOf(mobileNumber).firstOrNull { it.returnRequestNumber == number }
        ?: throw StandInServer.Failure(404, "No return has the number $number")

    /** The items of the merchant's invoice, by their sequence. */
    fun linesOf(mobileNumber: String, invoiceNumber: String): Map<String, InvoiceLine> =
        server.orders.invoiceOf(mobileNumber, invoiceNumber).invoice!!.let { invoice ->
            invoice.calculated.items.zip(invoice.items) { item, line -> InvoiceLine(item.seq, item.code, item.name, line.batchNo, item.quantity) }
        }.associateBy { it.seq }

    private fun branchOf(ifsc: String) = branches.firstOrNull { it["IFSC"].asText().equals(ifsc, ignoreCase = true) }

    /** What is left to return of an invoice's item: what was invoiced less what returns not cancelled took. */
    private fun left(mobileNumber: String, invoiceNumber: String, line: InvoiceLine) = line.quantity -
        returnsOf(mobileNumber).filter { it.invoiceNumber == invoiceNumber && it.status != ReturnReqStatus.Cancelled }
            .flatMap { it.items }.filter { it.seq == line.seq }.sumOf { it.returnQuantity }

    /**
     * The request, once each invoice is the merchant's, has cartons and items, and each item is on
     * it, with a reason and a quantity that is left to return; else a 400 naming each fault, with
     * the sequence of the item that has it.
     */
    private fun checked(mobileNumber: String, request: ReturnRequest): ReturnRequest {
        val errors = request.invoices.ifEmpty { throw invalid(listOf(ReturnError("Please choose an invoice to return goods from", null, null))) }
            .flatMap { invoice ->
                val lines = runCatching { linesOf(mobileNumber, invoice.invoiceNumber) }.getOrNull()
                    ?: return@flatMap listOf(ReturnError("No invoice has the number ${invoice.invoiceNumber}", invoice.invoiceNumber, null))
                listOfNotNull(
                    ReturnError("Please choose the items to return", invoice.invoiceNumber, null).takeIf { invoice.items.isEmpty() },
                    ReturnError("Please enter the number of cartons", invoice.invoiceNumber, null).takeIf { invoice.cartons < 1 },
                ) + invoice.items.mapNotNull { item ->
                    val line = lines[item.seq]?.takeIf { it.code == item.code && it.batchNo == item.batchNo }
                    val left = line?.let { left(mobileNumber, invoice.invoiceNumber, it) } ?: 0
                    when {
                        line == null -> "This item is not on invoice ${invoice.invoiceNumber}"
                        reasons.returnReasons.none { it.title == item.returnReason || it.code == item.returnReason } -> "Please choose a reason to return ${line.name}"
                        item.returnQuantity < 1 -> "Please enter a quantity of ${line.name} to return"
                        left <= 0 -> "All ${line.quantity} of ${line.name} have been returned already"
                        item.returnQuantity > left -> "Only $left of the ${line.quantity} ${line.name} invoiced can still be returned"
                        else -> null
                    }?.let { ReturnError(it, invoice.invoiceNumber, item.seq) }
                }
            }
        if (errors.isNotEmpty()) throw invalid(errors)
        return request
    }

    private fun invalid(errors: List<ReturnError>) =
        StandInServer.Failure(400, errors.first().message, body = ReturnRequestErrorResponse(errors))

    /** A return for each invoice of a request that passes the checks, processed from now on. */
    private fun create(exchange: HttpExchange): StandInServer.Reply {
        val mobileNumber = exchange.caller()
        val created = checked(mobileNumber, exchange.body()).invoices.map {
            Return(mobileNumber, "RO${++lastNumber}", it.invoiceNumber, it.cartons, it.items, ReturnReqStatus.Processing, daysAgo = 0)
        }
        returns += created
        return ok(ReturnCreateResponse(created.map { ReturnRequestDetails(it.returnRequestNumber, null, ReturnRequestStatus.Posted, it.invoiceNumber) }))
    }

    /** A page of the caller's returns, the newest first; given a query, those whose number or invoice number has it. */
    private fun history(exchange: HttpExchange): StandInServer.Reply {
        val query = exchange.query("query").orEmpty().trim()
        val found = returnsOf(exchange.caller())
            .filter { query.isEmpty() || query.uppercase() in it.returnRequestNumber || query.uppercase() in it.invoiceNumber }
            .sortedByDescending { it.createdAt }
        val limit = exchange.query("limit")?.toIntOrNull() ?: 10
        val offset = exchange.query("offset")?.toIntOrNull() ?: 0
        return ok(
            ReturnsHistoryResponse(
                found.drop(offset).take(limit).map {
                    ReturnsHistoryResult(it.returnRequestNumber, it.invoiceNumber, it.createdAt, it.updatedAt, it.items.size, it.status, it.creditNoteNumber)
                },
                found.size, limit, offset
            )
        )
    }

    /** Cancels a return that is still processed, for one of the cancellation reasons. */
    private fun cancel(exchange: HttpExchange): StandInServer.Reply {
        val request = exchange.body<ReturnCancelRequest>()
        val entry = returnOf(exchange.caller(), request.returnReqNumber)
        if (cancelReasons.returnCancellationReasons.none { it.code == request.cancellationCode }) {
            throw StandInServer.Failure(400, "Please choose a reason to cancel the return", "cancellationCode")
        }
        if (request.cancellationCode == ReturnCancelReasons.OTHERS && request.cancellationOtherReason.isNullOrBlank()) {
            throw StandInServer.Failure(400, "Please tell us why you cancel the return", "cancellationOtherReason")
        }
        if (!entry.cancellable) {
            throw StandInServer.Failure(400, "Return ${entry.returnRequestNumber} can no longer be cancelled")
        }
        entry.status = ReturnReqStatus.Cancelled
        entry.updatedAt = LocalDateTime.now()
        entry.cancellation = request
        return ok(ReturnCancelResponse(entry.returnRequestNumber, entry.status, request.echo))
    }

    private fun uploadCheque(exchange: HttpExchange): StandInServer.Reply {
        val mobileNumber = exchange.caller()
        val request = exchange.body<CancelledChequeImageRequest>()
        val extension = request.imgExtension.lowercase().replace("jpg", "jpeg")
        if (extension !in listOf("jpeg", "png")) {
            throw StandInServer.Failure(400, "Upload a JPEG or PNG image", "imgExtension")
        }
        val bytes = uploadedImage(request.imgBytesBase64, request.imgMd5Checksum)
        val name = "${UUID.randomUUID()}.$extension"
        images[name] = bytes
        cheques[mobileNumber] = name
        return ok()
    }

    /**
     * The merchant's refund account, with the bank and branch that its IFSC names and the cancelled
     * cheque he uploaded for it.
     */
    private fun addBankAccount(exchange: HttpExchange): StandInServer.Reply {
        val mobileNumber = exchange.caller()
        val request = exchange.body<BankAccountReq>()
        val branch = branchOf(request.ifsc) ?: throw StandInServer.Failure(400, "Invalid IFSC code", "ifsc")
        val cheque = cheques[mobileNumber] ?: throw StandInServer.Failure(400, "Please upload a cancelled cheque of the account")
        when {
            !request.accountNumber.matches(Regex("[0-9]{9,18}")) -> "Please enter a valid bank account number" to "account_number"
            request.accountHolderName.isBlank() -> "Please enter the account holder's name" to "account_holder_name"
            BankAccountType.values().none { it.name == request.accountType } -> "Please select a bank account type" to "account_type"
            else -> null
        }?.let { (message, field) -> throw StandInServer.Failure(400, message, field) }
        bankAccounts[mobileNumber] = BankAccountRes(
            branch["IFSC"].asText(), branch["BANK"].asText(), branch["BRANCH"].asText(), request.accountType,
            request.accountHolderName.trim(), request.accountNumber, "${server.url}api/bank-account/cancelled-cheque/$cheque"
        )
        return ok()
    }
}
