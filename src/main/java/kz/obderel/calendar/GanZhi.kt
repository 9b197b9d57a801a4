/*
 * Turns a Gregorian date and hour into a four-pillar chart of stems 1..10 and branches 1..12, then
 * derives counts from those eight numbers. jdFromDate gives a Julian day number, and
 * getSunLongitude turns it into a whole-degree solar longitude L. L together with the month
 * decides whether the year still counts as the previous one, and which 30-degree band sets the
 * month pillar. The day pillar comes from a day count over two constant cumulative month tables,
 * and the hour pillar from the hour alone. getMonthGanNum needs the year stem, and getHourGanNum
 * needs the day stem.
 */
package kz.obderel.calendar

import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.sin

class GanZhi {
    //Эти значения используются для вычисления GZ дня или часа
    private val mDays: IntArray
    private val mDaysLeap: IntArray
    //определение значения jd для даты
    fun jdFromDate(dd: Int, mm: Int, yy: Int): Double {
        val a = floor(((14 - mm) / 12).toDouble())
        val y = yy + 4800 - a
        val m = mm + 12 * a - 3
        // Every term is floored, so the result is a whole number; for 1 Jan 2000 a=1, y=6799,
        // m=10, and 1+306+2481635+1699-67+16-32045 = 2451545.
        val jd = (dd
                + floor((153 * m + 2) / 5.toDouble())
                + 365 * y
                + floor(y / 4.toDouble())
                - floor(y / 100.toDouble())
                + floor(y / 400.toDouble())
                - 32045)
        return jd
    }

    //Определение долготы Солнца
    fun getSunLongitude(jd: Double): Double {
        // T counts 36525-day centuries from JD 2415020, so JD 2451545 gives T exactly 1.
        val T = (jd - 2415020) / 36525

        //K=PI/180 for angle degrees
        val K = Math.PI / 180.0
        val M = 35999.04975 * T + 358.475833 - 0.00015 * T * T - 0.00000333333 * T * T * T
        val K1 = K * M
        val K2 = 2 * K * M
        val K3 = 3 * K * M
        var SL = (36000.768925 * T + 279.6966778 + 0.0003025 * T * T + sin(K1) * 1.91946028
                + sin(K2) * 0.02009389 + sin(K3) * 0.000292778 - (sin(K1) * 0.0047889 + sin(K2) * 0.000100278
                + sin(K3) * 0.000000278) * T - sin(K1) * 0.000014444 * T * T)
        // Each pass removes one full turn, so for T near 1 (SL about 36280) this loop runs about
        // 100 times.
        while (SL >= 360) {
            SL -= 360
        }
        while (SL < 0) {
            SL += 360
        }
        //Longitude of the ascending nodes of the Moon
        //Долгота восходящих узлов Луны
        var om0 = (125.04 - T * 1934.1) / 360
        // om0 is truncated toward zero, so om1 is the node angle's remainder by 360 with the
        // angle's sign, and adding 360 makes it non-negative; for T=1, -1809.06/360 = -5.025 gives
        // -5, om1 = -9.06 and then 350.94.
        om0 = if (om0 > 0) floor(om0) else ceil(om0)
        var om1 = (125.04 - 1934.1 * T) / 360 * 360 - om0 * 360
        if (om1 < 0) {
            om1 += 360
        }
        // This correction is under 0.011 degree, but it can still cross 0 or 360, so the result is
        // wrapped again.
        var SL1 = SL - 0.00569 - 0.00478 * sin(K * om1)
        while (SL1 >= 360) {
            SL1 -= 360
        }
        while (SL1 < 0) {
            SL1 += 360
        }
        // Flooring gives whole degrees 0..359, for 1 Jan 2000 about 280.38, so 280; every band
        // limit used with L is a whole number, so flooring never changes which band is chosen.
        return floor(
            SL1
        ) // The longitude normalizes to 0-360 // Долгота нормализуется к 0-360
    }

    //возвращаем Gan года
    fun getYearGanNum(year: Int, month: Int, L: Double): Int {
        // Before L reaches 315 in January or February the date still belongs to the previous year,
        // so 4 is subtracted instead of 3; 2000 after that point gives 1997 % 10 = 7, and January
        // 2000 (L=280) gives 6, and a remainder of 0 becomes 10.
        var yearGan = if (L < 315 && (month == 1 || month == 2)) year - 4 else year - 3
        yearGan %= 10
        if (yearGan == 0) {
            yearGan = 10
        }
        return yearGan
    }
    //возвращаем текущий год Zhi
    fun getYearZhiNum(year: Int, month: Int, L: Double): Int {
        // Same year boundary as the stem: 2000 gives 1997 % 12 = 5, and January 2000 gives 4; a
        // remainder of 0 becomes 12.
        var yearZhi = if (L < 315 && (month == 1 || month == 2)) year - 4 else year - 3
        yearZhi %= 12
        if (yearZhi == 0) {
            yearZhi = 12
        }
        return yearZhi
    }
    //возвращаем Gan месяца
    fun getMonthGanNum(yearGan: Int, L: Double): Int {
        var monthGan = 1
        // yearGan 5 matches both i=0 and i=5, and 10 matches i=5, so the base is 1 + 2*(yearGan
        // mod 5) wrapped into 1..10: stems 1 and 6 give 3, 2 and 7 give 5, 3 and 8 give 7, 4 and 9
        // give 9, 5 and 10 give 1.
        for (i in 0..5) {

            //этот план чит позволяет обойтись без списков
            if (yearGan == i || yearGan == i + 5) {
                monthGan = monthGan + i * 2
                if (monthGan > 10) {
                    monthGan -= 10
                }
            }
        }
        // The band 315..345 adds nothing and each later 30-degree band adds one more step, up to
        // 11; the sum is at most 20, so one subtraction of 10 is enough. Example: yearGan 7 gives
        // base 5, so L=320 gives 5 and L=100 gives 9.
        if (L >= 345 || L < 15) {
            monthGan++
        }
        if (L >= 15 && L < 45) {
            monthGan = monthGan + 2
        }
        if (L >= 45 && L < 75) {
            monthGan = monthGan + 3
        }
        if (L >= 75 && L < 105) {
            monthGan = monthGan + 4
        }
        if (L >= 105 && L < 135) {
            monthGan = monthGan + 5
        }
        if (L >= 135 && L < 165) {
            monthGan = monthGan + 6
        }
        if (L >= 165 && L < 195) {
            monthGan = monthGan + 7
        }
        if (L >= 195 && L < 225) {
            monthGan = monthGan + 8
        }
        if (L >= 225 && L < 255) {
            monthGan = monthGan + 9
        }
        if (L >= 255 && L < 285) {
            monthGan = monthGan + 10
        }
        if (L >= 285 && L < 315) {
            monthGan = monthGan + 11
        }
        if (monthGan > 10) {
            monthGan -= 10
        }
        return monthGan
    }

    //возвращаем месяц Zhi
    fun getMonthZhiNum(L: Double): Int {
        // Bands of 30 degrees start with branch 3 at 315 and go up by one per band, wrapping to 1
        // at 255; any L from getSunLongitude falls in exactly one band, so the 0 start value is
        // never returned for such an L.
        var monthZhi = 0
        if (L >= 315 && L < 345) {
            monthZhi = 3
        }
        if (L >= 345 || L < 15) {
            monthZhi = 4
        }
        if (L >= 15 && L < 45) {
            monthZhi = 5
        }
        if (L >= 45 && L < 75) {
            monthZhi = 6
        }
        if (L >= 75 && L < 105) {
            monthZhi = 7
        }
        if (L >= 105 && L < 135) {
            monthZhi = 8
        }
        if (L >= 135 && L < 165) {
            monthZhi = 9
        }
        if (L >= 165 && L < 195) {
            monthZhi = 10
        }
        if (L >= 195 && L < 225) {
            monthZhi = 11
        }
        if (L >= 225 && L < 255) {
            monthZhi = 12
        }
        if (L >= 255 && L < 285) {
            monthZhi = 1
        }
        if (L >= 285 && L < 315) {
            monthZhi = 2
        }
        if (monthZhi > 12) {
            monthZhi -= 12
        }
        return monthZhi
    }

    //получаем Gan дня
    fun getDayGanNum(year: Int, month: Int, day: Int, hour: Int): Int {
        // dayOfYr is 1 on 1 January; month must be 1..12 because it indexes the tables at month-1.
        val dayOfYr = if (isLeapYear(year)) mDaysLeap[month-1] + day else mDays[month-1] + day
        // 365 leaves 5 modulo 60, so (year-1)*5 plus the leap days before the year counts days
        // modulo 60. The 15 keeps 1901..2099 as before. Example: 1 Jan 2000 gives 10495 % 60 = 55,
        // stem 5.
        var gan = ((year - 1) * 5 + (year - 1) / 4 - (year - 1) / 100 + (year - 1) / 400 + 15 + dayOfYr) % 60 % 10
        // Hour 23 already counts as the next day, so the stem steps forward one, from 10 back to
        // 1; a plain remainder of 0 stands for stem 10.
        if (hour == 23) {
            gan++
            if (gan == 11) {
                gan = 1
            }
        }
        if (gan == 0) {
            gan = 10
        }
        return gan
    }

    //день Zhi
    fun getDayZhiNum(year: Int, month: Int, day: Int, hour: Int): Int {
        val dayOfYr = if (isLeapYear(year)) mDaysLeap[month-1] + day else mDays[month-1] + day
        // Same day count as the stem, taken modulo 12: 1 Jan 2000 gives 10495 % 60 = 55, then 55 %
        // 12 = 7.
        var zhi = ((year - 1) * 5 + (year - 1) / 4 - (year - 1) / 100 + (year - 1) / 400 + 15 + dayOfYr) % 60 % 12
        if (hour == 23) {
            zhi++
            if (zhi == 13) {
                zhi = 1
            }
        }
        if (zhi == 0) {
            zhi = 12
        }
        return zhi
    }

    //добавляем час Gan
    fun getHourGanNum(dayGan: Int, hour: Int): Int {
        // The table is indexed by hour, so hour must be 0..23, and hours share values in the same
        // two-hour blocks as getHourZhiNum. Example: dayGan 1 at hour 1 gives (10 + 2) % 10 = 2;
        // dayGan 5 at hour 0 gives 9.
        val hourOffsets = intArrayOf(9, 10, 10, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 8, 8, 9, 9, 10, 10, 9)
        var hourGan = (hourOffsets[hour] + dayGan % 5 * 2) % 10
        if (hourGan == 0) {
            hourGan = 10
        }
        return hourGan
    }

    //добавляем час Zhi
    fun getHourZhiNum(hour: Int): Int {
        // Hours 23 and 0 give 1, hours 1 and 2 give 2, and so on up to hours 21 and 22, which give
        // 12.
        return (hour + 1) % 24 / 2 + 1
    }

    //високосный год
    private fun isLeapYear(year: Int): Boolean {
        return year % 4 == 0 && year % 100 != 0 || year % 400 == 0
    }

    /**
     * Counts the five elements over all eight pillar numbers, then rates the day stem's element by
     * its count and by the month branch, and packs everything into one ten-slot array.
     */
    fun getElementFrequency(
        ygan: Int, yzhi: Int, mgan: Int,
        mzhi: Int, dgan: Int, dzhi: Int, hgan: Int, hzhi: Int
    ): IntArray {
        var jin_freq = 0
        var shui_freq = 0
        var tu_freq = 0
        var huo_freq = 0
        var mu_freq = 0

        // el_force - сила элемента
        var elmnt = 0 // Основной элемент
        var el_force = 0

        //сколько каждого элемента во всех столбцах
        when (ygan) {
            1, 2 -> mu_freq++
            3, 4 -> huo_freq++
            5, 6 -> tu_freq++
            7, 8 -> jin_freq++
            9, 10 -> shui_freq++
        }
        when (yzhi) {
            3, 4 -> mu_freq++
            6, 7 -> huo_freq++
            2, 5, 8, 11 -> tu_freq++
            9, 10 -> jin_freq++
            1, 12 -> shui_freq++
        }
        when (mgan) {
            1, 2 -> mu_freq++
            3, 4 -> huo_freq++
            5, 6 -> tu_freq++
            7, 8 -> jin_freq++
            9, 10 -> shui_freq++
        }
        when (mzhi) {
            3, 4 -> mu_freq++
            6, 7 -> huo_freq++
            2, 5, 8, 11 -> tu_freq++
            9, 10 -> jin_freq++
            1, 12 -> shui_freq++
        }
        when (dgan) {
            1, 2 -> mu_freq++
            3, 4 -> huo_freq++
            5, 6 -> tu_freq++
            7, 8 -> jin_freq++
            9, 10 -> shui_freq++
        }
        when (dzhi) {
            3, 4 -> mu_freq++
            6, 7 -> huo_freq++
            2, 5, 8, 11 -> tu_freq++
            9, 10 -> jin_freq++
            1, 12 -> shui_freq++
        }
        when (hgan) {
            1, 2 -> mu_freq++
            3, 4 -> huo_freq++
            5, 6 -> tu_freq++
            7, 8 -> jin_freq++
            9, 10 -> shui_freq++
        }
        when (hzhi) {
            3, 4 -> mu_freq++
            6, 7 -> huo_freq++
            2, 5, 8, 11 -> tu_freq++
            9, 10 -> jin_freq++
            1, 12 -> shui_freq++
        }

        // el_stage - фаза элемента
        val birth = 4 // зарождение
        val glory = 7 // расцвет
        val weak = 3 // ослабление
        val death = 0 // уничтожение

        var el_stage = 0

        // фаза элемента дня зависит от Zhi месяца
        when (dgan) {
            9, 10 -> {
                // вода
                elmnt = 1
                if (mzhi == 1 || mzhi == 2 || mzhi == 12) {
                    el_stage = glory
                }
                if (mzhi == 3 || mzhi == 4 || mzhi == 5) {
                    el_stage = weak
                }
                if (mzhi == 6 || mzhi == 7 || mzhi == 8) {
                    el_stage = death
                }
                if (mzhi == 9 || mzhi == 10 || mzhi == 11) {
                    el_stage = birth
                }
            }
            1, 2 -> {
                // дерево
                elmnt = 2
                if (mzhi == 3 || mzhi == 4 || mzhi == 5) {
                    el_stage = glory
                }
                if (mzhi == 6 || mzhi == 7 || mzhi == 8) {
                    el_stage = weak
                }
                if (mzhi == 9 || mzhi == 10 || mzhi == 11) {
                    el_stage = death
                }
                if (mzhi == 1 || mzhi == 2 || mzhi == 12) {
                    el_stage = birth
                }
            }
            3, 4 -> {
                // огонь
                elmnt = 3
                if (mzhi == 6 || mzhi == 7 || mzhi == 8) {
                    el_stage = glory
                }
                if (mzhi == 9 || mzhi == 10 || mzhi == 11) {
                    el_stage = weak
                }
                if (mzhi == 1 || mzhi == 2 || mzhi == 12) {
                    el_stage = death
                }
                if (mzhi == 3 || mzhi == 4 || mzhi == 5) {
                    el_stage = birth
                }
            }
            5, 6 -> {
                // земля, фазы уничтожения нет
                elmnt = 4
                if (mzhi == 2 || mzhi == 5 || mzhi == 8 || mzhi == 11) {
                    el_stage = glory
                }
                if (mzhi == 3 || mzhi == 6 || mzhi == 9 || mzhi == 12) {
                    el_stage = weak
                }
                if (mzhi == 1 || mzhi == 4 || mzhi == 7 || mzhi == 10) {
                    el_stage = birth
                }
            }
            7, 8 -> {
                // металл
                elmnt = 5
                if (mzhi == 9 || mzhi == 10 || mzhi == 11) {
                    el_stage = glory
                }
                if (mzhi == 1 || mzhi == 2 || mzhi == 12) {
                    el_stage = weak
                }
                if (mzhi == 3 || mzhi == 4 || mzhi == 5) {
                    el_stage = death
                }
                if (mzhi == 6 || mzhi == 7 || mzhi == 8) {
                    el_stage = birth
                }
            }
        }

        // сила: свой элемент дважды, плюс порождающий, минус разрушающий
        when (elmnt) {
            1 -> el_force = shui_freq + shui_freq + jin_freq - tu_freq
            2 -> el_force = mu_freq + mu_freq + shui_freq - jin_freq
            3 -> el_force = huo_freq + huo_freq + mu_freq - shui_freq
            4 -> el_force = tu_freq + tu_freq + huo_freq - mu_freq
            5 -> el_force = jin_freq + jin_freq + tu_freq - huo_freq
        }

        val el_sum = el_force + el_stage

        var pers_num = 0
        var el_num = 0

        // A sum of 9 or less gives el_num from -1 downward and pers_num = elmnt; 10 or more gives
        // el_num from 1 upward and pers_num = elmnt + 5, so el_num is never 0. Example: force 5
        // plus glory 7 gives 12, el_num 3, pers_num 6 for water.
        if (el_sum <= 9) {
            el_num = el_sum - 10
            when (elmnt) {
                1 -> pers_num = 1
                2 -> pers_num = 2
                3 -> pers_num = 3
                4 -> pers_num = 4
                5 -> pers_num = 5
            }
        }

        if (el_sum >= 10) {
            el_num = el_sum - 9
            when (elmnt) {
                1 -> pers_num = 6
                2 -> pers_num = 7
                3 -> pers_num = 8
                4 -> pers_num = 9
                5 -> pers_num = 10
            }
        }
        // Slots 0..4 hold the counts for metal, water, earth, fire and wood; slot 5 holds elmnt in
        // its own numbering.
        return intArrayOf(
            jin_freq,  // 0
            shui_freq,  // 1
            tu_freq,  // 2
            huo_freq,  // 3
            mu_freq,  // 4
            elmnt,  // 5
            el_stage,  // 6
            el_sum,  // 7
            pers_num,  // 8
            el_num // 9
        )
    }

    /**
     * Each pillar number adds to at most one of the two counts, and numbers outside 1..10 or 1..12
     * add to neither, so the counts sum to at most 8.
     */
    fun getYinYangFrequency(
        ygan: Int, yzhi: Int, mgan: Int,
        mzhi: Int, dgan: Int, dzhi: Int, hgan: Int, hzhi: Int
    ): IntArray {
        var yin_freq = 0
        var yang_freq = 0

        //чётные номера - инь, нечётные - ян
        when (ygan) {
            2, 4, 6, 8, 10 -> yin_freq++
        }
        when (ygan) {
            1, 3, 5, 7, 9 -> yang_freq++
        }
        when (yzhi) {
            2, 4, 6, 8, 10, 12 -> yin_freq++
            1, 3, 5, 7, 9, 11 -> yang_freq++
        }
        when (mgan) {
            2, 4, 6, 8, 10 -> yin_freq++
        }
        when (mgan) {
            1, 3, 5, 7, 9 -> yang_freq++
        }
        when (mzhi) {
            2, 4, 6, 8, 10, 12 -> yin_freq++
            1, 3, 5, 7, 9, 11 -> yang_freq++
        }
        when (dgan) {
            2, 4, 6, 8, 10 -> yin_freq++
        }
        when (dgan) {
            1, 3, 5, 7, 9 -> yang_freq++
        }
        when (dzhi) {
            2, 4, 6, 8, 10, 12 -> yin_freq++
            1, 3, 5, 7, 9, 11 -> yang_freq++
        }
        when (hgan) {
            2, 4, 6, 8, 10 -> yin_freq++
        }
        when (hgan) {
            1, 3, 5, 7, 9 -> yang_freq++
        }
        when (hzhi) {
            2, 4, 6, 8, 10, 12 -> yin_freq++
            1, 3, 5, 7, 9, 11 -> yang_freq++
        }
        return intArrayOf(yin_freq, yang_freq)
    }

    /**
     * Returns 1 exactly when getYearGanNum and getYearZhiNum step back to the previous year,
     * otherwise 0.
     */
    fun getYefl(month: Int, L: Double): Int {
        var yefl = 0
        if (L < 315 && (month == 1 || month == 2)) {
            yefl = 1
        }
        return yefl
    }

    fun getGua(year: Int, yefl: Int, gender: Int): Int {
        // For years up to 3007 this gives 1..9 and drops by one each year, wrapping around: 2000
        // gives 1007 % 9 + 1 = 9, and 2001 gives 8; yefl 1 turns it into the previous year's
        // value, with 10 wrapping to 1.
        var jiugong_y = (3007 - year) % 9 + 1
        var gua: Int
        if (yefl == 1) {
            jiugong_y++
        }
        if (jiugong_y == 10) {
            jiugong_y = 1
        }
        // gender 1 keeps the value but turns 5 into 2; any other gender uses 6 minus the value,
        // turns 5 into 8 and adds 9 to 0 or below, so the result is 1..9 and never 5. Example:
        // 2001 gives 8 for gender 1 and 6-8+9 = 7 otherwise.
        if (gender == 1) {
            if (jiugong_y == 5) {
                gua = 2
            } else {
                gua = jiugong_y
            }
        } else {
            gua = 6 - jiugong_y
            if (gua == 5) {
                gua = 8
            }
        }
        if (gua < 1) {
            gua += 9
        }
        return gua
    }

    init {
        // Each entry is the number of days before that month, and the thirteenth is the year's
        // length; the leap table is one higher from March on.
        mDays = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334, 365)
        mDaysLeap = intArrayOf(0, 31, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335, 366)
    }
}
