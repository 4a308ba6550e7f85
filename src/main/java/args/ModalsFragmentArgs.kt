/*
 * Reads a grammar section screen's arguments from a Bundle. "title" must be present, though its
 * value may be null. "position", "tense" and "grammar" default to 0 when absent.
 */
package args

import android.os.Bundle
import androidx.navigation.NavArgs

// A grammar section's lessons (sections 13..17 of GArrayContainer); the section comes as argument "position"
data class ModalsFragmentArgs(val title: String?, val section: Int = 0, val tense: Int = 0, val grammar: Int = 0) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ModalsFragmentArgs {
            // The class loader is set before any value is read, so values that need it can be
            // unparcelled.
            bundle.classLoader = ModalsFragmentArgs::class.java.classLoader
            // A bundle without "title" throws IllegalArgumentException from require.
            require(bundle.containsKey("title")) { "Required argument \"title\" is missing and does not have an android:defaultValue" }
            return ModalsFragmentArgs(
                bundle.getString("title"),
                bundle.getInt("position", 0),
                bundle.getInt("tense", 0),
                bundle.getInt("grammar", 0)
            )
        }
    }
}
