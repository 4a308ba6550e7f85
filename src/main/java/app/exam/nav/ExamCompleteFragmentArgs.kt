/*
 * Rebuilds the exam-complete screen's arguments from a navigation Bundle. It reads the score, exam
 * index and category-quiz flag under the same keys that ExamDetailFragmentDirections writes. Each
 * value is read on its own, so a bundle can hold any subset of the keys.
 */
package app.exam.nav

import android.os.Bundle
import androidx.navigation.NavArgs

data class ExamCompleteFragmentArgs(
  val keyScore: Int = 0,
	val keyExamIndex: Int = 0,
	val isCategoryQuiz: Boolean = false
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExamCompleteFragmentArgs {
      // Gives the bundle this class's loader before any read, which Bundle uses when it must
      // unparcel stored values.
      bundle.setClassLoader(ExamCompleteFragmentArgs::class.java.classLoader)
      val __keyScore : Int
      // A missing key yields the default, so a bundle without "key_score" gives a score of 0, not
      // an error.
      if (bundle.containsKey("key_score")) {
        __keyScore = bundle.getInt("key_score")
      } else {
        __keyScore = 0
      }
      val __keyExamIndex : Int
      if (bundle.containsKey("key_exam_index")) {
        __keyExamIndex = bundle.getInt("key_exam_index")
      } else {
        __keyExamIndex = 0
      }
      val __isCategoryQuiz : Boolean
      if (bundle.containsKey("isCategoryQuiz")) {
        __isCategoryQuiz = bundle.getBoolean("isCategoryQuiz")
      } else {
        __isCategoryQuiz = false
      }
      return ExamCompleteFragmentArgs(__keyScore, __keyExamIndex, __isCategoryQuiz)
    }
  }
}
