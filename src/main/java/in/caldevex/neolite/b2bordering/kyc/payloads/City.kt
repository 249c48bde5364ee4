/*
 * Holds a city record with its district, GST state code and GST state name.
 */
package `in`.caldevex.neolite.b2bordering.kyc.payloads

data class City (
    var cityId: Int,
    val cityName: String,
    val districtId: Int,
    val gstStateCode: Int,
    val gstStateName: String
    )
