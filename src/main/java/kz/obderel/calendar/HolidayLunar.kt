package kz.obderel.calendar

/**
 * A lunar holiday of lunarHolidaysList: the name shown and the page that a click opens.
 */
class HolidayLunar(val name: String, val url: String)
