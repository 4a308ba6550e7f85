/*
 * Fetches the active subscription on demand and exposes it to observers as read-only LiveData,
 * first emitting a loading state and then the repository result converted to a Resource.
 */
package com.learn.engspanish.ui.subscriptions.manage

import com.learn.subscription.model.ActiveSubscription
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.learn.engspanish.data.Resource
import com.learn.subscription.SubscriptionRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.learn.engspanish.data.toResource

@HiltViewModel
class ManageSubscriptionViewModel @Inject constructor(
    private val repository: SubscriptionRepository
) : ViewModel() {

    private val subscriptionData = MutableLiveData<Resource<ActiveSubscription>>()

    val subscriptionLiveData: LiveData<Resource<ActiveSubscription>>
        get() = subscriptionData

    /**
     * Nothing loads until this is called, and each call starts a new coroutine that is cancelled
     * when the ViewModel is cleared.
     */
    fun loadActiveSubscription() = viewModelScope.launch {
        subscriptionData.value = Resource.loading()

        val activeSubscription = repository.getActiveSubscription()

        subscriptionData.value = activeSubscription.toResource()
    }
}
