/*
 * Lists the 24 solar terms of one Gregorian year from the lunar library's Julian days, each with
 * its Russian and Chinese name and, for five terms, the index of their holiday. Each term becomes
 * a map of strings, so callers read the date, day of year, name and holiday by key.
 */
package kz.obderel.calendar

import com.nlf.calendar.LunarYear
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * The 24 solar terms (节气) in China's time (UTC+8), computed by the lunar library (cn.6tail:lunar).
 */
class SolarTerm {
    // В порядке года: от 小寒 до 冬至.
    private val TERMS = arrayOf(
        "Малый холод (小寒)", "Большой холод (大寒)", "Начало весны (立春)", "Дождевая вода (雨水)",
        "Пробуждение насекомых (惊蛰)", "Весеннее равноденствие (春分)", "Чистый свет (清明)",
        "Хлебные дожди (谷雨)", "Начало лета (立夏)", "Малое изобилие (小满)", "Колошение (芒种)",
        "Летнее солнцестояние (夏至)", "Малая жара (小暑)", "Большая жара (大暑)", "Начало осени (立秋)",
        "Конец жары (处暑)", "Белые росы (白露)", "Осеннее равноденствие (秋分)", "Холодные росы (寒露)",
        "Выпадение инея (霜降)", "Начало зимы (立冬)", "Малый снег (小雪)", "Большой снег (大雪)",
        "Зимнее солнцестояние (冬至)")

    // Term index to the index into solarHolidaysList: 春分, 清明, 夏至, 秋分, 冬至.
    private val HOLIDAYS = mapOf(5 to 1, 6 to 2, 11 to 3, 17 to 4, 23 to 5)

    /**
     * The 24 terms of calendar year n+1 in date order, 小寒 first and 冬至 last, each with its "date"
     * (yyyy-MM-dd), 1-based "dayOfYear" within that year, "term" name and, for five terms, the
     * "holiday" index.
     */
    fun JQList(n: Int): List<Map<String, String>> {
        // The library's lunar year n+1 starts its list with 大雪 and 冬至 of year n.
        val days = LunarYear.fromYear(n + 1).jieQiJulianDays
        // Adding 2 skips the two terms of the previous year, so TERMS[0], 小寒, meets the first term
        // of year n+1.
        return TERMS.mapIndexed { i, name ->
            val day = com.nlf.calendar.Solar.fromJulianDay(days[i + 2])
            // The map is mutable so the holiday entry can be added. The library's month is 1-based
            // and GregorianCalendar's is 0-based, hence month - 1, and DAY_OF_YEAR counts a leap
            // day: 2024-12-21 gives 356.
            val term = mutableMapOf(
                "date" to day.toYmd(),
                "dayOfYear" to GregorianCalendar(day.year, day.month - 1, day.day)
                    .get(Calendar.DAY_OF_YEAR).toString(),
                "term" to name)
            // Terms outside HOLIDAYS get no holiday key at all, not a zero.
            HOLIDAYS[i]?.let { term["holiday"] = it.toString() }
            term
        }
    }
}
