/*
 * Checks the shared Jackson mapper's rules for server payloads, CustomDateDeserializer's date
 * format, and the mobile number, OTP and password validators, using plain JUnit with no Android
 * runtime.
 */
package `in`.caldevex.neolite.common

import com.fasterxml.jackson.databind.JsonMappingException
import com.fasterxml.jackson.databind.module.SimpleModule
import `in`.caldevex.neolite.common.payloads.LenderCreditLineStatus
import `in`.caldevex.neolite.common.payloads.ReturnCancelReasons
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar
import java.util.Date

class PayloadRulesTest {

    private val mapper = MyJacksonUtils.defaultObjectMapper

    @Test
    fun `server mapper reads unknown enum values as null, null lists as empty, skips unknown fields`() {
        // An enum value the app does not know reads as null rather than failing.
        assertNull(mapper.readValue("\"SUSPENDED\"", LenderCreditLineStatus::class.java))
        // The extra field is skipped, and a null list reads as empty.
        val reasons = mapper.readValue("""{"returnCancellationReasons":null,"extra":1}""", ReturnCancelReasons::class.java)
        assertEquals(emptyList<Any>(), reasons.returnCancellationReasons)
    }

    private class Dated(val date: Date)

    @Test
    fun `custom date deserializer reads server dates and fails on other text`() {
        /**
         * A copy, so registering the date deserializer leaves the shared mapper as it was.
         */
        val dateMapper = mapper.copy().registerModule(SimpleModule().addDeserializer(Date::class.java, CustomDateDeserializer()))
        /**
         * Read in the default time zone, so the fields match the year, month and day that were
         * sent.
         */
        val date = Calendar.getInstance().apply { time = dateMapper.readValue("""{"date":"2024-03-05"}""", Dated::class.java).date }
        assertEquals(listOf(2024, Calendar.MARCH, 5), listOf(date[Calendar.YEAR], date[Calendar.MONTH], date[Calendar.DAY_OF_MONTH]))
        try {
            dateMapper.readValue("""{"date":"05/03/2024"}""", Dated::class.java)
            throw AssertionError("a date in another format was accepted")
        } catch (e: JsonMappingException) {
            // The deserializer's failure arrives as the cause of Jackson's exception.
            assertTrue(e.cause is RuntimeException)
        }
    }

    @Test
    fun `mobile number, otp and password rules`() {
        assertTrue("9876543210".isMobileValid())
        // Exactly ten digits: nine fail, and so does a letter.
        assertFalse("987654321".isMobileValid())
        assertFalse("98765x3210".isMobileValid())
        // OTPs are four digits; five fail.
        assertTrue("1234".isOtpValid())
        assertFalse("12345".isOtpValid())
        // A password needs an uppercase letter, a symbol and a digit; Sec#1 has all three but is
        // too short.
        assertTrue("Secret#12".isPasswordValid())
        assertFalse("secret#12".isPasswordValid())
        assertFalse("Secret12".isPasswordValid())
        assertFalse("Sec#1".isPasswordValid())
    }
}
