package unnamed

import com.privivio.infantcare.ui.settings.SettingsActivity

/**
 * The settings screen a language dialog was opened from; LanguageChoiceListener applies the choice
 * there.
 */
class LanguageDialogOwner(val activity: SettingsActivity)
