/*
 * Shows PhraseBook categories, each with an icon, a title and a line beneath. The englishMode flag
 * is shared by all rows and picks which language is the title. setItems and setEnglishMode each
 * redraw every row because no diff is kept.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.learn.engspanish.R
import com.learn.engspanish.models.PhraseBook

/** The phrase book's categories, titled in English or in Spanish (the other language beneath). */
class PhraseBooksAdapter(private val onClick: (PhraseBook) -> Unit) :
    RecyclerView.Adapter<PhraseBooksAdapter.BookViewHolder>() {

    /**
     * Holds the caller's list itself, not a copy.
     */
    private var items = emptyList<PhraseBook>()
    private var englishMode = true

    fun setItems(books: List<PhraseBook>) {
        items = books
        notifyDataSetChanged()
    }

    fun setEnglishMode(english: Boolean) {
        englishMode = english
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BookViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_phrase_book, parent, false))

    override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
        val book = items[position]
        holder.itemView.findViewById<ImageView>(R.id.book_icon).setImageResource(book.icon)
        // With englishMode true, a book shows en as the title and sp beneath. With false the two
        // swap places.
        holder.itemView.findViewById<TextView>(R.id.book_title).text = if (englishMode) book.en else book.sp
        holder.itemView.findViewById<TextView>(R.id.book_translation).text = if (englishMode) book.sp else book.en
        holder.itemView.setOnClickListener { onClick(book) }
    }

    /**
     * PhraseBooksSearchAdapter reuses this holder with the same layout.
     */
    class BookViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
