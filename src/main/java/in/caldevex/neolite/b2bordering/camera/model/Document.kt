/*
 * Describes one document to be photographed: its heading, an aspect-ratio string, an ImgType, an
 * ImageConfig that lists the image slots, and optionally a DlType or a store application id. The
 * companion's factories build each preset. Identity cards, the photograph, the PAN card and the
 * cancelled cheque use Fixed configs with numbered slots. Store photos and the certificate forms
 * use Unlimited configs with one reusable slot. Because it is Parcelable, a whole Document can be
 * handed between Android components.
 */
package `in`.caldevex.neolite.b2bordering.camera.model

import android.os.Parcelable

import `in`.caldevex.neolite.b2bordering.kyc.payloads.DlType
import `in`.caldevex.neolite.b2bordering.kyc.payloads.IdentificationType
import `in`.caldevex.neolite.b2bordering.kyc.payloads.ImgType
import kotlinx.parcelize.Parcelize

@Parcelize
data class Document(
    val name: String,
    val dimensionRatio: String,
    val type: ImgType,
    val config: ImageConfig,
    val dlType: DlType? = null,
    val storeApplicationId: String? = null
) : Parcelable {

    companion object {

        /**
         * Ratios stay as strings and are not parsed here; cards use 3:2 and forms and photos use
         * 1:1.2.
         */
        const val DIMENSION_CARD_IMAGE = "3:2"
        const val DIMENSION_FORM_IMAGE = "1:1.2"

        /**
         * Any IdentificationType other than the three handled still returns a document rather than
         * failing: the name is "Upload " with an empty title, the front hint is empty and the type
         * is ImgType.UNKNOWN.
         */
        fun getIdentificationDoc(type: IdentificationType): Document {

            val title = when (type) {
                IdentificationType.DRIVINGLICENSE -> "Driving License"
                IdentificationType.PASSPORT -> "Passport"
                IdentificationType.VOTERID -> "Voter ID"
                else -> ""
            }
            val docHint = when (type) {
                IdentificationType.PASSPORT -> "Your photo, passport number, and address should be clearly visible"
                IdentificationType.DRIVINGLICENSE -> "Your photo, DL number, and address should be clearly visible"
                IdentificationType.VOTERID -> "Your photo, Voter ID number, and address should be clearly visible"
                else -> ""
            }
            val imgType = when (type) {
                IdentificationType.PASSPORT -> ImgType.PASSPORT
                IdentificationType.DRIVINGLICENSE -> ImgType.DRIVINGLICENSE
                IdentificationType.VOTERID -> ImgType.VOTERID
                else -> ImgType.UNKNOWN
            }
            // The front is seq 1 and the back is seq 2, so the config's totalImagesRequired is 2.
            return Document(
                "Upload $title",
                DIMENSION_CARD_IMAGE,
                imgType,
                ImageConfig.Fixed(
                    listOf(
                        ImageDisplayInfo("Front Side", docHint, 1),
                        ImageDisplayInfo("Back Side", "Your details should be clearly visible", 2)
                    )
                )
            )
        }

        fun getPhotograph() = Document(
            "Upload Photograph",
            DIMENSION_FORM_IMAGE,
            ImgType.PROFILEPIC,
            ImageConfig.Fixed(
                listOf(
                    ImageDisplayInfo("Your Photograph", "Your face should be clearly visible", 1)
                )
            )
        )

        fun getPanCard() = Document(
            "Upload PAN Card Image",
            DIMENSION_CARD_IMAGE,
            ImgType.PAN,
            ImageConfig.Fixed(
                listOf(
                    ImageDisplayInfo(
                        "Front Side",
                        "Your photo and PAN number should be clearly visible",
                        1
                    )
                )
            )
        )

        /**
         * Shared builder for certificate uploads. The document name is reused as the single slot's
         * title, and Unlimited allows any number of pages. imgType falls back to DRIVINGLICENSE
         * only if a caller leaves it out.
         */
        private fun getForm(
            docName: String,
            docHint: String,
            imgType: ImgType = ImgType.DRIVINGLICENSE,
            dlType: DlType? = null
        ) =
            Document(
                docName,
                DIMENSION_FORM_IMAGE,
                imgType,
                ImageConfig.Unlimited(ImageDisplayInfo(docName, docHint, 1)),
                dlType
            )

        /**
         * The named argument skips dlType so the id lands in storeApplicationId; no other factory
         * here sets it.
         */
        fun getStorePhotos(storeApplicationId: String) = Document(
            "Upload store photograph with shop board",
            DIMENSION_FORM_IMAGE,
            ImgType.STORE,
            ImageConfig.Unlimited(
                ImageDisplayInfo("Store Photograph", "Shop board should be clearly visible", 1)
            ),
            storeApplicationId = storeApplicationId
        )

        fun getBoardResolution() = getForm(
            "Upload Board Resolution Certificate",
            "Use the back camera to click a picture of Board resolution certificate",
            ImgType.BOARDRESOLUTION
        )

        /**
         * dlType.value fills both the name and the hint, and dlType is also stored on the
         * Document.
         */
        fun getDrugLicense(dlType: DlType) = getForm(
            "Upload ${dlType.value} Certificate",
            "Use the back camera to click a picture of ${dlType.value} certificate",
            ImgType.DRUGLICENSE,
            dlType
        )

        /**
         * Unlike the Unlimited forms, this is Fixed with one slot and an empty hint, so exactly
         * one image is required.
         */
        fun getCancelledCheque() = Document(
            "Upload Cancelled Cheque",
            DIMENSION_FORM_IMAGE,
            ImgType.CANCELLED_CHEQUE,
            ImageConfig.Fixed(
                listOf(
                    ImageDisplayInfo("Canceled Cheque", "", 1)
                )
            )
        )
    }
}
