/*
 * Fills Android views with user profile data and builds styled or clickable text for TextViews.
 * The object has no fields. Login status comes from AccountManager. bindBaseUserInfo hands badge
 * choice to handleBadge. Every span builder follows one pattern: find a substring's first
 * occurrence in the full text with indexOf, span from that index to index plus its length, then
 * assign the SpannableString. Setting LinkMovementMethod lets taps reach a ClickableSpan, and a
 * transparent highlight hides the pressed-state tint.
 */
package com.android.savvycom.mvp.util.binding.common

import android.content.DialogInterface
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.model.CreatorLevel
import com.android.savvycom.mvp.data.network.response.Badge
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.util.ActivityUtils
import com.android.savvycom.mvp.util.DialogUtils
import com.android.savvycom.mvp.util.extension.getString
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.loadImageAvatar
import com.android.savvycom.mvp.util.extension.visible

import de.hdodenhof.circleimageview.CircleImageView

object CommonUtils {
    /**
     * Matching is exact and case-sensitive, so "following" in lower case, an empty string or any
     * unknown name all fall through to 3.
     */
    fun covertTab(tab: String): Int {
        return when (tab) {
            "Follower" -> 0
            "Following" -> 1
            "VIPMembership" -> 2
            else -> 3
        }
    }

    /**
     * itemView must contain views with the ids ivAvatar, ivBadge, tvDescription and tvName. The
     * username goes into tvDescription and the display name into tvName.
     */
    fun bindBaseUserInfo(itemView: View, data: User) {
        itemView.findViewById<CircleImageView>(R.id.ivAvatar).loadImageAvatar(data.avatar)
        handleBadge(itemView.findViewById<AppCompatImageView>(R.id.ivBadge), data)
        itemView.findViewById<AppCompatTextView>(R.id.tvDescription).text = data.username
        itemView.findViewById<AppCompatTextView>(R.id.tvName).text = data.name
    }

    /**
     * A null user or a null type hides the badge. CREATOR picks a drawable by comparing
     * creatorLevel with enum constant names and hides on any other level. MEMBER shows the staff
     * badge for staff, otherwise the highest star badge present. AGENCY shows the agency badge.
     * Any other type string leaves the view visible with its current image unchanged.
     */
    fun handleBadge(iv: ImageView, user: User?) {
        user?.let {
            // Making the view visible before the when means the branches below only ever need to
            // hide it.
            if (it.type == null) {
                iv.gone()
                return
            } else iv.visible()
            when (it.type) {
                "CREATOR" -> {
                    iv.visible()
                    when (it.creatorLevel) {
                        CreatorLevel.SUPERCREATOR.name -> {
                            iv.setImageResource(R.drawable.ic_badge_super_creator)
                        }
                        CreatorLevel.SUPERSTAR.name -> {
                            iv.setImageResource(R.drawable.ic_badge_super_star)
                        }
                        CreatorLevel.SUPERNOVA.name -> {
                            iv.setImageResource(R.drawable.ic_badge_super_nova)
                        }
                        else -> {
                            iv.gone()
                        }
                    }
                }
                "MEMBER" -> {
                    if (!it.isStaff) {
                        // Inside these lambdas `it` is the Badge, shadowing the outer `it` that
                        // holds the user.
                        val creator1 = it.badges.firstOrNull { it.type == Badge.Type.STAR_1 }
                        val creator2 = it.badges.firstOrNull { it.type == Badge.Type.STAR_2 }
                        val creator3 = it.badges.firstOrNull { it.type == Badge.Type.STAR_3 }
                        // Checked from highest to lowest, so a user holding both STAR_1 and STAR_3
                        // gets the star 3 badge.
                        if (creator3 != null) {
                            iv.setImageResource(R.drawable.ic_badge_star_3)
                        } else if (creator2 != null) {
                            iv.setImageResource(R.drawable.ic_badge_star_2)
                        } else if (creator1 != null) {
                            iv.setImageResource(R.drawable.ic_badge_star_1)
                        } else {
                            iv.gone()
                        }
                    } else {
                        // Staff members get this badge whatever star badges they hold.
                        iv.setImageResource(R.drawable.ic_badge_staff)
                    }
                }
                "AGENCY" -> {
                    iv.setImageResource(R.drawable.ic_badge_agency)
                }
            }
        } ?: iv.gone()
    }

    /**
     * Returns false when no account or no account user exists; otherwise compares ids only, not
     * other fields.
     */
    fun isLoggedInUser(user: User): Boolean {
        val loggedInUser = AccountManager.account?.user
        return loggedInUser != null && user.id == loggedInUser.id
    }

    /**
     * Makes the terms phrase and the policy phrase inside one string into underlined links in
     * colorRes. Terms opens buildEnvironment.terms in the browser and policy opens
     * buildEnvironment.policy. Each phrase is matched at its first occurrence only.
     */
    fun setUpTermsAndPolicy(tv: TextView, termsAndPolicyResId: Int, termsResId: Int, policyResId: Int? = null,
                            baseFragment: BaseFragment, colorRes: Int = R.color.white) {
        val text = tv.getString(termsAndPolicyResId)

        val clickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                ActivityUtils.openLinkOnBrowser(baseFragment.buildEnvironment.terms, baseFragment.context)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(tv.context, colorRes)
            }
        }

        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                ActivityUtils.openLinkOnBrowser(baseFragment.buildEnvironment.policy, baseFragment.context)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(tv.context, colorRes)
            }
        }


        val spannable = SpannableString(text)
        val startIndexTextOne =
            text.indexOf(tv.getString(termsResId))
        // Example: in "Agree to Terms and Policy" with terms "Terms", start is 9 and end is 14.
        // When the phrase is missing, start is -1, so the check below must skip the span.
        val endIndexTextOne = (startIndexTextOne
                + tv.getString(termsResId).length)

        val startIndexTextTwo =
            text.indexOf(tv.getString(policyResId))
        val endIndexTextTwo = (startIndexTextTwo
                + tv.getString(policyResId).length)
        // A missing phrase leaves that part as plain text instead of passing a negative index to
        // setSpan.
        if (startIndexTextOne != -1) {
            spannable.setSpan(
                clickableSpan1,
                startIndexTextOne,
                endIndexTextOne,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (startIndexTextTwo != -1) {
            spannable.setSpan(
                clickableSpan2,
                startIndexTextTwo,
                endIndexTextTwo,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Without LinkMovementMethod, the ClickableSpan onClick callbacks would never fire on tap.
        tv.text = spannable
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.highlightColor = Color.TRANSPARENT
    }

    /**
     * Turns the click-here phrase inside the event ticket text into a red, non-underlined link. A
     * tap asks for confirmation before opening the ticket site in the in-app web view.
     */
    fun setUpTicketMelon(baseFragment: BaseFragment, tv: TextView) {
        val text = tv.getString(R.string.event_content_ticket)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val titleOpenWebview = tv.context.getString(R.string.ticket_melon_confirm_open_webview)
                DialogUtils.getAlertDialog(tv.context, titleOpenWebview, R.string.ok, R.string.cancel, object : DialogUtils.DialogCallBack{
                    override fun onClickDialog(pAlertDialog: DialogInterface, pDialogType: Int) {
                        // Only the positive button is handled here. It opens the page and then
                        // dismisses the dialog; cancel is left to the dialog itself.
                        if (pDialogType == DialogInterface.BUTTON_POSITIVE) {
                            ActivityUtils.openLinkOnInternalWebView("https://manager.ticketmelon.com/", baseFragment)
                            pAlertDialog.dismiss()
                        }
                    }

                }).show()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Unlike the terms links, this link has no underline and relies only on color.
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(tv.context, R.color.red_dark)
            }
        }
        val spannable = SpannableString(text)
        val ticketMelon = tv.getString(R.string.ticket_melon_click_here)
        val startIndexTextOne =
            text.indexOf(ticketMelon)
        val endIndexTextOne = (startIndexTextOne
                + ticketMelon.length)
        // If the click-here phrase does not occur in the event text, no link is added and the text
        // shows unstyled.
        if (startIndexTextOne != -1) {
            spannable.setSpan(
                clickableSpan,
                startIndexTextOne,
                endIndexTextOne,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        tv.text = spannable
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.highlightColor = Color.TRANSPARENT
    }

    /**
     * Colors the first occurrence of textTwo without making it clickable. There is no -1 check, so
     * textTwo must occur in fullText or setSpan receives a negative start. An empty textTwo gives
     * index 0 and a zero-length span.
     */
    fun formatDataTimePackageAutoSong(tv: TextView, fullText: String, textTwo: String) {
        val text = fullText
        val spannable = SpannableString(text)
        val startIndex =
            text.indexOf(textTwo)
        val endIndex = (startIndex
                + textTwo.length)
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    tv.context,
                    R.color.color_28A9D9
                )
            ), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv.text = spannable
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.highlightColor = Color.TRANSPARENT
    }

    /**
     * Colors the first occurrence of textOne and of textTwo in the same color. Both must occur in
     * fullText, since neither index is checked for -1. If the two strings are equal, both spans
     * cover the same first occurrence.
     */
    fun formatDataTimeTier(tv: TextView, fullText: String, textOne: String, textTwo: String) {
        val text = fullText
        val spannable = SpannableString(text)
        val startIndexTextOne =
            text.indexOf(textOne)
        val endIndexTextOne = (startIndexTextOne
                + textOne.length)

        val startIndexTextTwo =
            text.indexOf(textTwo)
        val endIndexTextTwo = (startIndexTextTwo
                + textTwo.length)
        // Each setSpan call gets its own ForegroundColorSpan instance; reusing one span object for
        // the second range would move the span instead of adding another.
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    tv.context,
                    R.color.color_28A9D9
                )
            ), startIndexTextOne, endIndexTextOne, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    tv.context,
                    R.color.color_28A9D9
                )
            ), startIndexTextTwo, endIndexTextTwo, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv.text = spannable
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.highlightColor = Color.TRANSPARENT
    }
}
