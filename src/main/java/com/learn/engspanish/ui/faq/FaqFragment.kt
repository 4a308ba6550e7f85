/*
 * Shows a searchable FAQ list and handles leaving the screen. onViewCreated sets up the toolbar's
 * up button, binds a RecyclerView to FaqAdapter, and observes the view model: faqs fills the list
 * and searchResults sets which items are expanded. Typing in the search field goes through the
 * text watcher, which starts a delayed coroutine on the main thread and, if the text has not
 * changed meanwhile, passes it to viewModel.search. Both the toolbar up button and the system back
 * button go through popBackStackIfFaq.
 */
package com.learn.engspanish.ui.faq

import ui.faq.FaqAdapter
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.learn.engspanish.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.styles.ViewIds
import app.tracking.Tracker
import viewmodels.FaqViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

@AndroidEntryPoint
class FaqFragment : Hilt_FaqFragment(), CoroutineScope {

    @Inject
    lateinit var analyticsApi: Tracker

    private val viewModel: FaqViewModel by viewModels()

    /**
     * Built lazily, so it is first created when onViewCreated attaches it to the list. Tapping an
     * item calls viewModel.openFaq.
     */
    val adapter: FaqAdapter by lazy {
        FaqAdapter(onClickListener = {
            viewModel.openFaq(it)
        }, onPositiveClickListener = {

        }, onNegativeClickListener = {

        })
    }

    // Debounces search input: runs the search 500 ms after the text stops changing
    private val watcher = object : TextWatcher {

        // The latest trimmed query. A pending delayed search compares its own query against this
        // to see whether newer typing has replaced it.
        private var lastQuery: String = ""

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val query = s.toString().trim()
            // Text that trims to the same query starts no new job. For example, "hola " after
            // "hola" is skipped.
            if (query.equals(lastQuery)) return
            lastQuery = query

            launch {
                delay(500)
                // Every change starts its own job. If "ho" then "hol" are typed within 500 ms, the
                // "ho" job sees lastQuery "hol" and does nothing. The view check matters because
                // submitSearch calls requireView.
                if (query.equals(lastQuery) && view != null) submitSearch()
            }
        }

        override fun afterTextChanged(p0: Editable?) {
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onOptionsItemSelected is not called for the up button.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                popBackStackIfFaq()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fr_faq, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first time the screen opens.
        analyticsApi.setUserProperty("Faq", "FaqFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The casts throw if the host activity is not an AppCompatActivity.
        view.findViewById<Toolbar>(ViewIds.toolbar).apply {
            setTitle(R.string.faq)
            (activity as AppCompatActivity).setSupportActionBar(this)

            (activity as AppCompatActivity).supportActionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)
                it.setDisplayShowHomeEnabled(true)
            }
        }

        view.findViewById<RecyclerView>(ViewIds.faqList).apply {
            this.layoutManager = LinearLayoutManager(context)
            this.adapter = this@FaqFragment.adapter
        }

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.faqs.observe(viewLifecycleOwner, { faqs ->
            adapter.setItems(faqs)
        })

        viewModel.searchResults.observe(viewLifecycleOwner, { results ->
            adapter.setExpandedItems(results)
        })

        viewModel.load()

        view.findViewById<EditText>(ViewIds.searchInput).apply {
            addTextChangedListener(watcher)
        }
    }

    private fun popBackStackIfFaq() {
        val controller = findNavController()

        val destination = controller.currentDestination
        // The callback below stays enabled, so a back press while another destination is current
        // is consumed without navigating.
        if(destination?.id == R.id.faqFragment) {
            controller.popBackStack()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                popBackStackIfFaq()
            }
        }
        // Passing this fragment as owner removes the callback when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * No Job is included, so debounce coroutines are not cancelled with the fragment. The view
     * check in the watcher is what stops late searches.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    private fun submitSearch() {
        // Reads the field again rather than reusing the watcher's query, so the search receives
        // the untrimmed text.
        val query = requireView().findViewById<EditText>(ViewIds.searchInput).text.toString()
        viewModel.search(query)
    }

    companion object

}
