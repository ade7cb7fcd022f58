// Stand-in for ExoMedia's prepared listener (com.devbrackets.android.exomedia), whose library can't be had here.
package com.devbrackets.android.exomedia.listener;

/** Told when the video is ready to play. */
public interface OnPreparedListener {
    void onPrepared();
}
