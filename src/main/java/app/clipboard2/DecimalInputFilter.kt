/*
 * Limits a text field to a non-negative decimal with a bounded number of fraction digits and an
 * upper limit. Each edit is spliced into the current text, and the whole result is matched against
 * a pattern built from NUMBER_PATTERN_TEMPLATE. setDecimalPlaces and setMaxValue change the rules
 * for later edits.
 */
package app.clipboard2

import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import java.util.regex.Pattern

class DecimalInputFilter : InputFilter {

    companion object{
        //非数字
        val NON_NUMERIC = Pattern.compile("[^0-9.]")

        //数字模板：整数部分为0或不以0开头的数字
        //可选的小数部分：小数点后跟最多%s位数字
        //如:15.23，15是整数部分，.是小数点，23是小数部分
        //15 | 15. | 15.23 都是符合的
        //15.23. | 15.23.23 都是不符合的
        const val NUMBER_PATTERN_TEMPLATE = "^(0|[1-9]\\d*)(\\.\\d{0,%s})?$"
    }


    //默认：2位小数，最大值Int.MAX_VALUE
    private var pattern: Pattern = Pattern.compile(String.format(NUMBER_PATTERN_TEMPLATE,2))
    private var maxValue = Int.MAX_VALUE.toDouble()

    //设置小数位数
    fun setDecimalPlaces(decimalPlaces:Int){
        // The count fills the %s quantifier, so with 0 the only thing allowed after the integer
        // part is a bare point, as in "15.".
        pattern = Pattern.compile(String.format(NUMBER_PATTERN_TEMPLATE,decimalPlaces))
    }

    fun setMaxValue(maxValue:Double){
        this.maxValue = maxValue
    }


    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        // An empty source is a deletion, and returning an empty replacement lets it go through
        // without any pattern check.
        if(TextUtils.isEmpty(source)){
            return ""
        }

        if(NON_NUMERIC.matcher(source).find()){
            return ""
        }

        // This builds the text as it would be after the edit. For example, dest "15.2" with "3"
        // appended gives "15.23", which passes at 2 places, while "15.234" would be rejected.
        var sb = SpannableStringBuilder(dest).replace(dstart,dend,source,start,end)


        val result = pattern.matcher(sb) //if(dest) {@dstart-@dend} + if(source) {@start-@end}

        return if(result.find()) {
            //是数字
            val value = result.group()
            if (value.toDouble() > maxValue) {
                ""
            } else {
                source
            }

        } else {
            //不符合数字模板（如出现2个.或小数位数超出）
            ""
        }
    }

}
