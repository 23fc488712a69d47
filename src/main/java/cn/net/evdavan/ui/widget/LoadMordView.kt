/*
 * Ties the adapter's load-more footer to the app's layout. The base class takes the root view and
 * each status view from these overrides, so it can show the one that matches the current load
 * status.
 */
package cn.net.evdavan.ui.widget

import android.view.View
import android.view.ViewGroup
import cn.net.evdavan.R
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 加载更多: the list footer (item_footer_layout) with its loading, complete, end and fail views.
 */
class LoadMordView : BaseLoadMoreView() {

    /**
     * The four lookups below find their views in this layout through the holder, so each id must
     * exist in item_footer_layout.
     */
    override fun getRootView(parent: ViewGroup): View = parent.getItemView(R.layout.item_footer_layout)

    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_loading_view)

    override fun getLoadComplete(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_complete_view)

    override fun getLoadEndView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_end_view)

    override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_fail_view)
}
