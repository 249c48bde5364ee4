/*
 * Models an in-progress payment as one of four sealed cases, each carrying an amount, an intent id
 * and a payment URL. Jackson writes and reads the case through a "type" property whose value is
 * one of the Type constants. Each case supplies onCompletionDeepLink, the app link to open once
 * the payment ends, and only Cart also carries a gateway choice.
 */
package `in`.caldevex.neolite.b2bordering.payment

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

import `in`.caldevex.neolite.b2bordering.util.Utils

/**
 * On read, Jackson picks the subclass by matching "type" to a name below, so a new case needs an
 * entry here and a Type constant.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type"
)
@JsonSubTypes(
    JsonSubTypes.Type(PaymentProcess.Cart::class, name = PaymentProcess.Type.Cart),
    JsonSubTypes.Type(PaymentProcess.OrderDetails::class, name = PaymentProcess.Type.OrderDetails),
    JsonSubTypes.Type(
        PaymentProcess.PaymentsScreen::class,
        name = PaymentProcess.Type.PaymentsScreen
    ),
    JsonSubTypes.Type(
        PaymentProcess.ProfileScreen::class,
        name = PaymentProcess.Type.ProfileScreen
    )
)
/**
 * Each subclass sets type in its constructor call, not the caller, and overrides the other three
 * so they join its equals, hashCode and copy.
 */
sealed class PaymentProcess(
    val type: String,
    open val amount: Double,
    open val intentId: String,
    open val paymentUrl: String
) {
    abstract val onCompletionDeepLink: String

    /**
     * These are const so they can be annotation arguments above as well as the value passed as
     * type.
     */
    object Type {
        const val Cart = "Cart"
        const val OrderDetails = "OrderDetails"
        const val PaymentsScreen = "PaymentsScreen"
        const val ProfileScreen = "ProfileScreen"
    }

    data class Cart(
        override val amount: Double,
        override val intentId: String,
        override val paymentUrl: String,
        val gateWay: PaymentGateWay
    ) : PaymentProcess(Type.Cart, amount, intentId, paymentUrl) {
        /**
         * A getter, so Utils is read on every access rather than once.
         */
        override val onCompletionDeepLink: String
            get() = Utils.cartActDeeplink

    }

    /**
     * Only Cart stores a gateway; status checks receive one as a separate argument.
     */
    enum class PaymentGateWay {
        RazorPay, JioOnePay
    }

    data class OrderDetails(
        override val amount: Double,
        override val intentId: String,
        override val paymentUrl: String,
        val orderId: String
    ) : PaymentProcess(Type.OrderDetails, amount, intentId, paymentUrl) {
        /**
         * The orderId goes into the query string unchanged, so orderId 42 gives a link ending in
         * orderId=42.
         */
        override val onCompletionDeepLink: String
            get() = "netmedswholesale://deeplink?screen=orders.view.OrderDetailsAct&orderId=$orderId"
    }

    data class PaymentsScreen(
        override val amount: Double,
        override val intentId: String,
        override val paymentUrl: String
    ) : PaymentProcess(Type.PaymentsScreen, amount, intentId, paymentUrl) {
        override val onCompletionDeepLink: String
            get() = "netmedswholesale://deeplink?screen=payment.view.PaymentAct"
    }

    data class ProfileScreen(
        override val amount: Double,
        override val intentId: String,
        override val paymentUrl: String
    ) : PaymentProcess(Type.ProfileScreen, amount, intentId, paymentUrl) {
        override val onCompletionDeepLink: String
            get() = "netmedswholesale://deeplink?screen=myprofile.view.MyProfileAct"

    }
}
