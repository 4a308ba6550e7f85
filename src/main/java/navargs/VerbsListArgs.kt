package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

// The verbs list of one letter: its title and the letter's index in tables.VerbTables (argument "coins")
data class VerbsListArgs(val title: String, val coins: Int = 0) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerbsListArgs {
            bundle.classLoader = VerbsListArgs::class.java.classLoader
            require(bundle.containsKey("title")) { "Required argument \"title\" is missing and does not have an android:defaultValue" }
            return VerbsListArgs(bundle.getString("title") ?: "", if (bundle.containsKey("coins")) bundle.getInt("coins") else 0)
        }
    }
}
