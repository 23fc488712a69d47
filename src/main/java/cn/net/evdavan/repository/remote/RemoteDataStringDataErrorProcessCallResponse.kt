/*
 * Runs the given suspending call inline and returns its string result untouched.
 */
package cn.net.evdavan.repository.remote

internal suspend inline fun stringDataErrorProcessCallResponse(
    crossinline responseCall: suspend () -> String
) = responseCall()
