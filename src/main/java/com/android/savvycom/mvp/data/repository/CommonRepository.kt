/*
 * Declares the contract callers use to reach feeds, profiles, follows, notifications, events,
 * membership tiers, social links, blocking and OTP verification, with every call returning an
 * RxJava Observable that delivers the result or an error to its subscriber. Most results come
 * wrapped in Response, some list endpoints in ResponseList, and two differ: confirmRequest yields
 * a bare BaseResponse and getInstagramAccessToken a retrofit2.Response, so each caller must unwrap
 * the shape its signature gives. The interface holds no state and requires no call order of its
 * own.
 */
package com.android.savvycom.mvp.data.repository

import com.android.savvycom.mvp.chat.socket.models.ReportPostParam
import com.android.savvycom.mvp.chat.socket.models.ReportUserParam
import com.android.savvycom.mvp.data.model.AutoSong
import com.android.savvycom.mvp.data.model.Event
import com.android.savvycom.mvp.data.model.LimitCurrency
import com.android.savvycom.mvp.data.model.Plan
import com.android.savvycom.mvp.data.network.request.BookmarkParam
import com.android.savvycom.mvp.data.network.request.ConnectSocialParam
import com.android.savvycom.mvp.data.network.request.EventDetailRes
import com.android.savvycom.mvp.data.network.request.FollowUserParam
import com.android.savvycom.mvp.data.network.request.HashTagPostParam
import com.android.savvycom.mvp.data.network.request.HomePostParam
import com.android.savvycom.mvp.data.network.request.LoginAutoSongParam
import com.android.savvycom.mvp.data.network.request.MarkAsGoingEventParam
import com.android.savvycom.mvp.data.network.request.ReactionParam
import com.android.savvycom.mvp.data.network.request.RequestOtpEmailParam
import com.android.savvycom.mvp.data.network.request.RequestOtpPhoneParam
import com.android.savvycom.mvp.data.network.request.SearchUserParam
import com.android.savvycom.mvp.data.network.request.SignUpAutoSongParam
import com.android.savvycom.mvp.data.network.request.VerifyPhoneOtpParam
import com.android.savvycom.mvp.data.network.response.AwsSignedUrlResponse
import com.android.savvycom.mvp.data.network.response.BaseResponse
import com.android.savvycom.mvp.data.network.response.BookmarkListResponse
import com.android.savvycom.mvp.data.network.response.ContentCategories
import com.android.savvycom.mvp.data.network.response.FeedResponse
import com.android.savvycom.mvp.data.network.response.InstagramAccessToken
import com.android.savvycom.mvp.data.network.response.ListFollow
import com.android.savvycom.mvp.data.network.response.ListNotificationRes
import com.android.savvycom.mvp.data.network.response.ListSuperFan
import com.android.savvycom.mvp.data.network.response.PayoutAccount
import com.android.savvycom.mvp.data.network.response.ReportElement
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.ResponseList
import com.android.savvycom.mvp.data.network.response.SocialLink
import com.android.savvycom.mvp.data.network.response.Tier
import com.android.savvycom.mvp.data.network.response.TierDetail
import com.android.savvycom.mvp.data.network.response.TierPricing
import com.android.savvycom.mvp.data.network.response.TopSuperFanResponse
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.data.network.response.UserFollowRes
import com.android.savvycom.mvp.ui.blockedUser.BlockedUserOnSetting
import com.android.savvycom.mvp.util.AppConstants

import io.reactivex.Observable

import java.util.ArrayList

interface CommonRepository {
                fun getPostHome(param: HomePostParam): Observable<Response<FeedResponse>>
    fun getPostHashTag(param: HashTagPostParam): Observable<Response<FeedResponse>>
    /**
     * Blocking and unblocking take the user id as a String, while the follow-list and profile
     * lookups below take Int ids, so callers must convert ids to match each signature.
     */
    fun doBlockUser(userId: String): Observable<Response<Boolean>>
    fun doUnBlockUser(userId: String): Observable<Response<Boolean>>
    fun getProfileByUserName(username: String): Observable<Response<User>>
    fun getMyProfile(): Observable<Response<User>>
    fun reportPost(param: ReportPostParam): Observable<Response<BaseResponse>>
    fun postBookmark(params: BookmarkParam): Observable<Response<BaseResponse>>
    /**
     * Pages by a nextPage string instead of the limit and offset pair that many list calls here
     * take, so paging state for bookmarks has a different form.
     */
    fun getBookmarkList(type: String,
                        nextPage: String
    ): Observable<Response<BookmarkListResponse>>

    fun postReaction(params: ReactionParam): Observable<Response<BaseResponse>>
    fun reportUser(param: ReportUserParam): Observable<Response<BaseResponse>>
    fun getListReport(type: String): Observable<Response<ArrayList<ReportElement>>>
    fun followUser(param: FollowUserParam): Observable<Response<UserFollowRes>>
    /**
     * Filters by a search string and pages with limit and offset. It takes no user id, unlike
     * getFollowerOfUserData below, which adds one.
     */
    fun getFollowerData(
            search: String,
            limit: Int,
            offset: Int
    ): Observable<Response<ListFollow>>

    fun getVipMemberShipData(
            search: String,
            limit: Int,
            offset: Int
    ): Observable<Response<ListSuperFan>>

    /**
     * The pastVipFanz flag is passed alongside the paging arguments. getOtherSuperFanzData has the
     * same shape plus an Int id.
     */
    fun getSuperFanzData(
            search: String,
            limit: Int,
            offset: Int,
            pastVipFanz: Boolean
    ): Observable<Response<ListSuperFan>>

    fun getOtherSuperFanzData(
            search: String,
            limit: Int,
            offset: Int,
            id: Int,
            pastVipFanz: Boolean

    ): Observable<Response<ListSuperFan>>

    fun getFollowingData(
            search: String,
            limit: Int,
            offset: Int
    ): Observable<Response<ListFollow>>

    /**
     * Differs from getFollowerData only by the extra Int userId, and returns the same ListFollow
     * type, so one list handler can serve both.
     */
    fun getFollowerOfUserData(
            search: String,
            limit: Int,
            offset: Int,
            userId: Int
    ): Observable<Response<ListFollow>>

    fun getFollowingOfUserData(
            search: String,
            limit: Int,
            offset: Int,
            userId: Int
    ): Observable<Response<ListFollow>>

    /**
     * Returns the unseen count as a plain Int inside Response, not as a list.
     */
    fun getUnSeenNotification(): Observable<Response<Int>>

    fun getNotification(
            limit: Int,
            offset: Int
    ): Observable<Response<ListNotificationRes>>

    /**
     * Clears all notifications in one call, while markAsReadNotification takes a single Int id;
     * both report only a Boolean.
     */
    fun seenAllNotification(): Observable<Response<Boolean>>

    fun markAsReadNotification(id: Int): Observable<Response<Boolean>>

    fun getAutoSongUser(): Observable<Response<AutoSong>>

    fun getPackageAutoSong(): Observable<Response<ArrayList<Plan>>>

    fun loginAutoSong(loginAutoSongParam: LoginAutoSongParam): Observable<Response<AutoSong>>

    fun signUpAutoSong(params: SignUpAutoSongParam): Observable<Response<AutoSong>>

    //topSuperFan
    fun getTopSuperFanzData(
            search: String,
            limit: Int,
            offset: Int,
            id: Int
    ): Observable<Response<TopSuperFanResponse>>

    /**
     * Takes only a file name and returns an AwsSignedUrlResponse; no file bytes are passed through
     * this call.
     */
    fun getUploadImage(fileName: String): Observable<Response<AwsSignedUrlResponse>>

    fun getListTopHighLightCreator(country: String): Observable<Response<ArrayList<User>>>

    //Event
    fun getEventByUser(
            userId: Int,
            limit: Int,
            offset: Int
    ): Observable<Response<ArrayList<EventDetailRes>>>

    fun getMyEvent(
            limit: Int,
            offset: Int
    ): Observable<Response<ArrayList<EventDetailRes>>>

    fun getUserProfile(id: Int): Observable<Response<User>>

    fun getSuperFanzOfEvent(limit: Int,offset: Int): Observable<Response<ArrayList<Event>>>

    fun getYouMayLikeEvent(limit: Int,offset: Int): Observable<Response<ArrayList<Event>>>

    /**
     * The event id is a String here, although the event list calls above take Int user ids and
     * paging values.
     */
    fun markAsGoingEvent(eventId:String,param: MarkAsGoingEventParam): Observable<Response<BaseResponse>>

    //create tier
    fun getListTiers(): Observable<Response<List<Tier>>>

    /**
     * Returns ResponseList rather than Response, so callers read a list wrapper, not a single
     * payload.
     */
    fun getPricingFrequency(price: String, currency: String): Observable<ResponseList<TierPricing>>

    /**
     * Takes the same currency argument as getPriceLimit, but yields a ResponseList of
     * LimitCurrency where getPriceLimit yields one LimitCurrency in a Response.
     */
    fun getTierPriceLimit(currency: String): Observable<ResponseList<LimitCurrency>>

    /**
     * Delete, detail and edit each take the whole Tier object rather than an id, so callers need a
     * Tier instance in hand.
     */
    fun deleteTier(tier: Tier): Observable<Response<BaseResponse>>

    fun getTierDetails(tier: Tier): Observable<Response<Tier>>

    fun editTier(tier: Tier): Observable<Response<BaseResponse>>

    fun getTierNotificationPurchased(id: String): Observable<Response<TierDetail>>

    fun countShareStatic(referenceId: String, type:String): Observable<Response<BaseResponse>>

    fun getPriceLimit(currency: String): Observable<Response<LimitCurrency>>

    /**
     * Takes the token endpoint as a full URL and form values as a String map, and returns
     * retrofit2.Response, so the HTTP status and body are read directly instead of through the
     * app's Response wrapper.
     */
    fun getInstagramAccessToken(tokenUrl: String, params: Map<String, String>): Observable<retrofit2.Response<InstagramAccessToken>>

    fun connectSocial(param: ConnectSocialParam): Observable<Response<BaseResponse>>

    /**
     * Uses the same ConnectSocialParam as connectSocial; the claim variants pair with
     * getClaimSocialLink and disconnectClaimSocial.
     */
    fun connectClaimSocial(param: ConnectSocialParam): Observable<Response<BaseResponse>>

    fun getClaimSocialLink(): Observable<Response<ArrayList<SocialLink>>>

    fun disconnectSocial(id: Int): Observable<Response<Boolean>>
    fun disconnectClaimSocial(id: Int): Observable<Response<Boolean>>

    fun getContentCategories(): Observable<Response<ArrayList<ContentCategories>>>

    fun getListBlocked(limit: Int,
                       offset: Int): Observable<Response<ArrayList<BlockedUserOnSetting>>>
    /**
     * The link is checked under one AppConstants.TypeWhiteList value, and only a Boolean comes
     * back.
     */
    fun checkWhiteList(
            type: AppConstants.TypeWhiteList, link: String
    ): Observable<Response<Boolean>>
    fun getLinkUploadMusic(): Observable<Response<String>>
    fun searchUserFanzOnBoarding(
            searchUserParam: SearchUserParam
    ): Observable<ResponseList<User>>

    /**
     * Sends a batch of Int user ids in a single request rather than one followUser call per user.
     */
    fun sendListFollow(userIds: ArrayList<Int>): Observable<Response<BaseResponse>>

    /**
     * The only call here whose Observable carries a bare BaseResponse with no Response wrapper.
     * The status is a free String.
     */
    fun confirmRequest(requestId: Int, status: String): Observable<BaseResponse>
    /**
     * Phone OTP is split in two: sending yields only a Boolean, while verifyPhoneOTP returns a
     * User. The email variant has only the send step here.
     */
    fun sendVerifyPhoneOtp(param: RequestOtpPhoneParam): Observable<Response<Boolean>>
    fun verifyPhoneOTP(param: VerifyPhoneOtpParam): Observable<Response<User>>
    fun sendVerifyEmailOtp(param: RequestOtpEmailParam): Observable<Response<Boolean>>

    fun putTierCancelMembership(id: String): Observable<Response<BaseResponse>>
    fun getPayoutInfo(): Observable<Response<PayoutAccount>>

    /**
     * Fetches tiers for a given Int userID, where getListTiers takes no argument; both return a
     * List of Tier.
     */
    fun getCreatorTiers(userID: Int): Observable<Response<List<Tier>>>
}
