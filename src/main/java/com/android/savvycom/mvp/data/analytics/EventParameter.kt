/*
 * Lists the parameter keys for analytics events as string constants whose values equal their
 * names.
 */
package com.android.savvycom.mvp.data.analytics

object EventParameter {
    /**
     * UserID and UserType are the same keys that sendEvent in AnalyticsManager fills for every
     * event. Passing either through addParameter overrides the automatic value, because caller
     * parameters are added afterward.
     */
    const val UserID = "UserID"
    const val UserType = "UserType"
    const val ScreenName = "ScreenName"
    const val SocialType = "SocialType"
    const val LanguageCode = "LanguageCode"
    const val CountryCode = "CountryCode"
    const val Top5UserID = "Top5UserID"
    const val Top10UserID = "Top10UserID"
    const val PostID = "PostID"
    const val UserTargetID = "UserTargetID"
    const val ProfileUserID = "ProfileUserID"
    const val VipUserID = "VipUserID"
    const val PackageID = "PackageID"
    const val TierID = "TierID"
    const val PaymentMethodCode = "PaymentMethodCode"
    const val InvoiceCode = "InvoiceCode"
    const val SearchKeyword = "SearchKeyword"
    const val PostType = "PostType"
    const val CategoryID = "CategoryID"
    const val CommentID = "CommentID"
    const val OwnerCommentID = "OwnerCommentID"
    const val StatusComment = "StatusComment"
    const val IsLike = "IsLike"
    const val IsBookmark = "IsBookmark"
    const val HashTag = "HashTag"
    const val SearchUserType = "SearchUserType"
}
