/*
 * Shows the login form and reacts to results from LoginViewModel. onCreate gets the view model
 * through the injected factory, observes loginResult and registers a lifecycle observer that
 * toggles the agreement row on each resume. It then reads the is_navigated_from_accounts extra and
 * wires the check box, the policy text, the login button and the debug panel. Each result
 * re-enables the form. A success either returns RESULT_OK to the caller or opens MainActivity,
 * errors appear as a dialog or a toast, and SWITCHING schedules an app restart.
 */
package com.privivio.infantcare.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.privivio.infantcare.BuildConfig
import com.privivio.infantcare.R
import com.privivio.infantcare.data.country.CountryGuesser
import com.privivio.infantcare.ui.main.MainActivity
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.data.preferences.PoopPreferences
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import unnamed.AgreementCheckBoxListener
import unnamed.BaseActivity
import unnamed.LoginClickListener
import unnamed.LoginViewModel
import unnamed.NoOpDialogClickListener
import unnamed.RestartAppRunnable
import unnamed.Status
import unnamed.buildPrivacyPolicyAndTermsOfUse
import unnamed.setupDebugPanel

class LoginActivity : BaseActivity() {
    companion object {
        /**
         * The extra is added only when the flag is non-null, so callers passing null get the
         * default false read in onCreate.
         */
        fun createIntent(context: Context, isNavigatedFromAccounts: Boolean?): Intent {
            Intent(context, LoginActivity::class.java).apply {
                isNavigatedFromAccounts?.let { putExtra("is_navigated_from_accounts", it) }
            }.also {
                return it
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var poopPreferences: PoopPreferences

    lateinit var loginViewModel: LoginViewModel

    /**
     * When true, a successful login returns RESULT_OK to the starting activity instead of opening
     * MainActivity.
     */
    var isNavigatedFromAccounts = false

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate() called with: savedInstanceState = [$savedInstanceState]")

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        loginViewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)

        loginViewModel.loginResult.observe(this@LoginActivity) { login ->
            Timber.d("observeLogin() called with: login = [$login]")

            // This runs for every emitted result, whatever its status, so the form is usable again
            // after errors too.
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            findViewById<View>(R.id.buttonLogin).isEnabled = true

            // A null result, or a status not listed, falls to the empty branch and only resets the
            // form.
            when (login?.status) {
                Status.SUCCESS -> {
                    Toast.makeText(
                        this@LoginActivity,
                        "Welcome ${login.data?.user?.name}",
                        Toast.LENGTH_SHORT
                    ).show()

                    if (isNavigatedFromAccounts) {
                        setResult(RESULT_OK, Intent())
                        finish()
                    } else {
                        startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                        finish()
                    }
                }
                Status.ERROR -> {
                    // Known error codes map to fixed texts; any other non-null message is shown as
                    // it stands, and a null message shows nothing.
                    when (login.message) {
                        "is_parent" ->
                            AlertDialog.Builder(this)
                                .setTitle("Alert")
                                .setMessage(R.string.oops_is_parent)
                                .setPositiveButton("Ok", NoOpDialogClickListener)
                                .show()
                        "not_found" -> {
                            Toast.makeText(
                                this,
                                R.string.oops_that_email_password_combination_incorrect,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        else -> {
                            if (login.message != null) Toast.makeText(this, login.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                Status.SWITCHING -> {
                    poopPreferences.didLogOut = false
                    Toast.makeText(
                        this,
                        "Changed Country. Restarting app!",
                        Toast.LENGTH_SHORT
                    ).show()

                    // RestartAppRunnable runs 2000 ms later on the looper of the thread creating
                    // the Handler, after the toast has been shown.
                    Handler().postDelayed(
                        RestartAppRunnable(this),
                        TimeUnit.SECONDS.toMillis(2)
                    )
                }
                else -> {}
            }
        }

        // Because this is registered as a lifecycle observer, the agreement row is re-evaluated on
        // every ON_RESUME, not only once.
        lifecycle.addObserver(object : MyObserver() {
            override fun updateAgreementVisibility() {
                val linearLayout = findViewById<LinearLayout?>(R.id.linearLayoutReadAndAgree)
                // A non-null forceChina overrides the guess; for example, forceChina false hides
                // the row even when CountryGuesser.isChina() would return true.
                if (poopPreferences.forceChina ?: CountryGuesser.isChina()) {
                    linearLayout?.visibility = View.VISIBLE
                } else {
                    linearLayout?.visibility = View.GONE
                }
            }
        })

        isNavigatedFromAccounts = intent.getBooleanExtra("is_navigated_from_accounts", false)

        findViewById<ImageView?>(R.id.imageViewCheckBox)?.setOnClickListener(AgreementCheckBoxListener)
        // The agreement box starts out selected each time the screen is created.
        findViewById<ImageView?>(R.id.imageViewCheckBox)?.isSelected = true
        findViewById<TextView?>(R.id.textViewPrivacyPolicy)?.buildPrivacyPolicyAndTermsOfUse()
        findViewById<View>(R.id.buttonLogin).setOnClickListener(LoginClickListener(this))

        // Debug and beta builds prefill the form with test credentials.
        if (BuildConfig.BUILD_TYPE == "debug" || BuildConfig.BUILD_TYPE == "beta") {
            findViewById<EditText>(R.id.editTextUsername)
                .setText("demo.teacher@mail.example")
            findViewById<EditText>(R.id.editTextPassword).setText("YOUR_TEST_PASSWORD")
        }

        (findViewById<LinearLayout>(R.id.layoutDebugInfo)).setupDebugPanel(
            mContext = this,
            poopPreferences = poopPreferences
        )
    }
}
