/*
 * Reads the exam-detail screen's arguments from a Bundle: the exam index and the
 * vocabulary-category flag. These are stored under the keys written by ExamGridFragmentDirections
 * and PopBackDirections, and each falls back to 0 or false when absent.
 */
package app.exam.nav

import android.os.Bundle
import androidx.navigation.NavArgs

data class ExamDetailFragmentArgs(
  val keyExamIndex: Int = 0,
	val isVocabularyCategory: Boolean = false
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExamDetailFragmentArgs {
      bundle.setClassLoader(ExamDetailFragmentArgs::class.java.classLoader)
      val __keyExamIndex : Int
      if (bundle.containsKey("key_exam_index")) {
        __keyExamIndex = bundle.getInt("key_exam_index")
      } else {
        __keyExamIndex = 0
      }
      val __isVocabularyCategory : Boolean
      // This flag uses a snake_case key, unlike the camelCase "isCategoryQuiz" key read for the
      // completion screen.
      if (bundle.containsKey("is_vocabulary_category")) {
        __isVocabularyCategory = bundle.getBoolean("is_vocabulary_category")
      } else {
        __isVocabularyCategory = false
      }
      return ExamDetailFragmentArgs(__keyExamIndex, __isVocabularyCategory)
    }
  }
}
