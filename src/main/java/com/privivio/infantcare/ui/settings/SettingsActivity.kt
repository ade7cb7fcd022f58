/*
 * Builds the settings screen: the version label, privacy and terms links, a language spinner, a
 * logout button and a hidden debug entry. The language spinner first shows the saved or system
 * language. A later user pick that changes the item saves "language_COUNTRY", applies it and
 * reloads the screen. ignoreSpinnerSelection controls whether spinner callbacks act. Version taps
 * open the debug screen, but only for accounts whose first stored username has a matching email
 * domain. Logout wipes preferences and restarts at login with a fresh task.
 */
package com.privivio.infantcare.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import com.privivio.infantcare.R
import com.privivio.infantcare.ui.common.PrivacyPolicyActivity
import com.privivio.infantcare.ui.login.LoginActivity
import com.privivio.poop.data.preferences.PoopPreferences
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_settings.*
import timber.log.Timber
import unnamed.BaseActivity
import unnamed.LocalizedTitle
import unnamed.PowerSpinnerAdapter

class SettingsActivity : BaseActivity() {
    @Inject lateinit var poopPreferences: PoopPreferences

    /**
     * The list order defines the spinner indices. English sits at DEFAULT_POSITION, index 0.
     */
    private val languages by lazy {
        listOf(
            LocalizedTitle("en", "SG", getString(R.string.english)),
            LocalizedTitle("th", "TH", getString(R.string.thai)),
            LocalizedTitle("vi", "VN", getString(R.string.vietnamese)),
            LocalizedTitle("zh", "CN", getString(R.string.chinese))
        )
    }

    /**
     * It is lazy so the adapter is created only after setContentView has inflated
     * powerSpinnerLanguage.
     */
    private val languageAdapter by lazy {
        PowerSpinnerAdapter(powerSpinnerLanguage)
    }

    /**
     * A system language outside the four supported ones falls back to "en". A saved preference
     * then wins over both. For example, "th_TH" becomes "th" and selects index 1, while an unknown
     * code selects index 0.
     */
    fun selectCurrentLanguage(ignoreSelection: Boolean) {
        var selectedLanguage = Locale.getDefault().language

        when (selectedLanguage) {
            "en", "th", "vi", "zh" -> {
                // good
            }
            else -> {
                selectedLanguage = "en" // default
            }
        }

        // override language
        selectedLanguage = poopPreferences.selectedLanguage?.substringBefore("_") ?: selectedLanguage

        val position =
            languages.indexOfFirst { candidate ->
                candidate.language == selectedLanguage
            }

        // The flag is set before selecting, so the listener sees the caller's choice for this
        // selection.
        ignoreSpinnerSelection = ignoreSelection

        if (position > -1) {
            powerSpinnerLanguage.selectItemByIndex(position)
        } else {
            // select default if language cannot found
            powerSpinnerLanguage.selectItemByIndex(DEFAULT_POSITION)
        }
    }

    var spinnerPosition = 0

    var ignoreSpinnerSelection = true

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate() called with: savedInstanceState = [$savedInstanceState]")
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_settings)

        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        title = getString(R.string.settings)

        textViewVersion.text = "2.4.6"

        textViewPrivacyPolicy.setOnClickListener {
            startActivity(PrivacyPolicyActivity.newIntent(this, true))
        }

        textViewTermsOfUse.setOnClickListener {
            startActivity(PrivacyPolicyActivity.newIntent(this, false))
        }

        // The order is adapter, then default index, then items, then the current language. The
        // listener is attached last, so these setup selections happen before it exists.
        powerSpinnerLanguage.apply {
            setSpinnerAdapter(languageAdapter)
            selectItemByIndex(DEFAULT_POSITION)
            lifecycleOwner = this@SettingsActivity
            setItems(languages)

            selectCurrentLanguage(false)

            setOnSpinnerItemSelectedListener { oldIndex: Int, _: LocalizedTitle?, newIndex: Int, _: LocalizedTitle ->
                if (!ignoreSpinnerSelection && oldIndex != -1 && newIndex != oldIndex) {
                    val source = languages[newIndex].language + "_" + languages[newIndex].country

                    poopPreferences.selectedLanguage = source

                    updateAppLanguage(source)

                    reload()
                }
            }

            spinnerPosition = DEFAULT_POSITION
        }

        val users = poopPreferences.users

        val firstUser = users.firstOrNull()

        val email = firstUser?.username
        // Text after the first "@" is taken. With no "@", indexOf gives -1, so the whole username
        // is kept.
        val domain = email?.substring(email.indexOf("@") + 1)

        // Accounts of this domain can open the debug screen by tapping the version repeatedly
        if (domain != null && domain.contains("examplecorp", ignoreCase = true)) {
            // The first tap only installs the counting listener below, with its own fresh counter.
            textViewVersion.setOnClickListener {
                var counter = 0
                var clickable = true

                textViewVersion.setOnClickListener {
                    if (clickable) {
                        // Taps 4 to 6 show the remaining count, for example 4 shows "3 times to
                        // debug". The 7th tap opens the debug screen and disables further
                        // counting.
                        counter++

                        if (counter == 7) {
                            startActivity(PoopRiddImActivity.createIntent(this@SettingsActivity))
                            counter = 0
                            clickable = false
                            textViewVersion.setClickable(clickable)
                        } else if (counter > 3) {
                            Toast.makeText(
                                this@SettingsActivity,
                                "${7 - counter} times to debug",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }

        buttonLogout.setOnClickListener {
            // Preferences are cleared before navigating. The flags start a new task with no back
            // stack, so Back cannot return here.
            poopPreferences.clearAll()
            startActivity(Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home arrow acts like Back, and the item is still passed to super.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        // The version view is made clickable again each time the screen resumes.
        textViewVersion.setClickable(true)
        super.onResume()
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
