/*
 * Shows an about screen with bars tinted to the elevated surface color. onCreate inflates the
 * binding, then wires the toolbar arrow and back key to finish and the underlined developer-site
 * text to open its URL through an ACTION_VIEW intent.
 */
package kz.obderel.calendar

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.elevation.SurfaceColors
import kz.obderel.calendar.databinding.ActivityAboutBinding

class AboutActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAboutBinding

    /**
     * One listener keyed on view id; ids other than the developer site are ignored.
     */
    private val listener: View.OnClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.app_developer_site -> {
                val url = getString(R.string.app_developer_site)
                val urlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(urlIntent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val color = SurfaceColors.SURFACE_2.getColor(this)
        window.statusBarColor = color
        window.navigationBarColor = color

        // Assigned before any binding access below, as reading the lateinit field earlier throws.
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbarAbout)

        binding.toolbarAbout.setNavigationIcon(R.drawable.ic_back)
        binding.toolbarAbout.setNavigationOnClickListener { finish() }

        binding.appDeveloperSite.setOnClickListener(listener)

        binding.appName.setText(R.string.app_name)
        binding.appName.invalidate()

        // ORs in the underline flag so existing paint flags are kept.
        binding.appDeveloperSite.paintFlags = binding.appDeveloperSite.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun onBackPressed() {
        finish()
    }
}
