/*
 * Checks the About and Info screens under Robolectric. For About, it checks the app name, the
 * underlined site link and the browser intent that the link sends. For Info, it checks that the
 * page passed in the TextUrl extra is loaded. Both tests end by pressing the toolbar's back arrow
 * and expecting the activity to finish.
 */
package kz.obderel.calendar

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutInfoTest {
    /**
     * single fails the test unless the toolbar holds exactly one ImageButton, the navigation
     * button.
     */
    private fun clickBack(toolbar: Toolbar) {
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>()
            .single().performClick()
    }

    @Test
    fun aboutShowsTheNameAndOpensTheUnderlinedSite() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals("Китайский календарь", about.findViewById<TextView>(R.id.app_name).text.toString())
        val site = about.findViewById<TextView>(R.id.app_developer_site)
        // Masking with UNDERLINE_TEXT_FLAG tests that one bit, while other paint flags may also be
        // set.
        assertTrue(site.paintFlags and Paint.UNDERLINE_TEXT_FLAG != 0)
        site.performClick()
        val sent = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, sent.action)
        assertEquals(Uri.parse(about.getString(R.string.app_developer_site)), sent.data)
        // The address opened equals both the string resource and the shown text, so what the user
        // reads is what opens.
        assertEquals(site.text.toString(), sent.dataString)

        clickBack(about.findViewById(R.id.toolbar_about))
        assertTrue(about.isFinishing)
    }

    @Test
    fun infoLoadsTheGivenPageOrNothing() {
        val url = "file:///android_asset/ming_gua.html"
        val intent = Intent(Intent.ACTION_VIEW).putExtra("TextUrl", url)
        val info = Robolectric.buildActivity(InfoActivity::class.java, intent).setup().get()
        val web = info.findViewById<WebView>(R.id.web_view)
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
        assertEquals(false, web.settings.builtInZoomControls)
        clickBack(info.findViewById(R.id.toolbar_info))
        assertTrue(info.isFinishing)

        // With no extra the activity still starts, but the web view is left without a page.
        val empty = Robolectric.buildActivity(InfoActivity::class.java).setup().get()
        assertNull(shadowOf(empty.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }
}
