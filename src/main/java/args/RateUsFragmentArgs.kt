/*
 * fromBundle ignores the bundle and returns a new empty instance.
 */
package args

import android.os.Bundle
import androidx.navigation.NavArgs

/** The screen takes no arguments. */
class RateUsFragmentArgs : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RateUsFragmentArgs = RateUsFragmentArgs()
    }
}
