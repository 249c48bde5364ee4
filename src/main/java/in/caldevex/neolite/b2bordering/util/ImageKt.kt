/*
 * Image helpers for cropping bitmaps, fitting one aspect ratio inside another, saving JPEGs, MD5
 * hex digests and Base64 encoding. In cropImage, scaleAndCenterWithin (built on
 * maxAspectRatioInSize) maps a preview-space rectangle into full-image pixels before crop cuts it
 * out. storeImage saves a bitmap and returns its file Uri. Both getMd5Checsum overloads hash every
 * byte at once and format the digest with toHex.
 */
@file:JvmName("ImageKt")

package `in`.caldevex.neolite.b2bordering.util

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.util.Base64
import android.util.Log
import android.util.Size
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Rejects empty or inverted rectangles and any that extend past the bitmap with
 * IllegalArgumentException, before createBitmap sees them.
 */
fun Bitmap.crop(crop: Rect): Bitmap {
    require(crop.left < crop.right && crop.top < crop.bottom) { "Cannot use negative crop" }
    require(
        crop.left >= 0 && crop.top >= 0 && crop.bottom <= height && crop.right <= width
    ) {
        "Crop is outside the bounds of the image"
    }
    return Bitmap.createBitmap(this, crop.left, crop.top, crop.width(), crop.height())
}

fun Bitmap.size(): Size {
    return Size(width, height)
}

/**
 * Example: Size(4, 3) within 1000x1000 gives 1000x750, dx 0, dy 125, so Rect(0, 125, 1000, 875).
 */
fun Size.scaleAndCenterWithin(containingSize: Size): Rect {
    val scaledSize = maxAspectRatioInSize(containingSize, width / height.toFloat())
    val dx = (containingSize.width - scaledSize.width) / 2
    val dy = (containingSize.height - scaledSize.height) / 2
    return Rect(dx, dy, scaledSize.width + dx, scaledSize.height + dy)
}

/**
 * Tries the full width first and falls back to the full height; min guards against rounding
 * pushing the width past the area. Example: 1000x500 at ratio 1.0 gives height 1000 > 500, so
 * 500x500.
 */
fun maxAspectRatioInSize(area: Size, aspectRatio: Float): Size {
    val targetHeight = (area.width / aspectRatio).roundToInt()
    return if (targetHeight <= area.height) {
        Size(area.width, targetHeight)
    } else {
        val targetWidth = (area.height * aspectRatio).roundToInt()
        Size(min(targetWidth, area.width), area.height)
    }
}

fun storeImage(image: Bitmap, photoFile: File): Uri {
    try {
        if (!photoFile.exists()) {
            photoFile.createNewFile()
        }
        val fos = FileOutputStream(photoFile)
        // I/O failures below are logged and rethrown, so the file URI is only returned once the
        // write succeeded.
        val written = image.compress(Bitmap.CompressFormat.JPEG, 95, fos)
        fos.close()
        if (!written) throw IOException("Could not write image to ${photoFile.name}")
    } catch (e: FileNotFoundException) {
        Log.d("Image", "File not found: ${e.message}")
        throw e
    } catch (e: IOException) {
        Log.d("Image", "Error accessing file: ${e.message}")
        throw e
    }
    return Uri.fromFile(photoFile)
}

fun cropImage(fullImage: Bitmap, previewSize: Size, cardFinder: Rect): Bitmap {
    require(
        cardFinder.left >= 0 && cardFinder.right <= previewSize.width
                && cardFinder.top >= 0 && cardFinder.bottom <= previewSize.height
    ) {
        "Card finder is outside preview image bounds"
    }
    val imageRect = previewSize.scaleAndCenterWithin(fullImage.size())
    // One factor serves both axes because imageRect keeps the preview's aspect ratio; a 1000x750
    // preview in a 2000x1500 image gives 2.0.
    val scaleFactor = imageRect.width().toFloat() / previewSize.width
    val relativeFinder = Rect(
        (cardFinder.left * scaleFactor).roundToInt(),
        (cardFinder.top * scaleFactor).roundToInt(),
        (cardFinder.right * scaleFactor).roundToInt(),
        (cardFinder.bottom * scaleFactor).roundToInt()
    )
    // Shift into full image coordinates, clamped to the image bounds
    val imageRelativeFinder = Rect(
        max(0, relativeFinder.left + imageRect.left),
        max(0, relativeFinder.top + imageRect.top),
        min(fullImage.width, relativeFinder.right + imageRect.left),
        min(fullImage.height, relativeFinder.bottom + imageRect.top)
    )
    // If clamping leaves the finder empty, crop throws.
    return fullImage.crop(imageRelativeFinder)
}

/**
 * Reads the whole file into memory before hashing.
 */
fun getMd5Checsum(file: File): String {
    val digest = MessageDigest.getInstance("MD5")
    digest.update(file.readBytes())
    return digest.digest().toHex()
}

@Throws(IOException::class, NoSuchAlgorithmException::class)
fun getMd5Checsum(bytes: ByteArray): String {
    val digest = MessageDigest.getInstance("MD5")
    digest.update(bytes)
    return digest.digest().toHex()
}

/**
 * Base64.DEFAULT wraps lines, so the result contains newlines.
 */
fun getBase64String(file: File): String {
    return Base64.encodeToString(file.readBytes(), Base64.DEFAULT);
}

/**
 * A byte formats as two lowercase hex digits, with negatives as unsigned, so a 16-byte MD5 digest
 * gives 32 characters.
 */
@Throws(IOException::class)
fun ByteArray.toHex(): String = joinToString(separator = "") { byte ->
    "%02x".format(byte)
}
