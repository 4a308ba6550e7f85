/*
 * Builds the navigation action from the verbs grid to the verbs list. actionToVerbs returns a
 * data-class NavDirections holding title and coins, and each read of arguments packs them into a
 * fresh Bundle under those two keys.
 */
package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.learn.engspanish.R

class VerbsGridDirections private constructor() {
    private data class ActionVerbsGridFragmentToVerbsListFragment(val title: String, val coins: Int) : NavDirections {
        override val actionId = R.id.action_verbsGridFragment_to_verbsListFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("title", title)
                putInt("coins", coins)
            }
    }

    companion object {
        fun actionToVerbs(title: String, coins: Int): NavDirections = ActionVerbsGridFragmentToVerbsListFragment(title, coins)
    }
}
