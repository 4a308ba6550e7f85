package com.learn.engspanish.core.review.api

import android.content.Context
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

internal class ReviewApiImplReviewManagerClosure2(
    private val context: Context,
) : () -> ReviewManager {

    // Falls back to the given context when it has no application context
    override fun invoke(): ReviewManager {
        return ReviewManagerFactory.create(context.applicationContext ?: context)
    }
}
