/*
 * Builds a TranslationProvider around the given ConfigSharedPref, returning a new instance per
 * call.
 */
package di.modules

import com.learn.engspanish.domain.offline.TranslationProvider
import com.learn.engspanish.domain.persistance.ConfigSharedPref

object TranslationModule {

    fun provideTranslationProvider(configSharedPref: ConfigSharedPref): TranslationProvider =
        TranslationProvider(configSharedPref)
}
