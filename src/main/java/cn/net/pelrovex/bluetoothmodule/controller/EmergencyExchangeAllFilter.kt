/*
 * Wraps a source flow so that only final results pass through: Fail and Success reach the
 * collector, while Interacting and any other variant are dropped. This is the reverse of the run()
 * relays, which forward only Interacting.
 */
package cn.net.pelrovex.bluetoothmodule.controller

import cn.net.pelrovex.bluetoothmodule.entity.InteractResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * 需要将直接结果发送至外界的类
 */
internal class EmergencyExchangeAllFilter(private val source: Flow<InteractResponse>) : Flow<InteractResponse> {

    /**
     * Each call starts a fresh collection of source and finishes when source does.
     */
    override suspend fun collect(collector: FlowCollector<InteractResponse>) {
        source.collect {
            // return@collect exits only this item's lambda, so source keeps delivering later
            // responses.
            when (it) {
                is InteractResponse.Fail -> collector.emit(it)
                is InteractResponse.Success -> collector.emit(it)
                else -> return@collect
            }
        }
    }
}
