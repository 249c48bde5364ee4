/*
 * Holds the state of a document-capture screen: the document being captured, its captured images,
 * and one-shot events for a picked image URI and a cropped bitmap. initWithDocument must run
 * before any member that reads document, because document is lateinit. Each capture step gets a
 * sequence number and a temp file from initCapturedImageInfoPair. saveImageInCapturedMap then
 * stores the result by sequence. buildOutputData moves every file into targetDirectoryPath and
 * returns the document with its images.
 */
package `in`.caldevex.neolite.b2bordering.camera

import android.graphics.Bitmap
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import `in`.caldevex.neolite.b2bordering.camera.model.CapturedImage
import `in`.caldevex.neolite.b2bordering.camera.model.Document
import `in`.caldevex.neolite.b2bordering.camera.model.ImageConfig
import `in`.caldevex.neolite.b2bordering.camera.model.ImageDisplayInfo
import `in`.caldevex.neolite.b2bordering.camera.view.DocumentImagesPair
import `in`.caldevex.neolite.b2bordering.util.FileUtil
import `in`.caldevex.neolite.b2bordering.util.getMd5Checsum
import `in`.caldevex.neolite.b2bordering.util.SingleLiveEvent

import java.io.File

class CameraViewModel : ViewModel() {
    private val selectedImageUri = SingleLiveEvent<Uri>()
    private val croppedBitmap = SingleLiveEvent<Bitmap>()
    /**
     * Must be assigned before buildOutputData is read, since it is the directory the image files
     * are moved into.
     */
    lateinit var targetDirectoryPath: String
    val capturedImagesList = mutableListOf<CapturedImage>()
    /**
     * The slot being edited. When its image is non-null, that image's seq is reused instead of
     * appending a new one.
     */
    var imageEditPair: Pair<ImageDisplayInfo, CapturedImage?>? = null
    var documentErrorMsg: String? = null
    lateinit var document: Document

    val getSelectedImageUri: LiveData<Uri>
        get() = selectedImageUri

    val getCroppedBitmap: LiveData<Bitmap>
        get() = croppedBitmap

    fun initWithDocument(document: Document, capturedImages: List<CapturedImage>) {
        this.document = document
        capturedImagesList.clear()
        capturedImagesList.addAll(capturedImages)
    }

    /**
     * Each read recomputes the list and moves the image files again, so read it once when handing
     * the result back.
     */
    val buildOutputData: DocumentImagesPair
        get() = DocumentImagesPair(
            document,
            getCapturedImages()
        )

    /**
     * An Unlimited config never counts as complete. A Fixed one is complete only when the list
     * size equals totalImagesRequired exactly.
     */
    val allImagesCaptured: Boolean
        get() = when (document.config) {
            is ImageConfig.Unlimited -> false
            is ImageConfig.Fixed -> (document.config as ImageConfig.Fixed).run {
                totalImagesRequired == capturedImagesList.size
            }
        }

    /**
     * Example: with 3 images captured and no edit in progress this gives 4.
     */
    val currentImageSeq: Int
        get() = imageEditPair?.second?.seq ?: capturedImagesList.size + 1

    fun setCroppedBitmap(bitmap: Bitmap) {
        // postValue allows calls from a background thread, unlike the main-thread value setters
        // below.
        croppedBitmap.postValue(bitmap)
    }

    fun setSelectedImageUri(uri: Uri) {
        selectedImageUri.value = uri
    }

    fun clearCroppedBitmap() {
        croppedBitmap.value = null
    }

    fun initCapturedImageInfoPair(): Pair<ImageDisplayInfo, CapturedImage?>? {
        val captureImageSeq = capturedImagesList.size + 1
        // For Fixed, the next slot's display info is indexed by list size: with 2 images captured,
        // seq is 3 and displayInfos[2] is used. Returns null once all are captured.
        return when (val config = document.config) {
            is ImageConfig.Unlimited -> Pair(config.displayInfos.first(), createTempCapturedImage(captureImageSeq))
            is ImageConfig.Fixed -> if (allImagesCaptured) null else Pair(config.displayInfos[captureImageSeq - 1], createTempCapturedImage(captureImageSeq))
        }
    }

    /**
     * The temp file is named by the current time in milliseconds. The document's type, dlType and
     * store id are copied onto the image.
     */
    fun createTempCapturedImage(seq: Int): CapturedImage {
        val imgFile = FileUtil.createNewFileInDir(
            "${System.currentTimeMillis()}.jpg",
            FileUtil.getTempDirectory()
        )
        return CapturedImage(
            type = document.type,
            path = imgFile.absolutePath,
            seq = seq,
            dlType = document.dlType,
            storeApplicationId = document.storeApplicationId
        )
    }

    fun saveImageInCapturedMap(capturedImage: CapturedImage) {
        // Matching by seq makes a retake replace the earlier image for that slot rather than add a
        // duplicate.
        val position: Int = capturedImagesList.indexOfFirst { it.seq == capturedImage.seq }
        if (position == -1) {
            capturedImagesList.add(capturedImage)
        } else {
            capturedImagesList[position] = capturedImage
        }
    }

    // Moves each captured image into the target directory, named by its MD5 checksum
    private fun getCapturedImages() = mutableListOf<CapturedImage>().also { list ->
        capturedImagesList.map {
            // The image is the same object held in capturedImagesList, so updating its path also
            // changes the stored entry.
            it.also { image ->
                val file = File(image.path)
                val md5Checksum = getMd5Checsum(file)
                // The original extension is kept, and files with identical content map to the same
                // name.
                val newPath = File(targetDirectoryPath, "$md5Checksum.${file.extension}")
                file.renameTo(newPath)
                image.path = newPath.absolutePath
                list.add(image)
            }
        }
    }

}
