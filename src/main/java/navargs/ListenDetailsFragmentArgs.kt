/*
 * Navigation arguments for the listen details screen: a single position read from the Bundle key
 * "position", which falls back to 0 when the key is absent.
 */
package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

data class ListenDetailsFragmentArgs(val position: Int = 0) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ListenDetailsFragmentArgs {
            bundle.classLoader = ListenDetailsFragmentArgs::class.java.classLoader
            return ListenDetailsFragmentArgs(if (bundle.containsKey("position")) bundle.getInt("position") else 0)
        }
    }
}
