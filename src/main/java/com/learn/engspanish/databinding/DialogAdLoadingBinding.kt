/*
 * Hand-written binding for the ad-loading dialog: inflate() creates the layout and finds the
 * progress bar once, so callers reach both through properties.
 */
package com.learn.engspanish.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.learn.engspanish.R

/** The views of layout dialog_ad_loading. */
class DialogAdLoadingBinding private constructor(val root: View, val progressIndicator: ProgressBar) {
    /**
     * The constructor is private, so inflate is the only way to get an instance.
     */
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogAdLoadingBinding {
            val root = inflater.inflate(R.layout.dialog_ad_loading, parent, attachToParent)
            return DialogAdLoadingBinding(root, root.findViewById(R.id.progressIndicator))
        }
    }
}
