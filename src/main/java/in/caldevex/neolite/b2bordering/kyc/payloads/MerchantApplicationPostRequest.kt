/*
 * Carries the merchant KYC application fields in the shape sent to the server, with only the
 * application id and store required and the other fields left null when unset.
 */
package `in`.caldevex.neolite.b2bordering.kyc.payloads

/**
 * Built from a MerchantApplicationResponse by its toPostPojo extension rather than filled in by
 * hand.
 */
data class MerchantApplicationPostRequest(
        val merchantApplicationId: String,
        val firstName: String? = null,
        val middleName: String? = null,
        val lastName: String? = null,
        val gender: GenderTypes? = null,
        val emailAddress: String? = null,
        val identificationType: IdentificationType? = null,
        val identificationDocNumber: String? = null,
        val businessPanNumber: String? = null,
        val businessPanName: String? = null,
        val legalBusinessName: String? = null,
        val typeOfOwnership: OwnershipTypes? = null,
        var images: List<ImageReq>? = null,
        var store: StoreReq,
        val referralCode: String? = null
)
