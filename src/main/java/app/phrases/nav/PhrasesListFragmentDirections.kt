package app.phrases.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.learn.engspanish.R

class PhrasesListFragmentDirections private constructor() {
  private data class ActionPhrasesListFragmentToPhrasesDetailsFragment(
    val index: Int = -1
  ) : NavDirections {
    private val actionId: Int = R.id.action_phrasesListFragment_to_phrasesDetailsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("index", this.index)
      return result
    }

    override fun getActionId(): Int = actionId
  }

  companion object {
    @JvmStatic
    fun actionPhrasesListFragmentToPhrasesDetailsFragment(index: Int = -1): NavDirections =
        ActionPhrasesListFragmentToPhrasesDetailsFragment(index)
  }
}
