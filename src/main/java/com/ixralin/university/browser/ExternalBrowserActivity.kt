package com.ixralin.university.browser

import android.os.Bundle
import android.webkit.WebView
import com.ixralin.university.R
import com.ixralin.university.base.BaseActivity

/**
 * Shows the page EXTRA_LINK in a web view, under the title EXTRA_TITLE.
 */
class ExternalBrowserActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browser)
        setupToolBar()
        setupTitle(intent.getStringExtra("EXTRA_TITLE"))
        findViewById<WebView>(R.id.webview).loadUrl(intent.getStringExtra("EXTRA_LINK").orEmpty())
    }

    // The back arrow that setupToolBar shows.
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
