/*
 * Creates the action from the phrases list to the phrases details screen, passing one int under
 * the "index" key in a freshly built Bundle.
 */
package app.phrases.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.learn.engspanish.R

class PhrasesListFragmentDirections private constructor() {
  private data class ActionPhrasesListFragmentToPhrasesDetailsFragment(
    val index: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_phrasesListFragment_to_phrasesDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("index", this.index)
        return result
      }
  }

  companion object {
    /**
     * The index defaults to -1, so calling with no argument still puts -1 into the bundle rather
     * than leaving the key out.
     */
    @JvmStatic
    fun actionPhrasesListFragmentToPhrasesDetailsFragment(index: Int = -1): NavDirections =
        ActionPhrasesListFragmentToPhrasesDetailsFragment(index)
  }
}
