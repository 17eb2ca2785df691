package com.renvonex.the_chefz.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Fire-and-forget launchers: main runs on the UI thread, io on the IO pool, and delayMain runs on
 * the UI thread after the given number of milliseconds.
 */
object Coroutines {

    fun main(work: suspend (() -> Unit)): Job =
        CoroutineScope(Dispatchers.Main).launch {
            work()
        }

    fun io(work: suspend (() -> Unit)): Job =
        CoroutineScope(Dispatchers.IO).launch {
            work()
        }

    fun delayMain(timeMillis: Long, work: suspend (() -> Unit)): Job =
        CoroutineScope(Dispatchers.Main).launch {
            delay(timeMillis)
            work()
        }
}
