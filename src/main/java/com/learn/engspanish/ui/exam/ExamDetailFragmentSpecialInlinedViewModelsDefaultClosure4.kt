/*
 * Picks CreationExtras for building a ViewModel: caller-supplied extras come first, then the
 * owner's defaults, then an empty set.
 */
package com.learn.engspanish.ui.exam

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExamDetailFragmentSpecialInlinedViewModelsDefaultClosure4(
  private val provider: Function0<CreationExtras>?,
  private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    // A null provider and a provider returning null both fall through to the owner.
    val extras = provider?.invoke()
    if (extras != null) {
      return extras
    }
    val owner = ownerLazy.value
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras 
        ?: CreationExtras.Empty
  }
}
