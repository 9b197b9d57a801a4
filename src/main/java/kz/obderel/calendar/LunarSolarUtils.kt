/*
 * Converts a Gregorian date to a Chinese lunar date through the lunar library, and answers two
 * questions about lunar dates: the animal of a year and the lunar holiday of a day. SolarToLunar
 * turns the library's signed month into a positive lunarMonth plus the isleap flag. The other two
 * methods take such plain numbers.
 */
package kz.obderel.calendar

import com.nlf.calendar.LunarYear

/**
 * Chinese lunar calendar in China's time (UTC+8). The new moons and solar terms behind it are
 * computed by the lunar library (cn.6tail:lunar).
 */
class LunarSolarUtils {
    // Родительный падеж: "год Дракона". Indexed from 子, the Rat, as ZHI in MainActivity.
    private val ZODIAC = arrayOf("Крысы", "Быка", "Тигра", "Кролика", "Дракона", "Змеи",
        "Лошади", "Барана", "Обезьяны", "Петуха", "Собаки", "Свиньи")

    /**
     * Takes a Gregorian date with a 1-based month. The library gives a leap month as a negative
     * month number.
     */
    fun SolarToLunar(solar: Solar): Lunar {
        val date = com.nlf.calendar.Solar.fromYmd(solar.solarYear, solar.solarMonth, solar.solarDay).lunar
        val lunar = Lunar()
        lunar.lunarYear = date.year
        // Together with the flag below, abs keeps both facts: a leap second month, -2 in the
        // library, becomes month 2 with isleap true.
        lunar.lunarMonth = Math.abs(date.month)
        lunar.lunarDay = date.day
        lunar.isleap = date.month < 0
        return lunar
    }

    /**
     * floorMod keeps the index in 0..11 even for years before 4; for 2024, (2024 - 4) mod 12 = 4,
     * the Dragon.
     */
    fun getZodiac(lunarYear: Int): String {
        // 4 CE was a Rat year.
        return "год " + ZODIAC[Math.floorMod(lunarYear - 4, 12)]
    }

    /**
     * Returns the index into lunarHolidaysList, 0 for none. The eve of the new year is the last day
     * of month 12, the 29th or the 30th, so the year is needed to find the month's length.
     */
    fun getLunarHoliday(lunarYear: Int, lunarMonth: Int, lunarDay: Int): Int {
        if (lunarMonth == 12 && lunarDay == LunarYear.fromYear(lunarYear).getMonth(12).dayCount) {
            return 12
        }
        // Month times 100 plus day gives one key per date, as days stay below 100: the 15th of
        // month 8 is 815, index 8.
        return when (lunarMonth * 100 + lunarDay) {
            101 -> 1
            115 -> 2
            202 -> 3
            303 -> 4
            505 -> 5
            707 -> 6
            715 -> 7
            815 -> 8
            909 -> 9
            1208 -> 10
            1223 -> 11
            else -> 0
        }
    }
}
