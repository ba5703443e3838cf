/*
 * Enum naming the two level upgrades: star and nova.
 */
package com.android.savvycom.mvp.data.network.request

enum class LevelUpgrade() {
    UPGRADE_LEVEL_STAR,
    UPGRADE_LEVEL_NOVA
}
