package app.builder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

/** A text that can style parts of itself. */
class Builder(text: CharSequence) : SpannableStringBuilder(text) {

    /** Sets [span] on the first occurrence of [part]. */
    fun applySpan(part: String, span: Any): Builder {
        val start = indexOf(part)
        if (start >= 0 && part.isNotEmpty()) {
            setSpan(span, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }
}

fun foreground(@ColorInt color: Int) = ForegroundColorSpan(color)
