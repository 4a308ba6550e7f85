package bindings

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

/** The views of layout fragment_ad_free. */
class FragmentAdFreeBinding(
    val root: ConstraintLayout,
    val buttonRemoveAds: MaterialButton,
    val imageViewAdFree: AppCompatImageView,
    val imageViewClose: AppCompatImageView,
    val wrapperRemoveAds: MaterialCardView,
)
