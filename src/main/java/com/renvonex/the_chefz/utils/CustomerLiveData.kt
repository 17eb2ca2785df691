/*
 * Provides Hot, a MutableLiveData that hands observers only values set after they subscribed, by
 * counting each set and having each observer remember the count it last saw.
 */
package com.renvonex.the_chefz.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * LiveData variants for screen events.
 */
object CustomerLiveData {

    /**
     * A "hot" MutableLiveData: an observer receives only values set after it subscribed, never the
     * value held at subscription time.
     */
    class Hot<T> : MutableLiveData<T>() {

        /**
         * Counts every setValue; postValue ends in setValue on the main thread, so it is counted
         * too.
         */
        private var version = 0

        /**
         * Maps each observeForever observer to its wrapper, so removeObserver can find the one
         * actually registered.
         */
        private val wrappers = HashMap<Observer<in T>, Observer<T>>()

        override fun setValue(value: T?) {
            version++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            super.observe(owner, skipCurrent(observer))
        }

        override fun observeForever(observer: Observer<in T>) {
            super.observeForever(skipCurrent(observer).also { wrappers[observer] = it })
        }

        override fun removeObserver(observer: Observer<in T>) {
            val registered: Observer<in T> = wrappers.remove(observer) ?: observer
            super.removeObserver(registered)
        }

        private fun skipCurrent(observer: Observer<in T>): Observer<T> {
            // Starts at the count at subscription, so the value LiveData replays on subscribe is
            // skipped; e.g. version 3 at subscribe, the next set makes 4 and is delivered.
            var seenVersion = version
            return Observer { t ->
                if (version > seenVersion) {
                    seenVersion = version
                    observer.onChanged(t)
                }
            }
        }
    }
}
