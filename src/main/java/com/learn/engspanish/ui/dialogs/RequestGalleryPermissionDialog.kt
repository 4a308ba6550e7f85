/*
 * Asks the user for camera plus image-storage access and reports success to the caller through the
 * fragment result "permission_acquired" with "acquired" set to true. A tap on confirm disables
 * that button, runs requestCameraApp and re-enables the button one second later. requestCameraApp
 * either posts the result at once when access is already held, or starts an EasyPermissions
 * request with code 1547. The system's answer comes back through onRequestPermissionsResult, which
 * hands it to EasyPermissions, which then calls onPermissionsGranted or onPermissionsDenied.
 * Toolbar home, the back key and the activity back dispatcher all pop the navigation back stack.
 */
package com.learn.engspanish.ui.dialogs

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.learn.engspanish.R
import app.common.DebouncedClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import app.styles.ViewIds
import app.tracking.Tracker

@AndroidEntryPoint
class RequestGalleryPermissionDialog : Hilt_RequestGalleryPermissionDialog(),
    EasyPermissions.PermissionCallbacks {

    companion object

    /**
     * Filled in by Hilt when the fragment attaches; used only in onResume to record the screen as
     * a user property.
     */
    @Inject
    lateinit var analyticsApi: Tracker

    // Set while a grant is being handled so repeated callbacks are ignored
    var permissionAcquired = false
    /**
     * Used by toolbar home, the back key, the back dispatcher, denial and grant, so those paths
     * leave by popping the navigation back stack.
     */
    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * The annotation makes EasyPermissions call this method again once every permission asked for
     * under code 1547 is granted, so the same code must stay in the requestPermissions call below.
     */
    @AfterPermissionGranted(1547)
    private fun requestCameraApp() {
        try {
            // Picks the storage permission by SDK level, always alongside CAMERA: from TIRAMISU
            // (33) on READ_MEDIA_IMAGES, from Q (29) to 32 READ_EXTERNAL_STORAGE, and below 29
            // WRITE_EXTERNAL_STORAGE. For example, on SDK 31 the array is CAMERA and
            // READ_EXTERNAL_STORAGE.
            val perms = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
                }

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> {
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                }

                else -> {
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
            }
            // When both permissions are already held, the system prompt is skipped and the success
            // result is posted directly; the dialog is not dismissed on this path.
            if (EasyPermissions.hasPermissions(
                    requireContext(),
                    *perms
                )
            ) {
                setFragmentResult(
                    "permission_acquired",
                    bundleOf("acquired" to true)
                )
            } else {
                // EasyPermissions shows the rationale text first when the system reports that one
                // is needed; the user's answer arrives later through onRequestPermissionsResult.
                EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.storage_permission_rationale),
                    1547, *perms
                )
            }
        } catch (e: Exception) {
            // Any exception is only logged, and the confirm button is turned back on so another
            // attempt is possible.
            e.printStackTrace()
            requireView().findViewById<ConstraintLayout>(ViewIds.confirmButton).isEnabled = true
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            navigateBack()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        analyticsApi.setUserProperty("RequestGalleryPermissionDialog", "RequestGalleryPermissionDialogFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs only when a dialog window exists. It makes the window background transparent
        // so the layout's own shape shows, and sets the width to the full screen with the height
        // fitting the content.
        this@RequestGalleryPermissionDialog.dialog?.window?.let {
            this@RequestGalleryPermissionDialog.showsDialog = false
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        requireView().findViewById<ConstraintLayout>(ViewIds.confirmButton)
            .setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(view: View) {
                    // The button is disabled before the request and re-enabled after a fixed 1000
                    // ms delay, so taps within that second are ignored even while the permission
                    // prompt is still showing.
                    requireView().findViewById<ConstraintLayout>(ViewIds.confirmButton).isEnabled = false
                    requestCameraApp()
                    lifecycleScope.launch {
                        delay(1000L)
                        requireView().findViewById<ConstraintLayout>(ViewIds.confirmButton).isEnabled = true
                    }
                }
            })

        requireView().findViewById<ConstraintLayout>(ViewIds.cancelButton)
            .setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(view: View) {
                    // Cancel only dismisses and posts no fragment result, so the caller gets no
                    // answer on this path.
                    requireView().findViewById<ConstraintLayout>(ViewIds.cancelButton).isEnabled = false
                    dismiss()
                }
            })

        // The back key on the dialog window is consumed and routed to navigateBack; other keys
        // return false and keep their normal handling.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                navigateBack()
                true
            } else {
                false
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.WideDialog)
    }

    /**
     * EasyPermissions calls this when any requested permission is refused; the screen is left and
     * no negative result is posted.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        navigateBack()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // Acts only when a storage or media permission is among those just granted. For example, a
        // grant that lists only CAMERA leaves the dialog open.
        if (perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            || perms.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
            || perms.contains(Manifest.permission.READ_MEDIA_IMAGES)
        ) {
            // The flag keeps a repeated grant callback from posting the result twice; it is
            // cleared again inside a coroutine on the lifecycle scope.
            if (!permissionAcquired) {
                permissionAcquired = true
                // The back stack is popped first, then the result is posted and the dialog
                // dismissed.
                navigateBack()
                setFragmentResult("permission_acquired", bundleOf("acquired" to true))
                dismiss()
                lifecycleScope.launch {
                    permissionAcquired = false
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Handing the arrays to EasyPermissions is what produces the granted or denied callbacks
        // and the re-run of requestCameraApp.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(
            requestCode, permissions, grantResults, this
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is at least started and is removed when it is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets onOptionsItemSelected receive the toolbar home item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The confirm and cancel views looked up in onViewCreated must exist in this layout.
        return inflater.inflate(R.layout.dialog_request_gallery_permission, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
