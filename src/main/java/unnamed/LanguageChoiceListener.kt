/*
 * Applies a picked language: stores it in preferences, sets the app locale through Lingver, then
 * restarts MainActivity in a fresh task.
 */
package unnamed

import android.content.DialogInterface
import android.content.Intent
import com.privivio.infantcare.ui.main.MainActivity
import com.yariksoffice.lingver.Lingver

class LanguageChoiceListener(
  private val owner: LanguageDialogOwner,
  private val languageChoice: LocalizedTitle
) : DialogInterface.OnClickListener {

  override fun onClick(dialog: DialogInterface, which: Int) {
    val language = languageChoice.language
    val country = languageChoice.country

    owner.activity.poopPreferences.selectedLanguage = language

    Lingver.getInstance().setLocale(owner.activity, language, country)

    // NEW_TASK with CLEAR_TASK drops the existing back stack, so no screen from the old locale
    // stays behind.
    owner.activity.startActivity(
      Intent(owner.activity, MainActivity::class.java).addFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
      )
    )
  }

}
