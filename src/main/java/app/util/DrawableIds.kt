package app.util

import android.content.Context

/** The id of the drawable named [name] in the app's resources, 0 when there is none. */
fun getDrawableId(context: Context, name: String): Int =
    context.resources.getIdentifier(name, "drawable", context.packageName)
