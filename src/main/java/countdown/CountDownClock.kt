package countdown

/**
 * 倒计时剩余秒数；暂停只停止计时，剩余秒数保持不变，再次开始时从这里继续。
 */
class CountDownClock {
    private var remaining = 0L

    /** init() 的调用方传入截止时刻（毫秒时间戳），剩余秒数从当前时间算起 */
    fun setTotalSeconds(deadlineMillis: Long) {
        remaining = ((deadlineMillis - System.currentTimeMillis()) / 1000).coerceAtLeast(0)
    }

    fun setRemainingSeconds(seconds: Long) {
        remaining = seconds.coerceAtLeast(0)
    }

    /** 每秒回调时记录最新的剩余秒数 */
    fun updateRemaining(seconds: Long) {
        remaining = seconds.coerceAtLeast(0)
    }

    fun remainingSeconds(): Long = remaining

    fun pause() {
        // Nothing runs here; the timer view disposes its ticker and keeps the remaining seconds.
    }

    fun canCountDown(): Boolean = remaining > 0

    fun canResume(): Boolean = remaining > 0
}
