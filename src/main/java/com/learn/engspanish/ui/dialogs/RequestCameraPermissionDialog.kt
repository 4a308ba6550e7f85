/*
 * Gets the camera permission for the caller. The confirm button either reports a permission that
 * is already held, or asks for it through EasyPermissions, which routes the system's answer from
 * onRequestPermissionsResult into onPermissionsGranted or onPermissionsDenied. A grant sets the
 * fragment result "camera_permission_acquired" and pops the dialog. A denial only pops it, so a
 * listener for that key hears only about grants. Cancel dismisses the dialog and sets no result.
 */
package com.learn.engspanish.ui.dialogs

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import app.common.DebouncedClickListener
import app.styles.ViewIds
import app.tracking.Tracker
import com.learn.engspanish.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pub.devrel.easypermissions.EasyPermissions

/** Asks for the camera permission (the sibling of [RequestGalleryPermissionDialog]). */
@AndroidEntryPoint
class RequestCameraPermissionDialog :
    Hilt_RequestCameraPermissionDialog(R.layout.dialog_request_camera_permission),
    EasyPermissions.PermissionCallbacks {

    @Inject
    lateinit var analyticsApi: Tracker

    override fun onResume() {
        super.onResume()
        analyticsApi.setUserProperty("RequestCameraPermissionDialog", "RequestCameraPermissionDialogFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ConstraintLayout>(ViewIds.confirmButton)
            .setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(v: View) {
                    if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.CAMERA)) {
                        // A permission that is already held takes the same grant path with the
                        // same request code, so it ends exactly like a fresh grant.
                        onPermissionsGranted(1548, listOf(Manifest.permission.CAMERA))
                    } else {
                        EasyPermissions.requestPermissions(
                            this@RequestCameraPermissionDialog,
                            getString(R.string.camera_permission_rationale),
                            1548, Manifest.permission.CAMERA
                        )
                    }
                }
            })
        view.findViewById<ConstraintLayout>(ViewIds.cancelButton)
            .setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(v: View) = dismiss()
            })
    }

    // The camera screen binds the camera once it may
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // The result is stored before the pop, and the fragment result API hands it to the
        // listener registered for this key once that listener is started.
        setFragmentResult("camera_permission_acquired", bundleOf())
        findNavController().popBackStack()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // A denial closes the dialog with no result, so the caller gets nothing for this key.
        findNavController().popBackStack()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding to EasyPermissions turns the raw grant array into calls of the two callbacks
        // above; without it neither runs after a request.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
}
