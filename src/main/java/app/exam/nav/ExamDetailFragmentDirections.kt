/*
 * Builds the navigation action from the exam-detail screen to the exam-complete screen. The
 * companion factory wraps its four values in a private NavDirections whose actionId names the
 * route. Its arguments Bundle is rebuilt from those values on each read.
 */
package app.exam.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.learn.engspanish.R

class ExamDetailFragmentDirections private constructor() {
  private data class ActionExamDetailFragmentToExamCompleteFragment(
    val keyScore: Int = 0,
    val keyIndex: Int = 0,
    val keyExamIndex: Int = 0,
    val isCategoryQuiz: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_examDetailFragment_to_examCompleteFragment

    /**
     * The getter creates a new Bundle on every access, so changing a returned bundle never alters
     * this action's stored values.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("key_score", this.keyScore)
      result.putInt("key_index", this.keyIndex)
      result.putInt("key_exam_index", this.keyExamIndex)
      result.putBoolean("isCategoryQuiz", this.isCategoryQuiz)
      return result
    }
  }

  companion object {
    @JvmStatic
    fun actionExamDetailFragmentToExamCompleteFragment(
      keyScore: Int,
      keyIndex: Int,
      keyExamIndex: Int,
      isCategoryQuiz: Boolean
    ): NavDirections = ActionExamDetailFragmentToExamCompleteFragment(keyScore, keyIndex,
        keyExamIndex, isCategoryQuiz)
  }
}
