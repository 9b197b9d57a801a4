/*
 * Shows a web page in a WebView under a toolbar whose back icon closes the screen, with the status
 * and navigation bars tinted in the elevated surface color.
 */
package kz.obderel.calendar

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.elevation.SurfaceColors
import kz.obderel.calendar.databinding.ActivityInfoBinding

class InfoActivity : AppCompatActivity() {
    private lateinit var binding: ActivityInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val color: Int = SurfaceColors.SURFACE_2.getColor(this)
        window.statusBarColor = color
        window.navigationBarColor = color
        binding = ActivityInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbarInfo)

        binding.toolbarInfo.setNavigationIcon(R.drawable.ic_back)
        binding.toolbarInfo.setNavigationOnClickListener { finish() }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.builtInZoomControls = false
        binding.webView.settings.displayZoomControls = false

        // The address comes from the "TextUrl" extra; when the starting intent lacks it, nothing
        // is loaded.
        val textUrl = intent.getStringExtra("TextUrl")

        if (textUrl != null) {
            binding.webView.loadUrl(textUrl)
        }
    }
}
