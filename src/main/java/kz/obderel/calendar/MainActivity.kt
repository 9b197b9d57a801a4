/*
 * Shows Chinese calendar data for a chosen date and time: the lunar day and month with a
 * moon-phase picture, lunar and solar holidays, the current solar term and the day within it, the
 * eight gan/zhi pillars, element and yin/yang counts, and a gua number that depends on the
 * selected gender. The `calendar` field holds the selection; the calendar view, date picker, time
 * picker and gender buttons each update it and then re-run the display methods.
 * `calcLunarMonthDay` works from year, month and day arguments, while `setInitialDateTime` and
 * `setInitialGanZhi` read `calendar`, so the `calendar.set` calls must come before those two. The
 * display methods store holiday and element page URLs in fields, and the shared click listener
 * reads them to open `InfoActivity` with a "TextUrl" extra.
 */
package kz.obderel.calendar

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.google.android.material.elevation.SurfaceColors
import java.util.Calendar
import kz.obderel.calendar.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var calendar: Calendar
    /**
     * Cumulative day counts before each month of a common year, indexed by the 0-based month;
     * index 12 is the year length. For example, March (month 2), day 5 gives 59 + 5 = 64 as the
     * day of the year.
     */
    private val mDays = intArrayOf(0,31,59,90,120,151,181,212,243,273,304,334,365)
    /**
     * Same as `mDays` for a leap year, where every month after February is shifted by one day.
     * March 5 gives 60 + 5 = 65.
     */
    private val mDaysLeap = intArrayOf(0,31,60,91,121,152,182,213,244,274,305,335,366)
    /**
     * Indexed directly by the number from `getLunarHoliday`. Entry 0 has an empty name and URL, so
     * index 0 shows blank text.
     */
    private val lunarHolidaysList: MutableList<HolidayLunar> = mutableListOf(
        HolidayLunar("", ""),
        HolidayLunar("➔ Лунный новый год (春节)", "file:///android_asset/01_chunjie.html"),
        HolidayLunar("➔ Праздник фонарей (元宵节)", "file:///android_asset/02_yuanxiao.html"),
        HolidayLunar("➔ Праздник двойной двойки (二月二)", "file:///android_asset/03_eryueer.html"),
        HolidayLunar("➔ Праздник двойной тройки (三月三)", "file:///android_asset/04_sanyuesan.html"),
        HolidayLunar("➔ Праздник драконьих лодок (端午节)", "file:///android_asset/05_duanwu.html"),
        HolidayLunar("➔ Праздник Циси (七夕节)", "file:///android_asset/06_qixi.html"),
        HolidayLunar("➔ Праздник голодных духов (中元节)", "file:///android_asset/07_zhongyuan.html"),
        HolidayLunar("➔ Праздник середины осени (中秋节)", "file:///android_asset/08_zhongqiu.html"),
        HolidayLunar("➔ Праздник двойной девятки (重九节)", "file:///android_asset/09_chongjiu.html"),
        HolidayLunar("➔ Праздник Лаба (腊八节)", "file:///android_asset/10_laba.html"),
        HolidayLunar("➔ Малый Новый год (小年)", "file:///android_asset/11_xiaonian.html"),
        HolidayLunar("➔ Канун лунного Нового года (除夕)", "file:///android_asset/12_chuxi.html")
    )

    /**
     * Indexed by the integer in a solar-term entry's "holiday" value. Entry 0 is empty, like in
     * the lunar list.
     */
    private val solarHolidaysList: MutableList<HolidaySolar> = mutableListOf(
        HolidaySolar("", ""),
        HolidaySolar("➔ День весеннего равноденствия (春分)", "file:///android_asset/51_chunfen.html"),
        HolidaySolar("➔ Праздник чистого света (清明节)", "file:///android_asset/52_qingming.html"),
        HolidaySolar("➔ День летнего солнцестояния (夏至)", "file:///android_asset/53_xiazhi.html"),
        HolidaySolar("➔ День осеннего равноденствия (秋分)", "file:///android_asset/54_qiufen.html"),
        HolidaySolar("➔ День зимнего солнцестояния (冬至)", "file:///android_asset/50_dongzhi.html")
    )

    /**
     * The ten stems. Pillar numbers from `GanZhi` are 1-based, so they are read as `GAN[n-1]`.
     */
    private val GAN = arrayOf(
        "甲 Цзя (1) Дерево",
        "乙 И (2) Дерево",
        "丙 Бин (3) Огонь",
        "丁 Дин (4) Огонь",
        "戊 У (5) Земля",
        "己 Цзи (6) Земля",
        "庚 Гэн (7) Металл",
        "辛 Синь (8) Металл",
        "壬 Жэнь (9) Вода",
        "癸 Гуй (10) Вода")

    /**
     * The twelve branches, read as `ZHI[n-1]` from a 1-based branch number.
     */
    private val ZHI = arrayOf(
        "子 Цзы (1) Крыса",
        "丑 Чоу (2) Бык",
        "寅 Инь (3) Тигр",
        "卯 Мао (4) Кролик",
        "辰 Чэнь (5) Дракон",
        "巳 Сы (6) Змея",
        "午 У (7) Лошадь",
        "未 Вэй (8) Баран",
        "申 Шэнь (9) Обезьяна",
        "酉 Ю (10) Петух",
        "戌 Сюй (11) Собака",
        "亥 Хай (12) Свинья")

    /**
     * Read with the dominant-element code in `elF_array[5]`: code 1 maps to index 0, and so on up
     * to 5.
     */
    private val ELEMENT = arrayOf("Вода", "Дерево", "Огонь", "Земля", "Металл")

    /**
     * Chosen by the stage code in `elF_array[6]`: 4, 7, 3 and 0 select entries 0 to 3 in that
     * order. Any other code leaves the stage text empty.
     */
    private val ELEMENT_STAGE = arrayOf("зарождения",
                                        "процветания",
                                        "ослабления",
                                        "гибели")

    /**
     * Indexed by `elF_array[8]` minus 1. Entries 1–5 are the weak types and entries 6–10 the
     * strong types, in the same element order as `ELEMENT`.
     */
    private val personElementList: MutableList<PersonElement> = mutableListOf(
        PersonElement("➔ Слабая Вода", "file:///android_asset/shui0.html"),
        PersonElement("➔ Слабое Дерево", "file:///android_asset/mu0.html"),
        PersonElement("➔ Слабый Огонь", "file:///android_asset/huo0.html"),
        PersonElement("➔ Слабая Земля", "file:///android_asset/tu0.html"),
        PersonElement("➔ Слабый Металл", "file:///android_asset/jin0.html"),
        PersonElement("➔ Сильная Вода", "file:///android_asset/shui1.html"),
        PersonElement("➔ Сильное Дерево", "file:///android_asset/mu1.html"),
        PersonElement("➔ Сильный Огонь", "file:///android_asset/huo1.html"),
        PersonElement("➔ Сильная Земля", "file:///android_asset/tu1.html"),
        PersonElement("➔ Сильный Металл", "file:///android_asset/jin1.html")
    )

    /**
     * These fields keep the values from the last display pass so that the click listener can open
     * the matching page later.
     */
    private var lunarHolidayName: String = ""
    private var lunarHolidayUrl: String = ""
    private var solarHolidayName: String = ""
    private var solarHolidayUrl: String = ""
    private var elementStageUrl: String = ""

    private lateinit var radioGroupGender: RadioGroup
    private lateinit var radioButtonMale: RadioButton
    private lateinit var radioButtonFemale: RadioButton

    /**
     * Sets up edge-to-edge drawing, bar colours and the toolbar. It fills the screen for the
     * current date, then wires the date, holiday, element, gender and gua controls so that each
     * change redraws the affected views.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {

        // Lets the content draw behind the status and navigation bars. It is called before
        // `super.onCreate`, so it applies before the window is set up.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        super.onCreate(savedInstanceState)

        // Both system bars take the Material surface colour at elevation level 2, so they match
        // the toolbar surface.
        val color = SurfaceColors.SURFACE_2.getColor(this)
        window.setStatusBarColor(color)
        window.setNavigationBarColor(color)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.mainToolbar)

        // формируем строку с установленной текущей датой
        calendar = Calendar.getInstance()
        // `Calendar.MONTH` is 0-based, which is the form `calcLunarMonthDay` expects.
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        calcLunarMonthDay(year, month, day)

        // устанавливаем слушатель для выбора даты
        binding.calendarView.setOnDateChangeListener { calendarView, year, month, dayOfMonth ->
            calcLunarMonthDay(year, month, dayOfMonth)
            // The `CalendarView` month is also 0-based, so it is stored unchanged. The hour and
            // minute already in `calendar` are kept, so the hour pillar stays the same when only
            // the day changes.
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            // These two read `calendar`, so they must run after the three `set` calls above.
            setInitialDateTime()
            setInitialGanZhi()
        }

        // A single listener serves every clickable control and tells them apart by view id.
        binding.lunarHolidays.setOnClickListener(listener)
        binding.solarHolidays.setOnClickListener(listener)
        binding.elementStage2.setOnClickListener(listener)

        // The gender controls are looked up by id instead of through `binding`. They must be
        // assigned before the first `setInitialGanZhi` call, which reads `radioButtonFemale`.
        radioGroupGender = findViewById(R.id.radio_group_gender)
        radioButtonMale = findViewById(R.id.radio_button_male)
        radioButtonFemale = findViewById(R.id.radio_button_female)
        // Female is the default, so the first gua is computed with gender 0.
        radioButtonFemale.isChecked = true
        radioButtonMale.setOnClickListener(listener)
        radioButtonFemale.setOnClickListener(listener)
        binding.guaInfo.setOnClickListener(listener)

        // `calcLunarMonthDay` already ran above for today; these calls fill the Gregorian date
        // text and the pillars for the same moment.
        setInitialDateTime()
        setInitialGanZhi()
    }

    /**
     * Takes a 0-based month, converts the date to a lunar date with `LunarSolarUtils`, and shows
     * the lunar day, month, leap flag and zodiac. It then picks the moon image and lunar holiday.
     * Finally it locates the solar term that contains the date by scanning term start days and
     * counting the day within that term.
     */
    private fun calcLunarMonthDay(year: Int, month: Int, day: Int) {
        var solarDate = Solar() // объект солнечной даты
        solarDate.solarYear = year
        // `Solar` uses a 1-based month, while callers pass 0-based months.
        solarDate.solarMonth = month + 1
        solarDate.solarDay = day
        // A new `LunarSolarUtils` instance is created for each call; the result also supplies the
        // leap-month flag used below.
        var lunarDate = LunarSolarUtils().SolarToLunar(solarDate) // конвертируем в lunardate через y, m, d
        var texmsg = ""
        val zodiac = LunarSolarUtils().getZodiac(lunarDate.lunarYear)
        val leap = if (!lunarDate.isleap) {
            ""
        } else {
            " вставного"
        }
        // Builds text such as "5 день 3 лунного месяца — zodiac". A leap month inserts "
        // вставного" after the month number.
        texmsg = texmsg + lunarDate.lunarDay + " день "
        texmsg = texmsg + lunarDate.lunarMonth + leap + " лунного месяца — "
        texmsg = texmsg + zodiac
        binding.lunarMonthDay.setText(texmsg)

        // Lunar days 1–30 each have their own moon drawable. Any other value leaves the previous
        // image in place.
        when (lunarDate.lunarDay) {
            1 -> binding.moonImage.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_moon_01))
            2 -> binding.moonImage.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_moon_02))
            3 -> binding.moonImage.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_moon_03))
            4 -> binding.moonImage.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_moon_04))
            5 -> binding.moonImage.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_moon_05))
            6 -> binding.moonImage.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_moon_06))
            7 -> binding.moonImage.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_moon_07))
            8 -> binding.moonImage.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_moon_08))
            9 -> binding.moonImage.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_moon_09))
            10 -> binding.moonImage.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_moon_10))
            11 -> binding.moonImage.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_moon_11))
            12 -> binding.moonImage.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_moon_12))
            13 -> binding.moonImage.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_moon_13))
            14 -> binding.moonImage.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_moon_14))
            15 -> binding.moonImage.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_moon_15))
            16 -> binding.moonImage.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_moon_16))
            17 -> binding.moonImage.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_moon_17))
            18 -> binding.moonImage.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_moon_18))
            19 -> binding.moonImage.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_moon_19))
            20 -> binding.moonImage.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_moon_20))
            21 -> binding.moonImage.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_moon_21))
            22 -> binding.moonImage.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_moon_22))
            23 -> binding.moonImage.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_moon_23))
            24 -> binding.moonImage.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_moon_24))
            25 -> binding.moonImage.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_moon_25))
            26 -> binding.moonImage.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_moon_26))
            27 -> binding.moonImage.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_moon_27))
            28 -> binding.moonImage.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_moon_28))
            29 -> binding.moonImage.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_moon_29))
            30 -> binding.moonImage.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_moon_30))
        }

        // Holidays are looked up only for regular months. In a leap month only the label is
        // cleared; the stored URL is left as it was.
        if (!lunarDate.isleap){ // лунный календарь
            val lunarHolidayNum = LunarSolarUtils().getLunarHoliday(lunarDate.lunarYear, lunarDate.lunarMonth, lunarDate.lunarDay)
            lunarHolidayName = lunarHolidaysList[lunarHolidayNum].name
            lunarHolidayUrl = lunarHolidaysList[lunarHolidayNum].url
            binding.lunarHolidays.setText(lunarHolidayName)
        } else {
            binding.lunarHolidays.setText("") // лунный високосный месяц
        }

        // вычисляем день года для установки текущего сезона
        var curDayString = year.toString() + "-" +
                (if (month + 1 < 10) "0" + (month + 1) else (month + 1).toString()) +
                "-" +
                (if (day < 10) "0$day" else day.toString())
        // The term label is cleared before the search below refills it.
        binding.solarTerm.setText("")

        // The day of the year is computed from the tables above, so it is 1-based: January 1 is 1.
        val dayOfYr = if (isLeapYear(year)) {mDaysLeap[month] + day} else {mDays[month] + day}

        // The list starts with entry 23 of `JQList(year-2)`, followed by every entry of
        // `JQList(year-1)`. Only that first entry is treated as starting in the previous calendar
        // year; the loop counts every later `dayOfYear` as a day of `year`. Because entry 23 is
        // used, `JQList` must return at least 24 entries.
        val termList=ArrayList<Map<String,String>>()
        val solarTerm=SolarTerm()
        termList.add(solarTerm.JQList(year-2)[23]) // последний сезон предыдущего списка для стыковки в начале года
        for(m in solarTerm.JQList(year-1)){
            termList.add(m)
        }

        // помечаем имеющиеся солнечные праздники и текущий сезон
        binding.solarHolidays.setText("")
        // Holds the index of the last entry whose start is on or before `dayOfYr`, so the entries
        // must be in ascending start order. If no entry qualifies, it stays -1, and that value is
        // used as an index below.
        var term = -1 // индекс определения сезона, за этим надо следить!
        var termDay = -1 // день от начала текущего сезона, плюс 1
        for((ind, s) in termList.withIndex()) { // вычисляем текущий сезон
            // The match depends on `curDayString` using the same zero-padded "YYYY-MM-DD" form as
            // the "date" values. For example, year 2024, month 2, day 5 becomes "2024-03-05".
            if(s["date"]==curDayString){ // при совпадении дня и хранимого праздника
                if(s.containsKey("holiday")){ // у сезона есть праздник
                    solarHolidayName = solarHolidaysList[s["holiday"]!!.toInt()].name
                    solarHolidayUrl = solarHolidaysList[s["holiday"]!!.toInt()].url
                    binding.solarHolidays.setText(solarHolidayName + "\n")
                }
            }
            // Every entry must have a "dayOfYear" key, otherwise `!!` throws.
            var termStart = s["dayOfYear"]!!.toInt()
            // Shifts the carried-over term start into negative days of the selected year. A start
            // of 356 after a common year becomes -9, so on day 1 the term day is 1 - (-9) + 1 =
            // 11.
            if(ind==0){ // для первого элемента из смежного года вычтем количество дней года
                if(isLeapYear(year-1)) termStart-=366
                else termStart-=365
            }
            // Later qualifying entries overwrite earlier ones, so the closest preceding start
            // wins. With a start of 80 and `dayOfYr` 84, `termDay` is 84 - 80 + 1 = 5.
            if(termStart<=dayOfYr){
                term=ind
                termDay=dayOfYr-termStart+1
            }
        }
        // все данные собраны, вывод.
        binding.solarTerm.setText("${termList[term]["term"]} — $termDay день")
    }

    /**
     * Gregorian leap rule. `&&` binds tighter than `||`, so 1900 is not a leap year and 2000 is.
     */
    private fun isLeapYear(year: Int): Boolean {
        return year % 4 == 0 && year % 100 != 0 || year % 400 == 0
    }

    /**
     * Formats the date and time held in `calendar` using the device's locale settings.
     */
    private fun setInitialDateTime() {
        binding.currentDateTime.setText(DateUtils.formatDateTime(this,
            calendar.timeInMillis,
            DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_DATE))
    }

    /**
     * Reads the date and hour from `calendar` and derives the Julian day and sun longitude. It
     * fills the year, month, day and hour pillars, which `GanZhi` returns as 1-based numbers. It
     * then shows element and yin/yang counts, the dominant element and its stage, the constitution
     * type, and the gender-dependent gua.
     */
    private fun setInitialGanZhi() {
        // определение текущих параметров
        val year = calendar.get(Calendar.YEAR)
        // Converted to a 1-based month for `GanZhi`.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        // The Julian day is computed from the date only. The sun longitude drives the year and
        // month pillars, so the pillar boundaries follow the sun rather than January 1.
        val jd=GanZhi().jdFromDate(day,month,year)
        val sunLon=GanZhi().getSunLongitude(jd)

        // определение годовых столпов
        val YearGanNum = GanZhi().getYearGanNum(year, month, sunLon)
        binding.yearGan.setText(GAN[YearGanNum-1])
        val YearZhiNum = GanZhi().getYearZhiNum(year, month, sunLon)
        binding.yearZhi.setText(ZHI[YearZhiNum-1])

        // определение месячных столпов
        val MonthGanNum = GanZhi().getMonthGanNum(YearGanNum, sunLon)
        binding.monthGan.setText(GAN[MonthGanNum-1])
        val MonthZhiNum = GanZhi().getMonthZhiNum(sunLon)
        binding.monthZhi.setText(ZHI[MonthZhiNum-1])

        // определение дневных столпов
        val DayGanNum = GanZhi().getDayGanNum(year, month, day, hour)
        binding.dayGan.setText(GAN[DayGanNum-1])
        val DayZhiNum = GanZhi().getDayZhiNum(year, month, day, hour)
        binding.dayZhi.setText(ZHI[DayZhiNum-1])

        // определение часовых столпов
        val HourGanNum = GanZhi().getHourGanNum(DayGanNum, hour)
        binding.hourGan.setText(GAN[HourGanNum-1])
        val HourZhiNum = GanZhi().getHourZhiNum(hour)
        binding.hourZhi.setText(ZHI[HourZhiNum-1])

        // определение основных параметров
        val elF_array = GanZhi()
            .getElementFrequency(YearGanNum, YearZhiNum, MonthGanNum, MonthZhiNum, DayGanNum, DayZhiNum, HourGanNum, HourZhiNum)

        // пять элементов и их частота
        val metalFrequencyText = getString(R.string.metal_frequency)
        val waterFrequencyText = getString(R.string.water_frequency)
        val earthFrequencyText = getString(R.string.earth_frequency)
        val fireFrequencyText = getString(R.string.fire_frequency)
        val woodFrequencyText = getString(R.string.wood_frequency)
        // Indices 0–4 of `elF_array` are counts in the order metal, water, earth, fire, wood,
        // which differs from the order of `ELEMENT`. Indices 5–9 carry the codes read further
        // down.
        binding.metalFrequency.setText(elF_array[0].toString() + metalFrequencyText)
        binding.waterFrequency.setText(elF_array[1].toString() + waterFrequencyText)
        binding.earthFrequency.setText(elF_array[2].toString() + earthFrequencyText)
        binding.fireFrequency.setText(elF_array[3].toString() + fireFrequencyText)
        binding.woodFrequency.setText(elF_array[4].toString() + woodFrequencyText)

        // инь и ян, их частота
        val yYF_array = GanZhi()
            .getYinYangFrequency(YearGanNum, YearZhiNum, MonthGanNum, MonthZhiNum, DayGanNum, DayZhiNum, HourGanNum, HourZhiNum)
        val yinFrequencyText = getString(R.string.yin_frequency)
        val yangFrequencyText = getString(R.string.yang_frequency)
        // Index 0 is the yin count and index 1 the yang count.
        binding.yinFrequency.setText(yYF_array[0].toString() + yinFrequencyText)
        binding.yangFrequency.setText(yYF_array[1].toString() + yangFrequencyText)

        // определение доминирующей стихии
        var elementString = ""
        // Codes 1–5 map to `ELEMENT[0..4]`. Any other code leaves the dominant-element text empty.
        if (elF_array[5] == 1) {
            elementString = ELEMENT[0]
        }
        if (elF_array[5] == 2) {
            elementString = ELEMENT[1]
        }
        if (elF_array[5] == 3) {
            elementString = ELEMENT[2]
        }
        if (elF_array[5] == 4) {
            elementString = ELEMENT[3]
        }
        if (elF_array[5] == 5) {
            elementString = ELEMENT[4]
        }

        // стадии развития доминирующей стихии
        var elementStageString = ""
        // Only codes 4, 7, 3 and 0 are recognised; for other codes the text ends after the "in
        // stage of" phrase.
        if (elF_array[6] == 4) {
            elementStageString = ELEMENT_STAGE[0]
        }
        if (elF_array[6] == 7) {
            elementStageString = ELEMENT_STAGE[1]
        }
        if (elF_array[6] == 3) {
            elementStageString = ELEMENT_STAGE[2]
        }
        if (elF_array[6] == 0) {
            elementStageString = ELEMENT_STAGE[3]
        }
        val elementInStageOfText = getString(R.string.in_stage_of)
        // The label reads "element" followed by the `in_stage_of` string and then the stage word.
        binding.elementStage1.setText(elementString + " " + elementInStageOfText + " " + elementStageString)

        //определение существующего типа конституции
        val elSum = elF_array[7]
        val elPersNum = elF_array[8]
        val elNum = elF_array[9]
        // `elPersNum` must be 1–10 to index the list. The URL is kept for the `element_stage2`
        // click.
        val personElementName = personElementList[elPersNum-1].name
        elementStageUrl = personElementList[elPersNum-1].url

        // результат помещается в кнопку, по нажатию которой появляется описание типа
        if(elSum>=10) {
            // The plus sign is added when `elSum` is at least 10, not when `elNum` is positive.
            // For example, `elSum` 12 with `elNum` 3 shows "(+3)".
            binding.elementStage2.setText(personElementName + " (" + "+" +elNum.toString()+ ") ")
        }
        else{
            binding.elementStage2.setText(personElementName + " (" + elNum.toString() + ") ")
        }

        // The image is chosen by `elSum` from -5 to 23. Values outside that range keep the
        // previous image.
        when(elSum){
            -5 -> binding.stageImage.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.ic_e_05))
            -4 -> binding.stageImage.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.ic_e_04))
            -3 -> binding.stageImage.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.ic_e_03))
            -2 -> binding.stageImage.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.ic_e_02))
            -1 -> binding.stageImage.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.ic_e_01))
            0 -> binding.stageImage.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.ic_e00))
            1 -> binding.stageImage.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.ic_e01))
            2 -> binding.stageImage.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.ic_e02))
            3 -> binding.stageImage.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.ic_e03))
            4 -> binding.stageImage.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.ic_e04))
            5 -> binding.stageImage.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.ic_e05))
            6 -> binding.stageImage.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.ic_e06))
            7 -> binding.stageImage.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.ic_e07))
            8 -> binding.stageImage.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.ic_e08))
            9 -> binding.stageImage.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.ic_e09))
            10 -> binding.stageImage.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.ic_e10))
            11 -> binding.stageImage.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.ic_e11))
            12 -> binding.stageImage.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.ic_e12))
            13 -> binding.stageImage.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.ic_e13))
            14 -> binding.stageImage.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.ic_e14))
            15 -> binding.stageImage.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.ic_e15))
            16 -> binding.stageImage.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.ic_e16))
            17 -> binding.stageImage.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.ic_e17))
            18 -> binding.stageImage.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.ic_e18))
            19 -> binding.stageImage.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.ic_e19))
            20 -> binding.stageImage.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.ic_e20))
            21 -> binding.stageImage.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.ic_e21))
            22 -> binding.stageImage.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.ic_e22))
            23 -> binding.stageImage.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.ic_e23))
        }

        // вычисление номера триграммы гуа
        // Gender is 1 for male and 0 for female, as passed to getGua.
        var gender = 1
        // The same coding is used here as in the gender comment above.
        if (radioButtonFemale.isChecked) {
            gender = 0
        }
        // `yefl` comes from the 1-based month and the sun longitude, and is then combined with the
        // year and gender to give the gua number.
        val yefl = GanZhi().getYefl(month, sunLon)
        val gua = GanZhi().getGua(year, yefl, gender)

        val groupEast = getString(R.string.east_group)
        val groupWest = getString(R.string.west_group)
        var groupString = groupWest
        // Gua numbers 1, 3, 4 and 9 get the east-group label; every other value gets the
        // west-group label.
        when(gua){
            1,3,4,9 -> {groupString=groupEast}
        }

        binding.guaLabel.setText("$gua — $groupString")

        // Numbers 1–9 have a branch each. Values outside that range leave the previous image.
        when(gua){
            1 -> binding.guaImage.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.gua1))
            2 -> binding.guaImage.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.gua2))
            3 -> binding.guaImage.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.gua3))
            4 -> binding.guaImage.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.gua4))
            5 -> binding.guaImage.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.gua5))
            6 -> binding.guaImage.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.gua6))
            7 -> binding.guaImage.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.gua7))
            8 -> binding.guaImage.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.gua5))
            9 -> binding.guaImage.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.gua9))
        }
    }

    /**
     * Called when a date is chosen in the picker. The month arrives 0-based like `Calendar.MONTH`.
     * Besides recomputing, it moves the calendar view to the new date with animation and centres
     * it.
     */
    var dateSetListener: DatePickerDialog.OnDateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
        calcLunarMonthDay(year, monthOfYear, dayOfMonth)
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, monthOfYear)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        binding.calendarView.setDate(calendar.timeInMillis, true, true)
        setInitialDateTime()
        setInitialGanZhi()
    }

    /**
     * Opens the date picker at the date held in `calendar`. It takes a `View` so it can serve as a
     * click handler; the view itself is not used.
     */
    fun getPickerDate(v: View) {
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        DatePickerDialog(this@MainActivity, dateSetListener, year, month, day).show()
    }

    /**
     * Changes only the hour and minute. The lunar and solar-term views depend on the date alone,
     * so `calcLunarMonthDay` is not re-run.
     */
    private var timeSetListener: TimePickerDialog.OnTimeSetListener = TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)
        setInitialDateTime()
        setInitialGanZhi()
    }

    /**
     * Opens the time picker at the current hour and minute in 24-hour mode (`true`).
     */
    fun getPickerTime(v: View) {
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        TimePickerDialog(this@MainActivity, timeSetListener, hour, minute, true).show()
    }


    /**
     * `super` is not called, so the back button does not close this screen. Leaving is through the
     * menu's exit item.
     */
    override fun onBackPressed() {
        // do nothing
    }

    /**
     * Inflates the main menu and returns `true` so that it is displayed.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)

        // Show icons in the options menu
        if (menu is MenuBuilder) {
            // `setOptionalIconsVisible` exists only on AppCompat's `MenuBuilder`, so the type
            // check guards the call before icons are enabled in the overflow menu.
            menu.setOptionalIconsVisible(true)
        }
        return true
    }

    /**
     * Each handled item returns `true` to consume the event; other items go to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {

            R.id.menu_about -> {
                val intent = Intent(applicationContext, AboutActivity::class.java)
                startActivity(intent)
                true
            }
            // `InfoActivity` receives the page to show through the "TextUrl" extra, the same key
            // the click listener uses.
            R.id.menu_chinese_calendar -> {
                val textUrl = "file:///android_asset/calendar.html"
                val intent = Intent(applicationContext, InfoActivity::class.java)
                intent.putExtra("TextUrl", textUrl)
                startActivity(intent)
                true
            }
            R.id.menu_exit -> {
                // Finishes the activity and removes its task from the recent-apps list.
                finishAndRemoveTask()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Gender clicks redraw the screen because the gua depends on gender. The holiday and element
     * buttons open `InfoActivity` with the URL stored by the last display pass, and the gua button
     * opens a fixed asset page.
     */
    private val listener = View.OnClickListener { view ->
        val textUrl: String?
        when (view.id) {
            R.id.radio_button_male -> {
                setInitialDateTime()
                setInitialGanZhi()
            }
            R.id.radio_button_female -> {
                setInitialDateTime()
                setInitialGanZhi()
            }
            R.id.lunar_holidays -> {
                textUrl = lunarHolidayUrl
                if (textUrl != null) {
                    val intent = Intent(view.context, InfoActivity::class.java)
                    intent.putExtra("TextUrl", textUrl)
                    startActivity(intent)
                }
            }
            R.id.solar_holidays -> {
                textUrl = solarHolidayUrl
                if (textUrl != null) {
                    val intent = Intent(view.context, InfoActivity::class.java)
                    intent.putExtra("TextUrl", textUrl)
                    startActivity(intent)
                }
            }
            R.id.element_stage2 -> {
                textUrl = elementStageUrl
                if (textUrl != null) {
                    val intent = Intent(view.context, InfoActivity::class.java)
                    intent.putExtra("TextUrl", textUrl)
                    startActivity(intent)
                }
            }

            // Кнопка, вызывающая информацию о текущей триграмме гуа
            R.id.gua_info -> {
                // Unlike the other buttons, this page does not depend on the current gua value.
                textUrl = "file:///android_asset/ming_gua.html"
                // Создаем интент сразу со ссылкой на HTML-страницу
                val intent = Intent(view.context, InfoActivity::class.java)
                intent.putExtra("TextUrl", textUrl)
                startActivity(intent)
            }
        }
    }
}
