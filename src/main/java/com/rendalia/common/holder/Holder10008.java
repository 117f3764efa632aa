/*
 * Renders a row of type 10008 with a date, the title behind a fixed coloured prefix, the content
 * led by an icon, and a time; all of it runs inside one catch that prints and swallows failures.
 */
package com.rendalia.common.holder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.DrawableMarginSpan;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.andy.wang.multitype_annotations.CellType;
import com.rendalia.common.data.item.HolderBean10008;
import com.rendalia.common.databinding.Item10008Binding;
import com.rendalia.common.list.BaseViewHolder;

import app.res.AppResources;

@CellType(10008)
public class Holder10008 extends BaseViewHolder<HolderBean10008> {
    public Item10008Binding binding;

    public Holder10008(@NonNull ViewGroup parent) {
        super(parent, AppResources.Layout2.item_10008);
        binding = Item10008Binding.bind(itemView);
    }

    @Override
    public void bindData(HolderBean10008 data) {
        try {
            binding.dateText.setText(data.getDate());
            SpannableString titleSpannableString = new SpannableString("您反馈的问题：" + data.getTitle());
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#7054FB"));
            // The colour span runs from 0 to the prefix length, so only the prefix is coloured and
            // the appended title keeps the view's own colour.
            titleSpannableString.setSpan(foregroundColorSpan, 0, "您反馈的问题：".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.feedbackText.setText(titleSpannableString);

            // Null content becomes an empty string so the SpannableString can still be built.
            SpannableString contentSpannableString = new SpannableString(data.getContent() == null ? "" : data.getContent());
            Drawable drawable = itemView.getContext().getDrawable(AppResources.Drawable2.icon_msg_a);
            DrawableMarginSpan drawableMarginSpan = new DrawableMarginSpan(drawable, 10);
            // The margin span is placed at offset 0 with zero length, so the icon is drawn in the
            // leading margin of the content with a 10-pixel gap before the text.
            contentSpannableString.setSpan(drawableMarginSpan, 0, 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.contentText.setText(contentSpannableString);

            binding.timeText.setText(data.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
