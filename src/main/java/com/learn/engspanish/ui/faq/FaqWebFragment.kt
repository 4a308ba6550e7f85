package com.learn.engspanish.ui.faq

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.common.PreferencesManager
import app.styles.BuildConfig
import app.styles.ViewIds
import app.tracking.Tracker
import com.learn.engspanish.R
import com.learn.engspanish.ui.MainWrapperActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FaqWebFragment : Hilt_FaqWebFragment() {
    /**
     * Hilt fills this field during onAttach, so it is ready by the time onResume reads it.
     */
    @Inject
    lateinit var analyticsApi: Tracker

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated layout must contain views with ViewIds.toolbar, ViewIds.webView and
        // ViewIds.progressBar, because onViewCreated and the WebView client look them up by those
        // ids.
        return inflater.inflate(R.layout.fr_feedback, container, false)
    }

    /**
     * The destination id depends on the host: faqWebFragment under MainWrapperActivity and
     * faqWebFragment2 under any other activity. If another destination is already current, nothing
     * is popped, so a repeated press cannot pop a screen beyond this one.
     */
    private fun popFaqDestination() {
        val navController = findNavController()
        if (activity is MainWrapperActivity) {
            if (navController.currentDestination?.id == R.id.faqWebFragment) {
                navController.popBackStack()
            }
        } else {
            if (navController.currentDestination?.id == R.id.faqWebFragment2) {
                navController.popBackStack()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up does the same thing as Back, and returning true marks the item as handled.
            android.R.id.home -> {
                popFaqDestination()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the property is set again each time the user returns to
        // this screen.
        analyticsApi.setUserProperty("FaqForm", "FaqWebFragment")
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast below throws if the host activity is not an AppCompatActivity.
        val toolbar = this@FaqWebFragment.requireView().findViewById<Toolbar>(ViewIds.toolbar)
        toolbar.setTitle(R.string.app_feedback)
        (this@FaqWebFragment.activity as AppCompatActivity).setSupportActionBar(toolbar)
        (this@FaqWebFragment.activity as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        val myWebView: LollipopFixedWebView =
            this@FaqWebFragment.requireView().findViewById<LollipopFixedWebView>(ViewIds.webView)
        myWebView.settings.apply {
            // The feedback page relies on JavaScript, which is why the lint warning is suppressed
            // on this method.
            javaScriptEnabled = true
            displayZoomControls = true
        }
        val language = PreferencesManager.getInstance(requireContext()).selectedLanguage
        // Only the exact code "es" picks the Spanish page; null or any other value, such as "fr",
        // loads feedback-en.
        if (language == "es") {
            myWebView.loadUrl(BuildConfig.FAQ_URL + "feedback-es")
        } else {
            myWebView.loadUrl(BuildConfig.FAQ_URL + "feedback-en")
        }
        myWebView.webViewClient = object : WebViewClient() {
            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                // onLoadResource fires once per resource, so each one launches a coroutine that
                // hides the bar after 800 ms. The view may be gone by then, so the lookup
                // tolerates null.
                lifecycleScope.launch {
                    delay(800)
                    val progressBar: ProgressBar? =
                        this@FaqWebFragment.view
                            ?.findViewById<ProgressBar>(ViewIds.progressBar)
                    if (progressBar != null) {
                        progressBar.visibility = View.GONE
                    }
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            // Web links stay in the WebView; other schemes are handed to other apps,
            // with intent:// links falling back to their browser_fallback_url.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String
            ): Boolean {
                // Returning false lets the WebView load the URL itself, which is how every http:
                // or https: link ends up at the final return.
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    if (url.startsWith("intent://")) {
                        try {
                            val context: Context = myWebView.context
                            // parseUri throws on a malformed URI, and the catch below turns that
                            // into a plain WebView load.
                            val intent: Intent? = Intent.parseUri(
                                url,
                                Intent.URI_INTENT_SCHEME
                            )
                            if (intent == null) {
                                val progressBar: ProgressBar? =
                                    this@FaqWebFragment.view
                                        ?.findViewById<ProgressBar>(ViewIds.progressBar)
                                if (progressBar != null) {
                                    progressBar.visibility = View.GONE
                                }
                                return false
                            }
                            // Adding BROWSABLE and clearing component and selector leaves only
                            // implicit matching, so the link cannot name a specific activity to
                            // launch.
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.component = null
                            intent.selector = null

                            val resolves: ResolveInfo? =
                                context.packageManager.resolveActivity(
                                    intent,
                                    PackageManager.MATCH_DEFAULT_ONLY
                                )
                            if (intent.scheme == "https" || intent.scheme == "http") {
                                val fallbackUrl: String? =
                                    intent.getStringExtra("browser_fallback_url")
                                fallbackUrl?.let {
                                    myWebView?.loadUrl(it)
                                }
                                return true
                            }

                            // resolveActivity returning non-null means an installed app can handle
                            // the intent. Otherwise the fallback URL is opened with ACTION_VIEW,
                            // and if that start throws, control falls into the catch below.
                            if (resolves != null) {
                                context.startActivity(intent)
                                val progressBar: ProgressBar? =
                                    this@FaqWebFragment.view
                                        ?.findViewById<ProgressBar>(ViewIds.progressBar)
                                if (progressBar != null) {
                                    progressBar.visibility = View.GONE
                                }
                            } else {
                                val fallbackUrl =
                                    intent.getStringExtra("browser_fallback_url")
                                context.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(fallbackUrl)
                                    )
                                )
                                val progressBar: ProgressBar? =
                                    this@FaqWebFragment.view
                                        ?.findViewById<ProgressBar>(ViewIds.progressBar)
                                if (progressBar != null) {
                                    progressBar.visibility = View.GONE
                                }
                            }
                            return true
                        } catch (e: Exception) {
                            val progressBar: ProgressBar? =
                                this@FaqWebFragment.view
                                    ?.findViewById<ProgressBar>(ViewIds.progressBar)
                            if (progressBar != null) {
                                progressBar.visibility = View.GONE
                            }
                            return false
                        }
                    } else {
                        // Other schemes, for example mailto:, go to whatever app handles them. A
                        // missing handler is ignored, and true is still returned, so the WebView
                        // never tries to load them.
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        )
                        try {
                            myWebView?.context?.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                        }
                        val progressBar: ProgressBar? =
                            this@FaqWebFragment.view
                                ?.findViewById<ProgressBar>(ViewIds.progressBar)
                        if (progressBar != null) {
                            progressBar.visibility = View.GONE
                        }
                        return true
                    }
                }
                return false
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is enabled from the start. Because it is registered with this fragment as
        // LifecycleOwner, it only receives Back while the fragment is started and is removed when
        // the fragment is destroyed.
        val callback = object : OnBackPressedCallback(
            true // default to enabled
        ) {
            override fun handleOnBackPressed() {
                popFaqDestination()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            this, // LifecycleOwner
            callback
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment would not receive the home item in onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
