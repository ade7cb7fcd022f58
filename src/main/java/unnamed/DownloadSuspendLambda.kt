/*
 * Sets downloadResult to LOADING. It then fetches the URL on the IO dispatcher with the view
 * model's OkHttp client and copies the body into a file in the public pictures folder. Finally it
 * posts SUCCESS with the file's absolute path, or ERROR with the message of any Throwable thrown
 * along the way.
 */
package unnamed

import android.os.Environment
import com.privivio.poop.commons.vo.Resource
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.Request
import okio.buffer
import okio.sink
import timber.log.Timber

/**
 * Downloads the file at [url] into the public pictures folder and reports the progress
 * through the view model's result.
 */
class DownloadSuspendLambda(
    private val viewModel: MediaViewModel,
    private val url: String?
) {

    suspend operator fun invoke() {
        try {
            viewModel.downloadResult.setValue(Resource<String>(Status.LOADING, null, null))
            // Hops to the IO dispatcher once before the download starts.
            withContext(Dispatchers.IO) { }
            val absolutePath = withContext(Dispatchers.IO) {
                if (url != null) {
                    // A malformed URL makes parse return null, so the !! throws and the catch
                    // below reports ERROR.
                    val httpUrl: HttpUrl = HttpUrl.parse(url)!!
                    val segments: List<String> = httpUrl.encodedPathSegments()
                    // The last encoded path segment becomes the file name, so ".../img/cat.jpg"
                    // saves as "cat.jpg".
                    val fileName = segments.last() ?: "file"
                    val request = Request.Builder()
                        .get()
                        .url(url)
                        .build()
                    val response = viewModel.client.newCall(request).execute()
                    // An error status (404, 500) is reported as ERROR below, not saved as the file.
                    if (!response.isSuccessful) {
                        response.close()
                        throw IOException("HTTP " + response.code() + " " + response.message())
                    }
                    val source = response.body()?.source()
                    val directory = File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                        "ExampleApp"
                    )
                    if (!directory.exists()) {
                        directory.mkdirs()
                    }
                    val file = File(directory, fileName)
                    // createNewFile returns false when the file already exists. Nothing is then
                    // written, the response is closed, and SUCCESS still reports the existing
                    // path.
                    if (file.createNewFile()) {
                        val sink = file.sink().buffer()
                        // use closes the file sink, and the body source, even if writeAll throws.
                        sink.use { output ->
                            source?.use { output.writeAll(it) }
                        }
                    } else {
                        response.close()
                    }
                    val path: String = file.absolutePath
                    path
                } else {
                    // A null url ends as SUCCESS with a null path, not as ERROR.
                    null
                }
            }
            viewModel.downloadResult.setValue(Resource(Status.SUCCESS, absolutePath, null))
        } catch (t: Throwable) {
            // localizedMessage may be null, so toString gives at least the exception class name.
            val localizedMessage: String = t.localizedMessage ?: t.toString()
            viewModel.downloadResult.setValue(Resource<String>(Status.ERROR, null, localizedMessage))
        } finally {
            Timber.d("finally done")
        }
    }
}
