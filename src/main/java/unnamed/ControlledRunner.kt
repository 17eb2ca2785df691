package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.yield

/**
 * Runs one block at a time: cancelPreviousThenRun cancels the block still running (and waits for
 * it to finish) before it starts the new one, so only the latest request delivers its result.
 */
class ControlledRunner<T> {

    private val activeTask = AtomicReference<Deferred<T>?>(null)

    suspend fun cancelPreviousThenRun(block: suspend () -> T): T {
        activeTask.get()?.cancelAndJoin()

        return coroutineScope {
            // Started lazily so it is registered as the active task before it runs.
            val newTask = async(start = CoroutineStart.LAZY) {
                block()
            }

            // When finished, the task clears itself unless a newer one has replaced it.
            newTask.invokeOnCompletion {
                activeTask.compareAndSet(newTask, null)
            }

            // Another caller may have registered its task meanwhile: cancel that one and retry
            // until this task is the registered one.
            val result: T
            while (true) {
                if (!activeTask.compareAndSet(null, newTask)) {
                    activeTask.get()?.cancelAndJoin()
                    yield()
                } else {
                    result = newTask.await()
                    break
                }
            }
            result
        }
    }
}
