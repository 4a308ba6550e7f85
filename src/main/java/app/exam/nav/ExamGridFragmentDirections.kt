/*
 * Creates the action from the exam grid to the exam-detail screen, carrying the chosen exam index
 * and vocabulary flag. The navigation component takes actionId and arguments from it, and
 * ExamDetailFragmentArgs.fromBundle later restores the values from the same keys.
 */
package app.exam.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.learn.engspanish.R

class ExamGridFragmentDirections private constructor() {
  private data class ActionExamGridFragmentToExamDetailFragment(
    val keyExamIndex: Int = 0,
    val isVocabularyCategory: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_examGridFragment_to_examDetailFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("key_exam_index", this.keyExamIndex)
      result.putBoolean("is_vocabulary_category", this.isVocabularyCategory)
      return result
    }
  }

  companion object {
    /**
     * This is the only way to obtain the action, since both constructors are private.
     */
    @JvmStatic
    fun actionExamGridFragmentToExamDetailFragment(keyExamIndex: Int, isVocabularyCategory: Boolean):
        NavDirections = ActionExamGridFragmentToExamDetailFragment(keyExamIndex,
        isVocabularyCategory)
  }
}
