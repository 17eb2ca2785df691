/*
 * ViewModel base that collects RxJava subscriptions and disposes of them all when the ViewModel is
 * cleared.
 */
package com.renvonex.the_chefz.ui.baseB

import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseViewModelB : ViewModel() {
    protected val compositeDisposable : CompositeDisposable by lazy {
        CompositeDisposable()
    }
    protected fun add(request : Disposable) {
        compositeDisposable.add(request)
    }

    override fun onCleared() {
        // clear disposes every added Disposable but keeps the container usable.
        compositeDisposable.clear()
        super.onCleared()
    }
}
