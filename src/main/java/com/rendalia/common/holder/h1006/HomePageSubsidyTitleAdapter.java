/*
 * Draws the tab labels for Holder1006, styling each one from its sel flag. Selected tabs get the
 * selected background and white text, all others the unselected background and dark text.
 */
package com.rendalia.common.holder.h1006;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendalia.common.data.item.ItemHB1006;

import com.rendalia.nok.R;

public class HomePageSubsidyTitleAdapter extends BaseQuickAdapter<ItemHB1006, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, ItemHB1006 item) {
        TextView tvText = helper.findView(R.id.tv_text);
        tvText.setText(item.getName());
        // Both the background and the text colour are reset on every bind, so a recycled label
        // never keeps the previous tab's style.
        tvText.setBackground(ContextCompat.getDrawable(getContext(), item.isSel() ?
                R.drawable.shape_page_subsidy_sel : R.drawable.shape_page_subsidy_unsel));
        tvText.setTextColor(ContextCompat.getColor(getContext(), item.isSel() ?
                R.color.white : R.color.clr_333333));
    }

    public HomePageSubsidyTitleAdapter() {
        super(R.layout.item_home_page_subsidy_title);
    }
}
