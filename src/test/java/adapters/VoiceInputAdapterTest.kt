/*
 * Checks with Robolectric that VoiceInputAdapter shows each recognised alternative as a TextView
 * row, and that tapping a row passes that row's model to onItemClicked.
 */
package adapters

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.learn.engspanish.models.VoiceInputModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VoiceInputAdapterTest {
    @Test
    fun tappingARecognisedAlternativePicksItsText() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        var picked: String? = null
        val adapter = VoiceInputAdapter(onItemClicked = { picked = it.text })
        val list = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app); this.adapter = adapter }
        FrameLayout(app).addView(list)
        adapter.setItems(listOf("where is the station", "where is the nation").map { VoiceInputModel(it) })
        // Rows are created only after a measure and layout pass, so childCount is two only once
        // the list has its fixed 480x800 size.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)

        assertEquals(2, list.childCount)
        assertEquals("where is the nation", (list.getChildAt(1) as TextView).text)
        // The second row is the one tapped, so the check shows the click is bound to its own
        // position and not to the first item.
        list.getChildAt(1).performClick()
        assertEquals("where is the nation", picked)
    }
}
