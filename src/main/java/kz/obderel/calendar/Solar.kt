/*
 * Holds a solar date as mutable day, month and year fields, each defaulting to zero.
 */
package kz.obderel.calendar

class Solar {
    var solarDay: Int = 0
    var solarMonth: Int = 0
    var solarYear: Int = 0
}
