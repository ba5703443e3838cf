/*
 * Builds the navigation drawer entries for each kind of user and hands back the one list that
 * matches the current role. All five lists are filled once in the init block, so the auto song
 * entries reflect AccountManager.loggedUser as it was when this object was constructed; a later
 * login or account change needs a new instance. Callers set role and then call getListRole, which
 * returns the stored mutable list itself, not a copy.
 */
package com.android.savvycom.mvp.data.`object`

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.model.ItemDrawerNav
import com.android.savvycom.mvp.data.model.NavTag

import java.util.ArrayList

class DrawerNavData {

    /**
     * Matched exactly against the companion constants in getListRole; the empty default, or any
     * unknown value, selects the skip-login list.
     */
    var role = ""
    var roleSkipLogin: ArrayList<ItemDrawerNav>
    var roleMember: ArrayList<ItemDrawerNav>
    var roleCreator: ArrayList<ItemDrawerNav>
    var roleAgency: ArrayList<ItemDrawerNav>
    var roleAgencyAsCreator: ArrayList<ItemDrawerNav>

    /**
     * The chained also blocks run in sequence on the same list, so each step appends after the
     * previous one; moving a step changes where those entries sit in the list.
     */
    init {
        // Guest list: the three help and policy entries followed by a login entry, four in total.
        roleSkipLogin = arrayListOf(
            ItemDrawerNav(R.drawable.ic_help, R.string.help_and_support, 0, NavTag.HELP_SUPPORT),
            ItemDrawerNav(
                R.drawable.ic_term_of_service,
                R.string.introduction_terms,
                0,
                NavTag.TERM_OF_SERVICE
            ),
            ItemDrawerNav(
                R.drawable.ic_privacy_policy,
                R.string.introduction_policy,
                0,
                NavTag.PRIVACY_POLICY
            ),
            ItemDrawerNav(R.drawable.ic_edit_profile, R.string.login, 0, NavTag.LOGIN)
        )

        // Member list ends up with eight entries: four account items, the three support entries,
        // then sign out last.
        roleMember = arrayListOf(
            ItemDrawerNav(R.drawable.ic_bookmark, R.string.bookmark, 0, NavTag.BOOKMARK),
            ItemDrawerNav(R.drawable.ic_edit_profile, R.string.edit_profile, 0, NavTag.EDIT_PROFILE),
            ItemDrawerNav(R.drawable.ic_superfanz_of, R.string.superfanz_of, 0, NavTag.SUPERFANZ_OF),
            ItemDrawerNav(R.drawable.ic_setting, R.string.setting, 0, NavTag.SETTINGS)
        ).also {
            superFanzAboutSupport(it)
        }.also { navItems ->
            navItems.add(ItemDrawerNav(R.drawable.ic_sign_out, R.string.sign_out, 0, NavTag.SIGN_OUT))
        }

        // Creator list: six base items, then the three auto song items only when the logged user
        // has an auto song account, then talent agency, settings, support and sign out; that gives
        // 12 entries, or 15 with auto song.
        roleCreator = arrayListOf(
            ItemDrawerNav(R.drawable.ic_vip, R.string.manage_vip_tiers, 0, NavTag.MANAGE_VIP_TIERS),
            ItemDrawerNav(R.drawable.ic_event, R.string.event, 0, NavTag.EVENTS),
            ItemDrawerNav(R.drawable.ic_my_balance, R.string.ic_my_balance, 0, NavTag.MY_BALANCE),
            ItemDrawerNav(R.drawable.ic_bookmark, R.string.bookmark, 0, NavTag.BOOKMARK),
            ItemDrawerNav(R.drawable.ic_edit_profile, R.string.edit_profile, 0, NavTag.EDIT_PROFILE),
            ItemDrawerNav(R.drawable.ic_superfanz_of, R.string.superfanz_of, 0, NavTag.SUPERFANZ_OF)
        ).also {
            hamburgerAutoSong(it)
        }.also {
            it.add(ItemDrawerNav(R.drawable.ic_agency, R.string.talent_agency, 0, NavTag.TALENT_AGENCY))
        }.also {
            it.add(ItemDrawerNav(R.drawable.ic_setting, R.string.setting, 0, NavTag.SETTINGS))
        }.also {
            superFanzAboutSupport(it)
        }.also { navItems ->
            navItems.add(ItemDrawerNav(R.drawable.ic_sign_out, R.string.sign_out, 0, NavTag.SIGN_OUT))
        }


        // Agency list starts with a talent agency entry built with only icon and text, then eight
        // more; without auto song it has 14 entries, with it 17.
        roleAgency = arrayListOf(
            ItemDrawerNav(R.drawable.ic_agency, R.string.talent_agency),
            ItemDrawerNav(R.drawable.ic_manage_creator, R.string.manage_creators, 0, NavTag.MANAGE_CREATORS),
            ItemDrawerNav(R.drawable.ic_monthly_summary, R.string.monthly_summary, 0, NavTag.MONTHLY_SUMMARY),
            ItemDrawerNav(R.drawable.ic_vip, R.string.manage_vip_tiers, 0, NavTag.MANAGE_VIP_TIERS),
            ItemDrawerNav(R.drawable.ic_event, R.string.event, 0, NavTag.EVENTS),
            ItemDrawerNav(R.drawable.ic_my_balance, R.string.ic_my_balance, 0, NavTag.MY_BALANCE),
            ItemDrawerNav(R.drawable.ic_bookmark, R.string.bookmark, 0, NavTag.BOOKMARK),
            ItemDrawerNav(R.drawable.ic_edit_profile, R.string.edit_profile, 0, NavTag.EDIT_PROFILE),
            ItemDrawerNav(R.drawable.ic_superfanz_of, R.string.superfanz_of, 0, NavTag.SUPERFANZ_OF)
        ).also {
            hamburgerAutoSong(it)
        }.also {
            it.add(ItemDrawerNav(R.drawable.ic_setting, R.string.setting, 0, NavTag.SETTINGS))
        }.also {
            superFanzAboutSupport(it)
        }.also { navItems ->
            navItems.add(ItemDrawerNav(R.drawable.ic_sign_out, R.string.sign_out, 0, NavTag.SIGN_OUT))
        }


        // Same base as the creator list but without the talent agency entry, and it ends with a
        // back-to-agency entry that reuses the sign-out icon in place of sign out; 11 entries, or
        // 14 with auto song.
        roleAgencyAsCreator = arrayListOf(
            ItemDrawerNav(R.drawable.ic_vip, R.string.manage_vip_tiers, 0, NavTag.MANAGE_VIP_TIERS),
            ItemDrawerNav(R.drawable.ic_event, R.string.event, 0, NavTag.EVENTS),
            ItemDrawerNav(R.drawable.ic_my_balance, R.string.ic_my_balance, 0, NavTag.MY_BALANCE),
            ItemDrawerNav(R.drawable.ic_bookmark, R.string.bookmark, 0, NavTag.BOOKMARK),
            ItemDrawerNav(R.drawable.ic_edit_profile, R.string.edit_profile, 0, NavTag.EDIT_PROFILE),
            ItemDrawerNav(R.drawable.ic_superfanz_of, R.string.superfanz_of, 0, NavTag.SUPERFANZ_OF)
        ).also{
            hamburgerAutoSong(it)
        }.also {
            it.add(ItemDrawerNav(R.drawable.ic_setting, R.string.setting, 0, NavTag.SETTINGS))
        }.also {
            superFanzAboutSupport(it)
        }.also {
            it.add(ItemDrawerNav(R.drawable.ic_sign_out, R.string.back_to_agency_account, 0, NavTag.BACK_TO_AGENCY))
        }
    }

    // Auto song entries are only shown to users that have an auto song account
    private fun hamburgerAutoSong(items: ArrayList<ItemDrawerNav>) {
        // Reads the logged user at call time; with no user, or a flag that is not true, takeIf
        // yields null and nothing is appended.
        AccountManager.loggedUser.also {
            it?.hasAutoSongAccount?.takeIf { hasAutoSongAccount->
                hasAutoSongAccount
            }?.also {
                // Appends three entries in a fixed order; the first is built with icon and text
                // only, while the package and go-to entries carry their nav tags.
                items.add(
                    ItemDrawerNav(
                        R.drawable.ic_svg_auto_song,
                        R.string.auto_song
                    ))
                items.add(
                    ItemDrawerNav(
                        R.drawable.ic_auto_song_package,
                        R.string.auto_song_package,
                        0,
                        NavTag.AUTO_SONG_PACKAGE
                    ))
                items.add(
                    ItemDrawerNav(
                        R.drawable.ic_go_to_auto_song,
                        R.string.auto_song_go_to,
                        0,
                        NavTag.GO_TO_AUTO_SONG
                    ))
            }
        }
    }

    /**
     * Appends help and support, terms of service and privacy policy in that order, the same three
     * that open the guest list; every logged-in list calls it once, just before its final entry.
     */
    private fun superFanzAboutSupport(items: ArrayList<ItemDrawerNav>) {
        items.let {
            it.add(
                ItemDrawerNav(
                    R.drawable.ic_help,
                    R.string.help_and_support,
                    0,
                    NavTag.HELP_SUPPORT
                ))
            it.add(
                ItemDrawerNav(
                    R.drawable.ic_term_of_service,
                    R.string.introduction_terms,
                    0,
                    NavTag.TERM_OF_SERVICE
                ))
            it.add(
                ItemDrawerNav(
                    R.drawable.ic_privacy_policy,
                    R.string.introduction_policy,
                    0,
                    NavTag.PRIVACY_POLICY
                ))
        }
    }

    /**
     * Picks a list by exact string equality on role; ROLE_SKIP_LOGIN has no branch of its own and
     * reaches roleSkipLogin through else, as does the empty default.
     */
    fun getListRole(): ArrayList<ItemDrawerNav> {
        return when (role) {
            ROLE_MEMBER -> {
                roleMember
            }
            ROLE_CREATOR -> {
                roleCreator
            }
            ROLE_AGENCY -> {
                roleAgency
            }
            ROLE_AGENCY_AS_CREATOR -> {
                roleAgencyAsCreator
            }
            else -> roleSkipLogin
        }
    }

    /**
     * Callers should assign role from these constants, since getListRole compares the exact string
     * values.
     */
    companion object {
        const val ROLE_SKIP_LOGIN: String = "ROLE_SKIP_LOGIN"
        const val ROLE_MEMBER: String = "ROLE_MEMBER"
        const val ROLE_CREATOR: String = "ROLE_CREATOR"
        const val ROLE_AGENCY: String = "ROLE_AGENCY"
        const val ROLE_AGENCY_AS_CREATOR: String = "roleAgencyAsCreator"
    }
}
