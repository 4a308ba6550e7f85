package app.util

import android.util.SparseArray

/**
 * Returns an iterator over the elements of this object.
 */
operator fun <T> SparseArray<T>.iterator(): Iterator<T> = object : Iterator<T> {
  private var index = 0

  override fun hasNext(): Boolean = index < size()

  // SparseArray keeps keys sorted, so values come in ascending key order.
  override fun next() = valueAt(index++)
}
