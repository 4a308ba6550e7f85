/*
 * Holds the navigation arguments for the voice-input selection dialog, which is one optional
 * string array read from a Bundle under the key "input".
 */
package com.learn.engspanish.ui.voice

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * As a data class holding an array, equals and hashCode compare the array by reference, not by its
 * contents.
 */
data class SelectVoiceInputDialogArgs(
    val input: Array<String>? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectVoiceInputDialogArgs {
            bundle.classLoader = SelectVoiceInputDialogArgs::class.java.classLoader
            val __input : Array<String>?
            if (bundle.containsKey("input")) {
                __input = bundle.getStringArray("input")
            } else {
                __input = null
            }
            return SelectVoiceInputDialogArgs(
                input = __input
            )
        }
    }
}
