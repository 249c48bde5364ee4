/*
 * Builds File objects under the app's internal files directory, in the folders Documents, Temp and
 * Banners, and one under the external cache directory. It also copies streams and decoded Base64
 * images into files. Each directory getter calls mkdir or mkdirs on every call and ignores the
 * result, so calling it repeatedly is harmless. Creation helpers call createNewFile, which leaves
 * an existing file and its contents in place. The URL helpers are plain substring cuts.
 */
package `in`.caldevex.neolite.b2bordering.util

import android.util.Base64
import `in`.caldevex.neolite.b2bordering.App
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

object FileUtil {
    const val PDF = "pdf"
    const val XLS = "xls"
    const val CSV = "csv"

    const val FilesDir = "files"

    fun getDefaultDirectory() = File(App.context.filesDir, "Documents").apply {
        mkdir()
    }

    fun getTempDirectory() = File(App.context.filesDir, "Temp").apply {
        mkdir()
    }

    fun getBannersDirectory() = File(App.context.filesDir, "Banners").apply {
        mkdir()
    }

    fun getDefaultDirectoryPath() = getDefaultDirectory().absolutePath
    /**
     * Only the directory is created here: the returned File is not created on disk.
     */
    fun createDirectoryAndFileIfNotExits(directory: String, fileName: String) = File(getDirectoryByName(directory), fileName)

    /**
     * Nested under Documents; mkdirs also creates missing parents, so a name like a/b yields
     * Documents/a/b.
     */
    fun getDirectoryByName(directory: String) = File(getDefaultDirectory(), "${File.separator}$directory").apply { mkdirs() }

    fun createNewFileInDefaultDir(fileName: String) = createNewFileInDir(fileName, getDefaultDirectory())

    fun createNewFileInDir(fileName: String, directory: File): File {
        directory.mkdir()
        return File(directory, fileName).apply { createNewFile() }
    }

    /**
     * Always writes into Banners, regardless of caller; an existing file of that name is
     * overwritten by the copy.
     */
    fun saveStreamToNewFile(fileName: String, stream: InputStream) : File {
        val file = createNewFileInDir(fileName, getBannersDirectory())
        copyStreamToFile(stream, file)
        return file
    }

    /**
     * Takes everything after the last slash: a/b/c.pdf gives c.pdf. With no slash, lastIndexOf is
     * -1, so the whole string is returned.
     */
    fun getFileNameFromUrl(url: String) = url.substring(url.lastIndexOf("/")+1)
    /**
     * a/b/c.pdf gives pdf. With no dot the whole URL comes back, and a dot in a folder name can
     * make the result contain slashes.
     */
    fun getFileExtFromUrl(url: String) = url.substring(url.lastIndexOf(".")+1)

    fun fileExistsWithFileName(directory: File, fileName: String) : Boolean {
        return File(directory, fileName).exists()
    }

    /**
     * Tries the exact name first, then any file whose name minus extension equals fileName, so
     * report finds report.pdf. Returns null if nothing matches or listFiles returns null.
     */
    fun getFilePathWithFileName(directory: File, fileName: String) : String? {
        if(File(directory, fileName).exists()) {
            return File(directory, fileName).absolutePath
        }
        directory.listFiles()?.let {
            for(f in it) {
                if(f.nameWithoutExtension == fileName) {
                    return f.absolutePath
                }
            }
        }

        return null
    }

    /**
     * Puts a files folder under externalCacheDir, creating the folders as needed.
     */
    fun createNewFileInExtDir(fileName: String) = File(App.context.externalCacheDir, FilesDir).let {
        it.mkdirs()
        File(it, fileName).apply {
            createNewFile()
        }
    }

    /**
     * Both streams are closed by use, even on an exception. A negative read count means end of
     * stream, and a count of zero just loops.
     */
    fun copyStreamToFile(inputStream: InputStream, outputFile: File) {
        inputStream.use { input ->
            val outputStream = FileOutputStream(outputFile)
            outputStream.use { output ->
                val buffer = ByteArray(4 * 1024) // buffer size
                while (true) {
                    val byteCount = input.read(buffer)
                    if (byteCount < 0) break
                    output.write(buffer, 0, byteCount)
                }
                output.flush()
            }
        }
    }

    /**
     * Flag 0 is Base64.DEFAULT. The name comes from getMd5Checsum over the decoded bytes, and
     * FileOutputStream truncates any existing file with that name.
     */
    fun saveBase64Image(base64Str: String) : File {
        val imageBytes = Base64.decode(base64Str, 0)
        val fileName = getMd5Checsum(imageBytes)
        val file = File(getDefaultDirectory(), "${fileName}.jpg")
        val fos = FileOutputStream(file)
        fos.use { it.write(imageBytes) }
        return file
    }
}
