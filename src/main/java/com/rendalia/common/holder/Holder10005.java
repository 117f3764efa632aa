/*
 * Shows a list row of type 10005 in either text form or image form, chosen on each bind by whether
 * the bean has an image URL. A click on the whole row goes to the bean's redirect target.
 */
package com.rendalia.common.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.andy.wang.multitype_annotations.CellType;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.rendalia.common.data.item.HolderBean10005;
import com.rendalia.common.databinding.Item10005Binding;
import com.rendalia.common.list.BaseViewHolder;
import com.rendalia.common.utils.ExtensionKt;

import navigation.RedirectNavigator;

import app.clipboard2.ImageLoader;

import app.res.AppResources;

@CellType(10005)
public class Holder10005 extends BaseViewHolder<HolderBean10005> {
    public Item10005Binding binding;

    public Holder10005(@NonNull ViewGroup parent) {
        super(parent, AppResources.Layout2.item_10005);
        binding = Item10005Binding.bind(itemView);
    }
    
    @Override
    public void bindData(HolderBean10005 data) {
        try {
            // A null or empty image URL shows the title and message and hides the image; otherwise
            // the reverse. Both branches set all three visibilities, so a recycled row never keeps
            // the other form.
            if (TextUtils.isEmpty(data.getImage_url())) {
                binding.titleText.setText(data.getTitle());
                binding.messageText.setText(data.getContent());
                binding.titleText.setVisibility(View.VISIBLE);
                binding.messageText.setVisibility(View.VISIBLE);
                binding.image.setVisibility(View.GONE);
            } else {
                binding.titleText.setVisibility(View.GONE);
                binding.messageText.setVisibility(View.GONE);
                
                binding.image.setVisibility(View.VISIBLE);
                // These defaults apply when parsing fails. Width is parsed first, so width "800"
                // with height "abc" loads at 800 by 430. A null or non-numeric width leaves both
                // at 1060 by 430.
                int width = 1060;
                int height = 430;
                try {
                    width = Integer.parseInt(data.getWidth());
                    height = Integer.parseInt(data.getHeight());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                ImageLoader.loadImageWithSize(itemView.getContext(), data.getImage_url(), binding.image, width, height);
            }
            binding.titleTimeText.setText(data.getDate_time());
            // The listener is set again on every bind so that a recycled row navigates with the
            // bean it now shows.
            ExtensionKt.setDebouncedClickListener(binding.getRoot(), v -> onItemClick(data, v));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SensorsDataInstrumented
    private void onItemClick(HolderBean10005 data, View view) {
        RedirectNavigator.navigate(itemView.getContext(), data.getRedirect_data());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
