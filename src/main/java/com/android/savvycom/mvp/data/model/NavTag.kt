/*
 * Defines a fixed set of navigation tags for use in when branches. Each ordinal follows this
 * declaration order, so reordering the values changes the ordinals.
 */
package com.android.savvycom.mvp.data.model

enum class NavTag {
    NONE,
    BECOME_CREATOR,
    UPGRADE,
    SWITCH_ACCOUNT,
    MANAGE_CREATORS,
    MANAGE_VIP_TIERS,
    EVENTS,
    MY_BALANCE,
    BOOKMARK,
    EDIT_PROFILE,
    SUPERFANZ_OF,
    SETTINGS,
    TALENT_AGENCY,
    HELP_SUPPORT,
    SIGN_OUT,
    BACK_TO_AGENCY,
    LOGIN,
    TERM_OF_SERVICE,
    PRIVACY_POLICY,
    GO_TO_AUTO_SONG,
    AUTO_SONG_PACKAGE,
    MONTHLY_SUMMARY
}
