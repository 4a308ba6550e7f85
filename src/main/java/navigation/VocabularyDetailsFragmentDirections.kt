/*
 * Builds the navigation step from a category's details to an exam. A private data class holds the
 * exam index and the category flag, and turns them into the action id and a Bundle with the keys
 * "key_exam_index" and "is_vocabulary_category". The companion's actionToExam is the only way to
 * create it.
 */
package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.learn.engspanish.R

class VocabularyDetailsFragmentDirections private constructor() {
    private data class ActionToExam(
        val keyExamIndex: Int,
        val isVocabularyCategory: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_vocabularyDetailsFragment_to_examDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("key_exam_index", this.keyExamIndex)
                result.putBoolean("is_vocabulary_category", this.isVocabularyCategory)
                return result
            }
    }

    companion object {
        @JvmStatic
        fun actionToExam(keyExamIndex: Int, isVocabularyCategory: Boolean): NavDirections =
            ActionToExam(keyExamIndex, isVocabularyCategory)
    }
}
