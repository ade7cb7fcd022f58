/*
 * Drives the start, login, accounts, settings and drawer screens through Robolectric as a user
 * would, checking both what each screen shows and what lands in preferences. Moves between screens
 * are followed by taking the intent the previous activity started and launching it. Backend
 * replies arrive asynchronously, so steps that wait on them poll with await; steps that only post
 * to the main thread idle the looper once. RecyclerViews are measured and laid out by hand before
 * rows are read, since nothing lays them out on its own.
 */
package com.privivio.infantcare

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.processphoenix.ProcessPhoenix
import com.privivio.infantcare.ui.accounts.AccountsActivity
import com.privivio.infantcare.ui.common.PrivacyPolicyActivity
import com.privivio.infantcare.ui.init.InitActivity
import com.privivio.infantcare.ui.init.NewTokenActivity
import com.privivio.infantcare.ui.login.LoginActivity
import com.privivio.infantcare.ui.main.MainActivity
import com.privivio.infantcare.ui.settings.SettingsActivity
import com.privivio.infantcare.ui.settings.backdoor.BackdoorActivity
import com.privivio.poop.data.model.User
import com.privivio.poop.data.network.BackendClient
import com.skydoves.powerspinner.PowerSpinnerView
import org.angmarch.views.NiceSpinner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.YearFormatter
import java.time.Duration
import java.util.Locale

/**
 * The start and account screens driven as a user taps them, with the real App, its injector
 * and the backend stand-in.
 */
class AccountScreensTest : BackendClient() {
    /**
     * Tasks posted to this looper run only when a test idles it, which every wait below relies on.
     */
    private val main = Looper.getMainLooper()

    /** Idles the main looper until the check holds, waiting up to ten seconds for the stand-in. */
    private fun <T> await(check: () -> T?): T? {
        // One hundred rounds of 100 ms give the ten seconds. The check runs right after each idle,
        // so a reply already queued is seen without sleeping.
        repeat(100) {
            shadowOf(main).idle()
            check()?.let { return it }
            Thread.sleep(100)
        }
        // A timeout returns null rather than failing, so callers turn it into a failure with !! or
        // an assertion.
        return null
    }

    /**
     * setup() runs create, start, post-create, resume and visible, so the returned activity has
     * finished its start-up code.
     */
    private fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /**
     * Goes through InitActivity first and launches what it started. With no saved account that is
     * the login screen.
     */
    private fun loginScreen(): LoginActivity =
        launch(LoginActivity::class.java, shadowOf(launch(InitActivity::class.java)).nextStartedActivity)

    /**
     * Both fields are filled before the click so the login handler reads them. The reply comes
     * later, and callers wait for it.
     */
    private fun LoginActivity.logIn(username: String, password: String) {
        findViewById<EditText>(R.id.editTextUsername).setText(username)
        findViewById<EditText>(R.id.editTextPassword).setText(password)
        findViewById<View>(R.id.buttonLogin).performClick()
    }

    /**
     * Logs in against the backend directly and stores the account with its password. Screens that
     * need a saved account then find one without going through the login screen.
     */
    private fun saveAccount(username: String, password: String) =
        preferences.addUser(User(logIn(username, password), password))

    /**
     * nextStartedActivity removes the intent it returns, so a second call on the same activity
     * waits for a further start.
     */
    private fun Activity.started(): Intent? = await { shadowOf(this).nextStartedActivity }

    /**
     * Spans are counted in getSpans order. Text that is not Spanned throws ClassCastException, and
     * a missing index throws ArrayIndexOutOfBoundsException.
     */
    private fun TextView.clickSpan(index: Int) =
        (text as Spanned).getSpans(0, text.length, ClickableSpan::class.java)[index].onClick(this)

    @Test
    fun aChangedPasswordSendsTheSilentLoginBackToTheLoginScreen() {
        // Saves the logged-in account with a password the backend does not accept, so the silent
        // login at start-up is refused.
        preferences.addUser(User(logIn(), "old-password"))

        // A saved account makes InitActivity start NewTokenActivity, which makes the silent login.
        val newToken = launch(NewTokenActivity::class.java, shadowOf(launch(InitActivity::class.java)).nextStartedActivity)

        // started() polls until the refusal sends the user on, so the toast is already shown by
        // the time it is read.
        assertEquals(LoginActivity::class.java.name, newToken.started()!!.component!!.className)
        assertEquals("Your password has been changed. Please login again", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anUnreachableServerSendsTheSilentLoginBackToTheLoginScreen() {
        saveAccount("teacher@example.com", "teacher-one")
        // Set after saveAccount so that login still reached the backend; from here the app's
        // requests go to a loopback port on which the test expects no answer.
        System.setProperty("backend.url", "http://127.0.0.1:1/")

        val newToken = launch(NewTokenActivity::class.java, shadowOf(launch(InitActivity::class.java)).nextStartedActivity)

        assertEquals(LoginActivity::class.java.name, newToken.started()!!.component!!.className)
        // Only the toast's existence is checked, not its wording.
        assertNotNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun loggingInWelcomesTheTeacherAndOpensTheMainScreen() {
        val login = loginScreen()
        // Without forceChina the consent row stays hidden; theConsentRowShowsWhenTheRegionIsChina
        // covers the other case.
        assertEquals(View.GONE, login.findViewById<View>(R.id.linearLayoutReadAndAgree).visibility)

        login.logIn("teacher@example.com", "teacher-one")

        // The welcome toast uses the name the backend returns, and a successful login selects that
        // account.
        assertEquals(MainActivity::class.java.name, login.started()!!.component!!.className)
        assertEquals("Welcome Mei Tan", ShadowToast.getTextOfLatestToast())
        assertEquals("teacher@example.com", preferences.selectedUser!!.username)
    }

    @Test
    fun loginRefusesAWrongPasswordAParentAndAnUntickedConsent() {
        val login = loginScreen()
        login.logIn("teacher@example.com", "wrong")
        // The latest toast is null until the refusal's reply arrives.
        await { ShadowToast.getTextOfLatestToast() }
        assertEquals(login.getString(R.string.oops_that_email_password_combination_incorrect), ShadowToast.getTextOfLatestToast())

        // A parent account is refused with a dialog rather than a toast; await returns the dialog
        // once one exists.
        login.logIn("parent@example.com", "parent-one")
        val alert = await { ShadowDialog.getLatestDialog() as AlertDialog? }!!
        assertEquals(login.getString(R.string.oops_is_parent), alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        alert.dismiss()

        // After the box is tapped, the next login shows a dialog that is not an AlertDialog. Its
        // confirm button leaves the box selected, and no account has been stored by then.
        login.findViewById<View>(R.id.imageViewCheckBox).performClick()
        login.logIn("teacher@example.com", "teacher-one")
        // One idle is expected to be enough, with no wait for a backend reply.
        shadowOf(main).idle()
        val consent = ShadowDialog.getLatestDialog()
        assertTrue(consent.isShowing && consent !is AlertDialog)
        consent.findViewById<View>(R.id.buttonConfirm).performClick()
        assertTrue(login.findViewById<View>(R.id.imageViewCheckBox).isSelected)
        assertTrue(preferences.users.isEmpty())
    }

    @Test
    fun theConsentRowShowsWhenTheRegionIsChina() {
        // forceChina makes the login screen treat the region as China.
        preferences.forceChina = true

        assertEquals(View.VISIBLE, loginScreen().findViewById<View>(R.id.linearLayoutReadAndAgree).visibility)
    }

    /**
     * A RecyclerView creates rows only during layout, so the list is measured and then laid out at
     * 1000 by 2000 pixels. measure(0, 0) passes unspecified specs of size 0.
     */
    private fun accountRows(accounts: AccountsActivity): RecyclerView {
        val list = accounts.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return list
    }

    @Test
    fun anotherAccountIsAddedFromTheAccountsScreen() {
        saveAccount("teacher@example.com", "teacher-one")
        val accounts = launch(AccountsActivity::class.java)

        // With one saved account, row 0 carries the add button. The screen starts login for a
        // result with request code 8.
        accountRows(accounts).getChildAt(0).findViewById<View>(R.id.buttonAddUser).performClick()
        val forLogin = shadowOf(accounts).nextStartedActivityForResult
        assertEquals(8, forLogin.requestCode)
        val login = Robolectric.buildActivity(LoginActivity::class.java, forLogin.intent).setup().get()
        login.logIn("staff@examplecorp.example", "teacher-two")
        // await needs a non-null value, so isFinishing is turned into true or null. The login
        // finishes with RESULT_OK once its reply is handled.
        await { if (login.isFinishing) true else null }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)

        // Robolectric does not route the result back by itself. The empty Intent carries no
        // extras, so the two rows can only come from what the login stored.
        shadowOf(accounts).receiveResult(forLogin.intent, Activity.RESULT_OK, Intent())
        // Laid out again after the result, since the adapter changed; row 1 is the added account.
        val rows = accountRows(accounts)
        assertEquals(2, rows.adapter!!.itemCount)
        assertEquals("Ravi Kumar", rows.getChildAt(1).findViewById<TextView>(R.id.textViewTeacherName).text.toString())
    }

    @Test
    fun removingAnAccountMovesTheSelectionAndTheLastOneLeadsToLogin() {
        // The account saved last is selected. In the screen's normal mode, the remove buttons are
        // hidden.
        saveAccount("staff@examplecorp.example", "teacher-two")
        saveAccount("teacher@example.com", "teacher-one")
        val accounts = launch(AccountsActivity::class.java)
        assertFalse(accountRows(accounts).getChildAt(0).findViewById<View>(R.id.buttonRemove).isShown)

        // The edit action shows the remove buttons. Row 1 is the selected account; confirming its
        // removal moves the selection to the one left.
        shadowOf(accounts).clickMenuItem(R.id.action_edit)
        accountRows(accounts).getChildAt(1).findViewById<View>(R.id.buttonRemove).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Removal finishes on the main looper, so it is idled before preferences are read.
        shadowOf(main).idle()

        assertEquals(listOf("staff@examplecorp.example"), preferences.users.map { it.username })
        assertEquals("staff@examplecorp.example", preferences.selectedUser!!.username)
        // Removing the last account starts login and finishes the accounts screen.
        accountRows(accounts).getChildAt(0).findViewById<View>(R.id.buttonRemove).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(main).idle()
        assertEquals(LoginActivity::class.java.name, shadowOf(accounts).nextStartedActivity.component!!.className)
        assertTrue(accounts.isFinishing)
    }

    /**
     * Opens the spinner and taps the row whose text equals label.
     */
    private fun pick(spinner: NiceSpinner, label: String) {
        spinner.performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        // The popup's content is either the ListView itself or a view holding one under
        // android.R.id.list.
        val list = popup.contentView as? ListView ?: popup.contentView.findViewById<ListView>(android.R.id.list)
        // first throws NoSuchElementException when no row has that text.
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == label }
        list.performItemClick(null, position, 0)
    }

    @Test
    fun theDrawerSwitchesAccountSchoolAndYear() {
        // Two accounts; the one saved second is selected, and its schools fill the school spinner.
        saveAccount("staff@examplecorp.example", "teacher-two")
        saveAccount("teacher@example.com", "teacher-one")
        val shell = launch(MainActivity::class.java)
        val schools = shell.findViewById<NiceSpinner>(R.id.spinnerSchools)
        val years = shell.findViewById<NiceSpinner>(R.id.spinnerYears)
        val users = shell.findViewById<View>(R.id.fragmentDrawer).findViewById<RecyclerView>(R.id.recyclerView)
        // Waits until both schools are loaded; the !! fails the test after the ten seconds run
        // out.
        await { schools.adapter?.takeIf { it.count == 2 } }!!
        assertEquals("Harbour Infant Care", schools.text.toString())
        // Drawer rows exist only after this manual layout.
        users.measure(0, 0)
        users.layout(0, 0, 1000, 2000)
        assertEquals(listOf("Mei Tan", "Ravi Kumar"), (0 until users.childCount).map {
            users.getChildAt(it).findViewById<TextView>(R.id.textViewTeacherName).text.toString()
        })

        // Tapping row 1 switches the selected account to the other saved one.
        users.getChildAt(1).performClick()
        assertEquals("staff@examplecorp.example", preferences.selectedUser!!.username)

        // Picking the second school stores its id, 1, and leaves one row in the drawer's account
        // list.
        pick(schools, "Sunrise Infant Care")
        assertEquals(1, users.adapter!!.itemCount)
        assertEquals(1, preferences.selectedSchoolId)

        // The year is stored at once, but the label updates later, so it is polled until it reads
        // the academic-year string built from 2024 and 2025 with YearFormatter.
        pick(years, "2025")
        assertEquals(2025, preferences.selectedYear)
        val label = shell.getString(R.string.academic_year, YearFormatter.formatYear(2024), YearFormatter.formatYear(2025))
        assertNotNull(await { years.text.toString().takeIf { it == label } })
    }

    @Test
    fun choosingThaiStoresItAndRestartsTheMainScreenInThai() {
        // The language spinner shows its choices in its own RecyclerView. After the click that
        // view is idled, laid out, and row 1 is tapped.
        saveAccount("teacher@example.com", "teacher-one")
        val settings = launch(SettingsActivity::class.java)
        val spinner = settings.findViewById<PowerSpinnerView>(R.id.powerSpinnerLanguage)

        spinner.performClick()
        shadowOf(main).idle()
        val rows = spinner.getSpinnerRecyclerView()
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 2000)
        rows.getChildAt(1).performClick()

        // Row 1 stores th_TH, restarts MainActivity and switches the JVM default locale to Thai.
        assertEquals("th_TH", preferences.selectedLanguage)
        val restart = shadowOf(settings).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // Masking keeps only the CLEAR_TASK bit, so other flags on the intent don't affect the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        assertEquals("th", Locale.getDefault().language)
        // Relaunching from the restart intent checks that the new shell uses Thai resources, and
        // that a fresh settings screen shows row 1 as chosen.
        val shell = launch(MainActivity::class.java, restart)
        assertEquals(shell.getString(R.string.app_name), shell.supportActionBar!!.title)
        assertEquals("th", shell.resources.configuration.locales[0].language)
        assertEquals(1, launch(SettingsActivity::class.java).findViewById<PowerSpinnerView>(R.id.powerSpinnerLanguage).selectedIndex)
    }

    @Test
    fun loggingOutClearsTheAccountsAndOpensLogin() {
        saveAccount("teacher@example.com", "teacher-one")
        val settings = launch(SettingsActivity::class.java)

        settings.findViewById<View>(R.id.buttonLogout).performClick()

        // Preferences are read straight after the click with no idle or wait, so the logout clears
        // them synchronously.
        assertEquals(LoginActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        assertTrue(preferences.users.isEmpty())
        assertTrue(preferences.didLogOut)
    }

    @Test
    fun sevenTapsOnTheVersionOpenTheBackdoorWhoseRestartKeepsTheTier() {
        saveAccount("staff@examplecorp.example", "teacher-two")
        val settings = launch(SettingsActivity::class.java)
        val version = settings.findViewById<View>(R.id.textViewVersion)
        // Seven taps start nothing; the eighth opens BackdoorActivity.
        repeat(7) { version.performClick() }
        assertNull(shadowOf(settings).nextStartedActivity)
        version.performClick()
        val backdoorIntent = shadowOf(settings).nextStartedActivity
        assertEquals(BackdoorActivity::class.java.name, backdoorIntent.component!!.className)

        val backdoor = launch(BackdoorActivity::class.java, backdoorIntent)
        // Each tier button writes its flag at once; choosing production also clears the
        // pre-production flag.
        backdoor.findViewById<View>(R.id.buttonPreProduction).performClick()
        assertTrue(preferences.forcePreProd)
        backdoor.findViewById<View>(R.id.buttonProduction).performClick()
        assertTrue(preferences.forceProd == true && !preferences.forcePreProd)
        shadowOf(main).idleFor(Duration.ofSeconds(1))
        backdoor.findViewById<View>(R.id.buttonRestart).performClick()

        // The restart goes through ProcessPhoenix, whose intent lists under
        // phoenix_restart_intents what to start in the new process; single() requires exactly one,
        // the login screen.
        val rebirth = shadowOf(backdoor).nextStartedActivity
        assertEquals(ProcessPhoenix::class.java.name, rebirth.component!!.className)
        val next = rebirth.getParcelableArrayListExtra<Intent>("phoenix_restart_intents")!!.single()
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun thePolicyAndTermsOpenFromLoginAndSettings() {
        val login = loginScreen()
        val consentLine = login.findViewById<TextView>(R.id.textViewPrivacyPolicy)
        // Span 0 opens the policy and span 1 the terms, both in PrivacyPolicyActivity.
        consentLine.clickSpan(0)
        val policy = launch(PrivacyPolicyActivity::class.java, shadowOf(login).nextStartedActivity)
        consentLine.clickSpan(1)
        val terms = launch(PrivacyPolicyActivity::class.java, shadowOf(login).nextStartedActivity)
        val policyText = policy.findViewById<TextView>(R.id.textView).text.toString()
        val termsText = terms.findViewById<TextView>(R.id.textView).text.toString()
        // Both texts must be non-blank and different, and the policy must contain no "# "
        // sequence.
        assertTrue(policyText.isNotBlank() && termsText.isNotBlank() && policyText != termsText)
        assertFalse(policyText.contains("# "))

        saveAccount("teacher@example.com", "teacher-one")
        val settings = launch(SettingsActivity::class.java)
        // The terms link in settings must show the same text as the one reached from login.
        settings.findViewById<View>(R.id.textViewTermsOfUse).performClick()
        val fromSettings = launch(PrivacyPolicyActivity::class.java, shadowOf(settings).nextStartedActivity)
        assertEquals(termsText, fromSettings.findViewById<TextView>(R.id.textView).text.toString())
    }

    /** Runs the drawer's slide: Robolectric draws nothing by itself, and the slide moves as it is drawn. */
    private fun settle(drawer: DrawerLayout) = repeat(20) {
        // Twenty passes of 50 ms each move the looper clock one second, with a draw after each.
        shadowOf(main).idleFor(Duration.ofMillis(50))
        // createBitmap throws IllegalArgumentException when the width or height is zero, so the
        // drawer must already be laid out.
        drawer.rootView.draw(Canvas(Bitmap.createBitmap(drawer.width, drawer.height, Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun theShellOpensItsDrawerFromTheToolbarAndBackClosesItFirst() {
        saveAccount("teacher@example.com", "teacher-one")
        val shell = launch(MainActivity::class.java)
        val drawer = shell.findViewById<DrawerLayout>(R.id.drawerLayout)
        val toolbar = shell.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        assertEquals(shell.getString(R.string.app_name), toolbar.title.toString())

        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
            .first { it is android.widget.ImageButton }.performClick()
        // The click on the toolbar's navigation ImageButton only starts the slide; settle runs it
        // to the end.
        settle(drawer)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))

        // The first back press closes the open drawer instead of leaving, and only the second
        // finishes the activity.
        shell.onBackPressed()
        settle(drawer)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertFalse(shell.isFinishing)
        shell.onBackPressed()
        assertTrue(shell.isFinishing)
    }
}
