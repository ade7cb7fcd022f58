package unnamed

import android.widget.TextView

/**
 * The terms of use link: PrivacyPolicyActivity showing the terms.
 */
internal class TermsOfUseSpan(textView: TextView) : PrivacyPolicyLinkSpan(textView, false)
