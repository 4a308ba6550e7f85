package resources

import android.content.Context

/** Localized texts for code that holds no Context of its own. */
class ResourceManager(private val context: Context) {
    fun getString(resId: Int): String = context.getString(resId)
}
