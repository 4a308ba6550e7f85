package com.cyvazo.sdk.commmon.utils

import android.app.Activity
import android.app.AlertDialog
import android.view.Window
import com.cyvazo.sdk.common.utils.extensions.get
import com.cyvazo.sdk.common.utils.window.WindowCallbackWrapper
import java.lang.reflect.Field

/**
 * Returns the first field typed exactly Window.Callback, searching the class before its
 * superclasses; fields typed as a subtype are ignored.
 */
internal fun Window.Callback.findCallbackField(): Field? {
    var clazz: Class<*>? = javaClass
    while (clazz != null && clazz != Any::class.java) {
        clazz.declaredFields.forEach {
            if (it.type == Window.Callback::class.java) {
                return it
            }
        }
        clazz = clazz.superclass
    }
    return null
}

/**
 * Appends each callback in the chain to result, outermost first, and returns that same list.
 */
internal fun Window.Callback.collectCallbacks(
    result: ArrayList<Window.Callback>
): List<Window.Callback> {
    var callbackDeclaredAtThisPartInChain: Window.Callback? = this
    while (callbackDeclaredAtThisPartInChain != null) {
        result += callbackDeclaredAtThisPartInChain

        if (callbackDeclaredAtThisPartInChain is Activity || callbackDeclaredAtThisPartInChain is AlertDialog) {
            // end of the chain
            break
        } else if (callbackDeclaredAtThisPartInChain is WindowCallbackWrapper) {
            // dive deeper
            callbackDeclaredAtThisPartInChain = callbackDeclaredAtThisPartInChain.callback
        } else {
            // something unknown
            val callbackField = callbackDeclaredAtThisPartInChain.findCallbackField()
            // A null value read from this field also ends the loop.
            if (callbackField != null) {
                // dive deeper via reflection
                callbackDeclaredAtThisPartInChain =
                    callbackDeclaredAtThisPartInChain.get(callbackField)
            } else {
                // no callback field to follow, so there is no place for going deeper
                break
            }
        }
    }
    return result
}
