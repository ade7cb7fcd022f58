/*
 * Returns the Glide request manager tied to a FragmentActivity's lifecycle, so requests follow
 * that screen.
 */
package com.privivio.common.di

import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Glide's entry point in the shape its annotation processor generates for the app's
 * AppGlideModule (the processor isn't run in this build): the request manager of a screen.
 */
object GlideApp {
    /**
     * JvmStatic lets Java code call GlideApp.with(activity) with no INSTANCE.
     */
    @JvmStatic
    fun with(activity: FragmentActivity): RequestManager = Glide.with(activity)
}
