/*
 * Shows one phrase-book category, chosen by the "index" navigation argument, and lets the user
 * hear, star and share its phrases. PhrasesDetailsViewModel loads the phrases for that index and
 * publishes them, along with toast messages, as LiveData. spanishUser sets the direction: Spanish
 * users get an unreversed list and hear the English text, while everyone else gets a reversed list
 * and hears the Spanish. Sharing the whole list needs storage permission; it then draws the list
 * view into a PNG in the app's external pictures folder and offers it through a FileProvider URI.
 * Speech stops on every pause.
 */
package com.learn.engspanish.ui.phrases.details

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.ConnectivityChecker
import app.common.DebouncedClickListener
import app.styles.ViewIds
import app.tracking.Tracker
import com.google.android.material.button.MaterialButton
import com.learn.engspanish.R
import com.learn.engspanish.data.PhraseBookData
import com.learn.engspanish.models.Phrase
import com.learn.engspanish.models.PhraseWrapper
import com.learn.engspanish.ui.TTSViewModel
import com.learn.subscription.SubscriptionRepository
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import ui.phrase.PhraseAdapter
import utils.ToastHelper

/** One category of the phrase book: its English and Spanish phrases, spoken, starred and shared. */
@AndroidEntryPoint
class PhrasesDetailsFragment : Hilt_PhrasesDetailsFragment() {

    @Inject
    lateinit var subscriptionRepository: SubscriptionRepository

    @Inject
    lateinit var analyticsApi: Tracker

    val controller by lazy { findNavController() }
    internal val ttsViewModel: TTSViewModel by viewModels()
    private val viewModel: PhrasesDetailsViewModel by viewModels()
    /**
     * True from the start of a list share until one second after it ends; while it is set,
     * shareList returns at once.
     */
    private var listShareInProgress = false

    /**
     * Created once per fragment instance and kept when the view is recreated; its three arguments
     * are callbacks built with this fragment.
     */
    val adapter by lazy {
        PhraseAdapter(
            PhrasesDetailsFragmentAdapterClosure2x1(this),
            PhrasesDetailsFragmentAdapterClosure2x2(this),
            PhrasesDetailsFragmentAdapterClosure2x3(this)
        )
    }

    // The app language, or the device's when none was chosen
    private val spanishUser: Boolean
        get() = prefs.selectedLanguage.ifEmpty { Resources.getSystem().configuration.locale.language } == "es"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fr_phrases_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<Toolbar>(ViewIds.toolbar)
        toolbar.title = ""
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)

        // A missing argument gives -1, and getOrNull then returns a null book, so the title stays
        // empty instead of failing; the view model still receives -1.
        val index = PhrasesDetailsFragmentSpecialInlinedNavArgsClosure(this).invoke().getInt("index", -1)
        val book = PhraseBookData.getPhraseBooks().getOrNull(index)
        view.findViewById<TextView>(ViewIds.categoryTitle).text = if (spanishUser) book?.sp else book?.en
        view.findViewById<ImageView>(ViewIds.backButton).setOnClickListener { navigateBack() }

        view.findViewById<RecyclerView>(ViewIds.rvList).run {
            adapter = this@PhrasesDetailsFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }
        // Reversed for everyone except Spanish users, and set before any items arrive from the
        // view model.
        adapter.setReversed(!spanishUser)

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not pile up duplicates.
        viewModel.phrases.observe(viewLifecycleOwner) { adapter.setItems(it) }
        viewModel.message.observe(viewLifecycleOwner) { ToastHelper.showToast(requireContext(), it) }
        // Runs on every view creation with the same index.
        viewModel.setupData(index)

        // Every emission of speechStates, whatever its value, opens the silent mode dialog and
        // registers a listener for "play_after_silent_dialog"; a newer listener for that key
        // replaces the older one.
        ttsViewModel.speechStates.observe(viewLifecycleOwner) {
            findNavController().navigate(R.id.silentModeDialog)
            setFragmentResultListener("play_after_silent_dialog", PhrasesDetailsFragmentOnViewCreatedClosure4x1(this))
        }

        view.findViewById<MaterialButton>(ViewIds.button_coins).setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                // Without a connection, the no-connection dialog is shown in place of the coins
                // dialog.
                if (ConnectivityChecker.isConnected(context)) {
                    navigateToCoinsDialog()
                } else {
                    showNoConnectionDialog(PhrasesDetailsFragmentOnViewCreatedDoClickClosure8x1(this@PhrasesDetailsFragment))
                }
            }
        })
        view.findViewById<MaterialButton>(ViewIds.button_manage_subscription).setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                navigateToManageSubscription()
            }
        })
        // Coins are shown only to non-subscribers who have a network at view creation, and
        // subscribers get the manage button instead; neither visibility is refreshed later.
        view.findViewById<MaterialButton>(ViewIds.button_coins).visibility =
            if (!subscriptionRepository.isSubscribed() && requireContext().isNetworkAvailable()) View.VISIBLE else View.GONE
        view.findViewById<MaterialButton>(ViewIds.button_manage_subscription).visibility =
            if (subscriptionRepository.isSubscribed()) View.VISIBLE else View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tied to this fragment's lifecycle, so it handles back only while the fragment is started
        // and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        analyticsApi.setUserProperty("PhrasesDetails", "PhrasesDetailsFragment")
    }

    override fun onPause() {
        super.onPause()
        // Speech stops on every pause, so playback does not go on behind another screen or dialog.
        runSafely { ttsViewModel.stopAll() }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_phrases_details, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Share from the menu goes through the permission check rather than straight to shareList.
        if (item.itemId == R.id.action_share) {
            requestShareList()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun updateCoins(coins: Int) {
        // A value of -1 is shown as 0 coins.
        requireView().findViewById<MaterialButton>(ViewIds.button_coins).text =
            String.format(getString(R.string.coins_placeholder), if (coins == -1) 0 else coins)
    }

    private fun navigateBack() {
        // Pops only while this is the current destination, so a second back press or button tap
        // after leaving does nothing.
        if (controller.currentDestination?.id == R.id.phrasesDetailsFragment) {
            controller.popBackStack()
        }
    }

    internal fun playPhrase(phrase: Phrase) {
        // Spanish users hear the English text with "en"; everyone else hears the Spanish text with
        // "es".
        if (spanishUser) ttsViewModel.speak(phrase.en, "en") else ttsViewModel.speak(phrase.sp, "es")
    }

    internal fun updateFavoriteOf(wrapper: PhraseWrapper) {
        viewModel.toggleFavoritePhrase(wrapper)
    }

    internal fun sharePhraseTextOf(phrase: Phrase) {
        // Shares one phrase as plain text: the English line, a newline, then the Spanish line, as
        // in "Hello\nHola".
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "${phrase.en}\n${phrase.sp}")
        startActivity(Intent.createChooser(intent, getString(R.string.share_via)))
    }

    /**
     * If both storage permissions are held, the list is shared now; otherwise EasyPermissions asks
     * for them with REQUEST_CODE_STORAGE_PERMISSION. That code ties the answer to this annotation
     * and to onPermissionsGranted, and listShareInProgress stops the two from running overlapping
     * shares.
     */
    @AfterPermissionGranted(REQUEST_CODE_STORAGE_PERMISSION)
    private fun requestShareList() {
        val perms = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (EasyPermissions.hasPermissions(requireContext(), *perms)) {
            shareList()
        } else {
            EasyPermissions.requestPermissions(
                this, getString(R.string.storage_permission_rationale), REQUEST_CODE_STORAGE_PERMISSION, *perms
            )
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // Shares only when write access is among the granted permissions; a grant of read access
        // alone does nothing here.
        if (perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) shareList()
    }

    // Renders the phrase list into an image file and shares it on the main thread
    private fun shareList() {
        // The flag is set synchronously before the launch, so a second call made before the
        // coroutine runs still returns here.
        if (listShareInProgress) return
        listShareInProgress = true
        lifecycleScope.launch {
            try {
                val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.rvList)
                // lifecycleScope runs this on the main thread, where view drawing belongs. The
                // bitmap holds the RecyclerView at its current size, which means the rows laid out
                // on screen, not the whole list.
                val file = saveBitmapToFile(drawViewToBitmap(recyclerView))
                withContext(Dispatchers.Main, PhrasesDetailsFragmentShareListClosure1x1x1(this@PhrasesDetailsFragment, file))
            } catch (e: Exception) {
                // Any failure ends here, for example requireView when there is no view, or a view
                // of width or height 0, which makes createBitmap throw. The error is logged after
                // the main-thread closure has run.
                withContext(Dispatchers.Main, PhrasesDetailsFragmentShareListClosure1x2(this@PhrasesDetailsFragment))
                Logger2.d(e)
            }
            // The flag is cleared one second after either branch, so share requests made in that
            // second are dropped.
            delay(1000)
            listShareInProgress = false
        }
    }

    private fun drawViewToBitmap(view: View): Bitmap {
        // ARGB_8888 takes 4 bytes per pixel, so a 1080 x 1800 view needs about 7.8 MB.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        return bitmap
    }

    private fun saveBitmapToFile(bitmap: Bitmap): File {
        // The file is always named share.png in the same folder, so each share overwrites the
        // previous image.
        val file = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share.png")
        try {
            // PNG is lossless, so the quality value 100 has no effect. use closes the stream even
            // if compress throws; an IOException is logged, not thrown, and the file is still
            // returned.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: IOException) {
            Logger2.d(e)
        }
        return file
    }

    internal fun shareImageFileOf(file: File) {
        // getUriForFile accepts this authority only if a FileProvider is registered under it with
        // a path covering the file, and throws IllegalArgumentException otherwise.
        val uri: Uri = FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.provider", file)
        // The chooser gets the image as a content URI in EXTRA_STREAM, with a text that adds the
        // app's store page link built from the package name.
        val intent = Intent(Intent.ACTION_SEND).setType("image/*")
            .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            .putExtra(Intent.EXTRA_TEXT, getString(R.string.share) + "\n https://play.google.com/store/apps/details?id=" + requireContext().packageName)
            .putExtra(Intent.EXTRA_STREAM, uri)
        startActivity(Intent.createChooser(intent, getString(R.string.share_via)))
    }

    companion object {
        private const val REQUEST_CODE_STORAGE_PERMISSION = 12255
    }
}
