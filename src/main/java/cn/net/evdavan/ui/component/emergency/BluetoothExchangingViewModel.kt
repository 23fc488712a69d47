package cn.net.evdavan.ui.component.emergency

//未获取到状态默认值
const val INIT_STATUS_NUM = -1000
