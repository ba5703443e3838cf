/*
 * Callbacks the search presenter uses to open results with a built request or to show an error
 * text.
 */
package com.android.savvycom.mvp.ui.search.view

import com.android.savvycom.mvp.data.network.request.SearchUserParam
import com.android.savvycom.mvp.ui.base.view.MVPView

interface SearchMVPView: MVPView {
    fun openSearchResult(searchUserParam: SearchUserParam)
    fun haveError(message : String)
}
