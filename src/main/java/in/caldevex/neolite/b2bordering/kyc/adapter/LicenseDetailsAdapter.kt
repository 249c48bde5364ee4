package `in`.caldevex.neolite.b2bordering.kyc.adapter

import `in`.caldevex.neolite.b2bordering.camera.view.DocumentImagesPair
import `in`.caldevex.neolite.b2bordering.kyc.payloads.DrugLicense

/**
 * Home of the licence-detail row callbacks. LicenseDetailsFrag inflates the rows
 * (view_holder_kyc_license_details) into its own list and implements the listener.
 */
class LicenseDetailsAdapter {

    interface LicenseDetailsActionListener {
        fun addOrEditImage(drugLicense: DrugLicense, pair: DocumentImagesPair)
        fun setSaveButtonEnabled()
    }
}
