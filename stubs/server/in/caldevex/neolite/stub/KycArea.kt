// The KYC area of the stand-in backend (ZE onboarding endpoints), not the real one: merchant
// applications with their sections, uploaded images and Aadhaar XML, kept in memory. Cities come
// from stubs/server/cities.json, the businesses that a GSTIN is verified against from
// businesses.json, and the accepted applications of existing merchants from kyc-applications.json
// (their document images are plain placeholders made at start). Saving a section answers the
// application with the errors of each section begun, as KycSectionErrorFrag shows them; submitting
// refuses an application while a section is incomplete. /test/review-application stands in for
// the back office that accepts or holds a submitted application.
package `in`.caldevex.neolite.stub

import com.fasterxml.jackson.module.kotlin.readValue
import com.sun.net.httpserver.HttpExchange
import `in`.caldevex.neolite.b2bordering.aadhaar.payloads.AadhaarXmlUploadRequest
import `in`.caldevex.neolite.b2bordering.kyc.payloads.ApplicationStatus
import `in`.caldevex.neolite.b2bordering.kyc.payloads.City
import `in`.caldevex.neolite.b2bordering.kyc.payloads.DlType
import `in`.caldevex.neolite.b2bordering.kyc.payloads.DrugLicense
import `in`.caldevex.neolite.b2bordering.kyc.payloads.IdentificationType
import `in`.caldevex.neolite.b2bordering.kyc.payloads.ImageReq
import `in`.caldevex.neolite.b2bordering.kyc.payloads.ImageUploadRequest
import `in`.caldevex.neolite.b2bordering.kyc.payloads.ImgType
import `in`.caldevex.neolite.b2bordering.kyc.payloads.LocationMasterResponse
import `in`.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationPostRequest
import `in`.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse
import `in`.caldevex.neolite.b2bordering.kyc.payloads.OwnershipTypes
import `in`.caldevex.neolite.b2bordering.kyc.payloads.ResponseImageSchema
import `in`.caldevex.neolite.b2bordering.kyc.payloads.Section
import `in`.caldevex.neolite.b2bordering.kyc.payloads.Store
import `in`.caldevex.neolite.common.payloads.ErrorDetails
import `in`.caldevex.neolite.common.payloads.ErrorResponse
import `in`.caldevex.neolite.common.payloads.LoginResponse
import `in`.caldevex.neolite.common.payloads.VerifyGstResponse
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.util.Base64
import java.util.Date
import javax.imageio.ImageIO
import javax.xml.parsers.DocumentBuilderFactory
import `in`.caldevex.neolite.b2bordering.kyc.payloads.Error as SectionError

class KycArea(server: StandInServer) : StandInServer.Area(server) {

    /** An image uploaded for an application, stored under its MD5 checksum and extension. */
    private class Upload(val applicationId: String, val type: ImgType, val dlType: DlType?, val md5: String, val name: String)

    private val cities: List<City> = server.mapper.readValue(server.dataFile("cities.json"))
    private val businesses: Map<String, VerifyGstResponse> = server.mapper.readValue(server.dataFile("businesses.json"))
    private val images = mutableMapOf<String, ByteArray>()
    private val uploads = mutableListOf<Upload>()
    private var lastId = 1000

    /**
     * The latest application of each mobile number. The accepted ones of the data file are read
     * at the first request, when the server's URL that their images are served at is known.
     */
    private val applications: MutableMap<String, MerchantApplicationResponse> by lazy {
        server.mapper.readValue<Map<String, MerchantApplicationResponse>>(server.dataFile("kyc-applications.json"))
            .mapValues { (mobileNumber, application) -> withPlaceholderImages(mobileNumber, application) }.toMutableMap()
    }

    override val routes: Map<Pair<String, String>, (HttpExchange) -> StandInServer.Reply> = mapOf(
        ("GET" to "/api/v2/onboarding/merchant-applications/latest") to ::getLatestApplication,
        ("POST" to "/api/v2/onboarding/merchant-applications/createOrFetchOpenApplication") to ::createOrFetchOpenApplication,
        ("POST" to "/api/onboarding/merchant-applications") to ::saveApplication,
        ("POST" to "/api/onboarding/merchant-applications/submit-application") to ::submitApplication,
        ("POST" to "/api/onboarding/upload-image") to ::uploadImage,
        ("GET" to "/api/onboarding/images/{name}") to ::getImage,
        ("POST" to "/api/onboarding/upload-aadhaarxml") to ::uploadAadhaarXml,
        ("GET" to "/api/cities") to ::getCities,
        ("GET" to "/api/onboarding/verify-gst") to ::verifyGst,
        ("POST" to "/test/review-application") to ::reviewApplication,
    )

    /**
     * 204 while the caller has no application yet.
     */
    private fun getLatestApplication(exchange: HttpExchange): StandInServer.Reply =
        applications[exchange.caller()]?.let { ok(it) } ?: StandInServer.Reply(204, null)

    /**
     * The latest application while it is open. An accepted or rejected one is closed: the new
     * application starts from its details.
     */
    private fun createOrFetchOpenApplication(exchange: HttpExchange): StandInServer.Reply {
        val mobileNumber = exchange.caller()
        val latest = applications[mobileNumber]
        if (latest != null && latest.status != ApplicationStatus.ACCEPTED && latest.status != ApplicationStatus.REJECTED) {
            return ok(latest)
        }
        val store = latest?.store?.copy(storeApplicationId = nextId("SA"), status = ApplicationStatus.CREATED, errors = emptyList())
            ?: Store(
                storeApplicationId = nextId("SA"),
                status = ApplicationStatus.CREATED,
                cityId = null,
                gstStateCode = null,
                countryName = null,
                images = null
            )
        val application = latest?.copy(merchantApplicationId = nextId("MA"), status = ApplicationStatus.CREATED, errors = emptyList(), store = store)
            ?: MerchantApplicationResponse(
                merchantApplicationId = nextId("MA"),
                status = ApplicationStatus.CREATED,
                store = store,
                aadhaarXMLFound = false
            )
        applications[mobileNumber] = application
        return ok(application)
    }

    /**
     * Saves what the request holds. Images are sent only for the documents taken again: a type
     * that the request leaves out keeps its images. The answer carries the errors of each section
     * that has been begun.
     */
    private fun saveApplication(exchange: HttpExchange): StandInServer.Reply {
        val mobileNumber = exchange.caller()
        val request = exchange.body<MerchantApplicationPostRequest>()
        val application = applyRequest(openApplicationOf(mobileNumber, request), request)
        val saved = application.copy(errors = sectionErrors(application, begunOnly = true))
        applications[mobileNumber] = saved
        return ok(saved)
    }

    /**
     * Refused while any section is incomplete or wrong; else the application goes under review,
     * as a resubmission when it was held or edits a merchant's accepted details.
     */
    private fun submitApplication(exchange: HttpExchange): StandInServer.Reply {
        val mobileNumber = exchange.caller()
        val previous = applications.getValue(mobileNumber)
        val request = exchange.body<MerchantApplicationPostRequest>()
        val application = applyRequest(openApplicationOf(mobileNumber, request), request)
        val errors = sectionErrors(application, begunOnly = false)
        if (errors.isNotEmpty()) {
            applications[mobileNumber] = application.copy(errors = errors)
            throw StandInServer.Failure(
                400, "The application is incomplete",
                body = ErrorResponse(errors.flatMap { error -> error.messages.map { ErrorDetails(error.section?.name, it) } })
            )
        }
        val status = if (previous.status == ApplicationStatus.ONHOLD || mobileNumber in server.merchants) ApplicationStatus.RESUBMITTED
        else ApplicationStatus.PENDING
        val submitted = application.copy(status = status, errors = emptyList(), store = application.store.copy(status = status))
        applications[mobileNumber] = submitted
        return ok(submitted)
    }

    /**
     * The caller's application of the request's id, while it may still be changed.
     */
    private fun openApplicationOf(mobileNumber: String, request: MerchantApplicationPostRequest): MerchantApplicationResponse {
        val application = applications[mobileNumber]?.takeIf {
            it.merchantApplicationId == request.merchantApplicationId && it.store.storeApplicationId == request.store.storeApplicationId
        } ?: throw StandInServer.Failure(404, "No such application: ${request.merchantApplicationId}", "merchantApplicationId")
        if (application.status !in OPEN) {
            throw StandInServer.Failure(400, "The application is ${application.status.name.lowercase()} and can't be changed", "merchantApplicationId")
        }
        return application
    }

    private fun applyRequest(application: MerchantApplicationResponse, request: MerchantApplicationPostRequest): MerchantApplicationResponse {
        val sentStore = request.store
        val city = sentStore.cityId?.let { id -> cities.firstOrNull { it.cityId == id } }
        val licenses = sentStore.drugLicenses?.map { sent ->
            val before = application.store.drugLicenses?.firstOrNull { it.type == sent.type }
            DrugLicense(
                sent.number?.trim(), sent.expiry, sent.type,
                merged(application, before?.images, sent.images, sent.type)?.toMutableList()
            )
        }
        return application.copy(
            firstName = request.firstName?.trim(),
            middleName = request.middleName?.trim(),
            lastName = request.lastName?.trim(),
            gender = request.gender,
            emailAddress = request.emailAddress?.trim(),
            identificationType = request.identificationType,
            identificationDocNumber = request.identificationDocNumber?.trim(),
            businessPanNumber = request.businessPanNumber?.trim(),
            businessPanName = request.businessPanName?.trim(),
            legalBusinessName = request.legalBusinessName?.trim(),
            typeOfOwnership = request.typeOfOwnership,
            images = merged(application, application.images, request.images, null),
            referralCode = request.referralCode,
            store = application.store.copy(
                gstin = sentStore.gstin?.trim()?.uppercase()?.ifEmpty { null },
                addressLine1 = sentStore.addressLine1?.trim(),
                addressLine2 = sentStore.addressLine2?.trim(),
                cityId = city?.cityId,
                cityName = city?.cityName ?: sentStore.cityName,
                gstStateCode = city?.gstStateCode,
                gstStateName = city?.gstStateName ?: sentStore.gstStateName,
                pinCode = sentStore.pinCode?.trim(),
                countryName = sentStore.countryName ?: "India",
                storeName = sentStore.storeName?.trim(),
                drugLicenses = licenses,
                images = merged(application, application.store.images, sentStore.images, null),
                openingHours = sentStore.openingHours,
            )
        )
    }

    /**
     * The images of [before] with those of each type that was sent replaced by the sent ones,
     * each found among the application's images or its uploads by its checksum.
     */
    private fun merged(application: MerchantApplicationResponse, before: List<ResponseImageSchema>?, sent: List<ImageReq>?, dlType: DlType?): List<ResponseImageSchema>? {
        if (sent.isNullOrEmpty()) return before
        val known = allImagesOf(application)
        val replaced = sent.map { request ->
            val url = known.firstOrNull { it.type == request.type && it.imgMd5Checksum == request.imgMd5Checksum }?.imgUrl
                ?: uploads.lastOrNull {
                    it.applicationId == application.merchantApplicationId && it.type == request.type &&
                            it.dlType == dlType && it.md5 == request.imgMd5Checksum
                }?.let { urlOf(it.name) }
                ?: throw StandInServer.Failure(400, "The ${request.type.name.lowercase()} image ${request.seq} has not been uploaded", "images")
            ResponseImageSchema(request.type, request.seq, url, request.imgMd5Checksum)
        }
        val types = sent.map { it.type }.toSet()
        return before.orEmpty().filter { it.type !in types } + replaced
    }

    private fun allImagesOf(application: MerchantApplicationResponse) = application.images.orEmpty() +
            application.store.images.orEmpty() + application.store.drugLicenses.orEmpty().flatMap { it.images.orEmpty() }

    /**
     * Each section's errors; with [begunOnly], only those of the sections that hold anything yet.
     */
    private fun sectionErrors(application: MerchantApplicationResponse, begunOnly: Boolean): List<SectionError> = with(application) {
        val store = store
        val personalImages = images.orEmpty()
        val begun = mapOf(
            Section.PERSONAL to (listOf(firstName, lastName, identificationDocNumber, emailAddress).any { !it.isNullOrEmpty() }
                    || personalImages.any { it.type in PERSONAL_IMAGES }),
            Section.PAN to (listOf(businessPanNumber, businessPanName).any { !it.isNullOrEmpty() } || typeOfOwnership != null
                    || personalImages.any { it.type == ImgType.PAN || it.type == ImgType.BOARDRESOLUTION }),
            Section.STOREGST to (listOf(store.gstin, store.addressLine1, store.addressLine2, store.pinCode, store.storeName).any { !it.isNullOrEmpty() }
                    || store.cityId != null || store.openingHours.isNotEmpty() || !store.images.isNullOrEmpty()),
            Section.STORELICENSE to !store.drugLicenses.isNullOrEmpty(),
        )
        listOf(
            SectionError(Section.PERSONAL, personalErrors(this)),
            SectionError(Section.PAN, panErrors(this)),
            SectionError(Section.STOREGST, storeErrors(store)),
            SectionError(Section.STORELICENSE, licenseErrors(store)),
        ).filter { it.messages.isNotEmpty() && (begun.getValue(it.section!!) || !begunOnly) }
    }

    private fun personalErrors(application: MerchantApplicationResponse) = with(application) {
        val idImages = images.orEmpty().filter { it.type.name == identificationType?.name }.map { it.seq }.toSet()
        listOfNotNull(
            "Enter your first name".takeIf { firstName.isNullOrBlank() },
            "Select a document that proves your identity".takeIf { identificationType == null },
            "Enter the number of your document".takeIf { identificationType != null && identificationDocNumber.isNullOrBlank() },
            identificationType?.takeIf { !identificationDocNumber.isNullOrBlank() && !DOCUMENT_NUMBER.getValue(it).matches(identificationDocNumber!!) }
                ?.let { "$identificationDocNumber is not a valid ${it.name.lowercase()} number" },
            "Enter a valid e-mail address".takeIf { !emailAddress.isNullOrEmpty() && !EMAIL.matches(emailAddress!!) },
            "Complete the Aadhaar e-KYC".takeIf { identificationType == IdentificationType.AADHAARXML && aadhaarXMLFound != true },
            "Upload the front and the back of your document".takeIf {
                identificationType != null && identificationType != IdentificationType.AADHAARXML && !idImages.containsAll(listOf(1, 2))
            },
            "Upload your photograph".takeIf { images.orEmpty().none { it.type == ImgType.PROFILEPIC } },
        )
    }

    private fun panErrors(application: MerchantApplicationResponse) = with(application) {
        val images = images.orEmpty()
        listOfNotNull(
            "Select the type of ownership of the business".takeIf { typeOfOwnership == null },
            "Enter a valid PAN".takeIf { businessPanNumber == null || !PAN.matches(businessPanNumber!!) },
            "Enter the name as on the PAN".takeIf { businessPanName.isNullOrBlank() },
            "The PAN does not match the GSTIN".takeIf {
                businessPanNumber != null && store.gstin != null && store.gstin!!.substring(2, 12) != businessPanNumber
            },
            "Upload the PAN card".takeIf { images.none { it.type == ImgType.PAN } },
            "Upload the board resolution of the business".takeIf {
                typeOfOwnership in BOARD_RESOLUTION_OWNERSHIPS && images.none { it.type == ImgType.BOARDRESOLUTION }
            },
        )
    }

    private fun storeErrors(store: Store) = with(store) {
        val gstin = gstin
        listOfNotNull(
            gstin?.let { gstinError(it) },
            "The GSTIN is registered in another state than the store's city".takeIf {
                gstin != null && gstinError(gstin) == null && cityId != null && gstin.substring(0, 2).toInt() != gstStateCode
            },
            "Enter the store's address".takeIf { addressLine1.isNullOrBlank() || addressLine2.isNullOrBlank() },
            "Select the store's city from the list".takeIf { cityId == null },
            "Enter a valid 6-digit PIN code".takeIf { pinCode == null || !PIN_CODE.matches(pinCode!!) },
            "Enter the store's name".takeIf { storeName.isNullOrBlank() },
            "Enter the store's working hours".takeIf { openingHours.isEmpty() || openingHours.any { !it.open.time.isBefore(it.close.time) } },
            "Upload a photograph of the store with its board".takeIf { images.isNullOrEmpty() },
        )
    }

    private fun licenseErrors(store: Store): List<String> {
        val licenses = store.drugLicenses.orEmpty()
        val types = licenses.map { it.type }.toSet()
        val pairs = listOf(setOf(DlType.FORM20, DlType.FORM21), setOf(DlType.FORM20B, DlType.FORM21B))
        return listOfNotNull("Add both Form 20 and Form 21, or both Form 20B and Form 21B".takeIf { pairs.none { types.containsAll(it) } }) +
                licenses.flatMap { license ->
                    listOfNotNull(
                        "Enter the number of the ${license.type.value} licence".takeIf { license.number.isNullOrBlank() },
                        "The ${license.type.value} licence has expired or has no expiry date".takeIf { license.expiry?.after(Date()) != true },
                        "Upload the ${license.type.value} certificate".takeIf { license.images.isNullOrEmpty() },
                    )
                }
    }

    /** Null for a GSTIN of the right form (its check character included) that a business holds. */
    private fun gstinError(gstin: String): String? = when {
        !GSTIN.matches(gstin) || gstin.last() != gstinCheckCharacter(gstin.take(14)) -> "$gstin is not a valid GSTIN"
        gstin !in businesses -> "No business is registered under the GSTIN $gstin"
        else -> null
    }

    private fun verifyGst(exchange: HttpExchange): StandInServer.Reply {
        exchange.caller()
        val gstin = exchange.query("gstin")?.trim()?.uppercase() ?: throw StandInServer.Failure(400, "Enter the GSTIN", "gstin")
        gstinError(gstin)?.let { throw StandInServer.Failure(400, it, "gstin") }
        return ok(businesses.getValue(gstin))
    }

    /**
     * Cities whose name starts with the query come before those that only contain it.
     */
    private fun getCities(exchange: HttpExchange): StandInServer.Reply {
        exchange.caller()
        val query = exchange.query("query")?.trim().orEmpty()
        val found = if (query.length < 2) emptyList()
        else cities.filter { it.cityName.startsWith(query, ignoreCase = true) } +
                cities.filter { !it.cityName.startsWith(query, ignoreCase = true) && it.cityName.contains(query, ignoreCase = true) }
        return ok(LocationMasterResponse(found.take(10)))
    }

    private fun uploadImage(exchange: HttpExchange): StandInServer.Reply {
        val request = exchange.body<ImageUploadRequest>()
        val application = applications[exchange.caller()]?.takeIf { it.merchantApplicationId == request.merchantApplicationId }
            ?: throw StandInServer.Failure(404, "No such application: ${request.merchantApplicationId}", "merchantApplicationId")
        val storeImage = request.type == ImgType.STORE || request.type == ImgType.DRUGLICENSE
        if (storeImage && request.storeApplicationId != application.store.storeApplicationId) {
            throw StandInServer.Failure(400, "A store image needs the store's application id", "storeApplicationId")
        }
        if ((request.type == ImgType.DRUGLICENSE) != (request.dlType != null)) {
            throw StandInServer.Failure(400, "A licence image, and only a licence image, names its licence type", "dlType")
        }
        val extension = request.imgExtension.lowercase()
        if (extension !in listOf("jpg", "jpeg", "png")) {
            throw StandInServer.Failure(400, "Upload a JPEG or PNG image", "imgExtension")
        }
        val bytes = uploadedImage(request.imgBytesBase64, request.imgMd5Checksum)
        val name = "${md5Of(bytes)}.$extension"
        images[name] = bytes
        uploads += Upload(application.merchantApplicationId, request.type, request.dlType, md5Of(bytes), name)
        return ok(mapOf("imageId" to name, "imgUrl" to urlOf(name)))
    }

    private fun getImage(exchange: HttpExchange): StandInServer.Reply {
        exchange.caller()
        val name = exchange.path("name")
        val bytes = images[name] ?: throw StandInServer.Failure(404, "No such image: $name")
        return StandInServer.Reply(200, bytes, if (name.endsWith(".png")) "image/png" else "image/jpeg")
    }

    /**
     * Takes the Aadhaar offline e-KYC XML (Base64) that the applicant fetched, with the four-digit
     * share code it was fetched with.
     */
    private fun uploadAadhaarXml(exchange: HttpExchange): StandInServer.Reply {
        val mobileNumber = exchange.caller()
        val request = exchange.body<AadhaarXmlUploadRequest>()
        val application = applications[mobileNumber]?.takeIf { it.merchantApplicationId == request.merchantApplicationId }
            ?: throw StandInServer.Failure(404, "No such application: ${request.merchantApplicationId}", "merchantApplicationId")
        if (request.xmlLockCode !in 1000..9999) {
            throw StandInServer.Failure(400, "The share code has four digits", "xmlLockCode")
        }
        val name = runCatching {
            val xml = Base64.getMimeDecoder().decode(request.xmlContent)
            val document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml.inputStream())
            document.documentElement.takeIf { it.tagName == "OfflinePaperlessKyc" }
                ?.getElementsByTagName("Poi")?.item(0)?.attributes?.getNamedItem("name")?.nodeValue
        }.getOrNull()
        if (name.isNullOrBlank()) {
            throw StandInServer.Failure(400, "This is not an Aadhaar offline e-KYC file", "xmlContent")
        }
        applications[mobileNumber] = application.copy(aadhaarXMLFound = true)
        return ok()
    }

    /**
     * The back office's decision on a submitted application. An accepted applicant becomes a
     * merchant, who activates his login with a password of his own; a merchant's accepted edit
     * updates his profile.
     */
    private fun reviewApplication(exchange: HttpExchange): StandInServer.Reply {
        val mobileNumber = exchange.query("mobile_number") ?: throw StandInServer.Failure(400, "mobile_number is required", "mobile_number")
        val decision = exchange.query("decision")?.let { name -> REVIEW_DECISIONS.firstOrNull { it.name == name } }
            ?: throw StandInServer.Failure(400, "The decision is one of $REVIEW_DECISIONS", "decision")
        val application = applications[mobileNumber]?.takeIf { it.isFormPending() }
            ?: throw StandInServer.Failure(400, "No application of $mobileNumber is waiting for review", "mobile_number")
        val reason = exchange.query("reason")?.let { listOf(SectionError(Section.GLOBAL, listOf(it))) }.orEmpty()
        val reviewed = application.copy(status = decision, errors = reason, store = application.store.copy(status = decision))
        applications[mobileNumber] = reviewed
        if (decision == ApplicationStatus.ACCEPTED) {
            val profile = with(reviewed) {
                LoginResponse.MerchantProfile(
                    legalBusinessName ?: getFullName(), store.storeName.orEmpty(), firstName.orEmpty(), lastName,
                    store.pinCode, store.cityName.orEmpty(), store.gstStateName.orEmpty(), server.merchants[mobileNumber]?.profile?.fcName
                )
            }
            server.merchants[mobileNumber] = StandInServer.Merchant(mobileNumber, server.merchants[mobileNumber]?.password, profile)
        }
        return ok(reviewed)
    }

    private fun withPlaceholderImages(mobileNumber: String, application: MerchantApplicationResponse): MerchantApplicationResponse {
        fun placed(list: List<ResponseImageSchema>?, dlType: DlType? = null) = list?.map {
            val bytes = placeholderJpeg("$mobileNumber ${it.type} $dlType ${it.seq}")
            val name = "${md5Of(bytes)}.jpg"
            images[name] = bytes
            it.copy(imgUrl = urlOf(name), imgMd5Checksum = md5Of(bytes))
        }
        return application.copy(
            images = placed(application.images),
            store = application.store.copy(
                images = placed(application.store.images),
                drugLicenses = application.store.drugLicenses?.map { it.copy(images = placed(it.images, it.type)?.toMutableList()) }
            )
        )
    }

    private fun urlOf(name: String) = "${server.url}api/onboarding/images/$name"

    private fun nextId(prefix: String) = "$prefix${++lastId}"

    companion object {
        private val OPEN = setOf(ApplicationStatus.CREATED, ApplicationStatus.INCOMPLETE, ApplicationStatus.ONHOLD)
        private val REVIEW_DECISIONS = listOf(ApplicationStatus.ACCEPTED, ApplicationStatus.ONHOLD, ApplicationStatus.REJECTED)
        private val PERSONAL_IMAGES = setOf(ImgType.DRIVINGLICENSE, ImgType.PASSPORT, ImgType.VOTERID, ImgType.PROFILEPIC)
        private val BOARD_RESOLUTION_OWNERSHIPS = setOf(
            OwnershipTypes.PARTNERSHIP, OwnershipTypes.LIMITED_LIABILITY_PARTNERSHIP, OwnershipTypes.PVT_LTD, OwnershipTypes.PUB_LTD
        )
        private val DOCUMENT_NUMBER = mapOf(
            IdentificationType.DRIVINGLICENSE to Regex("[A-Z]{2}[0-9]{2}[ -]?[0-9]{4}[0-9]{7}"),
            IdentificationType.PASSPORT to Regex("[A-Z][0-9]{7}"),
            IdentificationType.VOTERID to Regex("[A-Z]{3}[0-9]{7}"),
            IdentificationType.AADHAARXML to Regex("[Xx]{8}[0-9]{4}"),
            IdentificationType.CANCELLED_CHEQUE to Regex("[0-9]{6}"),
        )
        private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
        private val PAN = Regex("[A-Z]{5}[0-9]{4}[A-Z]")
        private val PIN_CODE = Regex("[1-9][0-9]{5}")
        private val GSTIN = Regex("(0[1-9]|[1-2][0-9]|3[0-7])[A-Z]{5}[0-9]{4}[A-Z][1-9A-Z]Z[0-9A-Z]")
        private const val GSTIN_CHARACTERS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ"

        /** The GSTIN's check character: Luhn's algorithm over base 36. */
        internal fun gstinCheckCharacter(first14: String): Char {
            val sum = first14.reversed().withIndex().sumOf { (index, character) ->
                val product = GSTIN_CHARACTERS.indexOf(character) * (if (index % 2 == 0) 2 else 1)
                product / 36 + product % 36
            }
            return GSTIN_CHARACTERS[(36 - sum % 36) % 36]
        }
    }
}

internal fun md5Of(bytes: ByteArray): String = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }

/** The bytes of an uploaded image (Base64), refused when they don't match the checksum sent with them. */
internal fun uploadedImage(base64: String, md5Checksum: String): ByteArray {
    val bytes = Base64.getMimeDecoder().decode(base64)
    if (bytes.isEmpty() || md5Of(bytes) != md5Checksum.lowercase()) {
        throw StandInServer.Failure(400, "The image arrived damaged: its checksum does not match", "imgMd5Checksum")
    }
    return bytes
}

/** A plain placeholder picture: a solid colour chosen by [seed], far apart for seeds that differ a little. */
internal fun placeholderJpeg(seed: String): ByteArray {
    val image = BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB)
    image.createGraphics().apply {
        color = Color(md5Of(seed.toByteArray()).take(6).toInt(16))
        fillRect(0, 0, image.width, image.height)
        dispose()
    }
    return ByteArrayOutputStream().also { ImageIO.write(image, "jpg", it) }.toByteArray()
}
