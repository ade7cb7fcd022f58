/*
 * Removes an upload from the create form's media list and refreshes at once. For a file from the
 * server, removeMedia runs in the view model's scope, so the local removal neither waits for that
 * call nor depends on its success.
 */
package unnamed

import android.view.View
import androidx.lifecycle.viewModelScope
import com.privivio.poop.ui.create.CreateActivityFragment
import kotlinx.coroutines.launch

/**
 * Removes the file from the form; a file already on the server is also deleted there.
 */
class UploadRetryClickListener(
    private val file: UploadProgressFile,
    private val fragment: CreateActivityFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        if (file.fromServer) {
            viewModel.viewModelScope.launch {
                removeMedia(viewModel, fragment.activityIds, file)
            }
        }
        viewModel.mediaFiles.remove(file)
        viewModel.refresh()
    }
}
