package app.common

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object ImageUtils {
    fun setDrawableRes(iv: ImageView, @DrawableRes res: Int) {
        iv.setImageDrawable(ContextCompat.getDrawable(iv.context, res))
    }
}
