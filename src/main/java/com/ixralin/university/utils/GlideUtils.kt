package com.ixralin.university.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide

object GlideUtils {
    /**
     * Loads the image at url into imageView; placeholder, when given, shows until it arrives and
     * when it fails.
     */
    fun showImage(context: Context, imageView: ImageView, placeholder: Drawable?, url: String?) {
        Glide.with(context)
            .load(url)
            .placeholder(placeholder)
            .error(placeholder)
            .into(imageView)
    }
}
