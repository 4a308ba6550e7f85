/*
 * Refers to an image by path, by Uri, or both, and either one may be left null.
 */
package com.learn.engspanish.models

import android.net.Uri

data class GalleryImage(
    val path: String? = null,
    val uri: Uri? = null
)
