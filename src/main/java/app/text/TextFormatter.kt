package app.text

/**
 * 按 format 里的 %s 依次填入参数，并记下每个参数在结果中的位置，供调用方高亮。
 */
object TextFormatter {

    data class Range(val start: Int, val end: Int)

    data class Result(val text: String, val spans: List<Range>)

    /**
     * A null format gives empty text; missing arguments are filled with "".
     * Example: format("省%s元", ["5"]) gives "省5元" with a span 1..2.
     */
    @JvmStatic
    fun format(format: String?, args: List<String>?): Result {
        if (format.isNullOrEmpty()) return Result("", emptyList())
        val builder = StringBuilder()
        val spans = mutableListOf<Range>()
        var argIndex = 0
        var i = 0
        while (i < format.length) {
            if (format.startsWith("%s", i)) {
                val arg = args?.getOrNull(argIndex++).orEmpty()
                spans.add(Range(builder.length, builder.length + arg.length))
                builder.append(arg)
                i += 2
            } else {
                builder.append(format[i])
                i++
            }
        }
        return Result(builder.toString(), spans)
    }
}
