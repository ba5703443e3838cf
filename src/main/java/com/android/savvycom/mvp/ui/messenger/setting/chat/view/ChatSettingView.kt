/*
 * Marker view contract for chat settings that adds nothing to MVPView.
 */
package com.android.savvycom.mvp.ui.messenger.setting.chat.view

import com.android.savvycom.mvp.ui.base.view.MVPView

interface ChatSettingView : MVPView
