/*
 * Startup for the whole process: onCreate first injects the app through the DI component, bumps
 * the stored launch counter, then brings up Firebase, a Timber tree, activity tracking,
 * connectivity watching, time-zone data and OneSignal push, in that order.
 */
package com.learn.engspanish

import android.app.Application
import app.common.ConnectivityLiveData
import app.common.CrashlyticsTree
import app.common.PreferencesManager
import app.lifecycle.ActivityTracker
import app.styles.AppComponent
import app.styles.DaggerAppComponent
import app.styles.NotificationOpenedHandler
import com.google.firebase.FirebaseApp
import com.jakewharton.threetenabp.AndroidThreeTen
import com.onesignal.OneSignal
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager
import timber.log.Timber

/**
 * The application: builds the DI component that Hilt's managers hand to every screen, and starts the
 * services the screens rely on.
 */
class App : Application(), GeneratedComponentManager<Any> {

    private val component: AppComponent by lazy {
        // Created once, on first access, whether that comes from injectApp in onCreate or from
        // Hilt calling generatedComponent, so both see the same instance.
        DaggerAppComponent.builder().appModule(ApplicationContextModule(this)).build()
    }

    override fun generatedComponent(): Any = component

    override fun onCreate() {
        super.onCreate()
        component.injectApp(this)
        // The ++ reads the stored count and writes back one more, once per process start.
        PreferencesManager.getInstance(this).appOpenCounter++
        FirebaseApp.initializeApp(this)
        Timber.plant(CrashlyticsTree())
        ActivityTracker.register(this)
        ConnectivityLiveData.init(this)
        AndroidThreeTen.init(this)
        OneSignal.initWithContext(this)
        OneSignal.setAppId(getString(R.string.onesignal_app_id))
        OneSignal.setNotificationOpenedHandler(NotificationOpenedHandler(this))
    }
}
