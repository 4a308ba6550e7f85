/*
 * Groups three navigation actions whose ids carry the popBack prefix. Two take no values and are
 * plain ActionOnlyNavDirections holding just an action id. The third, back to the exam-detail
 * screen, writes the exam index and vocabulary flag under the keys ExamDetailFragmentArgs reads.
 */
package app.exam.nav

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.learn.engspanish.R

class PopBackDirections private constructor() {
  private data class ActionPopBackToExamDetailFragment(
    val keyExamIndex: Int = 0,
    val isVocabularyCategory: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_popBack_to_examDetailFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("key_exam_index", this.keyExamIndex)
      result.putBoolean("is_vocabulary_category", this.isVocabularyCategory)
      return result
    }
  }

  companion object {
    /**
     * ActionOnlyNavDirections supplies an empty arguments Bundle, so the target receives no
     * values.
     */
    @JvmStatic
    fun actionPopBackToVocabularyListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_popBack_to_vocabularyListFragment)

    @JvmStatic
    fun actionPopBackToExamGridFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_popBack_to_examGridFragment)

    /**
     * Calling with (3, true) yields a bundle of key_exam_index=3 and is_vocabulary_category=true.
     */
    @JvmStatic
    fun actionPopBackToExamDetailFragment(keyExamIndex: Int, isVocabularyCategory: Boolean):
        NavDirections = ActionPopBackToExamDetailFragment(keyExamIndex, isVocabularyCategory)
  }
}
