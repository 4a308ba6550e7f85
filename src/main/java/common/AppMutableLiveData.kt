package common

import androidx.lifecycle.MutableLiveData

/** The app's name for a plain MutableLiveData. */
typealias AppMutableLiveData<T> = MutableLiveData<T>
