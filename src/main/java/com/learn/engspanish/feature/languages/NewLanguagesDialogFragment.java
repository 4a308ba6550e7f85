/*
 * A frameless dialog whose width is stretched to the screen. It inflates DialogNewLanguagesBinding
 * and wires the close image and the explore button to DialogClickHandler. The binding is valid
 * only between onCreateView and onDestroyView.
 */
package com.learn.engspanish.feature.languages;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import databinding.DialogNewLanguagesBinding;

import kotlin.jvm.internal.Intrinsics;

import languages.DialogClickHandler;

public final class NewLanguagesDialogFragment extends DialogFragment {

    public static final int DEFAULT_VALUE = 0;

    public DialogNewLanguagesBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding =
                DialogNewLanguagesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding drops references to the destroyed views. Any later use is caught
        // by the null check in onViewCreated.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view,
            @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();

        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Setting the width to match parent overrides the dialog's default width. The
                // window is reachable here because the dialog exists by the time onViewCreated
                // runs.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
         DialogNewLanguagesBinding binding = this.binding;
         Intrinsics.checkNotNull(binding);
         // Both buttons share one handler class and differ only in the integer: 0 for the close
         // image, 1 for the explore button.
         binding.imageViewClose.setOnClickListener(new DialogClickHandler(this, 0));
         binding.buttonExplore.setOnClickListener(new DialogClickHandler(this, 1));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the dialog's own title and background, so the inflated layout
        // supplies all of the visuals.
        setStyle(STYLE_NO_FRAME,
                DialogFragment.STYLE_NORMAL);
    }
}
