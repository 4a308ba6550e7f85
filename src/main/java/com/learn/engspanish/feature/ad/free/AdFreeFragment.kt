package com.learn.engspanish.feature.ad.free

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.i0_2
import androidx.fragment.app.viewModels
import bindings.FragmentAdFreeBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.learn.engspanish.R
import listeners.AdFreeClickListener
import viewutils.ViewBindings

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
        val buttonRemoveAds = ViewBindings.findChildViewById(view, R.id.button_remove_ads) as MaterialButton?
        if (buttonRemoveAds != null) {
            id = R.id.image_view_ad_free
            val imageViewAdFree = ViewBindings.findChildViewById(view, R.id.image_view_ad_free) as AppCompatImageView?
            if (imageViewAdFree != null) {
                id = R.id.image_view_close
                val imageViewClose = ViewBindings.findChildViewById(view, R.id.image_view_close) as AppCompatImageView?
                if (imageViewClose != null) {
                    id = R.id.wrapper_remove_ads
                    val wrapperRemoveAds = ViewBindings.findChildViewById(view, R.id.wrapper_remove_ads) as MaterialCardView?
                    if (wrapperRemoveAds != null) {
                        val root = view as ConstraintLayout
                        binding = FragmentAdFreeBinding(root, buttonRemoveAds, imageViewAdFree, imageViewClose, wrapperRemoveAds, 0)
                        return root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()

        viewModel.screenViewed("AdFree", "AdFreeFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding!!

        binding.imageViewClose.setOnClickListener(AdFreeClickListener(this, 0))

        binding.buttonRemoveAds.setOnClickListener(AdFreeClickListener(this, 1))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val callback = i0_2(2, this)

        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
