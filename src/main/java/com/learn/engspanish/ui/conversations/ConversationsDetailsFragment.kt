/*
 * Shows one conversation as a list of speaker lines, and lets the user switch the list and title
 * between English and Spanish, hear a line spoken, and share a picture of the list. The
 * conversation comes from the navigation arguments in onCreate and is turned into messages once
 * the view exists; the adapter's language field decides which text each row and the speech use.
 * Menu actions are debounced by actionPending, and sharing runs permission check, bitmap capture,
 * file save and share intent in that order, guarded by the sharing flag.
 */
package com.learn.engspanish.ui.conversations

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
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
import androidx.core.content.FileProvider
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import conversations.ConversationsDetailsFragmentArgs
import com.learn.engspanish.R
import com.learn.engspanish.core.analytics.impl.AnalyticsApiImpl
import com.learn.engspanish.core.common.android.model.Conversation
import com.learn.engspanish.models.ConversationMessage
import com.learn.engspanish.ui.TTSViewModel
import com.learn.engspanish.ui.conversations.adapter.ConversationDetailsAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import app.tracking.Tracker
import utils.ToastHelper.currentLocale as getDeviceLocale
import utils.showToast
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

@AndroidEntryPoint
class ConversationsDetailsFragment: Hilt_ConversationsDetailsFragment() {

    @Inject
    lateinit var analyticsApi: Tracker

    /**
     * Set while a menu action runs and cleared 800 ms later, so repeated taps in that window are
     * ignored; onStop also clears it.
     */
    internal var actionPending = false
    /**
     * True from the start of a share until 500 ms after it finishes; shareList returns at once
     * while it is set, so a second trigger cannot start a parallel capture.
     */
    internal var sharing = false

    val navArgs by navArgs<ConversationsDetailsFragmentArgs>()

    /**
     * Stays null if the navigation argument is null; then no messages load and updateTitle falls
     * back to a fixed string.
     */
    private var conversation: Conversation? = null

    internal val ttsViewModel: TTSViewModel by viewModels()

    /**
     * Lazy so the closure, which holds this fragment, is only built when the list or a language
     * switch first needs it.
     */
    val adapter by lazy {
        ConversationDetailsAdapter(ConversationsDetailsFragmentAdapterClosure2x1(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        conversation = navArgs.conversation
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
        return inflater.inflate(R.layout.fr_conversation_details, container, false)
    }

    /**
     * Pops only while this fragment is the current destination, so a second back event after
     * navigation has already left does not pop an unrelated screen.
     */
    internal fun navigateBack() {
        val navController = findNavController()
        if (navController.currentDestination?.id == R.id.conversationsDetailsFragment
        ) {
            navController.popBackStack()
        }
    }

    /**
     * For "en" the message's text is spoken; any other adapter language speaks its translation,
     * with that language passed to the speech model.
     */
    internal fun speakMessage(message: ConversationMessage) {
        if(adapter.language == "en") {
            ttsViewModel.speak(message.text, adapter.language)
        } else {
            ttsViewModel.speak(message.translation, adapter.language)
        }
    }

    /**
     * Writes to one fixed name in the app's external pictures folder, so each share overwrites the
     * previous image. Write errors are only logged and the File is still returned, so a caller may
     * receive a missing or partial file.
     */
    internal fun saveBitmap(bitmap: Bitmap): File {
        val filePrefix = "share"
        val file = File("${requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)}/$filePrefix.png")
        try {
            val outputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
        } catch (e: FileNotFoundException) {
            Logger2.d(e)
        } catch (e: IOException) {
            Logger2.d(e)
        }
        return file
    }

    override fun updateCoins(coins: Int) {

    }

    /**
     * Each header's state is split on ":" into speaker and line, e.g. "Ana: Hola" gives speaker
     * "Ana" and line "Hola"; a null state gives two empty strings. The other-language line is the
     * text after the first ":" of the first child. Even positions get the male icon and odd ones
     * the female icon, so speakers alternate by position, not by name.
     */
    private fun loadMessages(conversation: Conversation) {
        val messages = mutableListOf<ConversationMessage>()
        conversation.listDataHeader.forEachIndexed { index, item ->

            val (speaker, line) = item.state?.split(":") ?: listOf("","")

            messages.add(
                ConversationMessage(
                    line.trim(),
                    item.child[0].split(":")[1].trim(),
                    speaker.trim(),
                    if(index % 2 == 0) R.drawable.ic_male else R.drawable.ic_female,
                    speaker.trim().lowercase(Locale.getDefault())
                )
            )
        }

        adapter.setItems(messages)
    }

    /**
     * Keeps the two toggle buttons and the adapter language in step; any value other than "en" is
     * treated as "es".
     */
    private fun setLanguage(language: String) {
        if(language == "en") {
            requireView().findViewById<TextView>(R.id.btnIngles).isSelected = true
            requireView().findViewById<TextView>(R.id.btnEspanol).isSelected = false
            adapter.language = "en"
        } else {
            requireView().findViewById<TextView>(R.id.btnIngles).isSelected = false
            requireView().findViewById<TextView>(R.id.btnEspanol).isSelected = true
            adapter.language = "es"
        }
    }

    /**
     * Each handled item returns true; only unhandled ids reach the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {

            android.R.id.home -> {
                if (!actionPending) {
                    actionPending = true
                    navigateBack()

                    GlobalScope.launch {
                        delay(800)
                        actionPending = false
                    }

                }
            }

            R.id.action_settings -> {
                if (!actionPending) {
                    actionPending = true
                    val navController = findNavController()
                    if (navController.currentDestination?.id == R.id.conversationsDetailsFragment
                    ) {
                        navController.navigate(R.id.settingsFragment)
                    }

                    GlobalScope.launch {
                        delay(800)
                        actionPending = false
                    }

                }
            }

            // The share branch also resets sharing after 800 ms, so a share still in progress can
            // lose its guard early.
            R.id.action_share -> {
                if(!actionPending) {
                    requestShareApp()
                    actionPending = true

                    GlobalScope.launch {
                        delay(800)
                        actionPending = false
                        sharing = false
                    }
                }

            }

            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_vocabulary_details, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The callback is registered with this fragment as lifecycle owner, so it stops receiving back
     * presses once the fragment is destroyed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val callback = object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            navigateBack()
        }

        requireView().findViewById<RecyclerView>(R.id.rvList).apply {
            layoutManager = LinearLayoutManager(this@ConversationsDetailsFragment.context)
            adapter = this@ConversationsDetailsFragment.adapter
        }

        // The list shows the language opposite to the learner's own. With a stored "es" the view
        // starts in "en"; with any other stored value it starts in "es". With no stored value the
        // device locale decides the same way, e.g. a Spanish device starts in "en".
        try {
            if(prefs.selectedLanguage.isNullOrEmpty()) {
                if (getDeviceLocale(requireContext()).language == "es") {
                    setLanguage("en")
                    updateTitle("en")
                }
                else {
                    setLanguage("es")
                    updateTitle("es")
                }
            } else {
                if(prefs.selectedLanguage == "es") {
                    setLanguage("en")
                    updateTitle("en")
                }
                else {
                    setLanguage("es")
                    updateTitle("es")
                }
            }

        }catch (e: Exception) {
            e.printStackTrace()
        }


        // Runs after setLanguage, so the adapter already has its language when the items arrive.
        conversation?.let {
            loadMessages(it)
        }

        // Same effect as setLanguage("en") plus a title update; keep both paths in step when
        // changing either.
        requireView().findViewById<TextView>(R.id.btnIngles).setOnClickListener {
            requireView().findViewById<TextView>(R.id.btnIngles).isSelected = true
            requireView().findViewById<TextView>(R.id.btnEspanol).isSelected = false
            adapter.language = "en"
            updateTitle("en")
        }

        requireView().findViewById<TextView>(R.id.btnEspanol).setOnClickListener {
            requireView().findViewById<TextView>(R.id.btnIngles).isSelected = false
            requireView().findViewById<TextView>(R.id.btnEspanol).isSelected = true
            adapter.language = "es"
            updateTitle("es")
        }


        // Every emitted speech state opens the silent mode dialog and registers a listener for its
        // result under PLAY_SOUND_KEY; registering again replaces the earlier listener for that
        // key.
        ttsViewModel.speechStates.observe(viewLifecycleOwner) {

            val navController = findNavController()

            navController.navigate(R.id.silentModeDialog)

            setFragmentResultListener(
                PLAY_SOUND_KEY,
                ConversationsDetailsFragmentOnViewCreatedClosure5x1(this@ConversationsDetailsFragment)
            )

        }
    }

    /**
     * "es" shows the conversation's text and any other value its translation. Exceptions, such as
     * no view yet, are printed and the title is left as it was.
     */
    private fun updateTitle(language: String?) {
        try {
            if (conversation != null) requireView().findViewById<TextView>(R.id.tvTitle).text =
                if(language == "es") conversation?.text else conversation?.translation
            else requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.menu3)
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * EasyPermissions calls this method again after the permissions for this request code are
     * granted, so a share resumes without a second tap.
     */
    @AfterPermissionGranted(STORAGE_PERMISSION_CODE)
    private fun requestShareApp() {

        try {
            val perms =
                arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

            // Both read and write storage are needed before the list is captured; otherwise the
            // rationale dialog is shown and the result arrives later.
            if ((EasyPermissions.hasPermissions(requireContext(), *perms))) {
                shareList()
            } else {
                EasyPermissions.requestPermissions(
                    this, getString(R.string.storage_permission_rationale), STORAGE_PERMISSION_CODE,*perms)
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * This can run alongside the annotated re-call of requestShareApp; the sharing flag makes the
     * second shareList call a no-op while the first is running.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
       if(perms.contains(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
           shareList()
       }
    }

    /**
     * The authority is the package name plus ".provider", and it must match a FileProvider
     * declared for this app, otherwise getUriForFile throws and the error is only printed.
     */
    internal fun shareImage(file: File) {
       try {
           val uri = FileProvider.getUriForFile(
               requireContext(),
               "${context?.packageName}.provider",
               file
           )
           // The chooser gets a subject, a text with the store link built from the package name,
           // and the image URI as stream.
           val intent = Intent(Intent.ACTION_SEND)
           intent.type = "image/*"

           val text = getString(R.string.share) + "\n https://play.google.com/store/apps/details?id=" + context?.packageName
           intent.putExtra("android.intent.extra.SUBJECT", getString(R.string.app_name))
           intent.putExtra("android.intent.extra.TEXT", text)
           intent.putExtra("android.intent.extra.STREAM", uri)

           startActivity(Intent.createChooser(intent, getString(R.string.share_via)))
       }catch (e: Exception) {
           e.printStackTrace()
       }
    }



    /**
     * Capture and save run on the lifecycle scope, then a closure holding the saved file runs on
     * the main dispatcher. Any failure shows an error toast, and the flag is cleared after a short
     * delay in both cases.
     */
    private fun shareList() {

        if(!sharing) {
            sharing = true

            lifecycleScope.launch {

                try {
                    val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvList)
                    val bitmap = captureListBitmap(recyclerView)
                    val imageFile = saveBitmap(bitmap)
                    withContext(
                        Dispatchers.Main,
                        ConversationsDetailsFragmentShareListClosure1x1x1(this@ConversationsDetailsFragment, imageFile)
                    )
                }catch (e: Exception) {
                    context?.showToast(txt = R.string.server_error_translation)
                    e.printStackTrace()
                }

                delay(500)

                sharing = false

            }
        }
    }

    /**
     * Returns the view's drawing cache, which can be null when the list has not been laid out yet;
     * the caller's catch then shows the error toast.
     */
    internal fun captureListBitmap(rootView: RecyclerView): Bitmap {
        rootView.isDrawingCacheEnabled = true
        return rootView.drawingCache
    }

    override fun onResume() {
        super.onResume()
        (analyticsApi as? AnalyticsApiImpl)?.trackScreen("ConversationsDetails", "ConversationsDetailsFragment")
    }

    /**
     * Speech stops whenever the screen loses focus, so audio does not go on under another screen.
     */
    override fun onPause() {
        super.onPause()
        runSafely {
            ttsViewModel.stopAll()
        }
    }

    /**
     * Clears both guards so a pending delay cannot leave the menu or sharing locked when the user
     * comes back.
     */
    override fun onStop() {
        super.onStop()
        actionPending = false
        sharing = false
    }

    companion object {
        private const val STORAGE_PERMISSION_CODE = 12254
        /**
         * Result key shared with the silent mode dialog for resuming playback.
         */
        private const val PLAY_SOUND_KEY = "play_after_silent_dialog"
    }

}
