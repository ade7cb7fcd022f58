/*
 * Handles files picked from the album picker. Each picked AlbumFile is paired with a random cache
 * path and appended to the fragment view model's mediaFiles. loadSelectedSchool is then called on
 * the view model. Finally every entry that is neither uploading nor uploaded is passed to
 * startUpload in a coroutine on viewModelScope.
 */
package unnamed

import android.content.Context
import android.webkit.MimeTypeMap
import androidx.lifecycle.viewModelScope
import com.privivio.poop.ui.create.CreateActivityFragment
import com.yanzhenjie.album.Action
import com.yanzhenjie.album.AlbumFile
import java.util.UUID
import kotlinx.coroutines.launch

internal class FilePickedCallback<T>(
    private val fragment: CreateActivityFragment,
    private val context: Context
) : Action<ArrayList<AlbumFile>> {

    override fun onAction(result: ArrayList<AlbumFile>) {
        result.let { documents ->
            val startIndex = CreateActivityFragment.DEFAULT_INDEX
            val uploadProgressFile =
                documents.map {
                    // Each file gets a unique cache path from a random UUID plus the extension of
                    // its path.
                    val path =
                        "cache/${UUID.randomUUID()}.${
                            MimeTypeMap.getFileExtensionFromUrl(
                                it.path
                            )
                        }"
                    UploadProgressFile(it, path)
                }

            // Adding the files before filtering makes them part of the upload batch built below.
            fragment.viewModel.mediaFiles.addAll(uploadProgressFile)
            fragment.viewModel.loadSelectedSchool()

            val viewModel = fragment.viewModel

            // Starts the files neither uploading nor uploaded, including ones added earlier;
            // nothing launches when none match.
            viewModel.mediaFiles.asSequence()
                .filterNot(UploadProgressFile::isUploading)
                .filter(UploadProgressFile::isNotUploaded)
                .toList()
                .apply {
                    if (isNotEmpty()) {
                        // The launched job belongs to viewModelScope, so it is cancelled when the
                        // view model is cleared rather than with the fragment.
                        viewModel.viewModelScope.launch {
                            // this@apply is the filtered list, not the view model's full
                            // mediaFiles.
                            viewModel.startUpload(
                                this@apply,
                                context
                            )
                        }
                    }
                }

        }
    }
}
