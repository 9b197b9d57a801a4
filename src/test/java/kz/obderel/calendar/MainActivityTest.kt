/*
 * Drives the main screen through its real date and time dialogs and checks what it shows for known
 * dates. The checks cover the four pillars, the lunar date with its moon image and holiday, and
 * the solar term with its day count. They also cover the element and yin-yang counts, the ming gua
 * by gender, the options menu, and that every asset page the screen names exists. Each page is
 * checked through the InfoActivity intent that a click starts, without opening it.
 */
package kz.obderel.calendar

import android.content.Intent
import android.widget.CalendarView
import android.widget.ImageView
import android.widget.PopupMenu
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * JUnit makes a new instance for each test, so every test starts with a freshly launched
     * screen on today's date.
     */
    private val activity = Screen.launch()

    private fun text(id: Int) = activity.findViewById<android.widget.TextView>(id).text.toString()

    /**
     * Gives the drawable resource id the image was made from, 0 when none is set.
     */
    private fun image(id: Int) = shadowOf(activity.findViewById<ImageView>(id).drawable).createdFromResId

    /** Clicks the view and returns the page of the InfoActivity that it starts. */
    private fun pageOpenedBy(id: Int): String {
        activity.findViewById<android.view.View>(id).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(InfoActivity::class.java.name, started.component!!.className)
        // !! fails the test when the click sends no TextUrl extra; the prefix is dropped so only
        // the asset file name is compared.
        return started.getStringExtra("TextUrl")!!.removePrefix("file:///android_asset/")
    }

    /**
     * The hour defaults to 10, inside the 巳 hour, with minute 0.
     */
    private fun on(y: Int, m: Int, d: Int, h: Int = 10) {
        Screen.pickDate(activity, y, m, d)
        Screen.pickTime(activity, h, 0)
    }

    @Test
    fun opensOnTodayWithEveryViewFilled() {
        val texts = Screen.texts(activity)
        for ((id, text) in texts) {
            // The two holiday views stay empty on days without a holiday, so only they may be
            // blank.
            if (id != "lunar_holidays" && id != "solar_holidays") assertTrue(id, text.isNotBlank())
        }
        assertTrue(texts["current_date_time"]!!.contains(Calendar.getInstance().get(Calendar.YEAR).toString()))
        // The optional group admits the word for a leap month.
        assertTrue(texts["lunar_month_day"]!!.matches(Regex("""\d+ день \d+( вставного)? лунного месяца — год \S+""")))
        assertTrue(texts["solar_term"]!!.matches(Regex(""".+ \(.+\) — \d+ день""")))
        for (id in listOf(R.id.moon_image, R.id.stage_image, R.id.gua_image)) assertNotEquals(0, image(id))
    }

    @Test
    fun fourPillarsOfAKnownDateAndHour() {
        // 2024-02-10 is lunar new year day. With a 甲 year the first month is 丙寅, and a 甲 day
        // starts its hours at 甲子, so the sixth hour, 巳, is 己巳.
        on(2024, 2, 10)
        assertEquals("甲 Цзя (1) Дерево", text(R.id.year_gan))
        assertEquals("辰 Чэнь (5) Дракон", text(R.id.year_zhi))
        assertEquals("丙 Бин (3) Огонь", text(R.id.month_gan))
        assertEquals("寅 Инь (3) Тигр", text(R.id.month_zhi))
        assertEquals("甲 Цзя (1) Дерево", text(R.id.day_gan))
        assertEquals("辰 Чэнь (5) Дракон", text(R.id.day_zhi))
        assertEquals("己 Цзи (6) Земля", text(R.id.hour_gan))
        assertEquals("巳 Сы (6) Змея", text(R.id.hour_zhi))
        // Before 立春 the year is still the previous one: 2024-02-03 is in a 癸卯 year, 乙丑 month.
        on(2024, 2, 3)
        assertEquals("癸 Гуй (10) Вода", text(R.id.year_gan))
        assertEquals("卯 Мао (4) Кролик", text(R.id.year_zhi))
        assertEquals("丑 Чоу (2) Бык", text(R.id.month_zhi))
    }

    @Test
    fun lunarDateMoonAndHolidayWithItsPage() {
        on(2024, 9, 17)
        assertEquals("15 день 8 лунного месяца — год Дракона", text(R.id.lunar_month_day))
        assertEquals(R.drawable.ic_moon_15, image(R.id.moon_image))
        assertEquals("➔ Праздник середины осени (中秋节)", text(R.id.lunar_holidays))
        assertEquals("08_zhongqiu.html", pageOpenedBy(R.id.lunar_holidays))
        // The eve of the new year on the 29th of a 29-day month 12.
        on(2025, 1, 28)
        assertEquals("29 день 12 лунного месяца — год Дракона", text(R.id.lunar_month_day))
        assertEquals(R.drawable.ic_moon_29, image(R.id.moon_image))
        assertEquals("12_chuxi.html", pageOpenedBy(R.id.lunar_holidays))
        // A leap month shows no holiday.
        on(2023, 3, 22)
        assertEquals("1 день 2 вставного лунного месяца — год Кролика", text(R.id.lunar_month_day))
        assertEquals("", text(R.id.lunar_holidays))
    }

    @Test
    fun solarTermDayAndItsHolidayWithItsPage() {
        on(2024, 4, 4)
        // The term's own date counts as day 1, and only that day shows the holiday: on April 5 the
        // count is 2 and the holiday view is empty.
        assertEquals("Чистый свет (清明) — 1 день", text(R.id.solar_term))
        assertEquals("➔ Праздник чистого света (清明节)", text(R.id.solar_holidays).trim())
        assertEquals("52_qingming.html", pageOpenedBy(R.id.solar_holidays))
        on(2024, 4, 5)
        assertEquals("Чистый свет (清明) — 2 день", text(R.id.solar_term))
        assertEquals("", text(R.id.solar_holidays))
        // Across the new year: 冬至 2023 fell on December 22.
        on(2024, 1, 1)
        // December 22 to 31 are days 1 to 10, so January 1 is day 11; the same count holds from 冬至
        // on 2024-12-21 to December 31.
        assertEquals("Зимнее солнцестояние (冬至) — 11 день", text(R.id.solar_term))
        on(2024, 12, 31)
        assertEquals("Зимнее солнцестояние (冬至) — 11 день", text(R.id.solar_term))
        on(2024, 12, 21)
        // 2024-12-21 is 冬至 itself, the day its holiday page opens from.
        assertEquals("50_dongzhi.html", pageOpenedBy(R.id.solar_holidays))
    }

    @Test
    fun elementsConstitutionAndItsPage() {
        on(2024, 2, 10)
        // The eight signs of 甲辰 丙寅 甲辰 己巳 give Wood 3 (甲, 寅, 甲), Earth 3 (辰, 辰, 己) and Fire 2 (丙,
        // 巳). The counts match the sign numbers: odd ones are Yang, so only 己 (6) and 巳 (6) count
        // as Yin.
        assertEquals("0 — Металл (金)", text(R.id.metal_frequency))
        assertEquals("0 — Вода (水)", text(R.id.water_frequency))
        assertEquals("3 — Земля (土)", text(R.id.earth_frequency))
        assertEquals("2 — Огонь (火)", text(R.id.fire_frequency))
        assertEquals("3 — Дерево (木)", text(R.id.wood_frequency))
        assertEquals("2 — Инь (阴)", text(R.id.yin_frequency))
        assertEquals("6 — Ян (阳)", text(R.id.yang_frequency))
        assertEquals("Дерево в стадии процветания", text(R.id.element_stage1))
        assertEquals("➔ Сильное Дерево (+4)", text(R.id.element_stage2).trim())
        assertEquals(R.drawable.ic_e13, image(R.id.stage_image))
        assertEquals("mu1.html", pageOpenedBy(R.id.element_stage2))
    }

    @Test
    fun mingGuaByGenderAndItsPage() {
        on(2025, 6, 1)
        // Before any choice the gua matches the female result, 4; choosing male gives 2 for the
        // same date.
        assertEquals("4 — восточная группа", text(R.id.gua_label))
        assertEquals(R.drawable.gua4, image(R.id.gua_image))
        activity.findViewById<android.view.View>(R.id.radio_button_male).performClick()
        assertEquals("2 — западная группа", text(R.id.gua_label))
        assertEquals(R.drawable.gua2, image(R.id.gua_image))
        activity.findViewById<android.view.View>(R.id.radio_button_female).performClick()
        assertEquals("4 — восточная группа", text(R.id.gua_label))
        assertEquals("ming_gua.html", pageOpenedBy(R.id.gua_info))
    }

    @Test
    fun dateFromTheCalendarViewAndFromTheDialog() {
        val calendarView = activity.findViewById<CalendarView>(R.id.calendar_view)
        // A tap on a day reaches the app through the view's date change listener.
        val delegate = ReflectionHelpers.getField<Any>(calendarView, "mDelegate")
        ReflectionHelpers.getField<CalendarView.OnDateChangeListener>(delegate, "mOnDateChangeListener")
            .onSelectedDayChange(calendarView, 2024, 1, 10)
        assertEquals("1 день 1 лунного месяца — год Дракона", text(R.id.lunar_month_day))
        assertEquals("辰 Чэнь (5) Дракон", text(R.id.day_zhi))
        assertTrue(text(R.id.current_date_time).contains("2024"))

        // A date from the dialog also moves the calendar view: Calendar.MONTH 8 is September,
        // since months are 0-based.
        Screen.pickDate(activity, 2024, 9, 17)
        assertEquals("15 день 8 лунного месяца — год Дракона", text(R.id.lunar_month_day))
        val shown = Calendar.getInstance()
        shown.timeInMillis = calendarView.date
        assertEquals(listOf(2024, 8, 17), listOf(shown.get(Calendar.YEAR), shown.get(Calendar.MONTH),
            shown.get(Calendar.DAY_OF_MONTH)))
    }

    @Test
    fun timeFromTheDialogMovesTheHourAndAfter23TheDay() {
        on(2024, 2, 10, 10)
        val before = text(R.id.current_date_time)
        Screen.pickTime(activity, 23, 30)
        assertNotEquals(before, text(R.id.current_date_time))
        assertTrue(text(R.id.current_date_time).contains("30"))
        // Hour 23 is the 子 hour of the next day, 乙巳.
        assertEquals("乙 И (2) Дерево", text(R.id.day_gan))
        assertEquals("巳 Сы (6) Змея", text(R.id.day_zhi))
        assertEquals("丙 Бин (3) Огонь", text(R.id.hour_gan))
        assertEquals("子 Цзы (1) Крыса", text(R.id.hour_zhi))
        // The day pillar moves to the next day, but the lunar date stays on the 1st.
        assertEquals("1 день 1 лунного месяца — год Дракона", text(R.id.lunar_month_day))
    }

    @Test
    fun optionsMenuOpensAboutAndTheCalendarPageAndExits() {
        // PopupMenu serves only as a source of an empty Menu for onCreateOptionsMenu to fill.
        val menu = PopupMenu(activity, null).menu
        activity.onCreateOptionsMenu(menu)
        assertEquals(listOf("О программе", "Китайский календарь", "Выход"),
            (0 until menu.size()).map { menu.getItem(it).title.toString() })

        activity.onOptionsItemSelected(menu.findItem(R.id.menu_about))
        assertEquals(AboutActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.onOptionsItemSelected(menu.findItem(R.id.menu_chinese_calendar))
        val info: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(InfoActivity::class.java.name, info.component!!.className)
        assertEquals("file:///android_asset/calendar.html", info.getStringExtra("TextUrl"))
        activity.onOptionsItemSelected(menu.findItem(R.id.menu_exit))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun everyPageThatTheScreenNamesIsInTheAssets() {
        // The path is relative to the working directory, so this test expects to run from the
        // module folder. Each distinct page file name found in the source must open from the
        // assets, and 29 such names are expected.
        val source = java.io.File("src/main/java/kz/obderel/calendar/MainActivity.kt").readText()
        val pages = Regex("""file:///android_asset/(\w+\.html)""").findAll(source).map { it.groupValues[1] }.toSet()
        assertEquals(29, pages.size)
        for (page in pages) activity.assets.open(page).close()
    }
}
