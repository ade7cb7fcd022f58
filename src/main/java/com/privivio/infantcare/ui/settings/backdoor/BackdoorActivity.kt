/*
 * Builds a hidden settings screen for choosing the backend environment and country API, then
 * restarting. onCreate shows or hides each option by build type and pre-checks the toggle groups
 * from the stored flags in poopPreferences. It attaches listeners only after that, and the toggle
 * groups use listeners tagged 0 and 1.
 */
package com.privivio.infantcare.ui.settings.backdoor

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.content.Context
import android.content.Intent
import com.privivio.infantcare.BuildConfig
import com.privivio.infantcare.R
import com.privivio.poop.data.preferences.PoopPreferences
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_backdoor.*
import unnamed.BaseActivity
import unnamed.BackdoorRestartClickListener
import unnamed.ToggleGroupListener
import unnamed.disableClickAfterDebounce

class BackdoorActivity : BaseActivity() {

    /**
     * Read in onCreate to pick the initial toggles, so it must be injected before that runs.
     */
    @Inject
    lateinit var poopPreferences: PoopPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_backdoor)
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        title = getString(R.string.backdoor)

        // Debug builds show every option; beta builds show the country API and staging; release
        // builds show production and pre-production.
        textViewCountryAPI.visibility =
            if (BuildConfig.BUILD_TYPE == "beta" || BuildConfig.BUILD_TYPE == "debug") {
                View.VISIBLE
            } else {
                View.GONE
            }

        buttonToggleGroupCountryAPI.visibility =
            if (BuildConfig.BUILD_TYPE == "beta" || BuildConfig.BUILD_TYPE == "debug") {
                View.VISIBLE
            } else {
                View.GONE
            }

        buttonStaging.visibility = if (BuildConfig.BUILD_TYPE == "beta" || BuildConfig.BUILD_TYPE == "debug") {
            View.VISIBLE
        } else {
            View.GONE
        }
        buttonProduction.visibility = if (BuildConfig.BUILD_TYPE == "release" || BuildConfig.BUILD_TYPE == "debug") {
            View.VISIBLE
        } else {
            View.GONE
        }
        buttonPreProduction.visibility = if (BuildConfig.BUILD_TYPE == "release" || BuildConfig.BUILD_TYPE == "debug") {
            View.VISIBLE
        } else {
            View.GONE
        }

        // showStaging takes precedence, so if both flags are true, Staging is checked; with
        // neither set, Production is the default.
        val checkId = when {
            poopPreferences.showStaging -> R.id.buttonStaging
            poopPreferences.forcePreProd -> R.id.buttonPreProduction
            else -> R.id.buttonProduction
        }
        buttonToggleGroupNetworkMode.check(checkId)
        // The listener is added after check() so the initial selection is not reported as a user
        // change.
        buttonToggleGroupNetworkMode.addOnButtonCheckedListener(ToggleGroupListener(0, this))

        val country = when {
            // The explicit == true comparison makes a false or null forceChina fall back to
            // Global.
            poopPreferences.forceChina == true -> R.id.buttonChina
            else -> R.id.buttonGlobal
        }
        buttonToggleGroupCountryAPI.check(country)
        buttonToggleGroupCountryAPI.addOnButtonCheckedListener(ToggleGroupListener(1, this))

        buttonRestart.disableClickAfterDebounce(BackdoorRestartClickListener(this))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar up arrow behaves like back, and the event still passes to super.
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, BackdoorActivity::class.java)
    }
}
