/*
 * Works out which CreationExtras to use when building the view model. A non-null result from
 * extrasProducer is used first. Otherwise the lazily resolved owner supplies its default extras,
 * and CreationExtras.Empty is the last fallback.
 */
package com.learn.engspanish.ui.phrases.details

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

// Provides the creation extras for the fragment's view model, falling back to the owner's defaults.
public class PhrasesDetailsFragmentSpecialInlinedViewModelsDefaultClosure9(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    public override fun invoke(): CreationExtras {
        var extras: CreationExtras? = null
        if ((extrasProducer != null) && (extrasProducer.invoke().also { extras = it } != null)) {
            return extras!!
        }
        // Reading owner.value forces the lazy owner only when there is no producer or the producer
        // returned null.
        val owner = this.owner.value
        val hasDefaultViewModelProviderFactory: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
        extras =
            if (hasDefaultViewModelProviderFactory != null) hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras else
                null
        // An owner that is not a HasDefaultViewModelProviderFactory, or that has no default
        // extras, ends up with CreationExtras.Empty.
        return extras ?: CreationExtras.Empty
    }
}
