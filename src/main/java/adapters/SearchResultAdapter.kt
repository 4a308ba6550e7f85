/*
 * Shows Word search results in the shared item_word layout through ListAdapter. A tap on the row
 * goes to onClick, and a tap on the speaker goes to onSpeak. The check box and star of that layout
 * are hidden on every bind. DIFF treats words with the same text as the same row.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.learn.engspanish.R
import com.learn.engspanish.models.Word

/** Words found by a search (history, favourites): a click on the row, a speaker to read it. */
class SearchResultAdapter(
    private val onClick: (Word) -> Unit,
    private val onSpeak: (Word) -> Unit,
) : ListAdapter<Word, SearchResultAdapter.ResultViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ResultViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_word, parent, false))

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) = holder.bind(getItem(position))

    /**
     * The holder is inner so that bind can reach the adapter's onClick and onSpeak.
     */
    inner class ResultViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(word: Word) {
            // item_word also carries WordAdapter's check box and star. Hiding them on every bind
            // keeps recycled rows consistent.
            itemView.findViewById<View>(R.id.word_check).visibility = View.GONE
            itemView.findViewById<View>(R.id.word_favorite).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.word_text).text = word.word
            itemView.findViewById<TextView>(R.id.word_translation).text = word.translation
            itemView.setOnClickListener { onClick(word) }
            // The speaker has its own listener, so a tap on it goes to onSpeak rather than to the
            // row's onClick.
            itemView.findViewById<ImageView>(R.id.word_speak).setOnClickListener { onSpeak(word) }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Word>() {
            // A word whose translation changes keeps its row and is only redrawn.
            override fun areItemsTheSame(oldItem: Word, newItem: Word) = oldItem.word == newItem.word
            override fun areContentsTheSame(oldItem: Word, newItem: Word) = oldItem == newItem
        }
    }
}
