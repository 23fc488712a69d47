/*
 * Emits a Loading resource and then the call's result, so collectors always see loading first.
 */
package cn.net.evdavan.repository

import cn.net.evdavan.repository.remote.Resource

import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> FlowCollector<Resource<T>>.loadingFlow2(responseCall: suspend () -> Resource<T>) {
    emit(Resource.Loading())
    emit(responseCall())
}
