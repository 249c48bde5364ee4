/*
 * Lists the two image styles a BannerWidget can take: Default or Card.
 */
package `in`.caldevex.neolite.common.payloads

enum class WidgetImageStyles {
    Default, Card
}
