package `in`.caldevex.neolite.common.payloads

/** The status strings of GetPaymentStatusResponse.status. */
enum class PaymentStatus(val value: String) {
    PAID("PAID"),
    PENDING("PENDING"),
    FAILED("FAILED")
}
