/*
 * Defines a sealed JSON payload hierarchy with two widget kinds that share layout,
 * visibility-window and rotation fields. Jackson picks the concrete class from the "type"
 * property. Each subclass also fixes `type` through its constructor with the same WidgetType
 * constant, so the discriminator and the stored value stay in step. Subclasses override each
 * shared property and add their own item lists.
 */
package `in`.caldevex.neolite.common.payloads

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import `in`.caldevex.neolite.common.payloads.product.SearchItem
import java.time.ZonedDateTime

/**
 * The names registered here are the same WidgetType constants the subclasses pass to the base
 * constructor, so a renamed constant changes both together.
 */
@JsonSubTypes(
    value = [
        JsonSubTypes.Type(value = Widget.BannerWidget::class, name = WidgetType.Banner),
        JsonSubTypes.Type(value = Widget.ProductWidget::class, name = WidgetType.Product)
    ]
)
/**
 * On reading, the "type" property selects the subtype whose registered name matches. For example,
 * "Product" yields ProductWidget, and an unregistered name has no subtype to map to.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME)
sealed class Widget(
    val type: String,
    open val title: String?,
    open val horizontalScrollable: Boolean,
    open val colCount: Int,
    open val rowCount: Int,
    open val viewAllDeeplink: String? = null,
    @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss'Z'", shape = JsonFormat.Shape.STRING)
    open val visibilityStartsAt: ZonedDateTime,
    @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss'Z'", shape = JsonFormat.Shape.STRING)
    open val visibilityEndsAt: ZonedDateTime,
    open val rotationDuration: Int = 3,
    open val rotationDirection: RotationDirection = RotationDirection.NONE
) {

    /**
     * Holds Banner items plus its own rotation settings, an optional timer and an image style;
     * ProductWidget instead inherits the base rotation defaults of 3 and NONE.
     */
    data class BannerWidget(
        override val title: String?,
        override val horizontalScrollable: Boolean,
        override val colCount: Int,
        override val rowCount: Int,
        override val viewAllDeeplink: String? = null,
        override val visibilityStartsAt: ZonedDateTime,
        override val visibilityEndsAt: ZonedDateTime,
        val items: List<Banner>,
        override val rotationDuration: Int,
        override val rotationDirection: RotationDirection,
        val timerSettings: TimerSettings? = null,
        val widgetImageStyle: WidgetImageStyles
    ) :
        Widget(
            WidgetType.Banner,
            title,
            horizontalScrollable,
            colCount,
            rowCount,
            viewAllDeeplink,
            visibilityStartsAt,
            visibilityEndsAt
        )

    /**
     * Holds SearchItem entries; searchKey is optional and defaults to null.
     */
    data class ProductWidget(
        override val title: String?,
        override val horizontalScrollable: Boolean,
        override val colCount: Int,
        override val rowCount: Int,
        override val viewAllDeeplink: String? = null,
        override val visibilityStartsAt: ZonedDateTime,
        override val visibilityEndsAt: ZonedDateTime,
        val items: List<SearchItem>,
        val searchKey: Int? = null
    ) : Widget(
        WidgetType.Product,
        title,
        horizontalScrollable,
        colCount,
        rowCount,
        viewAllDeeplink,
        visibilityStartsAt,
        visibilityEndsAt
    )

}
