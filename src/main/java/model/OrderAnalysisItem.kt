package model

/**
 * 订单分析“更多”列表的一项；行内容固定，不读取字段。
 */
class OrderAnalysisItem
