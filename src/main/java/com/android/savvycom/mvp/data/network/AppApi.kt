/*
 * Declares the HTTP endpoints the app calls, as a Retrofit interface that Retrofit's create()
 * turns into a runtime proxy. Each method's annotations give the verb, path, query, header and
 * body, and the return type picks the calling style. A Call does nothing until the caller runs
 * execute or enqueue. An RxJava 2 Observable sends the request when subscribed, and that needs an
 * RxJava call adapter registered on the Retrofit instance. Several endpoints are declared more
 * than once, with different body types or calling styles, so different callers can share one
 * server path.
 */
package com.android.savvycom.mvp.data.network

import com.android.savvycom.mvp.chat.response.message.GetPhotoUrlResponse
import com.android.savvycom.mvp.chat.response.message.UserList2Response
import com.android.savvycom.mvp.chat.socket.models.ReportPostParam
import com.android.savvycom.mvp.chat.socket.models.ReportUserParam
import com.android.savvycom.mvp.data.model.AutoSong
import com.android.savvycom.mvp.data.model.BalanceTier
import com.android.savvycom.mvp.data.model.Bank
import com.android.savvycom.mvp.data.model.Event
import com.android.savvycom.mvp.data.model.LimitCurrency
import com.android.savvycom.mvp.data.model.Plan
import com.android.savvycom.mvp.data.model.TotalAmount
import com.android.savvycom.mvp.data.model.UserDevice
import com.android.savvycom.mvp.data.model.UserInfoRequest
import com.android.savvycom.mvp.data.network.request.ApplyAgencyParam
import com.android.savvycom.mvp.data.network.request.BlockUserParam
import com.android.savvycom.mvp.data.network.request.BookmarkParam
import com.android.savvycom.mvp.data.network.request.ConfirmRequestParam
import com.android.savvycom.mvp.data.network.request.ConnectSocialParam
import com.android.savvycom.mvp.data.network.request.CreateCommentParam
import com.android.savvycom.mvp.data.network.request.CreateEventParam
import com.android.savvycom.mvp.data.network.request.CreatePostParam
import com.android.savvycom.mvp.data.network.request.CreatorUpdateProfileParam
import com.android.savvycom.mvp.data.network.request.DisplaySocialParam
import com.android.savvycom.mvp.data.network.request.EditEventParam
import com.android.savvycom.mvp.data.network.request.EventDetailRes
import com.android.savvycom.mvp.data.network.request.EventInMonthRes
import com.android.savvycom.mvp.data.network.request.FollowListUserParam
import com.android.savvycom.mvp.data.network.request.FollowProfileSettingParam
import com.android.savvycom.mvp.data.network.request.FollowUserParam
import com.android.savvycom.mvp.data.network.request.GetLinkPreviewParam
import com.android.savvycom.mvp.data.network.request.HashTagPostParam
import com.android.savvycom.mvp.data.network.request.HomePostParam
import com.android.savvycom.mvp.data.network.request.ListTopCreatorParam
import com.android.savvycom.mvp.data.network.request.ListUrlLinkProfileParam
import com.android.savvycom.mvp.data.network.request.LoginAutoSongParam
import com.android.savvycom.mvp.data.network.request.LoginParam
import com.android.savvycom.mvp.data.network.request.MarkAsGoingEventParam
import com.android.savvycom.mvp.data.network.request.MemberListParam
import com.android.savvycom.mvp.data.network.request.NotificationSettingParam
import com.android.savvycom.mvp.data.network.request.PaymentAutoSongRequestParam
import com.android.savvycom.mvp.data.network.request.PaymentRequestParam
import com.android.savvycom.mvp.data.network.request.PayoutParam
import com.android.savvycom.mvp.data.network.request.RequestOtpEmailParam
import com.android.savvycom.mvp.data.network.request.RequestOtpParam
import com.android.savvycom.mvp.data.network.request.RequestOtpPhoneParam
import com.android.savvycom.mvp.data.network.request.ResetPasswordParam
import com.android.savvycom.mvp.data.network.request.SearchUserParam
import com.android.savvycom.mvp.data.network.request.ShareStaticParam
import com.android.savvycom.mvp.data.network.request.SignUpAutoSongParam
import com.android.savvycom.mvp.data.network.request.SignUpParam
import com.android.savvycom.mvp.data.network.request.SocialLoginParam
import com.android.savvycom.mvp.data.network.request.SwitchAccountParam
import com.android.savvycom.mvp.data.network.request.TurnOffCommentParam
import com.android.savvycom.mvp.data.network.request.UpdateAvatarProfileParam
import com.android.savvycom.mvp.data.network.request.UpdateCoverProfileParam
import com.android.savvycom.mvp.data.network.request.UpdateOnboardingParam
import com.android.savvycom.mvp.data.network.request.UpgradeLevelParam
import com.android.savvycom.mvp.data.network.request.UserUpdateProfileParam
import com.android.savvycom.mvp.data.network.request.VerifyOtpParam
import com.android.savvycom.mvp.data.network.request.VerifyPhoneOtpParam
import com.android.savvycom.mvp.data.network.response.Account
import com.android.savvycom.mvp.data.network.response.AgencyRequestRes
import com.android.savvycom.mvp.data.network.response.AwsSignedUrlResponse
import com.android.savvycom.mvp.data.network.response.BaseResponse
import com.android.savvycom.mvp.data.network.response.BookmarkListResponse
import com.android.savvycom.mvp.data.network.response.CommentFeedItem
import com.android.savvycom.mvp.data.network.response.ContentCategories
import com.android.savvycom.mvp.data.network.response.Country
import com.android.savvycom.mvp.data.network.response.CreateEventRes
import com.android.savvycom.mvp.data.network.response.CreatorRequestRes
import com.android.savvycom.mvp.data.network.response.Currency
import com.android.savvycom.mvp.data.network.response.CustomLinkProfile
import com.android.savvycom.mvp.data.network.response.FeedResponse
import com.android.savvycom.mvp.data.network.response.ForceUpdateResponse
import com.android.savvycom.mvp.data.network.response.FriendResponse
import com.android.savvycom.mvp.data.network.response.GetS3LinkResponse
import com.android.savvycom.mvp.data.network.response.HistoryResponse
import com.android.savvycom.mvp.data.network.response.HomeTop10
import com.android.savvycom.mvp.data.network.response.InstagramAccessToken
import com.android.savvycom.mvp.data.network.response.Invoices
import com.android.savvycom.mvp.data.network.response.Language
import com.android.savvycom.mvp.data.network.response.LinkPreview
import com.android.savvycom.mvp.data.network.response.ListFollow
import com.android.savvycom.mvp.data.network.response.ListNotificationRes
import com.android.savvycom.mvp.data.network.response.ListSuperFan
import com.android.savvycom.mvp.data.network.response.NumberOfFollower
import com.android.savvycom.mvp.data.network.response.ParentListTopFive
import com.android.savvycom.mvp.data.network.response.PaymentProvider
import com.android.savvycom.mvp.data.network.response.PaymentRequestResponse
import com.android.savvycom.mvp.data.network.response.PayoutAccount
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.data.network.response.RatioRes
import com.android.savvycom.mvp.data.network.response.RefreshToken
import com.android.savvycom.mvp.data.network.response.RefreshTokenResponse
import com.android.savvycom.mvp.data.network.response.ReportElement
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.ResponseList
import com.android.savvycom.mvp.data.network.response.SocialCustomLink
import com.android.savvycom.mvp.data.network.response.SocialLink
import com.android.savvycom.mvp.data.network.response.Tier
import com.android.savvycom.mvp.data.network.response.TierDetail
import com.android.savvycom.mvp.data.network.response.TierPackages
import com.android.savvycom.mvp.data.network.response.TierPricing
import com.android.savvycom.mvp.data.network.response.TopSuperFanResponse
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.data.network.response.UserFollowRes
import com.android.savvycom.mvp.data.network.response.UserRequestRes
import com.android.savvycom.mvp.ui.blockedUser.BlockedUserOnSetting
import com.android.savvycom.mvp.util.AppConstants

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface AppApi {

    /**
     * The static Content-Type header applies to the raw RequestBody. That body skips the
     * converter, so the caller must build JSON bytes that are already serialized.
     */
    @Headers("Content-Type: application/json")
    @POST("core/users/profiles")
    fun getListUsers(@Body params: RequestBody): Call<UserList2Response>

    /**
     * Same endpoint as getListUsers, but the body is converted from MemberListParam and the result
     * arrives through an Observable instead of a Call.
     */
    @POST("core/users/profiles")
    fun getMemberList(@Body memberListParam: MemberListParam): Observable<Response<List<User>>>

    /**
     * A Call can be executed only once; a retry needs clone(). The fileName value is URL-encoded
     * into the query string.
     */
    @GET("core/users/upload-link")
    fun getPhotoUrls(@Query("fileName") type: String): Call<GetPhotoUrlResponse>

    /**
     * The leading slash makes this resolve from the host root, unlike the many unslashed core/ and
     * social/ paths in this interface.
     */
    @POST("/api/user/register")
    fun register(@Body body: SignUpParam): Observable<Response<Account>>

    @POST("/api/user/login")
    fun signInNormal(@Body body: LoginParam): Observable<Response<Account>>

    @POST("core/auth/login-social")
    fun signInSocial(@Body body: SocialLoginParam): Observable<Response<Account>>

    @POST("/api/user/verify")
    fun verifyOtp(@Body body: VerifyOtpParam): Observable<Response<Account>>

    /**
     * Reuses VerifyOtpParam from verifyOtp, but targets the reset endpoint and yields only a
     * Boolean instead of an Account.
     */
    @POST("/api/user/verifyResetOtp")
    fun verifyResetPassword(@Body body: VerifyOtpParam): Observable<Response<Boolean>>

    @POST("/api/user/resetPassword")
    fun resetpassword(@Body body: ResetPasswordParam): Observable<Response<Account>>

    @POST("/api/user/token")
    fun refreshToken(@Body body: RefreshToken): Observable<Response<RefreshTokenResponse>>

    /**
     * The result type is Any, so the payload is not mapped to a model; callers can rely only on
     * the wrapper around it.
     */
    @POST("/api/user/resendOtp")
    fun resendOtp(@Body body: RequestOtpParam): Observable<Response<Any>>

    /**
     * Uses the query key "file", while getPhotoUrls and awsSignedUrl send "fileName" to a
     * different path.
     */
    @GET("/api/user/getS3SignedUrl")
    fun getS3Link(@Query("file") fileName: String): Observable<Response<GetS3LinkResponse>>

    @PUT
    fun updateImage(@Url url: String, @Body image: RequestBody): Call<Void>

    /**
     * A null contentType leaves the Content-Type header out, because Retrofit skips null header
     * values. With retrofit2.Response as the element, the Observable emits for every HTTP status,
     * so callers must check isSuccessful; only I/O failures arrive as errors.
     */
    @PUT
    fun uploadFile(@Header("Content-Type") contentType: String?, @Url url: String, @Body body: RequestBody): Observable<retrofit2.Response<Void>>

    /**
     * Each map entry becomes a form-encoded field in the POST body, sent to the absolute url.
     * Retrofit rejects a null key or value in the map when building the request.
     */
    @FormUrlEncoded
    @POST
    fun instagramGetAccessToken(@Url url: String, @FieldMap params: Map<String, String>): Observable<retrofit2.Response<InstagramAccessToken>>

    /**
     * Wrapped in ResponseList rather than Response, unlike most calls here, so callers unwrap a
     * different envelope.
     */
    @POST("/core/users/search-user")
    fun searchUser(@Body body: SearchUserParam): Observable<ResponseList<User>>

    /**
     * "api/users" has no leading slash, so it resolves under the base URL's path, unlike the
     * "/api/user" routes above.
     */
    @GET("api/users/getMyHistoryNumber")
    fun getMyHistoryNumber(): Observable<ResponseList<HistoryResponse>>

    /**
     * reportPost and reportUser post to the same path; only the serialized body type tells the two
     * reports apart.
     */
    @POST("social/reports/report")
    fun reportPost(@Body body: ReportPostParam): Observable<Response<BaseResponse>>

    @POST("social/reports/report")
    fun reportUser(@Body body: ReportUserParam): Observable<Response<BaseResponse>>

    /**
     * Call variant of registerDeviceToken for the same endpoint. It can be run synchronously with
     * execute, off the main thread, where no Rx subscription is wanted.
     */
    @POST("core/users/devices")
    fun registerDeviceTokenService(@Body userDevice: UserDevice): Call<Response<UserDevice>>

    @POST("core/users/devices")
    fun registerDeviceToken(@Body userDevice: UserDevice): Observable<Response<UserDevice>>

    /**
     * The token is percent-encoded into the path, so reserved characters in it stay within one
     * path segment.
     */
    @DELETE("core/users/devices/{token}")
    fun unregisterDeviceToken(@Path("token") token: String): Observable<Response<Void>>

    @GET("api/users/logout")
    fun logout(): Observable<Response<Void>>


    @GET("core/tiers")
    fun getListTiers(): Observable<Response<List<Tier>>>

    /**
     * Creator IDs are Ints here, while the tier endpoints below take Long tier IDs; the two ID
     * kinds are not interchangeable.
     */
    @GET("core/tiers/creator/{id}")
    fun getCreatorTiers(@Path("id") userID: Int): Observable<Response<List<Tier>>>

    @GET("core/tiers/packages/{id}")
    fun getTierPackages(@Path("id") tierID: Long): Observable<Response<List<TierPackages>>>

    @GET("core/tiers/{id}")
    fun getTierDetails(@Path("id") tierID: Long): Observable<Response<Tier>>

    @POST("core/tiers")
    fun createTier(@Body body: Tier): Observable<Response<Void>>

    /**
     * Returns one LimitCurrency with currency in the query. getTierPriceLimit takes the currency
     * as a path segment and returns a list.
     */
    @GET("core/tiers/price-limit")
    fun getPriceLimitTier(@Query("currency") currency: String): Observable<Response<LimitCurrency>>

    /**
     * The price string is path-encoded as given; for example, "9.99" produces
     * "core/tiers/pricing-frequency/9.99" with currency appended as a query.
     */
    @GET("core/tiers/pricing-frequency/{price}")
    fun getPricingFrequency(@Path("price") price: String, @Query("currency") currency: String): Observable<ResponseList<TierPricing>>

    @GET("core/tiers/get-price-limits/{currency}")
    fun getTierPriceLimit(@Path("currency") currency: String): Observable<ResponseList<LimitCurrency>>

    /**
     * editTier and deleteTier share the path "core/tiers/{id}" and differ only by verb; editTier
     * also sends the full Tier as the body.
     */
    @PUT("core/tiers/{id}")
    fun editTier(@Path("id") tierID: Long, @Body body: Tier): Observable<Response<BaseResponse>>

    @DELETE("core/tiers/{id}")
    fun deleteTier(@Path("id") tierID: Long): Observable<Response<BaseResponse>>

    /**
     * Create and edit both send CreatePostParam, one by POST and one by PUT, each to its own
     * root-relative path.
     */
    @POST("/social/posts/create")
    fun createPost(@Body createPostParam: CreatePostParam): Observable<Response<PostFeed>>

    @PUT("/social/posts/edit")
    fun editPost(@Body createPostParam: CreatePostParam): Observable<Response<PostFeed>>

    @GET("social/posts/{id}")
    fun getPostByID(@Path("id") postId: String): Observable<Response<PostFeed>>

    @DELETE("social/posts/{id}")
    fun deletePost(@Path("id") idPost: String): Observable<Response<BaseResponse>>

    /**
     * The placeholder fills part of a segment. For example, type "abc" gives
     * "social/posts/feeds-abc". nextPage is an opaque cursor string passed through unchanged.
     */
    @GET("social/posts/feeds-{type}")
    fun getPostFeeds(@Path("type") type: String,
                     @Query("nextPage") nextPage: String
    ): Observable<Response<FeedResponse>>

    @GET("core/users/profile")
    fun getMyProfile(): Observable<Response<User>>

    /**
     * Five methods post to "core/users/profile" with different parameter classes. The server sees
     * only the JSON each one serializes to, so one endpoint handles full-profile, onboarding,
     * avatar and cover updates.
     */
    @POST("core/users/profile")
    fun updateProfileUser(@Body body: UserUpdateProfileParam): Observable<Response<User>>

    @POST("core/users/profile")
    fun updateProfileCreator(@Body body: CreatorUpdateProfileParam): Observable<Response<User>>

    @POST("core/users/profile")
    fun updateOboardingProfile(@Body body: UpdateOnboardingParam): Observable<Response<User>>

    @POST("core/users/profile")
    fun updateAvatarProfile(@Body body: UpdateAvatarProfileParam): Observable<Response<User>>

    @POST("core/users/profile")
    fun updateCoverProfile(@Body body: UpdateCoverProfileParam): Observable<Response<User>>

    /**
     * Blocking through "core/users" uses a path ID and returns a Boolean. The "chat/users" block
     * and unblock calls below use a BlockUserParam body instead; nothing here links the two.
     */
    @POST("core/users/block/{id}")
    fun doBlockUser(@Path("id") id: String): Observable<Response<Boolean>>

    @DELETE("core/users/unblock/{id}")
    fun doUnBlockUser(@Path("id") id: String): Observable<Response<Boolean>>

    /**
     * Both paging values are nullable; Retrofit drops a null query parameter, so passing null
     * leaves limit or offset out of the URL entirely.
     */
    @GET("core/users/block-list")
    fun getListBlocked(@Query("limit") limit: Int?,
                       @Query("offset") offset: Int?): Observable<Response<ArrayList<BlockedUserOnSetting>>>

    @POST("chat/users/unblock")
    fun unblockUser(@Body blockUserParam: BlockUserParam): Observable<Response<BaseResponse>>

    @POST("chat/users/block")
    fun blockUser(@Body blockUserParam: BlockUserParam): Observable<Response<BaseResponse>>

    /**
     * Unlike getListBlocked, limit and offset cannot be null here, so both always appear in the
     * query.
     */
    @GET("chat/users/listblock")
    fun getBlockedUser(@Query("limit") limit: Int,
                       @Query("offset") offset: Int): Observable<Response<List<User>>>

    /**
     * superfanz is sent as a string query value alongside the nextPage cursor, so callers pass a
     * ready string rather than a Boolean.
     */
    @GET("social/posts/users/{id}")
    fun getListUserPost(@Path("id") id: String,
                        @Query("superfanz") superfanz: String,
                        @Query("nextPage") nextPage: String): Observable<Response<FeedResponse>>

    @GET("social/posts/get-likes")
    fun postGetLikes(@Query("referenceId") referenceId: String,
                     @Query("limit") limit: Int,
                     @Query("offset") offset: Int): Observable<Response<ArrayList<User>>>

    /**
     * getHomePost and getHashTagPost POST to the same feeds path. The body class alone decides
     * which feed is requested, in contrast to the GET "feeds-{type}" form.
     */
    @POST("social/posts/feeds")
    fun getHomePost(@Body params: HomePostParam): Observable<Response<FeedResponse>>

    @POST("social/posts/feeds")
    fun getHashTagPost(@Body params: HashTagPostParam): Observable<Response<FeedResponse>>

    /**
     * The country query filters providers. The tier variant below adds tierId and targets a
     * different path.
     */
    @GET("payment/pay/payment-providers")
    fun getPaymentProvidersAutoSong(@Query("country") country: String): Observable<Response<List<PaymentProvider>>>

    @GET("payment/pay/support-payment-providers")
    fun getPaymentProvidersTier(@Query("country") country: String, @Query("tierId") tierId: String): Observable<Response<List<PaymentProvider>>>

    @GET("payment/balance/current")
    fun getTotalAmount(): Observable<Response<TotalAmount>>

    @GET("core/auto-song/plans")
    fun getPackage(): Observable<Response<ArrayList<Plan>>>

    @POST("core/auto-song/login")
    fun loginAutoSong(@Body body: LoginAutoSongParam): Observable<Response<AutoSong>>

    @POST("core/auto-song/register")
    fun signUpAutoSong(@Body body: SignUpAutoSongParam): Observable<Response<AutoSong>>

    @GET("core/auto-song/linked-account")
    fun getUserAutoSong(): Observable<Response<AutoSong>>

    /**
     * The payload is a bare String, not a model, so callers read it directly from the wrapper.
     */
    @GET("core/auto-song/content-upload-page")
    fun getLinkUploadMusic(): Observable<Response<String>>

    /**
     * The follower and following lists take the user's ID in the path; the unprefixed variants
     * below omit it and query "core/users/..." directly.
     */
    @GET("core/users/{id}/followers")
    fun getListFollowerOfUser(@Path("id") userId: Int,
                              @Query("keyword") keyword: String,
                              @Query("limit") limit: Int,
                              @Query("offset") offset: Int
    ): Observable<Response<ListFollow>>

    @GET("core/users/{id}/following")
    fun getListFollowingOfUser(@Path("id") userId: Int,
                               @Query("keyword") keyword: String,
                               @Query("limit") limit: Int,
                               @Query("offset") offset: Int
    ): Observable<Response<ListFollow>>

    @GET("core/users/{id}/profile")
    fun getUserProfile(@Path("id") id: Int): Observable<Response<User>>

    /**
     * The username is percent-encoded, so a "/" in it becomes "%2F" and cannot add path segments.
     */
    @GET("core/users/{username}/profile-by-username")
    fun getProfileByUserName(@Path("username") username: String): Observable<Response<User>>

    @GET("core/users/followers")
    fun getListFollower(@Query("keyword") keyword: String,
                        @Query("limit") limit: Int,
                        @Query("offset") offset: Int
    ): Observable<Response<ListFollow>>

    @GET("core/users/following")
    fun getListFollowing(@Query("keyword") keyword: String,
                         @Query("limit") limit: Int,
                         @Query("offset") offset: Int
    ): Observable<Response<ListFollow>>

    /**
     * Same keyword, limit and offset shape as the follow lists, and it also returns ListFollow.
     */
    @GET("core/users/mention")
    fun getListMention(@Query("keyword") keyword: String,
                       @Query("limit") limit: Int,
                       @Query("offset") offset: Int
    ): Observable<Response<ListFollow>>

    /**
     * Sends a batch of user IDs in one PUT, unlike followUser, which PUTs a single FollowUserParam
     * to "/core/users/follow".
     */
    @PUT("core/users/follows")
    fun sendListFollow(@Body userIds: FollowListUserParam): Observable<Response<BaseResponse>>

    /**
     * Carries both a body and a path value; type fills the "avatar-{type}" segment suffix.
     */
    @POST("core/users/feeds/avatar-{type}")
    fun getListTopCreator(@Body body: ListTopCreatorParam, @Path("type") type: String): Observable<Response<ArrayList<User>>>

    @GET("core/data/content-categories")
    fun getContentCategories(): Observable<Response<ArrayList<ContentCategories>>>

    @GET("core/data/languages")
    fun getLanguage(): Observable<Response<ArrayList<Language>>>

    @GET("core/data/countries")
    fun getCountry(): Observable<Response<ArrayList<Country>>>

    @GET("core/data/currencies")
    fun getCurrency(): Observable<Response<ArrayList<Currency>>>

    @POST("social/posts/share-static")
    fun postCountShare(@Body param: ShareStaticParam): Observable<Response<BaseResponse>>

    @PUT("/core/users/follow")
    fun followUser(@Body param: FollowUserParam): Observable<Response<UserFollowRes>>

    @POST("social/bookmarks")
    fun postBookmark(@Body param: BookmarkParam): Observable<Response<BaseResponse>>

    /**
     * Paged by the opaque nextPage cursor rather than limit and offset, the same scheme as the
     * post feeds.
     */
    @GET("social/bookmarks")
    fun getBookmarkList(@Query("type") type: String,
                        @Query("nextPage") nextPage: String): Observable<Response<BookmarkListResponse>>

    @POST("social/posts/toggle-comment-post")
    fun turnOffComment(@Body params: TurnOffCommentParam): Observable<Response<BaseResponse>>

    @POST("social/comments/create")
    fun postCreateComment(@Body params: CreateCommentParam): Observable<Response<BaseResponse>>

    /**
     * The body is declared as Any, so the compiler checks nothing about its shape; the registered
     * converter encodes whatever object is passed. commentReaction below works the same way.
     */
    @POST("social/posts/toggle-like")
    fun postReaction(@Body params: Any): Observable<Response<BaseResponse>>

    @POST("social/comments/toggle-like")
    fun commentReaction(@Body params: Any): Observable<Response<BaseResponse>>

    /**
     * Same upload-link endpoint and query key as getPhotoUrls, but reactive and parsed into
     * AwsSignedUrlResponse instead of GetPhotoUrlResponse.
     */
    @GET("core/users/upload-link")
    fun awsSignedUrl(@Query("fileName") fileName: String): Observable<Response<AwsSignedUrlResponse>>

    @POST("social/posts/generate-preview")
    fun getLinkPreview(@Body params: GetLinkPreviewParam): Observable<Response<LinkPreview>>

    /**
     * The parameter named page is sent as the "offset" query. A null topCommentId is dropped from
     * the URL, so the request then carries only type, referenceId, limit and offset.
     */
    @GET("social/comments")
    fun getListCommentFeed(@Query("type") type: String,
                           @Query("referenceId") referenceId: String,
                           @Query("limit") limit: Int,
                           @Query("offset") page: Int,
                           @Query("topCommentId") topCommentId: String?
    ): Observable<Response<List<CommentFeedItem>>>

    /**
     * The three home sections each take a country code as a query and return different shapes: a
     * nested top-five object, HomeTop10 entries and PostFeed items.
     */
    @GET("core/home/top-creator")
    fun getTopFiveHome(@Query("country") country: String): Observable<Response<ParentListTopFive>>

    @GET("core/home/top-fanz")
    fun getTopTenFan(@Query("country") country: String
    ): Observable<Response<ArrayList<HomeTop10>>>

    @GET("core/home/top-highlight")
    fun getListHightlightedPost(@Query("country") countryCode: String): Observable<Response<ArrayList<PostFeed>>>

    /**
     * These three GETs read the current request of each kind. The matching POSTs and DELETEs
     * further down create and cancel them on the same paths.
     */
    @GET("core/users/content-creator")
    fun getRequestBecomeCreator(): Observable<Response<UserRequestRes>>

    @GET("core/users/claim/request")
    fun getRequestClaimProfile(): Observable<Response<UserRequestRes>>

    @GET("core/users/upgrade-level")
    fun getRequestUpgradeCreatorLevel(): Observable<Response<UserRequestRes>>

    @GET("core/notifications")
    fun getNotification(@Query("limit") limit: Int,
                        @Query("offset") offset: Int): Observable<Response<ListNotificationRes>>

    /**
     * Yields a bare Int count rather than a list.
     */
    @GET("core/notifications/unseen-count")
    fun getUnSeenNotification(): Observable<Response<Int>>

    @PUT("core/notifications/seen")
    fun seenAllNotification(): Observable<Response<Boolean>>

    /**
     * The response carries the same FollowProfileSettingParam type that was sent, so callers read
     * back the stored setting.
     */
    @PUT("core/users/profile-setting")
    fun toggleTabFollow(@Body param: FollowProfileSettingParam): Observable<Response<FollowProfileSettingParam>>

    @PUT("core/notifications/{id}/read")
    fun markAsReadNotification(@Path("id") id: Int): Observable<Response<Boolean>>

    @GET("core/data/custom-links")
    fun getSocialCustomLink(): Observable<Response<ArrayList<SocialCustomLink>>>

    @GET("core/users/claim-social-links")
    fun getClaimSocialLink(): Observable<Response<ArrayList<SocialLink>>>

    /**
     * Each send endpoint is paired by path with a verify endpoint. getOTPEmail posts to verify-otp
     * and getOTPPhone to verify-phone-otp, and both return the updated User.
     */
    @POST("core/users/send-verify-otp")
    fun sendVerifyEmailOtp(@Body body: RequestOtpEmailParam): Observable<Response<Boolean>>

    @POST("core/users/verify-otp")
    fun getOTPEmail(@Body body: VerifyOtpParam): Observable<Response<User>>

    @POST("core/users/send-verify-phone-otp")
    fun sendVerifyPhone(@Body body: RequestOtpPhoneParam): Observable<Response<Boolean>>

    @POST("core/users/verify-phone-otp")
    fun getOTPPhone(@Body body: VerifyPhoneOtpParam): Observable<Response<User>>

    /**
     * Two link families share one body class: "social-links" and "claim-social-links". Each has
     * its own connect and delete endpoint, so an ID from one family must be used with that
     * family's delete.
     */
    @POST("core/users/social-links")
    fun connectSocial(@Body body: ConnectSocialParam): Observable<Response<BaseResponse>>

    @POST("core/users/claim-social-links")
    fun connectClaimSocial(@Body body: ConnectSocialParam): Observable<Response<BaseResponse>>

    /**
     * Combines a path ID with a DisplaySocialParam body and returns the single updated SocialLink.
     */
    @POST("core/users/social-links/{id}")
    fun displaySocial(@Body body: DisplaySocialParam, @Path("id") id: Int): Observable<Response<SocialLink>>

    @DELETE("core/users/social-links/{id}")
    fun disconnectSocial(@Path("id") id: Int): Observable<Response<Boolean>>

    @DELETE("core/users/claim-social-links/{id}")
    fun disconnectClaimSocial(@Path("id") id: Int): Observable<Response<Boolean>>

    @POST("core/users/update-recently-active")
    fun updateRecentlyActive(): Observable<Response<Void>>

    @GET("social/comments/{id}")
    fun getCommentDetail(@Path("id") id: String): Observable<Response<CommentFeedItem>>

    @DELETE("social/comments/{id}")
    fun deleteCommentFeed(@Path("id") idComment: String): Observable<Response<BaseResponse>>

    @GET("core/data/email-support")
    fun getEmailSupport(): Observable<Response<String>>

    /**
     * The language code goes into the path, encoded, rather than into a body.
     */
    @POST("core/users/language/{lang}")
    fun postUserLanguage(@Path("lang") lang: String): Observable<Response<Boolean>>

    @GET("core/superfan/list-super-fan")
    fun getListSuperFanz(@Query("keyword") keyword: String,
                         @Query("limit") limit: Int,
                         @Query("offset") offset: Int
    ): Observable<Response<ListSuperFan>>

    /**
     * The Boolean query is sent as its text form, "true" or "false".
     */
    @GET("core/superfan/list-my-super-fan")
    fun getListMySuperFanz(@Query("keyword") keyword: String,
                           @Query("limit") limit: Int,
                           @Query("offset") offset: Int,
                           @Query("pastVipFanz") pastVipFanz: Boolean,
    ): Observable<Response<ListSuperFan>>

    /**
     * keyword has a default but sits before pastVipFanz. A caller that skips keyword must
     * therefore pass pastVipFanz by name. The default still sends keyword as an empty value,
     * because only null values are dropped.
     */
    @GET("core/superfan/list-other-super-fan/{id}")
    fun getListOtherSuperFanProfile(@Path("id") id: Int,
                                    @Query("limit") limit: Int,
                                    @Query("offset") offset: Int,
                                    @Query("keyword") keyword: String = "",
                                    @Query("pastVipFanz") pastVipFanz: Boolean
    ): Observable<Response<ListSuperFan>>

    /**
     * The default keyword is resolved by Kotlin at the call site, so Retrofit always receives a
     * keyword value to add to the query.
     */
    @GET("core/superfan/{id}/top-super-fan")
    fun getListTopSuperFanProfile(@Path("id") id: Int,
                                  @Query("limit") limit: Int,
                                  @Query("offset") offset: Int,
                                  @Query("keyword") keyword: String = ""
    ): Observable<Response<TopSuperFanResponse>>

    /**
     * Takes the user ID as a String, unlike most user endpoints here, which take an Int. A null
     * limit or offset is left out of the query.
     */
    @GET("core/users/{id}/follows")
    fun getFriendList(@Path("id") userID: String,
                      @Query("limit") limit: Int?,
                      @Query("offset") offset: Int?,
                      @Query("keyword") keyword: String
    ): Observable<Response<FriendResponse>>

    /**
     * PUT replaces the profile links with the submitted list and returns the stored list.
     */
    @PUT("core/users/profile-links")
    fun updateUrlLinkProfile(@Body body: ListUrlLinkProfileParam): Observable<Response<ArrayList<CustomLinkProfile>>>

    @GET("social/reports/reasons/{type}")
    fun getListReport(@Path("type") type: String): Observable<Response<ArrayList<ReportElement>>>

    /**
     * Returns BaseResponse directly instead of inside Response, so the body is parsed one level
     * shallower than most calls here; the same holds for confirmRequest and cancelEvent.
     */
    @POST("core/delegate")
    fun applyWithAgency(@Body params: ApplyAgencyParam): Observable<BaseResponse>

    @POST("core/delegate/confirm-request")
    fun confirmRequest(@Body param: ConfirmRequestParam): Observable<BaseResponse>

    /**
     * Returns an Account, the same shape as the login calls, so callers can treat the result like
     * a fresh sign-in.
     */
    @POST("core/auth/switch-creator")
    fun switchAccount(@Body param: SwitchAccountParam): Observable<Response<Account>>

    @GET("core/delegate/list-agency")
    fun getListAgency(@Query("keyword") keyword: String,
                      @Query("limit") limit: Int,
                      @Query("offset") offset: Int): Observable<Response<ArrayList<User>>>

    @GET("core/delegate/my-agency")
    fun getMyAgency(): Observable<Response<AgencyRequestRes>>

    /**
     * status is a free-form string query that filters the request list, paged by limit and offset.
     */
    @GET("core/delegate/list-requests")
    fun getListCreatorRequest(@Query("status") status: String,
                              @Query("limit") limit: Int,
                              @Query("offset") offset: Int): Observable<Response<ArrayList<CreatorRequestRes>>>

    /**
     * Create and edit share the path "social/events", one by POST and one by PUT, with separate
     * parameter classes and the same result type.
     */
    @POST("social/events")
    fun createEvent(@Body param: CreateEventParam): Observable<Response<CreateEventRes>>

    @PUT("social/events")
    fun edtEvent(@Body param: EditEventParam): Observable<Response<CreateEventRes>>

    /**
     * from and to are passed through as plain strings; their format is whatever the caller builds.
     */
    @GET("social/events/events-by-date")
    fun getEventByDate(@Query("limit") limit: Int,
                       @Query("offset") offset: Int,
                       @Query("from") from: String,
                       @Query("to") to: String
    ): Observable<Response<ArrayList<EventDetailRes>>>

    @GET("social/events/by-user/{id}")
    fun getEventByUser(@Path("id") id: Int,
                       @Query("limit") limit: Int,
                       @Query("offset") offset: Int
    ): Observable<Response<ArrayList<EventDetailRes>>>

    @GET("social/events/my-events")
    fun getMyEvent(@Query("limit") limit: Int,
                   @Query("offset") offset: Int
    ): Observable<Response<ArrayList<EventDetailRes>>>

    @GET("social/events/detail/{id}")
    fun getEventDetail(@Path("id") id: String
    ): Observable<Response<EventDetailRes>>

    /**
     * Sends the path ID and a MarkAsGoingEventParam body together in one PUT.
     */
    @PUT("social/events/{id}/response")
    fun markAsGoingEvent(@Path("id") id: String, @Body param: MarkAsGoingEventParam
    ): Observable<Response<BaseResponse>>

    @POST("social/events/cancel/{id}")
    fun cancelEvent(@Path("id") id: String): Observable<BaseResponse>

    @GET("core/home/top-creator-onboarding")
    fun getListTopHighLightCreator(@Query("country") country: String): Observable<Response<ArrayList<User>>>

    /**
     * paymentRequest and autoSongPaymentRequest post to the same path; the parameter class sets
     * which purchase the server sees.
     */
    @POST("payment/pay/request")
    fun paymentRequest(@Body paymentRequestParam: PaymentRequestParam): Observable<Response<PaymentRequestResponse>>

    @POST("payment/pay/request")
    fun autoSongPaymentRequest(@Body paymentRequestParam: PaymentAutoSongRequestParam): Observable<Response<PaymentRequestResponse>>

    @GET("payment/pay/e-invoice-config")
    fun getInvoiceConfig(@Query("country") country: String, @Query("paymentMethod") paymentMethod: String): Observable<Response<Invoices>>

    @GET("payment/bank/supported-banks")
    fun getListBank(@Query("country") country: String): Observable<Response<ArrayList<Bank>>>

    @GET("payment/bank/payout")
    fun getPayoutInfo(): Observable<Response<PayoutAccount>>

    /**
     * PUT to a separate update path; the response returns the stored PayoutAccount, so callers can
     * refresh from it.
     */
    @PUT("payment/bank/update-payout")
    fun updatePayoutInfo(@Body param: PayoutParam): Observable<Response<PayoutAccount>>

    @GET("payment/bank/supported-countries")
    fun getListCountryBank(): Observable<Response<ArrayList<Country>>>

    @GET("social/events/upcoming")
    fun getSuperfanzOfEvent(@Query("limit") limit: Int,
                            @Query("offset") offset: Int): Observable<Response<ArrayList<Event>>>

    @GET("social/events/followed-creator-events")
    fun getYouMayLikeEvent(@Query("limit") limit: Int,
                           @Query("offset") offset: Int): Observable<Response<ArrayList<Event>>>

    /**
     * year and month are sent as integer query values along with the caller's timezone string.
     */
    @GET("social/events/events-by-month")
    fun getEventByMonth(@Query("timezone") timezone: String,
                        @Query("year") year: Int,
                        @Query("month") month: Int): Observable<Response<ArrayList<EventInMonthRes>>>

    @GET("core/data/get-number-of-follower")
    fun getNumberOfFollower(): Observable<Response<NumberOfFollower>>

    @POST("core/users/notification-setting")
    fun toggleNotification(@Body request: NotificationSettingParam?): Observable<Response<Boolean>>

    /**
     * The id is declared nullable, but Retrofit rejects a null path value, so the caller must
     * supply one; the same applies to cancelMembership.
     */
    @GET("core/subscriptions/{id}")
    fun getTierPurchasedWithId(@Path("id") id: String?): Observable<Response<TierDetail>>

    @PUT("core/subscriptions/cancel/{id}")
    fun cancelMembership(@Path("id") id: String?): Observable<Response<BaseResponse>>

    @GET("payment/balance/revenue-by-tier")
    fun getInformationChart(@Query("month") month: Int, @Query("year") year: Int): Observable<Response<BalanceTier>>

    @POST("payment/balance/export-transactions")
    fun getExportTransactions(@Query("month") month: Int, @Query("year") year: Int): Observable<ResponseBody>

    @POST("payment/balance/export-pending-transactions")
    fun getExportPendingTransactions(@Query("month") month: Int,
                                     @Query("year") year: Int): Observable<ResponseBody>

    /**
     * These POSTs create the requests that the matching GETs read. The DELETEs below cancel them;
     * only the upgrade-level cancel needs the request's ID in the path.
     */
    @POST("core/users/content-creator")
    fun requestBecomeCreator(@Body infoRequest: UserInfoRequest): Observable<Response<UserRequestRes>>

    @POST("core/users/claim/{id}")
    fun requestClaimProfile(@Path("id") id: Int, @Body infoRequest: UserInfoRequest): Observable<Response<Boolean>>

    @POST("core/users/upgrade-level")
    fun requestUpgradeCreatorLevel(@Body param: UpgradeLevelParam): Observable<Response<UserRequestRes>>

    @DELETE("core/users/content-creator")
    fun cancelRequestBecomeCreator(): Observable<Response<Boolean>>

    @DELETE("core/users/claim/request")
    fun cancelRequestClaimProfile(): Observable<Response<Boolean>>

    @DELETE("core/users/upgrade-level/{requestId}")
    fun cancelRequestUpgradeCreatorLevel(@Path("requestId") requestId: Int): Observable<Response<Boolean>>

    @GET("core/home/ratio")
    fun getCreatorLevel(): Observable<Response<java.util.ArrayList<RatioRes>>>

    /**
     * platform and version go into the query as given, and ForceUpdateResponse carries the
     * server's verdict.
     */
    @GET("core/versioning/check-version")
    fun getForceUpdate(@Query("platform") platform: String, @Query("version") version: String): Observable<Response<ForceUpdateResponse>>

    /**
     * With no string converter registered for it, Retrofit writes the enum with toString(), so the
     * query value follows that method's output.
     */
    @GET("core/data/check-whitelist")
    fun checkWhiteList(@Query("type") type: AppConstants.TypeWhiteList, @Query("link") link: String): Observable<Response<Boolean>>
}
