/*
 * Builds the NavDirections for the action from listenGridFragment to listenDetailsFragment. The
 * tapped position travels as the int argument "position".
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.learn.engspanish.R

// Directions from the listening grid to a day's passage
class NavActions private constructor() {
    /**
     * As a data class, two directions with the same position are equal.
     */
    private data class ActionListenGridFragmentToListenDetailsFragment(val position: Int) : NavDirections {
        override val actionId = R.id.action_listenGridFragment_to_listenDetailsFragment

        override val arguments: Bundle
            get() = Bundle().apply { putInt("position", position) }
    }

    /**
     * The private constructor leaves this companion's actionFor as the only way to obtain the
     * directions.
     */
    companion object factory {
        fun actionFor(position: Int): NavDirections = ActionListenGridFragmentToListenDetailsFragment(position)
    }
}
