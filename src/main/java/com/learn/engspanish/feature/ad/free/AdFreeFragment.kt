/*
 * Shows the ad-free offer screen. onCreateView inflates the layout and builds the binding by hand,
 * failing if any required child view is missing. onViewCreated wires the close and remove-ads
 * buttons. Back presses and the close image both pop the back stack, while remove-ads opens the
 * subscription destination. The binding exists only between onCreateView and onDestroyView, and
 * onResume reports each screen view through the view model.
 */
package com.learn.engspanish.feature.ad.free

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import bindings.FragmentAdFreeBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.learn.engspanish.R

class AdFreeFragment : Hilt_AdFreeFragment() {

    private val viewModel: AdFreeViewModel by viewModels()

    private var binding: FragmentAdFreeBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_ad_free, container, false)
        // Id of the child view looked up last, reported if it is missing
        var id = R.id.button_remove_ads
        val buttonRemoveAds = view.findViewById<MaterialButton>(R.id.button_remove_ads)
        // Each lookup sets id before it runs, so a failure leaves id naming the first missing
        // view.
        if (buttonRemoveAds != null) {
            id = R.id.image_view_ad_free
            val imageViewAdFree = view.findViewById<AppCompatImageView>(R.id.image_view_ad_free)
            if (imageViewAdFree != null) {
                id = R.id.image_view_close
                val imageViewClose = view.findViewById<AppCompatImageView>(R.id.image_view_close)
                if (imageViewClose != null) {
                    id = R.id.wrapper_remove_ads
                    val wrapperRemoveAds = view.findViewById<MaterialCardView>(R.id.wrapper_remove_ads)
                    if (wrapperRemoveAds != null) {
                        // The cast requires the layout's root to be a ConstraintLayout and throws
                        // ClassCastException otherwise.
                        val root = view as ConstraintLayout
                        binding = FragmentAdFreeBinding(root, buttonRemoveAds, imageViewAdFree, imageViewClose, wrapperRemoveAds)
                        return root
                    }
                }
            }
        }
        // Example: if image_view_close is absent, id was set to R.id.image_view_close just before
        // its lookup, so the message names that view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views after they are destroyed.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        viewModel.screenViewed("AdFree", "AdFreeFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onCreateView sets binding before this runs, since it either returns with binding set or
        // throws.
        val binding = binding!!

        binding.imageViewClose.setOnClickListener { close() }

        binding.buttonRemoveAds.setOnClickListener { removeAds() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Enabled from the start, this callback takes every back press while the fragment is at
        // least started. Tying it to this fragment's lifecycle removes it when the fragment is
        // destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                close()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun close() {
        findNavController().popBackStack()
    }

    private fun removeAds() {
        findNavController().navigate(R.id.subscriptionFragment)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
