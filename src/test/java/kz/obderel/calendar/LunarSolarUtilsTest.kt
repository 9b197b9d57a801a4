/*
 * Tests LunarSolarUtils on known dates: conversion across the new year and into a leap month,
 * zodiac names from the year, and the lunar holiday table, including the eve whose day depends on
 * the length of month 12.
 */
package kz.obderel.calendar

import org.junit.Assert.assertEquals
import org.junit.Test

class LunarSolarUtilsTest {
    private val utils = LunarSolarUtils()

    /**
     * Formats a result as year/month/day, with leap appended for a leap month, so one string
     * compares all four fields.
     */
    private fun lunar(y: Int, m: Int, d: Int): String {
        val solar = Solar()
        solar.solarYear = y
        solar.solarMonth = m
        solar.solarDay = d
        val l = utils.SolarToLunar(solar)
        return "${l.lunarYear}/${l.lunarMonth}/${l.lunarDay}" + if (l.isleap) " leap" else ""
    }

    @Test
    fun convertsKnownDatesIncludingLeapMonthsAndTheRangeEnds() {
        assertEquals("2024/1/1", lunar(2024, 2, 10))
        assertEquals("2023/12/30", lunar(2024, 2, 9))
        assertEquals("2024/12/29", lunar(2025, 1, 28))
        assertEquals("2024/8/15", lunar(2024, 9, 17))
        // Leap month 2 of 2023 follows the regular month 2, which has 30 days, and precedes month
        // 3.
        assertEquals("2023/2/1 leap", lunar(2023, 3, 22))
        assertEquals("2023/2/30", lunar(2023, 3, 21))
        assertEquals("2023/3/1", lunar(2023, 4, 20))
        assertEquals("1900/1/1", lunar(1900, 1, 31))
    }

    @Test
    fun zodiacFollowsTheLunarYear() {
        assertEquals("год Дракона", utils.getZodiac(2024))
        assertEquals("год Кролика", utils.getZodiac(2023))
        // 1984 gives (1984 - 4) mod 12 = 0, the Rat; 2031 gives 11, the Pig.
        assertEquals("год Крысы", utils.getZodiac(1900 + 84))
        assertEquals("год Свиньи", utils.getZodiac(2031))
    }

    @Test
    fun holidaysOnTheirDaysAndTheEveOnTheLastDayOfMonth12() {
        val fixed = listOf(1 to 1, 1 to 15, 2 to 2, 3 to 3, 5 to 5, 7 to 7, 7 to 15, 8 to 15, 9 to 9,
            12 to 8, 12 to 23)
        // The expected index is i + 1, so the list order must follow the table in getLunarHoliday.
        fixed.forEachIndexed { i, (m, d) -> assertEquals(i + 1, utils.getLunarHoliday(2024, m, d)) }
        assertEquals(0, utils.getLunarHoliday(2024, 1, 2))
        assertEquals(0, utils.getLunarHoliday(2024, 8, 14))
        // Month 12 of lunar 2023 has 30 days, that of 2024 has 29.
        assertEquals(0, utils.getLunarHoliday(2023, 12, 29))
        assertEquals(12, utils.getLunarHoliday(2023, 12, 30))
        assertEquals(12, utils.getLunarHoliday(2024, 12, 29))
        assertEquals(0, utils.getLunarHoliday(2024, 11, 29))
    }
}
