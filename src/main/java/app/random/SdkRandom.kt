package app.random

import kotlin.random.Random
import platform.PlatformRandom
import random.ThreadLocalRandom

/**
 * Override of [PlatformRandom] that uses [ThreadLocalRandom] on Android SDK 34+
 * or when the SDK level cannot be determined.
 */
internal open class SdkRandom : PlatformRandom() {
    override fun random(): Random =
        if (SdkVersion.sdkInt?.atLeast(34) != false) ThreadLocalRandom() else super.random()

    // Read once via reflection; null outside Android or when the value is not positive
    private object SdkVersion {
        @JvmField
        val sdkInt: Int? =
            runCatching {
                Class.forName("android.os.Build\$VERSION")
                    .getField("SDK_INT")
                    .get(null) as? Int
            }
                .getOrNull()
                ?.takeIf { it > 0 }
    }
}

internal fun Int.atLeast(sdk: Int) = this >= sdk
