/*
 * Three outcomes a deposit application can have: succeeded, failed or waiting.
 */
package cn.net.evdavan.repository.entity

enum class ApplyDepositStatus{
    SUCCESS,FAIL,WAIT
}
