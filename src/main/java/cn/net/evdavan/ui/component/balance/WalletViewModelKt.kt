/*
 * Package-level string keys. JvmName fixes the Java class that holds them as WalletViewModelKt.
 */
@file:JvmName("WalletViewModelKt")

package cn.net.evdavan.ui.component.balance

const val RecyclerTypeOfBillingRecords = "billingRecords"

const val RecyclerTypeOfWithDraw = "withDraw"

const val bank = "bank"

const val exchangeBank = "exchangeBank"

const val aliPay = "aliPay"

const val exchangeAliPay = "exchangeAliPay"
