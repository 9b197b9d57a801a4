/*
 * Launches the app under Robolectric and, when the at property is given, sets that date and time
 * through the dialogs. It then prints each non-empty text of the main screen by id.
 */
package kz.obderel.calendar

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's start here, where Robolectric is its host: launches MainActivity, optionally picks the
 * date and time given as -Dat="yyyy-MM-dd HH:mm" through the app's dialogs, and prints every filled
 * TextView of the main screen with its id. See README.md.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ru")
class Start {
    @Test
    fun start() {
        val activity = Screen.launch()
        val at = System.getProperty("at")
        if (!at.isNullOrBlank()) {
            // The date and time may be separated by a space or T; any other shape makes !! fail.
            val (y, mo, d, h, mi) = Regex("""(\d+)-(\d+)-(\d+)[ T](\d+):(\d+)""").matchEntire(at.trim())!!
                .destructured.toList().map { it.toInt() }
            Screen.pickDate(activity, y, mo, d)
            Screen.pickTime(activity, h, mi)
        }
        for ((id, text) in Screen.texts(activity)) {
            // Newlines become spaces, so each view prints on one line.
            if (text.isNotEmpty()) println("$id: ${text.trim().replace("\n", " ")}")
        }
    }
}
