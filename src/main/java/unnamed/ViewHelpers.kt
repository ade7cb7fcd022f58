/*
 * Extension helpers for views. One builds an agreement sentence whose privacy policy and terms of
 * use parts are tappable links. One fills a debug panel from stored preferences and wires its
 * toggle groups and restart button. One loads an image URL into an ImageView through Glide. Each
 * takes its receiver as a default argument, so calls normally act on the view itself.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.privivio.infantcare.R
import com.privivio.poop.data.preferences.PoopPreferences
import com.nex3z.togglebuttongroup.SingleSelectToggleGroup
import com.bumptech.glide.Glide

fun TextView.buildPrivacyPolicyAndTermsOfUse(textView: TextView = this) {
    val infoText = SpannableStringBuilder()
    infoText.append(textView.context.getString(R.string.i_have_read_and_agree))

    var spanned: Any = PrivacyPolicyLinkSpan(textView)
    // The start offset is taken before appending, so the span covers exactly the appended link
    // text: with a 20-character prefix and a 14-character label it spans offsets 20 to 34.
    // INCLUSIVE_EXCLUSIVE lets text inserted at the start join the span but not text added at the
    // end.
    var len = infoText.length
    infoText.append(textView.context.getString(R.string.privacy_policy))
    infoText.setSpan(spanned, len, infoText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

    infoText.append(textView.context.getString(R.string.and))

    spanned = TermsOfUseSpan(textView)
    len = infoText.length
    infoText.append(textView.context.getString(R.string.terms_of_use))
    infoText.setSpan(spanned, len, infoText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

    textView.text = SpannedString(infoText)
    // Without LinkMovementMethod the clickable spans get no touch events; the transparent
    // highlight hides the tint shown on a tapped link.
    textView.movementMethod = LinkMovementMethod.getInstance()
    textView.highlightColor = Color.TRANSPARENT
}

fun ViewGroup.setupDebugPanel(
        mContext: Context,
        poopPreferences: PoopPreferences,
        root: ViewGroup = this,
        context: Context = mContext
) {
    // The debug panel is only shown outside release builds
    if ("release" != "release") {
        root.visibility = View.VISIBLE
        val isSingapore = poopPreferences.apiCountry == ApiCountry.SINGAPORE
        // Any country other than Singapore is labeled and toggled as CN.
        val group = if (isSingapore) "SG" else "CN"
        root.findViewById<TextView>(R.id.textViewDebugInfoVersionName).text = "2.4.6 $group"
        root.findViewById<TextView>(R.id.textViewDebugInfoVersionName).setOnClickListener(VersionClickListener(root))

        val selectedConfigLabel = if (poopPreferences.showStaging) R.id.labelToggleStaging else R.id.labelToggleProd
        root.findViewById<SingleSelectToggleGroup>(R.id.singleSelectToggleGroupApiConfig).check(selectedConfigLabel)
        val selectedCountryLabel = if (isSingapore) R.id.labelToggleSg else R.id.labelToggleCn
        root.findViewById<SingleSelectToggleGroup>(R.id.singleSelectToggleGroupApiCountry).check(selectedCountryLabel)
        // Both toggle groups get a listener holding both current selections, in swapped order for
        // the two groups.
        root.findViewById<SingleSelectToggleGroup>(R.id.singleSelectToggleGroupApiConfig)
            .setOnCheckedChangeListener(
                ToggleChangeListener(0, selectedConfigLabel, selectedCountryLabel, root, poopPreferences)
            )
        root.findViewById<SingleSelectToggleGroup>(R.id.singleSelectToggleGroupApiCountry)
            .setOnCheckedChangeListener(
                ToggleChangeListener(1, selectedCountryLabel, selectedConfigLabel, root, poopPreferences)
            )
        root.findViewById<Button>(R.id.buttonRestart)
            .setOnClickListener(RestartAppClickListener(root, context, poopPreferences))
    }
}

fun ImageView.loadImage(url: String?, imageView: ImageView = this) {
    Glide.with(imageView.context).load(url).into(imageView)
}
