package cn.net.evdavan.ui.component.certification

/**
 * The two request codes must differ so the positive and back results can be told apart.
 */
const val RequestCodeCertificationPositive = 100

const val RequestCodeCertificationBack = 200
