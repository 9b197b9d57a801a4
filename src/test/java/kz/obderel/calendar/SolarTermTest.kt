/*
 * Checks SolarTerm.JQList for known years: 24 terms of the following year in date order, their
 * dates and days of year, the five holiday indices, and 冬至 of 2023 as the last entry for argument
 * 2022.
 */
package kz.obderel.calendar

import org.junit.Assert.assertEquals
import org.junit.Test

class SolarTermTest {
    @Test
    fun termsOfTheYearAfterTheArgumentInDateOrder() {
        val terms = SolarTerm().JQList(2023)
        assertEquals(24, terms.size)
        val days = terms.map { it["date"] + " " + it["dayOfYear"] }
        assertEquals("2024-01-06 6", days[0])
        // Day of year 35 is the 31 days of January plus 4.
        assertEquals("2024-02-04 35", days[2])
        assertEquals("2024-03-20 80", days[5])
        assertEquals("2024-04-04 95", days[6])
        assertEquals("2024-06-21 173", days[11])
        assertEquals("2024-09-22 266", days[17])
        assertEquals("2024-12-21 356", days[23])
        assertEquals("Малый холод (小寒)", terms[0]["term"])
        assertEquals("Зимнее солнцестояние (冬至)", terms[23]["term"])
        // yyyy-MM-dd strings sort as dates, so a sorted copy equal to the list proves date order.
        assertEquals(days.sorted(), days)
    }

    @Test
    fun onlyFiveTermsCarryTheirHolidayIndex() {
        val holidays = SolarTerm().JQList(2023).withIndex()
            .filter { it.value.containsKey("holiday") }.map { it.index to it.value["holiday"] }
        assertEquals(listOf(5 to "1", 6 to "2", 11 to "3", 17 to "4", 23 to "5"), holidays)
    }

    @Test
    fun winterSolsticeOfThePreviousYearStartsTheNextYear() {
        val solstice = SolarTerm().JQList(2022)[23]
        assertEquals("2023-12-22", solstice["date"])
        // December 22 of the common year 2023 is day 334 + 22 = 356.
        assertEquals("356", solstice["dayOfYear"])
    }
}
