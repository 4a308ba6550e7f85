package app.common

import androidx.lifecycle.MutableLiveData

typealias LiveDataHolder<T> = MutableLiveData<T>
