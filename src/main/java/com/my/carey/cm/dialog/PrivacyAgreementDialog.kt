/*
 * Privacy agreement dialog that can be closed only through the consent button, because outside
 * taps don't cancel it and the back key is consumed. Every match of the link pattern inside the
 * content string gets a color span and a clickable span that opens BrowserActivity with the
 * agreement URL. Consent notifies the host callback set in onAttach and then dismisses.
 */
package com.my.carey.cm.dialog

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.my.carey.cm.R
import com.my.carey.cm.activity.BrowserActivity

class PrivacyAgreementDialog : DialogFragment() {
    lateinit var rootView: View
    var callback: ConsentAgreementCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.dialog_privacy_agreement, container, false)

        rootView.findViewById<TextView>(R.id.consentAgreement).setOnClickListener {
            callback?.onConsentAgreement()
            dismissAllowingStateLoss()
        }

        val linkPattern = getString(R.string.privacy_agreement_link)
        val content = getString(R.string.privacy_agreement_content)
        val spannable = SpannableString(content)
        // The pattern string is compiled as a regular expression, so regex metacharacters in it
        // are not matched literally.
        val findResults = linkPattern.toRegex().findAll(content, 0)
        findResults.forEach {
            // range.last is inclusive, so adding 1 gives the exclusive end; a match at 10..13 is
            // spanned from 10 to 14.
            spannable.setSpan(
                object : ClickableSpan() {

                    override fun onClick(widget: View) {
                        BrowserActivity.start(
                            context!!,
                            getString(R.string.user_agreement),
                            getString(R.string.privacy_agreement_link_url)
                        )
                    }
                },
                it.range.first, it.range.last + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.color_consent_agreement)),
                it.range.first, it.range.last + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        rootView.findViewById<TextView>(R.id.agreementContent).also {
            it.text = spannable
            // Without LinkMovementMethod, taps would not reach the ClickableSpan's onClick.
            it.movementMethod = LinkMovementMethod()
        }
        dialog?.setCanceledOnTouchOutside(false)
        // Returning true for the back key consumes both its down and up events; other keys go
        // through.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        return rootView
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface gets no consent notification, although the
        // dialog still dismisses.
        if (context is ConsentAgreementCallback) {
            callback = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    interface ConsentAgreementCallback {
        fun onConsentAgreement()
    }

    companion object {

        fun newInstance(): PrivacyAgreementDialog {
            return PrivacyAgreementDialog().apply {
                arguments = Bundle()
            }
        }
    }
}
