/*
 * Tracks one media file picked for upload: the album file, its storage key, and mutable upload
 * state and listeners that the upload code updates. Property aliases expose the same fields under
 * other names, and getPath chooses which file on disk is sent.
 */
package unnamed

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.yanzhenjie.album.AlbumFile
import java.io.File

data class UploadProgressFile internal constructor(
    val file: AlbumFile?,
    val key: String?,
    var uploadInProgress: Boolean = false,
    var uploadComplete: Boolean = false,
    var progress: Int = 0,
    var transferListener: TransferListener? = null,
    var oSSProgressCallback: OSSProgressCallback<PutObjectRequest>? = null,
    var fromServer: Boolean = false,
    var id: String? = null,
    var thumbnail: String? = null,
    var url: String? = null,
    var compressedFile: File? = null,

    ) {
    val mediaInfo get() = file
    /**
     * Reads and writes oSSProgressCallback directly rather than holding a separate value.
     */
    var progressCallback by this::oSSProgressCallback
    val isUploading get() = uploadInProgress
    val isNotUploaded get() = !uploadComplete

    // Photos (type 1) use the compressed copy, everything else the original path
    fun getPath(): String? = when {
        // A photo that has not been compressed gives null here. Video and any other type fall
        // through to the original path.
        file != null && file.mediaType == 1 -> compressedFile?.absolutePath
        file != null && file.mediaType == 2 -> file.path
        else -> file?.path
    }
}
