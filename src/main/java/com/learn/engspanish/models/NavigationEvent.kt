/*
 * Pairs an Int id with an optional Bundle, which is null when the caller omits it.
 */
package com.learn.engspanish.models

import android.os.Bundle

data class NavigationEvent(val id: Int, val bundle: Bundle? = null)
