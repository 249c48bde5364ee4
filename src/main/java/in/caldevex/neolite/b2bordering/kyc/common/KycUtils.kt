/*
 * Shows a preview of a document's submitted images inside a given container and builds the tag
 * that identifies that preview. addDocPreviewFragment creates the preview fragment, puts it in the
 * container and tags it with getTagFromTypeDlType, so the same image type and licence type always
 * give the same tag.
 */
package `in`.caldevex.neolite.b2bordering.kyc.common

import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import `in`.caldevex.neolite.b2bordering.camera.model.CapturedImage
import `in`.caldevex.neolite.b2bordering.camera.model.Document
import `in`.caldevex.neolite.b2bordering.camera.view.DocumentImagesPair
import `in`.caldevex.neolite.b2bordering.common.SubmittedImagesPreviewFrag
import `in`.caldevex.neolite.b2bordering.kyc.payloads.DlType
import `in`.caldevex.neolite.b2bordering.kyc.payloads.ImgType

object KycUtils {

    fun addDocPreviewFragment(
        fragmentManager: FragmentManager,
        document: Document,
        view: FragmentContainerView,
        capturedImages: List<CapturedImage>,
        viewOnly: Boolean,
        onDocumentChanged: (DocumentImagesPair?) -> Unit
    ) {
        val frT = fragmentManager.beginTransaction()
        val frag = SubmittedImagesPreviewFrag.getInstance(document, capturedImages, viewOnly, onDocumentChanged)
        // replace removes any fragment already in this container, and commit schedules the change
        // instead of running it immediately.
        frT.replace(view.id, frag, getTagFromTypeDlType(document.type, document.dlType))
        frT.commit()
    }

    fun getTagFromTypeDlType(imgType: ImgType, dlType: DlType?): String {
        // A null dlType leaves an empty suffix after the dash, so an ImgType named X gives "X-",
        // and with FORM20B it gives "X-FORM20B".
        return "${imgType.name}-${dlType?.name ?: ""}"
    }}
