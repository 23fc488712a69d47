package cn.net.evdavan.library.dsbridge

/**
 * Handed to an asynchronous bridge method; complete sends its result to the page's callback.
 */
interface CompletionHandler<T> {
    fun complete(retValue: T)
}
