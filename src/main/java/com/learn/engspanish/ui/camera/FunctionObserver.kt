package com.learn.engspanish.ui.camera

import com.google.android.gms.tasks.OnSuccessListener

internal class FunctionObserver(private val function: (id: Any?) -> Unit) : OnSuccessListener<Any?> {
    override fun onSuccess(id: Any?) {
        function(id)
    }
}
