/*
 * Banner adapter whose pages come from the banner_image_num layout. Each bind loads the item's
 * icon URL through ImageLoader, writes a one-based "current/total" counter, and sets a debounced
 * click listener. That listener navigates with the item's redirect data and then records the click
 * with the analytics helper.
 */
package com.rendalia.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.banner.adapter.BannerAdapter;
import com.rendalia.common.data.BannerData;

import com.rendalia.nok.R;

import navigation.RedirectNavigator;

import app.clipboard2.ImageLoader;

import java.util.List;
import com.rendalia.common.utils.ExtensionKt;

public class HomeImageAndNumAdapter extends BannerAdapter<BannerData, HomeImageAndNumAdapter.ImageNumHolder> {

    public Context context;

    /**
     * Passes a null list to the two-argument constructor, which already stores the context; the
     * assignment after it repeats that.
     */
    public HomeImageAndNumAdapter(Context context) {
        this(context, null);
        this.context = context;
    }

    public HomeImageAndNumAdapter(Context context, List<BannerData> datas) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(datas);
        this.context = context;
    }

    @Override
    public void onBindView(ImageNumHolder holder, BannerData data, int position, int size) {
        //图片加载自己实现
        ImageLoader.loadBannerImage(context, data.getIcon_url(), holder.image);
        // position is zero-based, hence the +1. The int addition runs before the string
        // concatenation, so position 0 of size 3 shows "1/3".
        holder.numIndicator.setText(position + 1 + "/" + size);
        // The listener is replaced on each bind and captures this page's data, so a recycled
        // holder always navigates with the item it currently shows.
        ExtensionKt.setDebouncedClickListener(holder.itemView, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                RedirectNavigator.navigate(context, data.getRedirect_data());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public ImageNumHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The page is inflated with the parent for layout params but not attached to it; the
        // banner attaches the page itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_num, parent, false);
        return new ImageNumHolder(view);
    }

    public class ImageNumHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView numIndicator;

        public ImageNumHolder(@NonNull View view) {
            super(view);
            // Both ids must exist in banner_image_num, otherwise these fields stay null and
            // binding fails.
            image = view.findViewById(R.id.image);
            numIndicator = view.findViewById(R.id.numIndicator);
        }
    }

}
