/*
 * Shows one media item full screen, decoded from JSON in the launching intent: a photo loaded with
 * Glide, a video that starts once prepared, or a note shown as text. The download action follows
 * the downloadEnabled flag. The intent seeds the flag, showing a note clears it, and the view
 * model's download state toggles it. Each change invalidates the menu so onPrepareOptionsMenu
 * reapplies the flag. Tapping download asks for storage permission below Android 11, then has the
 * view model fetch fileUrl. A successful download is handed to the media scanner and confirmed
 * with a toast.
 */
package com.privivio.common.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.devbrackets.android.exomedia.listener.OnPreparedListener
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.privivio.common.di.GlideApp
import com.privivio.infantcare.R
import com.tbruyelle.rxpermissions2.RxPermissions
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_media_fullscreen.*
import timber.log.Timber
import unnamed.BaseActivity
import unnamed.CommonMedia
import unnamed.GlideImageListener
import unnamed.MediaType
import unnamed.MediaViewModel
import com.privivio.poop.commons.vo.Resource
import unnamed.Status

class MediaFullscreenActivity : BaseActivity() {
  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
  private lateinit var viewModel: MediaViewModel

  private var commonMedia: CommonMedia? = null
  /**
   * The intent extra seeds this flag and a note forces it false. LOADING clears it, while SUCCESS
   * and ERROR set it back to true.
   */
  private var downloadEnabled: Boolean = true

  private val permissionHelper by lazy { RxPermissions(this) }

  /**
   * Playback starts only after preparation. The listener is attached before setVideoURI so the
   * prepared event is not missed.
   */
  private val onPreparedListener = OnPreparedListener {
    videoView.start()
  }

  override fun onSupportNavigateUp(): Boolean {
    // Up navigation does the same as the back button by delegating to the dispatcher.
    onBackPressedDispatcher.onBackPressed()
    return true
  }

  /**
   * Shows or hides the download action: a download in progress hides it and its end shows it again.
   */
  fun setDownloadEnabled(enabled: Boolean) {
    downloadEnabled = enabled

    // Makes the framework call onPrepareOptionsMenu again, which is the only place the flag
    // reaches the menu item.
    invalidateOptionsMenu()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_media_fullscreen)

    // viewModelFactory is lateinit, so it must be injected before this line or the read throws
    // UninitializedPropertyAccessException.
    viewModel = ViewModelProvider(this, viewModelFactory).get(MediaViewModel::class.java)

    // If the extra is absent, commonMedia stays null, no branch below matches, and the check after
    // the when finishes the activity.
    intent.getStringExtra(EXTRA_COMMON_MEDIA)?.let { jsonCommonMedia ->
      val gson = GsonBuilder().serializeNulls().create()
      commonMedia = gson.fromJson(jsonCommonMedia, object : TypeToken<CommonMedia>() {}.type)
    }

    // Defaults to true when the extra is missing.
    downloadEnabled = intent.getBooleanExtra(EXTRA_ENABLE_DOWNLOAD, true)

    setSupportActionBar(toolbar)

    supportActionBar?.run {
      title = resources.getString(R.string.app_name)
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowHomeEnabled(true)
    }

    when {
      // The type is compared with the lowercased enum name, so MediaType.PHOTO matches the string
      // "photo".
      commonMedia?.type == MediaType.PHOTO.name.toLowerCase() -> {
        val mediaUrl = commonMedia?.url

        photoView.run {
          visibility = View.VISIBLE
        }

        videoView.run {
          visibility = View.GONE
        }

        textView.run {
          visibility = View.GONE
        }

        GlideApp.with(this)
          .load(mediaUrl)
          .listener(GlideImageListener(this))
          .into(photoView)
      }
      commonMedia?.type == MediaType.VIDEO.name.toLowerCase() -> {
        // url is preferred and fileUrl is the fallback. For example, a null url with a set fileUrl
        // plays fileUrl.
        val mediaUrl = commonMedia?.url ?: commonMedia?.fileUrl

        if (mediaUrl.isNullOrBlank()) {
          // finish() does not return from onCreate, so the rest of the setup still runs.
          finish()
        } else {
          videoView.run {
            visibility = View.VISIBLE
          }

          photoView.run {
            visibility = View.GONE
          }

          textView.run {
            visibility = View.GONE
          }

          videoView.setOnPreparedListener(onPreparedListener)
          videoView.setVideoURI(Uri.parse(mediaUrl))
        }
      }
      commonMedia?.type == MediaType.NOTE.name.toLowerCase() -> {
        val text = commonMedia?.text

        textView.run {
          visibility = View.VISIBLE
        }

        videoView.run {
          visibility = View.GONE
        }

        photoView.run {
          visibility = View.GONE
        }

        textView.text = text

        setDownloadEnabled(false)
      }
    }

    // A null commonMedia makes all three checks null, so it also closes here. So does any item
    // with none of url, fileUrl or text, whatever its type.
    if (commonMedia?.url == null && commonMedia?.fileUrl == null && commonMedia?.text == null) {
      finish()
    }

    // LiveData delivers any value it already holds to this observer once the activity is started.
    viewModel.downloadFile.observe(this, Observer(::observeDownloadFile))
  }

  private fun observeDownloadFile(resource: Resource<String>) {
    when (resource.status) {
      Status.LOADING -> {
        setDownloadEnabled(false)

        progressBar.run {
          visibility = View.VISIBLE
        }
      }
      Status.SUCCESS -> {
        setDownloadEnabled(true)

        progressBar.run {
          visibility = View.GONE
        }

        Timber.d("file downloaded ${resource.data}")

        // A null MIME type lets the scanner infer the type from the file extension. The completion
        // callback is ignored.
        MediaScannerConnection
          .scanFile(
            this,
            arrayOf(resource.data),
            null
          ) { _, _ -> }

        Toast
          .makeText(
            this,
            this.getString(R.string.download_successful),
            Toast.LENGTH_SHORT
          )
          .show()
      }
      Status.ERROR -> {
        setDownloadEnabled(true)

        progressBar.run {
          visibility = View.GONE
        }

        // Falls back to a fixed text when the resource carries no message.
        Toast
          .makeText(
            this,
            resource.message ?: "Unknown Error",
            Toast.LENGTH_SHORT
          )
          .show()
      }
      else -> Unit
    }
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.media_fullscreen, menu)

    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.action_download -> {
        // Below API 30 the download waits for WRITE_EXTERNAL_STORAGE. If the permission is denied,
        // nothing happens.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
          permissionHelper
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe { granted ->
              if (granted) {
                // Downloads fileUrl, not url, and passes it through even when it is null.
                viewModel.downloadFile(commonMedia?.fileUrl)
              }
            }
        } else {
          viewModel.downloadFile(commonMedia?.fileUrl)
        }
      }
    }

    return super.onOptionsItemSelected(item)
  }

  override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
    // The flag sets visibility and enabled state together, so a disabled action is also hidden.
    menu?.findItem(R.id.action_download)?.run {
      isEnabled = downloadEnabled
      isVisible = downloadEnabled
    }

    return super.onPrepareOptionsMenu(menu)
  }

  companion object {
    private const val EXTRA_COMMON_MEDIA = "common_media"
    private const val EXTRA_ENABLE_DOWNLOAD = "enable_download"

    fun createIntent(
      context: Context,
      commonMedia: CommonMedia,
      enableDownload: Boolean = true,
    ): Intent {
      return Intent(context, MediaFullscreenActivity::class.java)
        .apply {
          // Uses the same null-serializing Gson setup as the decoding in onCreate.
          putExtra(EXTRA_COMMON_MEDIA, GsonBuilder().serializeNulls().create().toJson(commonMedia))
          putExtra(EXTRA_ENABLE_DOWNLOAD, enableDownload)
        }
    }

    /**
     * Only the first item is shown and download keeps its default of true. An empty list makes
     * first() throw NoSuchElementException.
     */
    fun newIntent(context: Context, medias: List<CommonMedia>): Intent = createIntent(context, medias.first())
  }
}
