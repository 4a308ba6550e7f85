/*
 * Shows the words of one vocabulary category in a list, with text-to-speech, an exam button, a
 * banner ad for non-subscribers and a share action that turns the visible list into an image.
 * onViewCreated reads the category index from the navigation arguments, asks
 * VocabularyDetailsViewModel to load the items and passes them to the adapter through LiveData.
 * Back, settings and exam navigation happen only while the current destination is still this
 * fragment. The shareInProgress and listShareInProgress flags block repeated taps and are cleared
 * after a short coroutine delay, in onResume or in onStop. Sharing first checks storage
 * permission, then runs shareList, saveBitmapToFile and shareImageFile in that order.
 */
package com.learn.engspanish.ui.vocabulary

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.learn.engspanish.R
import com.learn.engspanish.models.VocabModel
import com.learn.engspanish.ui.TTSViewModel
import com.learn.engspanish.ui.vocabulary.adapter.VocabularyListAdapter
import com.learn.engspanish.ui.vocabulary.data.VocabArrayContainer
import com.learn.subscription.SubscriptionRepository
import app.styles.BuildConfig
import app.styles.ViewIds
import dagger.hilt.android.AndroidEntryPoint
import logging.Logger2 as Logger
import navigation.VocabularyDetailsFragmentArgs
import navigation.VocabularyDetailsFragmentDirections
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import app.tracking.Tracker
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class VocabularyDetailsFragment : Hilt_VocabularyDetailsFragment() {

    /**
     * Resolved on first use, so it must not be read before the fragment is attached to a
     * navigation host.
     */
    val controller by lazy { findNavController() }
    internal val ttsViewModel by viewModels<TTSViewModel>()
    val navArgs by navArgs<VocabularyDetailsFragmentArgs>()
    private val viewModel: VocabularyDetailsViewModel by viewModels()

    @Inject
    lateinit var subscriptionRepository: SubscriptionRepository

    @Inject
    lateinit var analyticsApi: Tracker
    /**
     * Blocks repeated home, share and settings menu actions. It is set to true when an action
     * starts and cleared after 800 or 1000 ms, or in onResume.
     */
    internal var shareInProgress = false
    /**
     * Lets only one list render and share run at a time. It is cleared one second after shareList
     * finishes, in onStop, and 800 ms after the share menu action.
     */
    internal var listShareInProgress = false
    /**
     * Copied from the navigation arguments. A negative value means there is no category index to
     * look up.
     */
    private var vocabularyIndex: Int = 0

    /**
     * Lazy, so the same adapter instance serves every view this fragment creates.
     */
    val adapter by lazy {
        VocabularyListAdapter(
            VocabularyDetailsFragmentAdapterClosure2x1(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // this fragment.
        setHasOptionsMenu(true)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fr_vocabulary_details,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vocabularyIndex = navArgs.vocabIndex
        // A non-negative index is used directly as a position in VocabArrayContainer.category, so
        // it must lie within that array. A negative index shows the generic main_1 title instead.
        if (vocabularyIndex >= 0) {
            view.findViewById<TextView>(ViewIds.categoryTitle).text =
                VocabArrayContainer.category[vocabularyIndex]
        } else {
            view.findViewById<TextView>(ViewIds.categoryTitle).text = getString(R.string.main_1)
        }
        view.findViewById<ImageView>(ViewIds.backButton).setOnClickListener {
            navigateToList()
        }

        // Null emissions are ignored, so the adapter keeps its previous items.
        viewModel.vocabItems.observe(viewLifecycleOwner) {
            if (it != null) {
                adapter.setItems(it)
            }
        }

        // Every emission opens silentModeDialog without looking at the emitted value. It then
        // registers a result listener for "play_after_silent_dialog", which replaces any listener
        // already set for that key.
        ttsViewModel.speechStates.observe(viewLifecycleOwner) {
            findNavController().navigate(R.id.silentModeDialog)
            setFragmentResultListener(
                "play_after_silent_dialog",
                VocabularyDetailsFragmentOnViewCreatedClosure3x1(this)
            )
        }
        // Called after the observers are attached, so the loaded items reach the adapter through
        // the vocabItems observer.
        viewModel.setupData(vocabularyIndex)

        view.findViewById<RecyclerView>(ViewIds.rvList).run {
            // Inside run, a plain adapter would mean the RecyclerView's own property, so the
            // fragment's adapter has to be named with a qualified this.
            adapter = this@VocabularyDetailsFragment.adapter
            layoutManager = LinearLayoutManager(this@VocabularyDetailsFragment.context)
        }
        val dividerItemDecoration =
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        context?.run {
            dividerItemDecoration.setDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.inset_divider
                )!!
            )
        }
        view.findViewById<TextView>(ViewIds.examButton).setOnClickListener {
            openExam()
        }

        ttsViewModel.getLanguageLiveData().observe(viewLifecycleOwner) {
            if (it != null) {
                Log.d("VocabularyDetailsFr", "observeInit: ")
            }
        }

        // Subscribers get no ad request, only the loading indicators hidden. For everyone else a
        // banner is requested, and both load outcomes hide the same indicators.
        if (subscriptionRepository.isSubscribed()) {
            view.findViewById<ProgressBar>(ViewIds.adProgress)?.visibility = View.GONE
            view.findViewById<TextView>(ViewIds.adLoadingText)?.visibility = View.GONE
        } else {
            val adRequest: AdManagerAdRequest = AdManagerAdRequest.Builder().build()
            view.findViewById<AdManagerAdView>(ViewIds.adView).run {
                setAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)
                        // The failure's response info is logged before the spinner and loading
                        // text are hidden.
                        Logger.log(adError.responseInfo)
                        view.findViewById<ProgressBar>(ViewIds.adProgress)?.visibility = View.GONE
                        view.findViewById<TextView>(ViewIds.adLoadingText)?.visibility = View.GONE
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        view.findViewById<ProgressBar>(ViewIds.adProgress)?.visibility = View.GONE
                        view.findViewById<TextView>(ViewIds.adLoadingText)?.visibility = View.GONE
                    }
                })
                loadAd(adRequest)
            }
        }

        // A stored language takes priority. If it is null or empty, the system locale's language
        // decides. For example, nothing stored with a system language of "es" gives
        // setLanguageFlag(false), while a stored "fr" gives true.
        val lang =
            prefs.selectedLanguage
        if (lang.isNullOrEmpty()) {
            if (Resources.getSystem().configuration.locale.language == "es") {
                adapter.setLanguageFlag(false)
            } else {
                adapter.setLanguageFlag(true)
            }
        } else {
            if (prefs.selectedLanguage == "es") {
                adapter.setLanguageFlag(false)
            } else {
                adapter.setLanguageFlag(true)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so it is removed with the fragment.
        // System back then returns to the list instead of the default pop.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateToList()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun updateCoins(coins: Int) {}
    /**
     * Pops back to vocabularyListFragment without removing it, leaving the list on top. The
     * destination check stops a second tap from popping again once navigation has already left
     * this screen.
     */
    internal fun navigateToList() {
        if (controller.currentDestination?.id == R.id.vocabularyDetailsFragment) {
            controller.popBackStack(R.id.vocabularyListFragment, false)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops any ongoing speech whenever the fragment leaves the foreground.
        runSafely {
            ttsViewModel.stopAll()
        }

    }

    override fun onResume() {
        super.onResume()
        // Clears the tap guard when the user comes back, for example from the share chooser, so
        // menu actions work again at once.
        shareInProgress = false
        analyticsApi.setUserProperty("VocabularyDetails", "VocabularyDetailsFragment")
    }

    override fun onStop() {
        super.onStop()
        listShareInProgress = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Each menu branch sets the guard, acts once and clears the guard 800 ms later, so
                // taps within that window are ignored.
                if (!shareInProgress) {
                    shareInProgress = true
                    navigateToList()
                    lifecycleScope.launch {
                        delay(800)
                        shareInProgress = false
                    }
                }
                true
            }
            R.id.action_share -> {
                if (!shareInProgress) {
                    // requestShareApp is called before the flag is set because it checks
                    // shareInProgress itself and would do nothing if the flag were already true.
                    requestShareApp()
                    shareInProgress = true
                    lifecycleScope.launch {
                        delay(800)
                        shareInProgress = false
                        // This also clears listShareInProgress after 800 ms, which can be earlier
                        // than the one-second reset inside shareList.
                        listShareInProgress = false
                    }
                }
                true
            }
            R.id.action_settings -> {
                if (!shareInProgress) {
                    shareInProgress = true
                    controller.currentDestination?.run {
                        // Opens settings only from this destination, so a tap that arrives after
                        // navigation has already happened does not open a second copy.
                        if (this.id == R.id.vocabularyDetailsFragment) {
                            controller.navigate(
                                R.id.settingsFragment
                            )
                        }
                    }
                    lifecycleScope.launch {
                        delay(800)
                        shareInProgress = false
                    }
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_vocabulary_details, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * EasyPermissions calls this method again once every permission requested with this code has
     * been granted.
     */
    @AfterPermissionGranted(REQUEST_CODE_STORAGE_PERMISSION)
    private fun requestShareApp() {
        try {
            if (!shareInProgress) {
                shareInProgress = true
                val perms =
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                // If both permissions are already held, the list is shared at once. Otherwise the
                // rationale and system prompt appear, and sharing continues through
                // onPermissionsGranted or the re-invocation above.
                if (EasyPermissions.hasPermissions(requireContext(), *perms)) {
                    shareList()
                } else {
                    EasyPermissions.requestPermissions(
                        this,
                        getString(R.string.storage_permission_rationale),
                        REQUEST_CODE_STORAGE_PERMISSION, *perms
                    )
                }
                // The guard is cleared one second later whatever happened with the permission
                // request.
                lifecycleScope.launch {
                    delay(1000)
                    shareInProgress = false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openExam() {
        // The directions carry the current category index and the value true. startQuiz is called
        // before any navigation or ad.
        val navAction: NavDirections = VocabularyDetailsFragmentDirections.actionToExam(vocabularyIndex, true)
        viewModel.startQuiz(vocabularyIndex)
        if (BuildConfig.ENABLE_ADS) {
            // Show the loading overlay while the interstitial is shown, then open the exam
            loadInterstitialAd(com.learn.engspanish.R.string.am_interstitial, {
                requireView().findViewById<ConstraintLayout>(ViewIds.adLoadingLayout).visibility = View.VISIBLE
            }) {
                // Null-checked calls make this callback do nothing if the view or context no
                // longer exists when the interstitial finishes.
                view?.findViewById<ConstraintLayout>(ViewIds.adLoadingLayout)?.run {
                    visibility = View.GONE
                }
                context?.run {
                    if (controller.currentDestination?.id == R.id.vocabularyDetailsFragment) {
                        controller.navigate(navAction)
                    }
                }
            }
        } else {
            if (controller.currentDestination?.id == R.id.vocabularyDetailsFragment) {
                controller.navigate(
                    navAction

                )
            }
        }
    }

    /**
     * Speaks the other language from the one selected. A stored or system language of "es" speaks
     * item.menu1 with locale "en"; any other value speaks item.menu3 with locale "es". Nothing is
     * spoken if the fragment has no context.
     */
    internal fun speakWord(item: VocabModel) {
        try {
            context?.let {
                val lang =
                    prefs.selectedLanguage
                if (lang.isNullOrEmpty()) {
                    if (Resources.getSystem().configuration.locale.language == "es") {
                        ttsViewModel.speak(
                            text = item.menu1,
                            locale = "en"
                        )
                    } else {
                        ttsViewModel.speak(
                            text = item.menu3,
                            locale = "es"
                        )
                    }
                } else {
                    if (prefs.selectedLanguage == "es") {
                        ttsViewModel.speak(
                            text = item.menu1,
                            locale = "en"
                        )
                    } else {
                        ttsViewModel.speak(
                            text = item.menu3,
                            locale = "es"
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each call overwrites share.png in the app's external pictures directory. Write errors are
     * logged and the File is still returned, so callers receive the path whether or not the write
     * succeeded.
     */
    internal fun saveBitmapToFile(bitmap: Bitmap): File {
        val file = File(
            "${
                requireContext().getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES
                )
            }/share.png"
        )
        try {
            val out: FileOutputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()
        } catch (e: FileNotFoundException) {
            Logger.d(e)
        } catch (e: IOException) {
            Logger.d(e)
        }
        return file
    }

    internal fun shareImageFile(file: File) {
        try {
            // The authority is the package name plus ".provider", so it must match the
            // FileProvider declared for this app.
            val uri: Uri =
                FileProvider.getUriForFile(
                    requireContext(), "${context?.packageName}.provider", file
                )
            // The share carries the image stream, the app name as subject, and the share string
            // followed by a store link built from the package name.
            val intent = Intent(Intent.ACTION_SEND).setType("image/*")
            val share: String =
                getString(R.string.share) + "\n https://play.google.com/store/apps/details?id=" +
                        context?.packageName
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            intent.putExtra(Intent.EXTRA_TEXT, share)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(
                Intent.createChooser(
                    intent,
                    getString(R.string.share_via)
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // Continues only when write storage permission is among those just granted.
        if (perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            shareList()
        }
    }

    // Renders the word list into an image file and shares it on the main thread
    private fun shareList() {
        if (!listShareInProgress) {
            listShareInProgress = true
            // The render, save and hand-off run in the fragment's lifecycle scope. On success the
            // saved file goes to one closure; on failure a different closure runs before the stack
            // trace is printed.
            lifecycleScope.launch {
                try {
                    val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.rvList)
                    val bitmap = drawRecyclerToBitmap(recyclerView)
                    val page = saveBitmapToFile(bitmap)
                    withContext(
                        Dispatchers.Main,
                        VocabularyDetailsFragmentShareListClosure1x1x1(this@VocabularyDetailsFragment, page)
                    )
                } catch (e: Exception) {
                    withContext(
                        Dispatchers.Main,
                        VocabularyDetailsFragmentShareListClosure1x2(this@VocabularyDetailsFragment)
                    )
                    e.printStackTrace()
                }
                // The flag is cleared one second after either outcome, blocking immediate repeat
                // shares.
                delay(1000)
                listShareInProgress = false
            }
        }
    }

    internal fun drawRecyclerToBitmap(rootView: RecyclerView): Bitmap {
        // The drawing cache covers only the RecyclerView's current bounds, so the image holds just
        // the rows on screen, not the whole list.
        rootView.isDrawingCacheEnabled = true
        return rootView.drawingCache
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Ties the permission request to the AfterPermissionGranted re-invocation of
         * requestShareApp.
         */
        private const val REQUEST_CODE_STORAGE_PERMISSION = 12254
    }

}
