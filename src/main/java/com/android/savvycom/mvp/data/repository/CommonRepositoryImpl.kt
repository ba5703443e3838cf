/*
 * Forwards the app's profile, follow, fan, event, social, notification, report, block and tier
 * requests to the injected AppApi, as the implementation of CommonRepository. Every method returns
 * the Observable from AppApi unchanged. The only logic here is packing loose arguments into
 * request objects (ShareStaticParam, ConfirmRequestParam, FollowListUserParam), taking tier.id out
 * of a Tier, and reordering arguments where AppApi's parameter order differs. No state is kept
 * besides appApi, so the methods can be called in any order. Threading, subscription and error
 * handling are left to whoever consumes the returned Observables.
 */
package com.android.savvycom.mvp.data.repository

import com.android.savvycom.mvp.chat.socket.models.ReportPostParam
import com.android.savvycom.mvp.chat.socket.models.ReportUserParam
import com.android.savvycom.mvp.data.model.AutoSong
import com.android.savvycom.mvp.data.model.Event
import com.android.savvycom.mvp.data.model.LimitCurrency
import com.android.savvycom.mvp.data.model.Plan
import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.network.request.BookmarkParam
import com.android.savvycom.mvp.data.network.request.ConfirmRequestParam
import com.android.savvycom.mvp.data.network.request.ConnectSocialParam
import com.android.savvycom.mvp.data.network.request.EventDetailRes
import com.android.savvycom.mvp.data.network.request.FollowListUserParam
import com.android.savvycom.mvp.data.network.request.FollowUserParam
import com.android.savvycom.mvp.data.network.request.HashTagPostParam
import com.android.savvycom.mvp.data.network.request.HomePostParam
import com.android.savvycom.mvp.data.network.request.LoginAutoSongParam
import com.android.savvycom.mvp.data.network.request.MarkAsGoingEventParam
import com.android.savvycom.mvp.data.network.request.ReactionParam
import com.android.savvycom.mvp.data.network.request.RequestOtpEmailParam
import com.android.savvycom.mvp.data.network.request.RequestOtpPhoneParam
import com.android.savvycom.mvp.data.network.request.SearchUserParam
import com.android.savvycom.mvp.data.network.request.ShareStaticParam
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

import javax.inject.Inject

class CommonRepositoryImpl @Inject constructor(var appApi: AppApi) : CommonRepository {
    override fun getMyProfile(): Observable<Response<User>> {
        return appApi.getMyProfile()
    }

    /**
     * Looks a user up by numeric id. getProfileByUserName further down does the same lookup by
     * username string.
     */
    override fun getUserProfile(id: Int): Observable<Response<User>> {
        return appApi.getUserProfile(id)
    }

    override fun followUser(param: FollowUserParam): Observable<Response<UserFollowRes>> {
        return appApi.followUser(param)
    }

    /**
     * search, limit and offset are passed in the same order AppApi takes them; paging is by
     * offset, so a caller asking for the third page of 20 passes limit 20, offset 40.
     */
    override fun getFollowerData(
        search: String,
        limit: Int,
        offset: Int
    ): Observable<Response<ListFollow>> {
        return appApi.getListFollower(search, limit, offset)
    }

    override fun getFollowingData(
        search: String,
        limit: Int,
        offset: Int
    ): Observable<Response<ListFollow>> {
        return appApi.getListFollowing(search, limit, offset)
    }

    /**
     * The public signature has userId last, but the AppApi call takes it first; keep that mapping
     * when editing, since userId, limit and offset are all Int and a swap would still compile.
     */
    override fun getFollowerOfUserData(
        search: String,
        limit: Int,
        offset: Int,
        userId: Int
    ): Observable<Response<ListFollow>> {
        return appApi.getListFollowerOfUser(userId, search, limit, offset)
    }

    /**
     * Same reordering as getFollowerOfUserData: userId moves from last to first.
     */
    override fun getFollowingOfUserData(
        search: String,
        limit: Int,
        offset: Int,
        userId: Int
    ): Observable<Response<ListFollow>> {
        return appApi.getListFollowingOfUser(userId, search, limit, offset)
    }

    /**
     * Goes to getListSuperFanz, while getSuperFanzData goes to getListMySuperFanz; the two are
     * separate AppApi calls despite the similar names.
     */
    override fun getVipMemberShipData(
        search: String,
        limit: Int,
        offset: Int
    ): Observable<Response<ListSuperFan>> {
        return appApi.getListSuperFanz(search, limit, offset)
    }

    /**
     * pastVipFanz is forwarded as the fourth argument, after the paging values.
     */
    override fun getSuperFanzData(
        search: String,
        limit: Int,
        offset: Int,
        pastVipFanz: Boolean
    ): Observable<Response<ListSuperFan>> {
        return appApi.getListMySuperFanz(
            search,
            limit,
            offset,
            pastVipFanz
        )
    }

    /**
     * AppApi's order is id, limit, offset, search, pastVipFanz, so search moves from first to
     * fourth. limit and offset are both Int, so swapping them would compile silently.
     */
    override fun getOtherSuperFanzData(
        search: String,
        limit: Int,
        offset: Int,
        id: Int,
        pastVipFanz: Boolean
    ): Observable<Response<ListSuperFan>> {
        return appApi.getListOtherSuperFanProfile(id, limit, offset, search, pastVipFanz)
    }

    /**
     * Same id-first, search-last reordering as getOtherSuperFanzData, without pastVipFanz, and the
     * result is TopSuperFanResponse rather than ListSuperFan.
     */
    override fun getTopSuperFanzData(
        search: String,
        limit: Int,
        offset: Int,
        id: Int
    ): Observable<Response<TopSuperFanResponse>> {
        return appApi.getListTopSuperFanProfile(id, limit, offset, search)
    }

    override fun getSuperFanzOfEvent(limit: Int, offset: Int): Observable<Response<ArrayList<Event>>> {
        return appApi.getSuperfanzOfEvent(limit, offset)
    }

    override fun getYouMayLikeEvent(limit: Int, offset: Int): Observable<Response<ArrayList<Event>>> {
        return appApi.getYouMayLikeEvent(limit, offset)
    }

    /**
     * Unlike the two event lists above, which carry Event, this one and getEventByUser return
     * EventDetailRes items.
     */
    override fun getMyEvent(limit: Int, offset: Int): Observable<Response<ArrayList<EventDetailRes>>> {
        return appApi.getMyEvent(limit, offset)
    }

    override fun postReaction(params: ReactionParam): Observable<Response<BaseResponse>> {
        return appApi.postReaction(params)
    }

    /**
     * Builds ShareStaticParam from referenceId then type; both are String, so swapping them would
     * still compile.
     */
    override fun countShareStatic(referenceId: String, type: String): Observable<Response<BaseResponse>> {
        return appApi.postCountShare(ShareStaticParam(referenceId, type))
    }

    override fun postBookmark(params: BookmarkParam): Observable<Response<BaseResponse>> {
        return appApi.postBookmark(params)
    }

    override fun connectSocial(param: ConnectSocialParam): Observable<Response<BaseResponse>> {
        return appApi.connectSocial(param)
    }

    /**
     * Disconnecting yields Response<Boolean>, while connectSocial yields Response<BaseResponse>.
     * The same split holds for the claim variants below.
     */
    override fun disconnectSocial(id: Int): Observable<Response<Boolean>> {
        return appApi.disconnectSocial(id)
    }

    override fun getClaimSocialLink(): Observable<Response<ArrayList<SocialLink>>> {
        return appApi.getClaimSocialLink()
    }

    override fun connectClaimSocial(param: ConnectSocialParam): Observable<Response<BaseResponse>> {
        return appApi.connectClaimSocial(param)
    }

    override fun disconnectClaimSocial(id: Int): Observable<Response<Boolean>> {
        return appApi.disconnectClaimSocial(id)
    }

    /**
     * Paging here is by a nextPage string handed back to AppApi, not by limit and offset.
     */
    override fun getBookmarkList(type: String, nextPage: String): Observable<Response<BookmarkListResponse>> {
        return appApi.getBookmarkList(type, nextPage)
    }

    override fun getPostHome(param: HomePostParam): Observable<Response<FeedResponse>> {
        return appApi.getHomePost(param)
    }

    override fun getPostHashTag(param: HashTagPostParam): Observable<Response<FeedResponse>> {
        return appApi.getHashTagPost(param)
    }

    override fun getPayoutInfo(): Observable<Response<PayoutAccount>> {
        return appApi.getPayoutInfo()
    }

    /**
     * The only method whose result is a bare BaseResponse rather than one wrapped in Response;
     * requestId and status are packed into ConfirmRequestParam.
     */
    override fun confirmRequest(requestId: Int, status: String): Observable<BaseResponse> {
        return appApi.confirmRequest(ConfirmRequestParam(requestId, status))
    }

    /**
     * Returns retrofit2.Response instead of the app's Response wrapper, so callers get the HTTP
     * status and headers too. tokenUrl and the params map are forwarded as given.
     */
    override fun getInstagramAccessToken(
        tokenUrl: String, params: Map<String, String>
    ): Observable<retrofit2.Response<InstagramAccessToken>> {
        return appApi.instagramGetAccessToken(tokenUrl, params)
    }

    /**
     * eventId is passed alongside the request body rather than inside it.
     */
    override fun markAsGoingEvent(eventId: String, param: MarkAsGoingEventParam): Observable<Response<BaseResponse>> {
        return appApi.markAsGoingEvent(eventId, param)
    }

    override fun getEventByUser(
        userId: Int, limit: Int, offset: Int
    ): Observable<Response<ArrayList<EventDetailRes>>> {
        return appApi.getEventByUser(userId, limit, offset)
    }

    override fun loginAutoSong(loginAutoSongParam: LoginAutoSongParam): Observable<Response<AutoSong>> {
        return appApi.loginAutoSong(loginAutoSongParam)
    }

    override fun signUpAutoSong(params: SignUpAutoSongParam): Observable<Response<AutoSong>> {
        return appApi.signUpAutoSong(params)
    }

    override fun getAutoSongUser(): Observable<Response<AutoSong>> {
        return appApi.getUserAutoSong()
    }

    /**
     * Maps to AppApi.getPackage, which yields the list of Plan entries.
     */
    override fun getPackageAutoSong(): Observable<Response<ArrayList<Plan>>> {
        return appApi.getPackage()
    }

    /**
     * Tiers for a given userID; getListTiers below takes no id.
     */
    override fun getCreatorTiers(userID: Int): Observable<Response<List<Tier>>> {
        return appApi.getCreatorTiers(userID)
    }

    override fun getListTiers(): Observable<Response<List<Tier>>> {
        return appApi.getListTiers()
    }

    override fun getUnSeenNotification(): Observable<Response<Int>> {
        return appApi.getUnSeenNotification()
    }

    override fun seenAllNotification(): Observable<Response<Boolean>> {
        return appApi.seenAllNotification()
    }

    override fun markAsReadNotification(id: Int): Observable<Response<Boolean>> {
        return appApi.markAsReadNotification(id)
    }

    /**
     * Requesting a code yields only a Boolean, while verifyPhoneOTP, which goes to
     * AppApi.getOTPPhone, yields a User.
     */
    override fun sendVerifyPhoneOtp(
        param: RequestOtpPhoneParam
    ): Observable<Response<Boolean>> {
        return appApi.sendVerifyPhone(param)
    }

    override fun verifyPhoneOTP(param: VerifyPhoneOtpParam): Observable<Response<User>> {
        return appApi.getOTPPhone(param)
    }

    override fun getLinkUploadMusic(): Observable<Response<String>> {
        return appApi.getLinkUploadMusic()
    }

    override fun getProfileByUserName(username: String): Observable<Response<User>> {
        return appApi.getProfileByUserName(username)
    }

    override fun sendVerifyEmailOtp(param: RequestOtpEmailParam): Observable<Response<Boolean>> {
        return appApi.sendVerifyEmailOtp(param)
    }

    override fun getContentCategories(): Observable<Response<ArrayList<ContentCategories>>> {
        return appApi.getContentCategories()
    }

    /**
     * Returns ResponseList rather than Response, so callers unwrap a different envelope than most
     * methods here.
     */
    override fun searchUserFanzOnBoarding(searchUserParam: SearchUserParam): Observable<ResponseList<User>> {
        return appApi.searchUser(searchUserParam)
    }

    /**
     * Wraps the ids in FollowListUserParam. An empty list is forwarded too, since no check is made
     * here.
     */
    override fun sendListFollow(userIds: ArrayList<Int>): Observable<Response<BaseResponse>> {
        return appApi.sendListFollow(FollowListUserParam(userIds))
    }

    override fun getListTopHighLightCreator(country: String): Observable<Response<ArrayList<User>>> {
        return appApi.getListTopHighLightCreator(country)
    }

    override fun getListReport(type: String): Observable<Response<ArrayList<ReportElement>>> {
        return appApi.getListReport(type)
    }

    override fun reportPost(param: ReportPostParam): Observable<Response<BaseResponse>> {
        return appApi.reportPost(param)
    }

    override fun reportUser(param: ReportUserParam): Observable<Response<BaseResponse>> {
        return appApi.reportUser(param)
    }

    /**
     * Block and unblock take the user id as a String, unlike the Int ids used for profiles and
     * follow lists.
     */
    override fun doBlockUser(userId: String): Observable<Response<Boolean>> {
        return appApi.doBlockUser(userId)
    }

    override fun doUnBlockUser(userId: String): Observable<Response<Boolean>> {
        return appApi.doUnBlockUser(userId)
    }

    override fun getListBlocked(limit: Int, offset: Int): Observable<Response<ArrayList<BlockedUserOnSetting>>> {
        return appApi.getListBlocked(limit, offset)
    }

    /**
     * The TypeWhiteList enum value and link are forwarded unchanged; the answer is a Boolean.
     */
    override fun checkWhiteList(type: AppConstants.TypeWhiteList, link: String): Observable<Response<Boolean>> {
        return appApi.checkWhiteList(type, link)
    }

    /**
     * Calls AppApi.getTierPurchasedWithId with the id string and yields a TierDetail.
     */
    override fun getTierNotificationPurchased(id: String): Observable<Response<TierDetail>> {
        return appApi.getTierPurchasedWithId(id)
    }

    /**
     * Sends tier.id as its own argument and the whole Tier object as well.
     */
    override fun editTier(tier: Tier): Observable<Response<BaseResponse>> {
        return appApi.editTier(tier.id, tier)
    }

    /**
     * Only tier.id is used; the rest of the Tier is ignored. The same holds for getTierDetails.
     */
    override fun deleteTier(tier: Tier): Observable<Response<BaseResponse>> {
        return appApi.deleteTier(tier.id)
    }

    /**
     * Goes to getPriceLimitTier and yields one LimitCurrency. getTierPriceLimit below calls a
     * different AppApi method and yields a ResponseList of them.
     */
    override fun getPriceLimit(currency: String): Observable<Response<LimitCurrency>> {
        return appApi.getPriceLimitTier(currency)
    }

    override fun getTierDetails(tier: Tier): Observable<Response<Tier>> {
        return appApi.getTierDetails(tier.id)
    }

    /**
     * price is passed as a String together with currency; the result is a ResponseList of
     * TierPricing.
     */
    override fun getPricingFrequency(
        price: String,
        currency: String
    ): Observable<ResponseList<TierPricing>> {
        return appApi.getPricingFrequency(price, currency)
    }

    override fun getNotification(limit: Int, offset: Int): Observable<Response<ListNotificationRes>> {
        return appApi.getNotification(limit, offset)
    }

    /**
     * Asks AppApi.awsSignedUrl for a signed URL for fileName; no upload is done here.
     */
    override fun getUploadImage(fileName: String): Observable<Response<AwsSignedUrlResponse>> {
        return appApi.awsSignedUrl(fileName)
    }

    override fun getTierPriceLimit(currency: String): Observable<ResponseList<LimitCurrency>> {
        return appApi.getTierPriceLimit(currency)
    }

    /**
     * Forwards to AppApi.cancelMembership with the id string.
     */
    override fun putTierCancelMembership(id: String): Observable<Response<BaseResponse>> {
        return appApi.cancelMembership(id)
    }
}
