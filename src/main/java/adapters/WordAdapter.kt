/*
 * Shows WordWrapper rows (a Word plus its favourite flag) through ListAdapter, each with a check
 * box, text, translation, speaker and star. Which rows are checked is decided by the isSelected
 * predicate, which each bind reads. setSelectedItems and setSelectedWords only swap that
 * predicate, so a row shows its new check state only when it is bound again. The secondary
 * constructor adapts Word callbacks and passes a null onFavorite, which hides the star on every
 * row.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.learn.engspanish.R
import com.learn.engspanish.models.Word
import com.learn.engspanish.models.WordWrapper

/**
 * The saved words of the history (with their favourite marks) and of the favourites:
 * a check box selects a row for removal, the text opens it in the translator, the speaker reads it.
 */
class WordAdapter(
    private val onSelect: (WordWrapper) -> Unit,
    private val onSpeak: (WordWrapper) -> Unit,
    private val onOpen: (WordWrapper) -> Unit,
    private val onFavorite: ((WordWrapper) -> Unit)?,
) : ListAdapter<WordWrapper, WordAdapter.WordViewHolder>(DIFF) {

    // The favourites list: plain words, all of them favourites, no star.
    constructor(onSelect: (Word) -> Unit, onSpeak: (Word) -> Unit, onOpen: (Word) -> Unit) :
        this({ onSelect(it.word) }, { onSpeak(it.word) }, { onOpen(it.word) }, null)

    /**
     * By default no row is checked.
     */
    private var isSelected: (WordWrapper) -> Boolean = { false }

    fun setSelectedItems(items: List<WordWrapper>) {
        // Membership uses WordWrapper equality, so the favourite flag must match too. The lookup
        // is a linear search over items on each bind.
        isSelected = { it in items }
    }

    fun setSelectedWords(words: List<Word>) {
        // Only the wrapped Word is compared here, so a row counts as checked whatever its
        // favourite flag.
        isSelected = { it.word in words }
    }

    /**
     * Every word is wrapped with inFavorite set to true, as in a list made only of favourites.
     */
    fun setWords(words: List<Word>) = submitList(words.map { WordWrapper(it, true) })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        WordViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_word, parent, false))

    override fun onBindViewHolder(holder: WordViewHolder, position: Int) = holder.bind(getItem(position))

    inner class WordViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val check = view.findViewById<CheckBox>(R.id.word_check)
        private val text = view.findViewById<TextView>(R.id.word_text)
        private val translation = view.findViewById<TextView>(R.id.word_translation)
        private val speak = view.findViewById<ImageView>(R.id.word_speak)
        private val favorite = view.findViewById<ImageView>(R.id.word_favorite)

        fun bind(item: WordWrapper) {
            text.text = item.word.word
            translation.text = item.word.translation
            // The check is set on every bind, which overwrites whatever a recycled row showed
            // before.
            check.isChecked = isSelected(item)
            check.setOnClickListener { onSelect(item) }
            itemView.setOnClickListener { onOpen(item) }
            speak.setOnClickListener { onSpeak(item) }
            // The star appears only when an onFavorite callback exists.
            favorite.visibility = if (onFavorite == null) View.GONE else View.VISIBLE
            // The star's selected state mirrors inFavorite. After a toggle, a new list must be
            // submitted for the star to change.
            favorite.isSelected = item.inFavorite
            favorite.setOnClickListener { onFavorite?.invoke(item) }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<WordWrapper>() {
            // Identity is the word text. A changed favourite flag fails areContentsTheSame, so the
            // row is redrawn in place.
            override fun areItemsTheSame(oldItem: WordWrapper, newItem: WordWrapper) = oldItem.word.word == newItem.word.word
            override fun areContentsTheSame(oldItem: WordWrapper, newItem: WordWrapper) = oldItem == newItem
        }
    }
}
