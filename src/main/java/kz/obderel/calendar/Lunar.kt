/*
 * Holds a lunar date as mutable year, month, day and isleap fields, defaulting to zero and false.
 */
package kz.obderel.calendar

class Lunar {
    var lunarMonth: Int = 0
    var lunarYear: Int = 0
    var lunarDay: Int = 0
    var isleap: Boolean = false
}
