/*
 * Test helper that starts the app and sets its date and time the way a user does: it clicks the
 * date and time buttons, confirms the dialogs they open, then lets queued main-thread work run.
 * texts then collects every TextView with an id under coordinator_layout, by id name, for the
 * tests and Start to read.
 */
package kz.obderel.calendar

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Drives the app under Robolectric as a person would: the launcher, the buttons and the dialogs. */
object Screen {
    /** Starts the activity that the manifest names as the launcher. */
    fun launch(): MainActivity {
        val context = RuntimeEnvironment.getApplication()
        // !! fails when the manifest declares no launcher activity. The class named there is
        // loaded, and the cast below fails if it is not MainActivity.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val start = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(start, intent).setup().get() as MainActivity
    }

    /** Picks a date (1-based month) with date_button and its dialog. */
    fun pickDate(activity: Activity, year: Int, month: Int, day: Int) {
        activity.findViewById<View>(R.id.date_button).performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months are 0-based, so September, month 9, is set as 8.
        dialog.updateDate(year, month - 1, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs the work posted by the dialog's listener before callers read
        // any view.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Picks a time with time_button and its dialog. */
    fun pickTime(activity: Activity, hour: Int, minute: Int) {
        activity.findViewById<View>(R.id.time_button).performClick()
        val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        dialog.updateTime(hour, minute)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Every TextView of activity_main with an id, by its id's name. */
    fun texts(activity: Activity): Map<String, String> {
        val found = LinkedHashMap<String, String>()
        fun walk(view: View) {
            if (view is TextView && view.id != View.NO_ID) {
                // getResourceEntryName gives the bare name, such as lunar_month_day. The walk is
                // depth-first, so the map keeps layout order.
                found[activity.resources.getResourceEntryName(view.id)] = view.text.toString()
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.findViewById(R.id.coordinator_layout))
        return found
    }
}
