// Stand-in for the cyvazo SDK's WindowCallbackWrapper: a Window.Callback that hands every call on to [callback].
package com.cyvazo.sdk.common.utils.window

import android.view.Window

open class WindowCallbackWrapper(val callback: Window.Callback) : Window.Callback by callback
