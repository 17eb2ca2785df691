package com.renvonex.the_chefz.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Sets a starting value and returns the same instance, so it can be chained where it is declared.
 */
fun <T> SingleLiveEvent<T>.default(initialValue: T): SingleLiveEvent<T> {
    this.value = initialValue

    return this
}

/**
 * A MutableLiveData that delivers each value once: after an observer has received it, a later
 * subscription (a re-created view, for example) does not get it again. forceObserve delivers every
 * value, like a plain LiveData.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer<T> { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    fun forceObserve(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, observer)
    }

    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }
}
