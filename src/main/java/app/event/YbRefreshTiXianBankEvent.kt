package app.event

// 刷新银行卡
data class YbRefreshTiXianBankEvent(val bankName: String?, val subBankName: String?)
