/*
 * Lists the three creator tiers, declared in this fixed order.
 */
package com.android.savvycom.mvp.data.model

enum class CreatorLevel {
    SUPERCREATOR,
    SUPERSTAR,
    SUPERNOVA
}
