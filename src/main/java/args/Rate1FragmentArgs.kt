/*
 * fromBundle ignores the bundle and returns a new empty instance.
 */
package args

import android.os.Bundle
import androidx.navigation.NavArgs

/** The screen takes no arguments. */
class Rate1FragmentArgs : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): Rate1FragmentArgs = Rate1FragmentArgs()
    }
}
