/*
 * Converts a CapturedImage into an ImageReq with its type, its seq and the getMd5Checsum result
 * for the file at its path.
 */
@file:JvmName("DocumentKt")

package `in`.caldevex.neolite.b2bordering.camera.model

import `in`.caldevex.neolite.b2bordering.kyc.payloads.ImageReq
import `in`.caldevex.neolite.b2bordering.util.getMd5Checsum

import java.io.File

fun CapturedImage.toImageReq() =
    ImageReq(
        type,
        seq,
        getMd5Checsum(File(path))
    )
