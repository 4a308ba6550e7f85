package formatting

import java.util.Locale

/** Prices with a fixed number of decimals, in the user's locale. */
object PriceFormatter {
    fun format(price: Float, decimals: Int): String = String.format(Locale.getDefault(), "%.${decimals}f", price)
}
