/*
 * Reads the category index back from "vocab_index". getInt with a default returns 0 when the key
 * is missing or its value is not an int.
 */
package navigation

import android.os.Bundle
import androidx.navigation.NavArgs

data class VocabularyDetailsFragmentArgs(
    val vocabIndex: Int = 0
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VocabularyDetailsFragmentArgs {
            bundle.setClassLoader(VocabularyDetailsFragmentArgs::class.java.classLoader)
            return VocabularyDetailsFragmentArgs(bundle.getInt("vocab_index", 0))
        }
    }
}
