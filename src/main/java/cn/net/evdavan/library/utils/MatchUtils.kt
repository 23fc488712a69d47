/*
 * Input checks that return false for null or empty input: an 11-digit number starting with 1, a
 * name of CJK characters optionally joined by middle dots, a name length of 2 to 20 characters,
 * and a 15- or 18-digit ID number whose 18-digit form also has its check character verified.
 */
package cn.net.evdavan.library.utils

import android.text.TextUtils

import java.util.regex.Matcher
import java.util.regex.Pattern

object MatchUtils {

    /**
     * 验证手机号
     */
    fun isPhoneNum(phone: String?): Boolean {
        if (TextUtils.isEmpty(phone)) {
            return false
        }
        // E.g. "13800000000" passes; a "+86" prefix, spaces or dashes fail.
        val p: Pattern = Pattern.compile("^(1)\\d{10}$")
        val m: Matcher = p.matcher(phone!!)
        return m.matches()
    }

    /**
     * 验证是否是正确的中文名字
     */
    fun isChineseName(name: String?): Boolean {
        if (TextUtils.isEmpty(name)) {
            return false
        }
        // Each part needs at least one character in U+4E00..U+9FA5, and a middle dot must have a
        // part on both sides, so a leading, trailing or doubled dot fails.
        val p: Pattern = Pattern.compile("^[\u4e00-\u9fa5]+(·[\u4e00-\u9fa5]+)*$")
        val m: Matcher = p.matcher(name!!)
        if (!m.matches()) {
            return false
        }
        return true
    }

    /**
     * 验证是否是正确的名字
     */
    fun isCorrectName(name: String?): Boolean {
        if (TextUtils.isEmpty(name)) {
            return false
        }
        // Only the UTF-16 length is checked, so any content, including spaces, passes at 2 to 20
        // chars.
        if (name!!.length < 2) {
            return false
        }
        if (name.length > 20) {
            return false
        }
        return true
    }

    /**
     * @param idStr 身份证号
     *
     * 判断身份证号码
     */
    fun isCertificationIDNumber(idStr: String?): Boolean {
        if (idStr == null || idStr == "") {
            return false
        }
        // 定义判别用户身份证号的正则表达式（15位或者18位，最后一位可以为字母）
        val regularExpression =
            "(^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|" +
                    "(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}$)"

        // The 18-char form needs a nonzero first digit, a year starting 18, 19 or 20, month 01-12
        // and day 01-31 with no per-month check, and ends in a digit, X or x; the 15-char form has
        // a two-digit year and ends in a digit.
        val match = idStr.matches(regularExpression.toRegex())

        //判断第18位校验值
        if (match) {
            // A 15-digit number is accepted on the pattern alone.
            if (idStr.length == 18) {
                return try {
                    val charArray = idStr.toCharArray()
                    //前十七位加权因子
                    val idCardWi = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
                    //这是除以11后，可能产生的11位余数对应的验证码
                    val idCardY = arrayOf("1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2")
                    var idCardWiSum = 0 //用来保存前17位各自乘以加权因子后的总和
                    // Sums each of the first 17 digits times its weight; e.g. a sum of 167 gives
                    // 167 % 11 = 2, so the last char must be X or x.
                    for (i in 0..16) {
                        idCardWiSum += charArray[i].toString().toInt() * idCardWi[i]
                    }
                    //计算出校验码所在数组的位置
                    val idCardMod = idCardWiSum % 11
                    //得到最后一位身份证号码
                    val idCardLast = charArray[17]

                    //如果等于2，则说明校验码是10，身份证号码最后一位应该是x
                    if (idCardMod == 2) {
                        // idCardY[2] is already "X", so this branch accepts the same characters as
                        // the else branch would.
                        if (idCardLast.toString().equals("x", ignoreCase = true)) {
                            return true
                        } else {
                            // A wrong check character is only printed; control falls through to
                            // the false below.
                            println("身份证最后一位:" + idCardLast.toString().uppercase() + "错误,正确的应该是:" + idCardY[idCardMod].uppercase())
                        }
                    } else {
                        if (idCardLast.toString().equals(idCardY[idCardMod], ignoreCase = true)) {
                            return true
                        } else {
                            println("身份证最后一位:" + idCardLast.toString().uppercase() + "错误,正确的应该是:" + idCardY[idCardMod].uppercase())
                        }
                    }
                    false
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Here match is true, so a parse failure accepts the number.
                    match
                }
            }
        }
        // Reached for 15-digit numbers and for pattern failures.
        return match
    }
}
