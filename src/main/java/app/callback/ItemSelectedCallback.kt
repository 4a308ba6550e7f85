package app.callback

/**
 * Callback that hands its implementer the int id of a selected item.
 */
interface ItemSelectedCallback {
    fun onItemSelected(id: Int)
}
