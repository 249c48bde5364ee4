/*
 * Reply to return creation that lists the details of each return request.
 */
package `in`.caldevex.neolite.common.payloads

data class ReturnCreateResponse(val returnRequests : List<ReturnRequestDetails>)
