// Stand-in for the cyvazo SDK's logger (com.cyvazo.sdk.common.logger.Logger), which the helpers the app carries
// under com.cyvazo.sdk.commmon call: privateD only, writing the message to logcat.
package com.cyvazo.sdk.common.logger

import android.util.Log

object Logger {
    fun privateD(category: Long, tag: String, message: () -> String) {
        Log.d(tag, message())
    }
}
