package com.cyvazo.sdk.commmon.utils

import android.view.View
import android.view.Window
import com.cyvazo.sdk.common.utils.extensions.get
import com.cyvazo.sdk.common.utils.extensions.set

internal interface WindowCallbackAccessor {

    var callback: Window.Callback?

    // Reads and writes mCallback on the object that owns the root view,
    // reached through the root view's outer class reference.
    // "this$0" is the standard field name for an inner class referencing its outer instance.

    class ReflectiveWindowCallbackAccessor(rootView: View) : WindowCallbackAccessor {

        private val owner: Any = rootView.get<Any>("this\$0")!!

        override var callback: Window.Callback?
            get() {
                return try {
                    owner.get("mCallback") as Window.Callback?
                } catch (e: NoSuchFieldException) {
                    null
                }
            }
            set(value) {
                try {
                    owner.set("mCallback", value)
                } catch (e: NoSuchFieldException) {
                    // no-op
                }
            }
    }

    // Takes the Window instance stored in the root view's mWindow field.

    class DirectWindowCallbackAccessor(rootView: View) : WindowCallbackAccessor {

        private val window = rootView.get<Window>("mWindow")!!

        override var callback: Window.Callback?
            get() {
                return window.callback
            }
            set(value) {
                window.callback = value
            }
    }
}
