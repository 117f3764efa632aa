package app.event

// 刷新信息
data class YbRefreshTiXianInfoEvent(val payType: String)
