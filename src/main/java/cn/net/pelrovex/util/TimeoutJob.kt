/*
 * Waits for an explicit completion signal within a time limit. join suspends on a lazily created
 * Job, which a background timer cancels after delay ms. complete stops that timer and completes
 * the same Job, and whichever happens first decides the outcome.
 */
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
    @Volatile
    private var timeoutJob: CompletableJob? = null
    @Volatile
    private var delayScope: CoroutineScope? = null

    /**
     * Synchronized so that join and complete running on different threads share a single Job.
     */
    @Synchronized
    private fun obtainJob(): CompletableJob = timeoutJob ?: Job(parent).also { timeoutJob = it }

    open suspend fun join() {
        // The job is created before the timer that cancels it is started.
        val job = obtainJob()
        delayScope = CoroutineScope(Dispatchers.IO).apply {
            launch {
                delay(delay)
                job.cancel("等待超时")
            }
        }
        job.join()
    }


    open fun complete() {
        delayScope?.cancel()
        obtainJob().complete()
    }


    /**
     * Returns true only after the timer, or a cancelled parent, has cancelled the job.
     */
    fun isTimeout(): Boolean {
        return timeoutJob?.isCancelled == true
    }
}
