package com.renvonex.the_chefz.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A MutableLiveData that gives an observer only the values set after it started observing: the
 * value held at observe time is not replayed, so a one-off request is not repeated on a new
 * observer (a screen recreated after rotation, say).
 */
class HotLiveData<T> : MutableLiveData<T>() {

    private var version = 0

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, HotObserver(observer, version))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(HotObserver(observer, version))
    }

    override fun removeObserver(observer: Observer<in T>) {
        // The caller holds its own observer, not the wrapper registered for it.
        val registered: Observer<in T> = wrappers.remove(observer) ?: observer
        wrappers.values.removeAll { it === registered }
        super.removeObserver(registered)
    }

    private val wrappers = HashMap<Observer<in T>, HotObserver>()

    private inner class HotObserver(
        private val delegate: Observer<in T>,
        private var seenVersion: Int
    ) : Observer<T> {
        init {
            wrappers[delegate] = this
        }

        override fun onChanged(value: T) {
            if (seenVersion >= version) return
            seenVersion = version
            delegate.onChanged(value)
        }
    }
}
