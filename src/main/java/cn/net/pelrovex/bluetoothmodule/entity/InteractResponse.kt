/*
 * Represents the outcome of a device interaction as one of three closed cases, each carrying
 * optional raw bytes, a message and an error code.
 */
package cn.net.pelrovex.bluetoothmodule.entity

sealed class InteractResponse (
    val originData: ByteArray? = null,
    val interactMessage: String? = null,
    val errorCode: Int? = 0,
) {

    /**
     * Success passes no error code, so it keeps the base default of 0, while Fail may carry null.
     */
    class Success(originData: ByteArray? = null, interactMessage: String? = null): InteractResponse(
        originData = originData,
        interactMessage = interactMessage,
    )

    class Interacting(originData: ByteArray? = null, interactMessage: String? = null, errorCode: Int = 0): InteractResponse(
        originData = originData,
        interactMessage = interactMessage,
        errorCode = errorCode
    )

    class Fail(originData: ByteArray? = null, interactMessage: String? = null, errorCode: Int? = 0): InteractResponse(
        originData = originData,
        interactMessage = interactMessage,
        errorCode = errorCode
    )

}
