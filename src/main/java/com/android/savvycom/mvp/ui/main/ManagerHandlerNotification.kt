/*
 * Turns launch intents from push notifications, chat pushes and deep links into navigation: each
 * handler reads extras, picks a branch by a type extra, and either builds a fragment for the
 * caller's openScreen callback or passes ids to another caller-supplied callback. The object keeps
 * no state of its own, and every side effect comes in as a lambda, so any host screen can drive
 * the same routing. Some branches defer their callback by 500 ms on a Handler. The deep-link
 * handler strips its type extra after routing, so the same intent routes nothing on a second call.
 * convertData separately copies a push payload map into a NotificationSystemConvert.
 */
package com.android.savvycom.mvp.ui.main

import android.content.Intent
import android.os.Handler
import android.text.TextUtils

import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.model.Notification
import com.android.savvycom.mvp.data.model.NotificationSystemConvert
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.autoSong.myPackageAutoSong.MyPackageAutoSongFragment
import com.android.savvycom.mvp.ui.balance.my_balance.view.BalanceFragment
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.eventdetail.view.EventDetailFragment
import com.android.savvycom.mvp.ui.manage_creator.view.ManageCreatorFragment
import com.android.savvycom.mvp.ui.managefollowprofile.view.ManageFollowProfileFragment
import com.android.savvycom.mvp.ui.postdetail.view.PostDetailFragment
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment
import com.android.savvycom.mvp.ui.replyComment.view.ReplyCommentFragment
import com.android.savvycom.mvp.ui.tier.manager.view.TierSelectFragment

object ManagerHandlerNotification {

    /**
     * Handles a notification tap. The NOTIFICATION_TYPE extra is matched against Notification.Type
     * enum names to pick one screen or callback. Any unlisted type, including a null value when
     * the extra is present, falls to eventUnClickable. An intent without the extra skips the
     * routing entirely.
     */
    fun handlerIntentPushNotification(
        intent: Intent?,
        openScreen: (fragment: BaseFragment) -> Unit,
        onTierPurchase: (referenceId: String) -> Unit,
        onAcceptDelegation: () -> Unit,
        onReadMessage: (notificationId: String) -> Unit,
        eventUnClickable: () -> Unit
    ) {
        intent?.let {
            if (it.hasExtra("NOTIFICATION_TYPE")) {
                val type = it.getStringExtra("NOTIFICATION_TYPE")
                when (type) {
                    Notification.Type.CANCEL_DELEGATION_REQUEST.name -> {
                        openScreen(ManageCreatorFragment.newInstance(2))
                    }
                    Notification.Type.ACCEPT_DELEGATION_REQUEST.name -> {
                        // Handler() with no Looper binds to the calling thread's looper, so this
                        // must be called on a thread that has one. The 500 ms delay defers
                        // onAcceptDelegation instead of running it inline.
                        Handler().postDelayed({
                            onAcceptDelegation()
                        }, 500)
                    }
                    Notification.Type.SEND_DELEGATION_REQUEST.name -> {
                        openScreen(ManageCreatorFragment.newInstance())
                    }
                    Notification.Type.PURCHASED_VIP_TIER.name -> {
                        // A missing REFERENCE_ID_NOTI drops the purchase callback, and no fallback
                        // screen opens.
                        val referenceId = intent!!.getStringExtra("REFERENCE_ID_NOTI")
                        if (referenceId != null) {
                            onTierPurchase(referenceId)
                        }
                    }
                    Notification.Type.CREATE_POST.name, Notification.Type.COMMENT_POST.name -> {
                        val extraPostId = intent!!.getStringExtra("POST_ID")
                        if (extraPostId != null) {
                            openScreen(PostDetailFragment.newInstance(postId = extraPostId))
                        }
                    }
                    Notification.Type.MENTION_IN_COMMENT.name, Notification.Type.REPLY_USER_COMMENT.name -> {
                        val postId = intent!!.getStringExtra("POST_ID")
                        val parentCommentId = intent!!.getStringExtra("PARENT_COMMENT_ID")
                        val commentId = intent!!.getStringExtra("COMMENT_ID")

                        // A non-empty PARENT_COMMENT_ID sends the tap to the reply screen with the
                        // parent and comment ids. COMMENT_ID must then be present, because
                        // commentId is force-unwrapped.
                        if (!TextUtils.isEmpty(parentCommentId)) {
                            openScreen(
                                ReplyCommentFragment.newInstance(
                                    parentCommentId!!,
                                    commentId!!
                                )
                            )
                        } else {
                            // Otherwise POST_ID must be present (force-unwrapped), while commentId
                            // is passed through even when null.
                            openScreen(
                                PostDetailFragment.newInstance(
                                    postId!!,
                                    commentId
                                )
                            )
                        }
                    }
                    Notification.Type.CANCEL_EVENT.name, Notification.Type.CREATE_EVENT.name->{
                        val eventID = intent!!.getStringExtra("EVENT_ID")
                        eventID?.let {
                            openScreen(EventDetailFragment.newInstance(it))
                        }
                    }
                    Notification.Type.BECOME_VIP.name ->{
                        // With no logged-in user nothing opens. Otherwise the user and the value 3
                        // go to the follow-profile factory.
                        AccountManager.getLoggedUser()?.let {
                            openScreen(ManageFollowProfileFragment.newInstance(3, it))
                        }
                    }
                    Notification.Type.REMIND_UPDATE_INFO.name ->{
                        openScreen(BalanceFragment.newInstance(true))
                    }
                    else -> {
                        eventUnClickable()
                    }
                }
            }
            // Runs after the type routing for every intent, so the read callback fires even for
            // unclickable types or intents with no type. A null or empty id is skipped, which
            // keeps the later !! from failing.
            if (it.hasExtra("NOTIFICATION_ID") && !TextUtils.isEmpty(
                    intent!!.getStringExtra(
                        "NOTIFICATION_ID"
                    )
                )
            ) {
                val readNotiId = intent!!.getStringExtra("NOTIFICATION_ID")
                onReadMessage(readNotiId!!)
            }
        }
    }

    /**
     * Only a CHAT_MESSAGE intent that carries REFERENCE_ID_NOTI reaches event, 500 ms later on the
     * calling thread's looper. If the id is missing, return@let leaves the block before anything
     * is posted.
     */
    fun handlerIntentChat(
        intent: Intent?,
        event: (conversationId: String) -> Unit,
    ) {
        intent?.let {
            if (it.hasExtra("NOTIFICATION_TYPE")) {
                val typeUser = it.getStringExtra("NOTIFICATION_TYPE");
                if (typeUser == Notification.Type.CHAT_MESSAGE.name) {
                    val conversationId =
                        it.getStringExtra("REFERENCE_ID_NOTI") ?: return@let
                    Handler().postDelayed({
                        event(conversationId)
                    }, 500)
                }
            }
        }
    }

    /**
     * Routes by the INTENT_TYPE extra, and a null or unknown type matches no branch. Each branch
     * needs its own id extra, and the key names differ in case (USER_ID versus creator_id,
     * tier_id, post_id, event_id), so whatever builds the intent must use exactly these keys.
     */
    fun handlerIntentDeepLink(
        intent: Intent?,
        getTierCreatorProfile: (tierId: Long, creatorId: Int) -> Unit,
        getUserProfile: (userId: Int, sectionShow: String) -> Unit,
        openScreen: (fragment: BaseFragment) -> Unit,
    ) {
        intent?.let {
            when (it.getStringExtra("INTENT_TYPE")) {
                "INTENT_TYPE_USER_DEEP_LINK" -> {
                    if(it.hasExtra("USER_ID")){
                        // hasExtra only checks presence, so a value stored under USER_ID as a
                        // non-Int type yields the default 0.
                        val userId = it.getIntExtra("USER_ID", 0)
                        val tabFollow = it.getStringExtra("TAB_FOLLOW")
                        // Without a TAB_FOLLOW value the profile opens directly. With one, the id
                        // and tab go to getUserProfile instead.
                        if(TextUtils.isEmpty(tabFollow)){
                            openScreen(ProfileFragment.newInstance(userId))
                        }else{
                            getUserProfile(userId, tabFollow!!)
                        }
                    }
                }
                "INTENT_TYPE_TIER_LIST_DEEP_LINK" -> {
                    if(it.hasExtra("creator_id")){
                        // creator_id is read as a String here, while the tier branch reads its
                        // creator from USER_ID as an Int.
                        val creatorId = it.getStringExtra("creator_id")
                        creatorId?.let {
                            openScreen(TierSelectFragment.newInstance(creatorId = it))
                        }
                    }
                }
                "INTENT_TYPE_TIER_DEEP_LINK" ->{
                    if(it.hasExtra("tier_id")){
                        val tierId = it.getLongExtra("tier_id",0)
                        val creatorId = it.getIntExtra("USER_ID",0)
                        // 0 is the default for missing or mistyped extras, so the > 0 checks
                        // reject those. For example, tier_id 12 with no USER_ID gives creatorId 0,
                        // and no call is made.
                        if(tierId>0 && creatorId>0){
                            getTierCreatorProfile(tierId, creatorId)
                        }
                    }
                }
                "INTENT_TYPE_POST_DEEP_LINK" ->{
                    if(it.hasExtra("post_id")){
                        val postid = it.getStringExtra("post_id")
                        postid?.let {
                            openScreen(PostDetailFragment.newInstance(it))
                        }
                    }
                }
                "INTENT_TYPE_EVENT_DEEP_LINK" ->{
                    if(it.hasExtra("event_id")){
                        val eventId = it.getStringExtra("event_id")
                        eventId?.let {
                            openScreen(EventDetailFragment.newInstance(it))
                        }
                    }
                }
                "INTENT_TYPE_AUTOSONG_PACKAGE_DEEP_LINK" ->{
                    // Opens the package screen only when an auto-song login is stored, an access
                    // token exists and the user type is not "MEMBER". A null logged user also
                    // passes the type check, since null != "MEMBER".
                    if(MvpPreferences.getIntance().getLoggedAutoSong() != null && AccountManager.getAccessToken() != null){
                        if(AccountManager.getLoggedUser()?.type!= "MEMBER") {
                            openScreen(MyPackageAutoSongFragment())
                        }
                    }
                }
            }
            // Removed whichever branch ran, so calling the handler again with the same intent
            // matches no branch.
            it.removeExtra("INTENT_TYPE")
        }
    }

    /**
     * Copies fourteen fixed keys from the push payload. Absent keys leave their field null, and
     * any other keys are ignored. The payload key badge fills badgeCount, the only key whose name
     * differs from its field.
     */
    fun convertData(data: Map<String?, String?>): NotificationSystemConvert {
        val convert = NotificationSystemConvert()
        convert.fromUserId = data["fromUserId"]
        convert.fromName = data["fromName"]
        convert.title = data["title"]
        convert.body = data["body"]
        convert.thumbnail = data["thumbnail"]
        convert.notificationType = data["notificationType"]
        convert.fromAvatar = data["fromAvatar"]
        convert.referenceId = data["referenceId"]
        convert.badgeCount = data["badge"]
        convert.postId = data["postId"]
        convert.eventId = data["eventId"]
        convert.id = data["id"]
        convert.parentCommentId = data["parentCommentId"]
        convert.commentId = data["commentId"]
        return convert
    }
}
