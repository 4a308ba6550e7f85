/*
 * Wraps a Kotlin lambda as a Play services success listener that forwards each result.
 */
package com.learn.engspanish.ui.camera

import com.google.android.gms.tasks.OnSuccessListener

internal class FunctionObserver<T>(private val function: (result: T) -> Unit) : OnSuccessListener<T> {
    override fun onSuccess(result: T) {
        function(result)
    }
}
