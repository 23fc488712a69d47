package cn.net.evdavan.repository.remote

// Wraps the given call in a suspend lambda that simply invokes it
fun <T> RemoteData.emptyProcessCallResponse(responseCall: suspend () -> T): suspend () -> T =
    {
        responseCall()
    }
