/*
 * Banner payload in which only id and imageUrl are required. localPath is the only field that can
 * be changed after construction.
 */
package `in`.caldevex.neolite.common.payloads

data class Banner(
    val id: Int,
    val imageUrl: String,
    val caption: String? = null,
    val deeplink: String? = null,
    var localPath: String? = null,
    val searchKey:Int?=null,
    val secondaryHomePageId:Int?=null,
)
