/*
 * Lists ItemClassCommonErrBean titles and can show all rows or only the first maxCollapsedCount
 * rows, depending on the expanded flag. Changing that flag through setExpanded refreshes the whole
 * list.
 */
package com.rendalia.common.holder.h30004;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendalia.common.data.classroom.ItemClassCommonErrBean;

import app.res.AppResources;

public class ClassOtherCommonErrItemAdapter extends BaseQuickAdapter<ItemClassCommonErrBean, BaseViewHolder> {
    public ClassOtherCommonErrItemAdapter() {
        super(AppResources.Layout2.item_class_other_common_err_item);
    }

    public int maxCollapsedCount = 2;
    public boolean expanded = false;

    // While collapsed, only the first maxCollapsedCount items are shown
    @Override
    public int getDefItemCount() {
        int count = super.getDefItemCount();

        // Example with maxCollapsedCount 2: 5 items give 2 while collapsed and 5 when expanded;
        // with 2 or fewer the real count is returned either way.
        if (count > maxCollapsedCount) {
            return expanded ? count : maxCollapsedCount;
        }

        return count;
    }

    @Override
    public void convert(BaseViewHolder holder, ItemClassCommonErrBean item) {
        TextView tvTitle = holder.findView(AppResources.Id.tv_title);
        tvTitle.setText(item.getTitle());
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // A full refresh is needed because the visible item count changes, not just the item
        // contents.
        notifyDataSetChanged();
    }
}
