package countdown

/**
 * 倒计时各段的数字（如 ["01", "02", "05"]）和每段后的标记（如 [":", ":", ""]）。
 */
data class CountDownSegments(
    val numbers: List<String>,
    val units: List<String>
)
