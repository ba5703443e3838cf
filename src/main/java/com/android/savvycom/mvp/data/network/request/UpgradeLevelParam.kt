/*
 * Request wrapper that holds one LevelUpgrade value as its type property.
 */
package com.android.savvycom.mvp.data.network.request

class UpgradeLevelParam(var type: LevelUpgrade)
