/*
 * Creates a FeaturesFeedbackSharedPref from the Application context, returning a new instance on
 * each call.
 */
package di.modules

import android.app.Application
import com.learn.engspanish.domain.persistance.FeaturesFeedbackSharedPref

object FeaturesFeedbackProvider {
    fun provideFeedbackPrefs(context: Application): FeaturesFeedbackSharedPref {
        return FeaturesFeedbackSharedPref(context)
    }
}
