// Stand-in for the reports part of the app's backend, not the real one: an invoice as a PDF (written
// with OpenPDF) or a CSV, a credit note and a return's delivery challan as PDFs and the payment
// ledger between two days as an Excel sheet (written with Apache POI), each made from the order
// book, the returns and the ledger as they stand.
package `in`.caldevex.neolite.stub

import com.lowagie.text.Document
import com.lowagie.text.FontFactory
import com.lowagie.text.Paragraph
import com.lowagie.text.pdf.PdfPTable
import com.lowagie.text.pdf.PdfWriter
import com.sun.net.httpserver.HttpExchange
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class Reports(server: StandInServer) : StandInServer.Area(server) {

    override val routes: Map<Pair<String, String>, (HttpExchange) -> StandInServer.Reply> = mapOf(
        ("GET" to "/api/reports/invoicepdf") to { exchange -> StandInServer.Reply(200, invoicePdf(invoiceOf(exchange)), "application/pdf") },
        ("GET" to "/api/reports/invoicecsv") to { exchange -> StandInServer.Reply(200, invoiceCsv(invoiceOf(exchange)), "text/csv") },
        ("GET" to "/api/reports/creditnotepdf") to { exchange ->
            val mobileNumber = exchange.caller()
            val note = server.ledger.creditNote(mobileNumber, exchange.query("creditNoteNumber").orEmpty())
            StandInServer.Reply(200, pdf("Credit note ${note.number}") { document ->
                document.add(Paragraph("Issued to: ${storeOf(mobileNumber)}"))
                document.add(Paragraph("Date: ${note.date.format(DAY)}"))
                document.add(Paragraph("Against: " + (note.referenceId?.let { "invoice $it" } ?: "your account")))
                document.add(Paragraph("Amount: Rs. %.2f".format(note.amount), FontFactory.getFont(FontFactory.HELVETICA_BOLD, 12f)))
            }, "application/pdf")
        },
        ("GET" to "/api/reports/appledger") to ::ledger,
        ("GET" to "/api/reports/returnorderdcpdf") to ::deliveryChallan,
    )

    private fun invoiceOf(exchange: HttpExchange) = server.orders.invoiceOf(exchange.caller(), exchange.query("invoiceNumber").orEmpty())

    private fun storeOf(mobileNumber: String) = server.merchants[mobileNumber]?.profile?.storeName ?: mobileNumber

    private fun pdf(title: String, content: (Document) -> Unit): ByteArray {
        val bytes = ByteArrayOutputStream()
        Document().apply {
            PdfWriter.getInstance(this, bytes)
            open()
            add(Paragraph(title, FontFactory.getFont(FontFactory.HELVETICA_BOLD, 16f)))
            content(this)
            close()
        }
        return bytes.toByteArray()
    }

    /** The invoiced items with their batches, the totals and what is left to pay. */
    private fun invoicePdf(order: Orders.Order): ByteArray {
        val invoice = order.invoice!!
        return pdf("Tax invoice ${invoice.invoiceNumber}") { document ->
            document.add(Paragraph("Billed to: ${storeOf(order.mobileNumber)}"))
            document.add(Paragraph("Order ${order.orderNumber} of ${order.date.format(DAY)}; invoiced ${invoice.date.format(DAY)}, due ${server.orders.dueDate(order).format(DAY)}"))
            val table = PdfPTable(7).apply { setSpacingBefore(12f) }
            listOf("Item", "Batch", "Expiry", "Qty", "Rate", "Taxable", "Amount").forEach(table::addCell)
            invoiceLines(order).forEach { it.forEach(table::addCell) }
            document.add(table)
            with(invoice.calculated) {
                document.add(Paragraph("Taxable value: Rs. %.2f".format(discountedPtrExcludingTax)))
                totalTaxesApplied.orEmpty().forEach { document.add(Paragraph("${it.type}: Rs. %.2f".format(it.amount))) }
            }
            document.add(Paragraph("Invoice amount: Rs. %.2f".format(invoice.amount), FontFactory.getFont(FontFactory.HELVETICA_BOLD, 12f)))
            document.add(Paragraph("Balance to pay: Rs. %.2f".format(server.ledger.balanceOf(order))))
        }
    }

    private fun invoiceLines(order: Orders.Order) = order.invoice!!.let { invoice ->
        invoice.calculated.items.zip(invoice.items) { item, line ->
            listOf(
                item.name, line.batchNo, line.expiry?.toString().orEmpty(), "${item.quantity}", "%.2f".format(item.discountedPtrExcludingTax),
                "%.2f".format(item.totalItemTaxableAmount), "%.2f".format(item.itemInvoiceAmountIncludingTax)
            )
        }
    }

    private fun invoiceCsv(order: Orders.Order) =
        (listOf(listOf("Invoice", "Item code", "Item", "Batch", "Expiry", "Quantity", "Rate", "Taxable", "Amount")) +
            order.invoice!!.let { invoice ->
                invoiceLines(order).zip(invoice.items) { line, item -> listOf(invoice.invoiceNumber, item.itemCode) + line }
            })
            .joinToString("\n", postfix = "\n") { row -> row.joinToString(",") { if (',' in it) "\"$it\"" else it } }

    /** The goods of a return as they are handed over, with their batches, reasons and cartons. */
    private fun deliveryChallan(exchange: HttpExchange): StandInServer.Reply {
        val mobileNumber = exchange.caller()
        val entry = server.returns.returnOf(mobileNumber, exchange.query("returnOrderNumber").orEmpty())
        val lines = server.returns.linesOf(mobileNumber, entry.invoiceNumber)
        return StandInServer.Reply(200, pdf("Delivery challan ${entry.returnRequestNumber}") { document ->
            document.add(Paragraph("From: ${storeOf(mobileNumber)}"))
            document.add(Paragraph("Date: ${entry.createdAt.toLocalDate().format(DAY)}; goods of invoice ${entry.invoiceNumber} in ${entry.cartons} carton(s)"))
            val table = PdfPTable(4).apply { setSpacingBefore(12f) }
            listOf("Item", "Batch", "Qty", "Reason").forEach(table::addCell)
            entry.items.forEach { listOf(lines[it.seq]?.name ?: it.code, it.batchNo, "${it.returnQuantity}", it.returnReason).forEach(table::addCell) }
            document.add(table)
        }, "application/pdf")
    }

    /** The ledger between two days: opening balance, each entry with the running balance, closing balance. */
    private fun ledger(exchange: HttpExchange): StandInServer.Reply {
        val mobileNumber = exchange.caller()
        val from = LocalDate.parse(exchange.query("fromDate") ?: throw StandInServer.Failure(400, "fromDate is required", "fromDate"))
        val to = LocalDate.parse(exchange.query("toDate") ?: throw StandInServer.Failure(400, "toDate is required", "toDate"))
        if (to.isBefore(from)) throw StandInServer.Failure(400, "The period ends before it starts", "toDate")
        val (opening, entries) = server.ledger.entries(mobileNumber, from, to)
        val workbook = HSSFWorkbook()
        val sheet = workbook.createSheet("Ledger")
        var row = 0
        fun add(vararg cells: Any) = sheet.createRow(row++).let { line ->
            cells.forEachIndexed { column, value ->
                line.createCell(column).apply { if (value is Double) setCellValue(value) else setCellValue(value.toString()) }
            }
        }
        add("Payment ledger of ${storeOf(mobileNumber)}, ${from.format(DAY)} to ${to.format(DAY)}")
        add("Date", "Particulars", "Reference", "Debit", "Credit", "Balance")
        add(from.format(DAY), "Opening balance", "", "", "", opening)
        entries.forEach { add(it.date.format(DAY), it.particulars, it.reference, it.debit, it.credit, it.balance) }
        add(to.format(DAY), "Closing balance", "", "", "", entries.lastOrNull()?.balance ?: opening)
        val bytes = ByteArrayOutputStream().also { workbook.write(it) }.toByteArray()
        return StandInServer.Reply(200, bytes, "application/vnd.ms-excel")
    }

    companion object {
        private val DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy")
    }
}
