/*
 * Hosts the app's navigation fragment under a toolbar that opens a start-side drawer. The
 * navigation controller is found after the layout is set, and the toolbar is bound to it so the
 * menu icon and titles follow the current destination. An injected factory builds the shared
 * UserViewModel. When a child screen returns a successful result, the stored school id from
 * PoopPreferences is copied into that view model.
 */
package com.privivio.infantcare.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.privivio.infantcare.R
import com.privivio.poop.data.preferences.PoopPreferences
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_main.*
import timber.log.Timber
import unnamed.BaseActivity
import unnamed.UserViewModel
import unnamed.ViewModelFactory

class MainActivity : BaseActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory is read only on first access to viewModel, so viewModelFactory must already be
     * injected by then.
     */
    private val viewModel: UserViewModel by viewModels { viewModelFactory }

    @Inject lateinit var poopPreferences: PoopPreferences

    lateinit var navController: NavController

    override fun onBackPressed() {
        // Back closes an open drawer first and leaves the activity only when the drawer is already
        // closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only successful results are handled, and only request code 9 is acted on. Any other code
        // is ignored.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                9 ->
                    viewModel.schoolId.value = poopPreferences.selectedSchoolId
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate() called with: savedInstanceState = $savedInstanceState")
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)

        setSupportActionBar(toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_menu_white_24dp)

            title = getString(R.string.app_name)
        }

        // This must run after setContentView, because R.id.fragment has to be a navigation host in
        // activity_main or the lookup throws.
        navController = findNavController(R.id.fragment)

        // Passing the drawer makes the graph's start destination show the drawer icon. The
        // fallback returns false, so going up past the top level is left unhandled.
        val appBarConfiguration = AppBarConfiguration(
            navController.graph,
            drawerLayout,
            fallbackOnNavigateUpListener = { false }
        )

        toolbar.setupWithNavController(navController, appBarConfiguration)
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java)
        }
    }
}
