/*
 * Reflection helpers that open a field for access and, from Android M, clear its final flag by
 * rewriting the private accessFlags field.
 */
package com.cyvazo.sdk.commmon.utils

import android.os.Build
import java.lang.reflect.Field
import java.lang.reflect.Modifier

internal fun Field.makeAccessible() {
    isAccessible = true
}

internal fun Field.removeFinalModifier() {
    isAccessible = true

    // Below M, only the accessibility flag is set.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // Clear the final flag through the private accessFlags field
        val accessFlagsField = Field::class.java.getDeclaredField("accessFlags")
        accessFlagsField.isAccessible = true
        accessFlagsField.setInt(this, modifiers and Modifier.FINAL.inv())
    }
}
