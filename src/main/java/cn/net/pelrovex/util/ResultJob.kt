/*
 * Adds a result to a timeout job: complete stores the value before finishing the job, so
 * joinWithResult can return it.
 */
package cn.net.pelrovex.util

import kotlinx.coroutines.Job

/**
 * 可携带结果的超时任务
 */
class ResultJob<T>(delay: Long = 5000, parent: Job? = null) :
    TimeoutJob(delay, parent) {

    var result: T? = null

    suspend fun joinWithResult(): T? {
        join()
        return result
    }


    fun complete(result: T?) {
        this.result = result
        super.complete()
    }
}
