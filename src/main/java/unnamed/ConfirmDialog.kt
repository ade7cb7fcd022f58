/*
 * Shows a title-less confirmation dialog whose text carries privacy policy and terms links.
 * Closing just dismisses; confirming also marks the login screen's checkbox view as selected
 * before dismissing.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.privivio.infantcare.R
import com.privivio.infantcare.ui.login.LoginActivity

class ConfirmDialog(context: Context, private val loginActivity: LoginActivity?): Dialog(context) {

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_confirm)
        val textView = findViewById<TextView>(R.id.textView)
        textView.buildPrivacyPolicyAndTermsOfUse()
        findViewById<android.widget.ImageButton>(R.id.imageButtonClose).setOnClickListener {
            if (isShowing) {
                dismiss()
            }
        }
        findViewById<Button>(R.id.buttonConfirm).setOnClickListener {
            if (isShowing) {
                // With a null activity, confirming only dismisses the dialog.
                loginActivity?.findViewById<ImageView>(R.id.imageViewCheckBox)?.isSelected = true
                dismiss()
            }
        }
    }
}
