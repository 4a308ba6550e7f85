package com.learn.engspanish.ui.conversations

import androidx.fragment.app.Fragment

class ConversationsDetailsFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
    // Provides the fragment itself as the view model store owner
    override fun invoke(): Fragment = fragment
}
