/*
 * Follows a cold start from the launcher, once with nothing saved and once with one saved account.
 * With nothing saved, InitActivity goes to login. With an account, it goes to NewTokenActivity,
 * which logs in again with the stored password and then opens the main screen. Each hop is
 * followed by launching the intent the previous activity started. The repeat login is answered
 * asynchronously, so startedBy pumps the main looper until an intent appears.
 */
package com.privivio.infantcare

import android.content.Intent
import android.os.Looper
import com.privivio.infantcare.ui.init.InitActivity
import com.privivio.infantcare.ui.init.NewTokenActivity
import com.privivio.infantcare.ui.login.LoginActivity
import com.privivio.infantcare.ui.main.MainActivity
import com.privivio.poop.data.model.User
import com.privivio.poop.data.network.BackendClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The app starts at its launcher, InitActivity, with the real App and its injector.
 */
class ColdStartTest : BackendClient() {
    @Test
    fun aFreshInstallLandsOnTheLoginScreen() {
        val init = Robolectric.buildActivity(InitActivity::class.java).setup().get()

        assertEquals(LoginActivity::class.java.name, shadowOf(init).nextStartedActivity.component!!.className)
    }

    @Test
    fun aSavedAccountIsLoggedInAgainAndTheMainScreenOpens() {
        // The first login's token is kept to compare with the one the silent login brings.
        val login = logIn()
        preferences.addUser(User(login, "teacher-one"))

        val init = Robolectric.buildActivity(InitActivity::class.java).setup().get()
        val next = shadowOf(init).nextStartedActivity
        assertEquals(NewTokenActivity::class.java.name, next.component!!.className)
        val newToken = Robolectric.buildActivity(NewTokenActivity::class.java, next).setup().get()

        val main = startedBy(newToken)
        assertEquals(MainActivity::class.java.name, main?.component?.className)
        // The silent login replaces the token, and the new one is both the selected token and the
        // selected user's token.
        assertNotEquals(login.token, preferences.selectedToken)
        assertEquals(preferences.selectedToken, preferences.selectedUser!!.token)
        // The main screen launched from that intent must still be open after an idle, so it
        // accepted the refreshed account.
        val shell = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(shell.isFinishing)
    }

    /** What the activity starts once its login call is answered, waiting up to ten seconds. */
    private fun startedBy(activity: NewTokenActivity): Intent? {
        // The intent is taken as soon as it appears after an idle; taking it also removes it from
        // Robolectric's queue.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(100)
        }
        return null
    }
}
