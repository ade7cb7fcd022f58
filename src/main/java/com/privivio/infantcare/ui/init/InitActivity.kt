/*
 * Routes app start-up. Once the activity becomes visible, it forwards to the login screen when no
 * user is stored, or otherwise to NewTokenActivity to refresh the stored user's token. It finishes
 * itself in both cases, so Back never returns here.
 */
package com.privivio.infantcare.ui.init

import android.content.Intent
import android.os.Bundle
import com.privivio.infantcare.ui.login.LoginActivity
import com.privivio.poop.data.preferences.PoopPreferences
import javax.inject.Inject
import timber.log.Timber
import unnamed.BaseActivity

class InitActivity : BaseActivity() {
    @Inject
    lateinit var poopPreferences: PoopPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate() called with: savedInstanceState = [$savedInstanceState]")

        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()

        if (poopPreferences.users.isEmpty()) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        } else {
            startActivity(Intent(this, NewTokenActivity::class.java))
            finish()
        }
    }
}
