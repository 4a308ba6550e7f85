/*
 * Shows search results as PhraseBook rows through ListAdapter. Rows reuse PhraseBooksAdapter's
 * holder and layout. The English name is always the title and the Spanish name always sits
 * beneath, since there is no language mode here. Each of the two text views reports to its own
 * callback. DIFF matches books by id.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.learn.engspanish.R
import com.learn.engspanish.models.PhraseBook

/** Categories found by a search: the title opens the category, the translation beneath has its own click. */
class PhraseBooksSearchAdapter(
    private val phraseSelection: (PhraseBook) -> Unit,
    private val mainTranslationSelection: (PhraseBook) -> Unit,
) : ListAdapter<PhraseBook, PhraseBooksAdapter.BookViewHolder>(DIFF) {

    /**
     * This uses the same item_phrase_book layout as PhraseBooksAdapter, so both adapters look up
     * the same view ids.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PhraseBooksAdapter.BookViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_phrase_book, parent, false))

    override fun onBindViewHolder(holder: PhraseBooksAdapter.BookViewHolder, position: Int) {
        val book = getItem(position)
        holder.itemView.findViewById<ImageView>(R.id.book_icon).setImageResource(book.icon)
        holder.itemView.findViewById<TextView>(R.id.book_title).apply {
            text = book.en
            // The listeners sit on the two text views, not on the row. A tap on the title and a
            // tap on the translation therefore reach different callbacks.
            setOnClickListener { phraseSelection(book) }
        }
        holder.itemView.findViewById<TextView>(R.id.book_translation).apply {
            text = book.sp
            setOnClickListener { mainTranslationSelection(book) }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<PhraseBook>() {
            // Identity is the id, so a book whose names change in place is redrawn rather than
            // moved.
            override fun areItemsTheSame(oldItem: PhraseBook, newItem: PhraseBook) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: PhraseBook, newItem: PhraseBook) = oldItem == newItem
        }
    }
}
