package com.android.savvycom.mvp.ui.addFriendToChat.view

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.savvycom.mvp.data.AccountManager
import kotlinx.android.synthetic.main.fragment_add_friend_to_chat.view.*

class AddFriendToChatScrollListener(
    private val linearLayoutManager: GridLayoutManager,
    private val fragment: AddFriendToChatFragment
) : RecyclerView.OnScrollListener() {

    private var lastRequestedSize = -1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The next page is requested once the last loaded row is fully visible. Any later scroll
        // event at that point requests again only after the list size has changed or a new search
        // has reset the offset.
        if (linearLayoutManager.findLastCompletelyVisibleItemPosition() ==
            fragment.listData.size - 1
        ) {
            if (!fragment.isFinish && (fragment.offset == 0 || fragment.listData.size != lastRequestedSize)) {
                lastRequestedSize = fragment.listData.size
                // The offset moves by the page size of 20 before the request. The current search
                // text is sent so paging stays within the filtered results.
                fragment.offset += 20
                fragment.mPresenter.getFriendList(
                    20,
                    fragment.offset,
                    AccountManager.getAccount()?.user?.id!!.toString(),
                    fragment.requireView().edtSearch.getText().toString().trim()
                )
            }
        }
    }
}
