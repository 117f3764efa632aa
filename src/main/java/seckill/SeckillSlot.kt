package seckill

/**
 * 秒杀档期 tab：时间、状态文字、档期编号，selected 为当前选中的档期。
 */
data class SeckillSlot(
    val timeText: String,
    val stateText: String,
    val id: String,
    var selected: Boolean = false
)
