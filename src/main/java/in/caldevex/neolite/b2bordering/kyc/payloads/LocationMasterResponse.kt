/*
 * Response wrapper carrying the full list of cities.
 */
package `in`.caldevex.neolite.b2bordering.kyc.payloads

data class LocationMasterResponse(
    val cities: List<City>
)
