// Stand-in for ExoMedia's VideoView (com.devbrackets.android.exomedia), whose library can't be had here:
// Android's own VideoView, plays the URI it is given.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;

/**
 * Android's VideoView underneath, unlike ExoMedia's, which plays through ExoPlayer.
 */
public class VideoView extends android.widget.VideoView {
    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        super.setOnPreparedListener(player -> listener.onPrepared());
    }
}
