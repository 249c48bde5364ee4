/*
 * Holds the add-bank-account form state and drives the bank account flow through the returns
 * service, exposing private mutable LiveData through read-only getters. The save button's state
 * depends on earlier calls: it reads the IFSC error set by fetchIFSCDetails and the cheque images
 * posted by setCapturedImages. Saving uploads the cheque, then adds the account, then re-checks
 * status. That status outcome becomes a navigation action for the screen.
 */
package `in`.caldevex.neolite.b2bordering.returns.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import `in`.caldevex.neolite.b2bordering.camera.model.CapturedImage
import `in`.caldevex.neolite.b2bordering.camera.view.DocumentImagesPair
import `in`.caldevex.neolite.b2bordering.kyc.payloads.DlType
import `in`.caldevex.neolite.b2bordering.kyc.payloads.ImgType
import `in`.caldevex.neolite.b2bordering.returns.BankAccountDetails
import `in`.caldevex.neolite.b2bordering.returns.BankAccountReq
import `in`.caldevex.neolite.b2bordering.returns.BankAccountRes
import `in`.caldevex.neolite.b2bordering.returns.BankAccountStatus
import `in`.caldevex.neolite.b2bordering.returns.CancelledChequeImageRequest
import `in`.caldevex.neolite.b2bordering.returns.IFSCDetails
import `in`.caldevex.neolite.b2bordering.returns.service.ReturnsService
import `in`.caldevex.neolite.b2bordering.util.getBase64String
import `in`.caldevex.neolite.b2bordering.util.getMd5Checsum

import java.io.File

import kotlinx.coroutines.launch

class BankAccountViewModel: ViewModel() {
    private val ifscDetails = MutableLiveData<IFSCDetails>()
    private val ifscDetailsError = MutableLiveData<String>()
    private val bankAccountDetails = MutableLiveData<BankAccountRes>()
    private val validateSaveButton = MutableLiveData<Boolean>(false)
    private val bankAccountLaunchAction = MutableLiveData<BankAccountLaunchAction>()
    /**
     * Keyed by image type plus optional DlType; setCapturedImages replaces any earlier list for
     * the same key.
     */
    private val attachedDocumentMap = HashMap<Pair<ImgType,DlType?>, List<CapturedImage>>()
    /**
     * Holds encoded requests for the latest setCapturedImages call only, not for every key in
     * attachedDocumentMap.
     */
    private var mutableAttachedDocumentMap = MutableLiveData<List<CancelledChequeImageRequest>>()
    val getIFSCDetails: LiveData<IFSCDetails>
        get() = ifscDetails
    val getIFSCDetailsError: LiveData<String>
        get() = ifscDetailsError
    val getBankAccountDetails: LiveData<BankAccountRes>
        get() = bankAccountDetails
    val getValidateSaveButton: LiveData<Boolean>
        get() = validateSaveButton
    val getBankAccountLaunchAction: LiveData<BankAccountLaunchAction>
        get() = bankAccountLaunchAction
    val attachedDocumentMapLiveData: LiveData<List<CancelledChequeImageRequest>>
        get() = mutableAttachedDocumentMap

    fun validateBankAccountDetails(details: BankAccountDetails) {
        // Both account numbers need at least 6 characters and must match, and the IFSC must be
        // exactly 11 characters; e.g. "12345" disables the button. A null or blank IFSC error
        // counts as no error, so an IFSC never fetched passes. At least one cheque image must be
        // attached.
        val enableOrDisableSaveButton = (details.accountNumber.length > 5) &&
                (details.reEnterAccountNumber.length > 5) &&
                (details.accountNumber == details.reEnterAccountNumber) &&
                (details.bankName.isNotBlank() && details.bankName.isNotEmpty()) &&
                (details.accountHolderName.isNotEmpty() && details.accountHolderName.isNotBlank()) &&
                (details.ifscCode.length == 11) &&
                (getIFSCDetailsError.value.isNullOrBlank()) &&
                (details.bankAccountType != null) &&
                (attachedDocumentMapLiveData.value?.firstOrNull() != null)

        // Posted, not set, so reading getValidateSaveButton right after this call may still return
        // the old value.
        validateSaveButton.postValue(enableOrDisableSaveButton)
    }

    fun fetchIFSCDetails(enteredIFSC: String) {
        viewModelScope.launch {
            // A String result is the service's error message; any other result is taken as
            // IFSCDetails.
            when (val result = ReturnsService.getIFSC(enteredIFSC)) {
                is String -> ifscDetailsError.postValue(result)
                else -> {
                    // Set directly rather than posted, so the error is cleared at once for the
                    // next validation.
                    ifscDetailsError.value = ""
                    ifscDetails.postValue(result as IFSCDetails)
                }
            }
        }
    }

    fun fetchBankAccountStatus(fromAddBankAccount: Boolean = false) {
        viewModelScope.launch {
            when (val result = ReturnsService.getBankAccountStatus()) {
                is BankAccountApiResponse.Failure -> {
                    // Only status NotFound with code 404 routes to the add screen; NotFound with
                    // any other code finishes.
                    when (Pair(result.status,result.responseCode)) {
                        Pair(BankAccountStatus.NotFound.name,404)-> {
                            // After a save, a 404 means the account is still missing, so the
                            // screen closes instead of reopening the add form.
                            if (fromAddBankAccount) finishActivity()
                            else launchAddBankAccount()
                        }
                        else -> {
                            finishActivity()
                        }
                    }
                }
                is BankAccountApiResponse.Success -> {
                    // Posted before the navigation action, so the details are queued first for the
                    // details screen.
                    bankAccountDetails.postValue(result.bankAccount)
                    launchBankAccountDetails()
                }
            }
        }
    }

    fun saveBankDetails(cancelledChequeImageRequest: CancelledChequeImageRequest,bankAccount: BankAccountReq) {
        viewModelScope.launch {
            val chequeUploadResponse = ReturnsService.uploadCancelledCheque(cancelledChequeImageRequest)
            // If the upload or the add call fails, nothing is posted and no navigation happens.
            if (chequeUploadResponse.isSuccessful) {
                val response = ReturnsService.addBankAccount(bankAccount)
                if (response.isSuccessful) {
                    fetchBankAccountStatus(fromAddBankAccount = true)
                }
            }
        }
    }

    private fun finishActivity() {
        bankAccountLaunchAction.postValue(BankAccountLaunchAction.FinishActivity)
    }

    private fun launchAddBankAccount() {
        bankAccountLaunchAction.postValue(BankAccountLaunchAction.NavigateToAddBankAccount)
    }

    fun launchBankAccountDetails() {
        bankAccountLaunchAction.postValue(BankAccountLaunchAction.NavigateToBankAccountDetails)
    }

    fun getCapturedImagesFor(imgType: ImgType, dlType: DlType? = null): List<CapturedImage> {
        // Returns an empty list for a key with no images.
        return attachedDocumentMap[Pair(imgType, dlType)] ?: emptyList()
    }

    /**
     * A null pair is ignored and leaves all state unchanged.
     */
    fun setCapturedImages(docImagesPair: DocumentImagesPair?) {
        docImagesPair?.let {
            attachedDocumentMap[Pair(it.document.type,it.document.dlType)] = it.capturedImages
            // Each file is read and encoded on the calling thread before the post.
            mutableAttachedDocumentMap.postValue(it.capturedImages.map {capturedImage ->
                val file = File(capturedImage.path)
                CancelledChequeImageRequest(
                    imgBytesBase64 = getBase64String(file),
                    imgMd5Checksum = getMd5Checsum(file),
                    imgExtension = file.extension
                )
            })
        }
    }
}
