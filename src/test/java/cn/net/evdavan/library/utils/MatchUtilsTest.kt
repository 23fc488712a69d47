package cn.net.evdavan.library.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The input rules that the phone log-in and the real-name certification rest on. */
@RunWith(RobolectricTestRunner::class)
class MatchUtilsTest {

    @Test
    fun phoneNumberIsElevenDigitsStartingWithOne() {
        assertTrue(MatchUtils.isPhoneNum("13800138000"))
        assertFalse(MatchUtils.isPhoneNum("23800138000"))
        assertFalse(MatchUtils.isPhoneNum("1380013800"))
        assertFalse(MatchUtils.isPhoneNum(""))
    }

    @Test
    fun idNumberChecksTheEighteenthDigit() {
        // 11010519491231002X: the weighted sum of the first 17 digits leaves 2, so the check digit is X
        assertTrue(MatchUtils.isCertificationIDNumber("11010519491231002X"))
        assertFalse(MatchUtils.isCertificationIDNumber("110105194912310021"))
        assertFalse(MatchUtils.isCertificationIDNumber("110105194913310029"))
    }

    @Test
    fun namesAreHanWithOptionalMiddleDotAndTwoToTwentyChars() {
        assertTrue(MatchUtils.isChineseName("阿依·买买提"))
        assertFalse(MatchUtils.isChineseName("Zhang San"))
        assertFalse(MatchUtils.isCorrectName("张"))
        assertTrue(MatchUtils.isCorrectName("张三"))
    }
}
