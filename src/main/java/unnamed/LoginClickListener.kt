/*
 * Checks the consent checkbox, then starts a login through the activity's view model while showing
 * progress.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import com.privivio.infantcare.R
import com.privivio.infantcare.ui.login.LoginActivity

/**
 * Asks for consent first when the agreement box is not ticked; otherwise logs in with the typed
 * e-mail and password.
 */
class LoginClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // If the checkbox is not found, the result is null rather than false, so the login goes
        // ahead.
        if (activity.findViewById<ImageView?>(R.id.imageViewCheckBox)?.isSelected == false) {
            ConfirmDialog(activity, activity).show()
            return
        }
        activity.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        // Disabling the button keeps repeated taps from sending the login again.
        view.isEnabled = false
        // Only the e-mail is trimmed; the password is sent exactly as typed.
        activity.loginViewModel.login(
            activity.findViewById<EditText>(R.id.editTextUsername).text.toString().trim(),
            activity.findViewById<EditText>(R.id.editTextPassword).text.toString()
        )
    }
}
