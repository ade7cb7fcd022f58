/*
 * Displays either the privacy policy or the terms of use as Markdown, chosen by the boolean extra
 * that newIntent writes. Outside China, as judged by CountryGuesser, the text is read from a raw
 * resource; in China it comes from a string resource. Rendering goes through the shared
 * GlobalState object.
 */
package com.privivio.infantcare.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.privivio.infantcare.R
import com.privivio.infantcare.data.country.CountryGuesser
import unnamed.GlobalState

class PrivacyPolicyActivity : AppCompatActivity() {
    private var contentText = ""
    private var showPrivacyPolicy = true
    /**
     * Evaluated when the activity is constructed, so GlobalState.state must already be set or the
     * !! throws.
     */
    private val textRenderer = GlobalState.state!!

    companion object {
        fun newIntent(context: Context, showPrivacyPolicy: Boolean): Intent {
            val intent = Intent(context, PrivacyPolicyActivity::class.java)
            intent.putExtra("privacy_policy", showPrivacyPolicy)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_privacy_policy)

        // A missing extra defaults to the privacy policy.
        showPrivacyPolicy = intent.getBooleanExtra("privacy_policy", true)

        val isChina = CountryGuesser.isChina()
        if (!isChina) {
            val resId = when {
                showPrivacyPolicy -> R.raw.policy
                else -> R.raw.terms
            }

            contentText = resources.openRawResource(resId).bufferedReader().use { it.readText() }
        } else {
            contentText = when {
                showPrivacyPolicy -> getString(R.string.privacy_policy_content)
                else -> getString(R.string.terms_of_use_content)
            }
        }

        textRenderer.setMarkdown(findViewById<TextView>(R.id.textView), contentText)
    }
}
