package args

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of feedbackInputFragment: Settings passes started_from = 1; the rate-app flow passes none (-1). */
data class FeedbackInputArgs(
    val source: Int = -1
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeedbackInputArgs =
            FeedbackInputArgs(bundle.getInt("started_from", -1))
    }
}
