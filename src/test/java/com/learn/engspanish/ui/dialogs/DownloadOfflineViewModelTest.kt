/*
 * Checks that a requested offline download reports its progress on the translation provider's
 * downloadState flow. A collector on Dispatchers.Default takes the first two states, and
 * onSubscription completes a deferred so that requestDownload is only called once that collector
 * is subscribed and no state is missed. The test expects Downloading, then Failed, and then waits
 * for the provider to clear isDownloading.
 */
package com.learn.engspanish.ui.dialogs

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.learn.engspanish.domain.offline.TranslationProvider
import com.learn.engspanish.domain.persistance.ConfigSharedPref
import com.learn.engspanish.models.DownloadState
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DownloadOfflineViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun requestedDownloadReportsItsStatesToTheTranslator() = runBlocking {
        val config = ConfigSharedPref(app)
        val provider = TranslationProvider(config)
        val vm = DownloadOfflineViewModel(app, provider, config)
        val listening = CompletableDeferred<Unit>()
        val states = async(Dispatchers.Default) {
            // take(2) ends the collection after two states, so the async finishes and toList
            // returns them.
            vm.translationProvider.downloadState.onSubscription { listening.complete(Unit) }.take(2).toList()
        }
        listening.await()

        vm.requestDownload()

        // Bounded at 5 seconds so a flow that never emits fails the test instead of hanging it.
        val reported = withTimeout(5000) { states.await() }
        assertEquals(DownloadState.Downloading, reported[0])
        // ML Kit's pack is not served to this build: the download fails and says why
        assertTrue(reported[1] is DownloadState.Failed)
        // the provider is free again once the download has ended
        withTimeout(5000) { while (provider.isDownloading) kotlinx.coroutines.delay(10) }
    }
}
