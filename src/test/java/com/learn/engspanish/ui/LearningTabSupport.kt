package com.learn.engspanish.ui

import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.common.PreferencesManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.learn.engspanish.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** Runs the main looper (and its delayed tasks) for [ms] milliseconds. */
fun idleFor(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** PreferencesManager keeps its first instance (and that test's settings) for the JVM: drop it. */
fun freshPreferences() = ReflectionHelpers.setStaticField(PreferencesManager::class.java, "instance", null)

/** The launcher, opened on the Learning tab as the user taps it; the sound is on (and a speed chosen, unless told). */
fun launchOnLearningTab(speedPicked: Boolean = true): ActivityScenario<MainWrapperActivity> {
    val app = ApplicationProvider.getApplicationContext<Application>()
    // Drop the singleton before writing the speed flag, so it lands on a fresh instance and not on
    // one left by an earlier test.
    freshPreferences()
    PreferencesManager.getInstance(app).ttsDialogSpeedPicked = speedPicked
    (app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
    val scenario = ActivityScenario.launch(MainWrapperActivity::class.java)
    // Let the launcher settle on its start screen before switching tabs.
    idleFor()
    // Selecting the item goes through the tab's own navigation, as a tap does.
    scenario.onActivity { it.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.learningListFragment }
    idleFor()
    return scenario
}

val ActivityScenario<MainWrapperActivity>.destination: Int?
    get() {
        var id: Int? = null
        // onActivity runs the block before returning, so id is set here; null when there is no
        // destination yet.
        onActivity { id = it.findNavController(R.id.nav_host_fragment).currentDestination?.id }
        return id
    }

fun ActivityScenario<MainWrapperActivity>.fragment(): Fragment {
    var fragment: Fragment? = null
    // The nav host's most recently added child fragment is taken as the current screen.
    onActivity { fragment = it.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last() }
    return fragment!!
}

fun <V : View> ActivityScenario<MainWrapperActivity>.view(id: Int): V = fragment().requireView().findViewById(id)

/** Clicks the [row]th row of the list [listId] on the current screen. */
fun ActivityScenario<MainWrapperActivity>.clickRow(listId: Int, row: Int) {
    val list = view<RecyclerView>(listId)
    // A list outside a window has no size and binds no rows; a 1080×4000 layout makes the wanted
    // row exist.
    list.measure(0, 0); list.layout(0, 0, 1080, 4000)
    list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
    idleFor()
}

/** Taps the Learning tab's tile titled [title]. */
fun ActivityScenario<MainWrapperActivity>.openTile(title: Int) {
    val list = view<RecyclerView>(R.id.learning_list)
    list.measure(0, 0); list.layout(0, 0, 1080, 4000)
    val text = list.context.getString(title)
    (0 until list.childCount).map { list.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.learning_text).text == text }.performClick()
    // the view model reads its DataStore off the main thread first: wait for the new screen or the gate
    idleUntil { destination != R.id.learningListFragment || ShadowDialog.getLatestDialog()?.isShowing == true }
    idleFor()
}

/** The gate's dialog of the Learning tab: "watch the ad". */
fun watchAdInGate() {
    // Acts on whichever dialog opened last, so call it only once the gate is showing.
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn1).performClick()
    idleFor()
}

/** The screen's TTSViewModel, with both device engines reporting ready. */
fun ttsOf(fragment: Fragment): Pair<TextToSpeech, TextToSpeech> {
    val vm = ViewModelProvider(fragment)[TTSViewModel::class.java]
    // Read the engines only once the view model has set its language, as TTSViewModelTest does.
    idleUntil { vm.getLanguageLiveData().value != null }
    val engines = listOf("english", "spanish").map { ReflectionHelpers.getField<TextToSpeech>(vm, "${it}Tts") }
    // Robolectric's engines never report back on their own: report success on both by hand.
    engines.forEach { shadowOf(it).onInitListener.onInit(TextToSpeech.SUCCESS) }
    idleFor()
    // English first, Spanish second, in the order of the list above.
    return engines[0] to engines[1]
}
