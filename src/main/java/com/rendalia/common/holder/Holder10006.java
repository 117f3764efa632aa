/*
 * Fills a plain text row of type 10006 with the bean's title, content and date; it has no click
 * handling and changes no visibility.
 */
package com.rendalia.common.holder;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.andy.wang.multitype_annotations.CellType;
import com.rendalia.common.data.item.HolderBean10006;
import com.rendalia.common.databinding.Item10006Binding;
import com.rendalia.common.list.BaseViewHolder;

import app.res.AppResources;

@CellType(10006)
public class Holder10006 extends BaseViewHolder<HolderBean10006> {
    public Item10006Binding binding;

    public Holder10006(@NonNull ViewGroup parent) {
        super(parent, AppResources.Layout2.item_10006);
        binding = Item10006Binding.bind(itemView);
    }

    @Override
    public void bindData(HolderBean10006 data) {
        // Each bind overwrites all three texts, so nothing from a previous bean stays on a
        // recycled row.
        binding.nameText.setText(data.getTitle());
        binding.messageText.setText(data.getContent());
        binding.timeText.setText(data.getDate());
    }
}
