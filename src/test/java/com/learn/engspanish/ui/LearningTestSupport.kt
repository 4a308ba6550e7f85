package com.learn.engspanish.ui

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import app.tracking.Tracker
import com.learn.engspanish.domain.LogEventUseCase
import com.learn.subscription.SubscriptionRepository
import com.learn.subscription.adapty.AdaptyProducts
import com.learn.subscription.store.SubscriptionDataStore
import manager.SubscriptionManager
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** The store as the test wants it: subscribed or not; everything else answers nothing. */
fun subscriptions(app: Application, subscribed: Boolean): SubscriptionRepository {
    // Only the subscription checks answer; every other call returns null, and one with a primitive
    // return type would throw.
    val manager = Proxy.newProxyInstance(
        SubscriptionManager::class.java.classLoader, arrayOf(SubscriptionManager::class.java)
    ) { _, method, _ ->
        if (method.name == "hasActiveSubscription" || method.name == "isSubscribed" || method.name == "getIsSubscribed") subscribed else null
    } as SubscriptionManager
    return SubscriptionRepository(manager, SubscriptionDataStore(app), AdaptyProducts())
}

/** LogEventUseCase as DaggerAppComponent builds it, with a tracker that drops the events. */
fun logEventUseCase(app: Application, subscriptions: SubscriptionRepository): LogEventUseCase {
    // Every Tracker call returns null, so events are dropped.
    val tracker = Proxy.newProxyInstance(Tracker::class.java.classLoader, arrayOf(Tracker::class.java)) { _, _, _ -> null } as Tracker
    return LogEventUseCase(subscriptions, tracker, app)
}

/** Runs the main looper until [done] holds (view models hop to IO and back). */
fun idleUntil(done: () -> Boolean) {
    // Up to 500 rounds with 10 ms sleeps, letting background threads post back to the main looper.
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

fun <T> LiveData<T>.await(): T {
    // Waits for the first non-null value; a LiveData that stays null ends in "timed out".
    idleUntil { value != null }
    return value!!
}
