package cn.net.pelrovex.util

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @param delay Long 超时时间
 */
open class TimeoutJob(val delay: Long = 10000, private val parent: Job? = null) {
    private var timeoutJob: CompletableJob? = null
    private var delayScope: CoroutineScope? = null

    open suspend fun join() {
        // The timer is started before the job it cancels is created.
        delayScope = CoroutineScope(Dispatchers.IO).apply {
            launch {
                delay(delay)
                timeoutJob?.cancel("等待超时")
            }
        }
        // A child of parent, so cancelling the parent also ends the wait.
        timeoutJob = Job(parent)
        timeoutJob?.join()
    }


    open fun complete() {
        // Stopping the timer keeps it from cancelling a job that has already completed.
        delayScope?.cancel()
        timeoutJob?.complete()
    }


    /**
     * True after the timer fires or the parent is cancelled.
     */
    fun isTimeout(): Boolean {
        return timeoutJob?.isCancelled == true
    }
}
