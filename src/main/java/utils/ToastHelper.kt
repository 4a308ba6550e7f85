package utils

import android.content.Context
import android.media.AudioManager
import android.widget.Toast
import java.util.Locale

/**
 * Toasts, and the device sound and locale checks that the screens make before they speak or show text.
 */
object ToastHelper {

    fun showToast(context: Context, message: Int) = show(context, context.getString(message))

    fun showToast(context: Context, message: String) = show(context, message)

    fun show(context: Context, message: Int) = show(context, context.getString(message))

    fun show(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** The ringer is silent or vibrating. */
    fun isSilentMode(context: Context): Boolean {
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return audio.ringerMode != AudioManager.RINGER_MODE_NORMAL
    }

    /** The media volume is all the way down. */
    fun isAudioBlocked(context: Context): Boolean {
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return audio.getStreamVolume(AudioManager.STREAM_MUSIC) == 0
    }

    fun isBlocked(context: Context): Boolean = isAudioBlocked(context)

    fun currentLocale(context: Context): Locale = context.resources.configuration.locales[0]
}

fun Context.showToast(txt: Int) = ToastHelper.showToast(this, txt)
