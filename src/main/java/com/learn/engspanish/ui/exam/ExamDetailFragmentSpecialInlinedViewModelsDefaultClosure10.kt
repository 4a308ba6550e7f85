/*
 * Chooses the ViewModelProvider.Factory for a lazily resolved owner, preferring the owner's own
 * default factory over the fragment's.
 */
package com.learn.engspanish.ui.exam

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ExamDetailFragmentSpecialInlinedViewModelsDefaultClosure10(
  private val fragment: Fragment,
  private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    // Reading ownerLazy.value resolves the owner on the first call, and later calls reuse it.
    val owner = ownerLazy.value
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
  }
}
