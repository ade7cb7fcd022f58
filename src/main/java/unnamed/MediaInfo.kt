package unnamed

import com.yanzhenjie.album.Action
import com.yanzhenjie.album.AlbumFile

/**
 * A file the Album picker returns: its path, mime type and type (1 photo, 2 video).
 */
typealias MediaInfo = AlbumFile

typealias rp3 = AlbumFile

typealias pp3 = Action<ArrayList<AlbumFile>>

val AlbumFile.type: Int
    get() = mediaType
