package kz.obderel.calendar

/**
 * A solar-term holiday of solarHolidaysList: the name shown and the page that a click opens.
 */
class HolidaySolar(val name: String, val url: String)
