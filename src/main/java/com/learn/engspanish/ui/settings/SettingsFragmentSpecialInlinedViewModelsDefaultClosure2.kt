package com.learn.engspanish.ui.settings

import androidx.lifecycle.ViewModelStoreOwner

/** by viewModels { } lambda uchun — ownerProducer.invoke() ni ViewModelStoreOwner tipiga cast qiladi. */
@Suppress("UNCHECKED_CAST")
class SettingsFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: Function0<*>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
