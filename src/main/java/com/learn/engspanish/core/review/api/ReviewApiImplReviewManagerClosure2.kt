package com.learn.engspanish.core.review.api

import android.content.Context
import com.google.android.play.core.review.b_2
import playcore.ReviewServiceClient

internal class ReviewApiImplReviewManagerClosure2(
    private val context: Context,
) : () -> b_2 {

    // Falls back to the given context when it has no application context
    override fun invoke(): b_2 {
        return b_2(ReviewServiceClient(context.applicationContext ?: context))
    }
}
