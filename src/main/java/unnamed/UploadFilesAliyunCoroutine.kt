/*
 * Uploads one file as a public-read object to the bucket chosen by the staging preference, through
 * the client's synchronous putObject. It marks the upload as in progress before sending and
 * forwards byte progress to the upload state's progressCallback. Client and service errors clear
 * the in-progress flag and are logged, not rethrown.
 */
package unnamed

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.privivio.poop.data.aliyun.AliyunConstants

internal fun uploadFilesAliyunCoroutine(
        viewModel: CreateActivityViewModel,
        uploadState: UploadProgressFile
) {
    try {
        val putObjectRequest = ObjectMetadata().apply {
            // This header sets the object's access control, so the uploaded file can be read
            // publicly.
            setHeader("x-oss-object-acl", "public-read")
        }.let {
            PutObjectRequest(
                    AliyunConstants.bucket(viewModel.poopPreferences.showStaging),
                    uploadState.key,
                    uploadState.getPath(),
                    it
            )
        }.also {
            uploadState.uploadInProgress = true
            // The callback is read from uploadState on each progress event, so one assigned later
            // is still used; while it is null, progress events are dropped.
            it.progressCallback = OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
                uploadState.progressCallback?.onProgress(request, currentSize, totalSize)
            }
        }

        AppLogger.d("uploadFilesAliyun start on Thread [${Thread.currentThread().name}]")
        viewModel.ossClient.putObject(
                putObjectRequest
        )
        AppLogger.d("uploadFilesAliyun start on Thread [${Thread.currentThread().name}]")
    } catch (e: ClientException) {
        // local error: no longer in progress, so the next pick starts the file again
        e.printStackTrace()
        uploadState.uploadInProgress = false
    } catch (e: ServiceException) {
        // service error
        uploadState.uploadInProgress = false
        AppLogger.e("RequestId ${e.requestId}")
        AppLogger.e("ErrorCode ${e.errorCode}")
        AppLogger.e("HostId ${e.hostId}")
        AppLogger.e("RawMessage ${e.rawMessage}")
    }
}
