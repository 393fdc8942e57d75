/*
 * An RxJava observer of Long ticks for one friend entry. It stores its subscription on the bean
 * and ignores ticks and errors. On completion it disposes that subscription, clears the bean's
 * message info and redraws each matching adapter row.
 */
package com.priletro.android.base.baseUI.fragment

import com.priletro.android.bean.FriendUserBean
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class FriendMsgObserver(private val friendUserBean: FriendUserBean,
                        private val fragment: NewFriendFragment) : Observer<Long> {

    override fun onError(e: Throwable) {

    }

    override fun onSubscribe(d: Disposable) {
        friendUserBean.disposable = d
    }

    override fun onNext(aLong: Long) {

    }

    override fun onComplete() {
        if (friendUserBean.disposable != null && !friendUserBean.disposable!!.isDisposed) {
            if (friendUserBean.disposable != null) {
                friendUserBean.disposable!!.dispose()
            }
        }
        friendUserBean.msgInfo = null
        // Every row whose id matches is refreshed, so duplicate ids all redraw.
        fragment.newFriendAdapter.data.forEachIndexed { index, it ->
            if (it.id == friendUserBean.id) {
                //刷新
                fragment.newFriendAdapter.notifyItemChanged(index)
            }
        }
    }
}
