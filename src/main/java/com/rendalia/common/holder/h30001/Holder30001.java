/*
 * Binds a section card for HolderBean30001: a header with title and small icon, a tappable "more"
 * area, and a vertical nested list of Child30001 rows. Tapping the header area opens the bean's
 * redirect data and records the click. Each row tap opens that row's own redirect data. Share taps
 * in rows go through ClassWideAdapter to this holder's viewHolderActionListener.
 */
package com.rendalia.common.holder.h30001;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andy.wang.multitype_annotations.CellType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.rendalia.common.data.item.Child30001;
import com.rendalia.common.data.item.HolderBean30001;
import com.rendalia.common.databinding.Item30001Binding;
import com.rendalia.common.list.BaseViewHolder;
import com.rendalia.common.utils.ExtensionKt;

import navigation.RedirectNavigator;

import app.clipboard2.ImageLoader;

import app.res.AppResources;

@CellType(30001)
public class Holder30001 extends BaseViewHolder<HolderBean30001> {
    public Holder30001(@NonNull ViewGroup parent) {
        super(parent, AppResources.Layout2.item_30001);
    }

    /**
     * Field initializers run after the super constructor call, so itemView already holds the
     * inflated item_30001 layout here.
     */
    public Item30001Binding binding = Item30001Binding.bind(itemView);

    @Override
    public void bindData(HolderBean30001 holderBean) {
        RecyclerView recyclerView = binding.recyclerView;
        // The header tap target is binding.llMore.
        TextView tvTitle = binding.tvTitle;
        ExtensionKt.setDebouncedClickListener(binding.llMore, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openRedirect(holderBean, view);
            }
        });
        tvTitle.setText(holderBean.getTitle());
        ImageLoader.loadImage(itemView.getContext(), holderBean.getIcon_small_url(), binding.ivTitle);
        // A new layout manager and adapter are made on every bind, so no row state carries over
        // when the holder is recycled.
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        // Passes this holder's viewHolderActionListener on, so row share actions reach the same
        // listener as the rest of the list.
        ClassWideAdapter adapter = new ClassWideAdapter(viewHolderActionListener);
        adapter.setList(holderBean.getChild_rows());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The lambda's adapter parameter is the nested ClassWideAdapter, so the item at
                // position is a Child30001.
                RedirectNavigator.navigate(itemView.getContext(), ((Child30001) adapter.getItem(position)).getRedirect_data());
            }
        });
    }

    @SensorsDataInstrumented
    private void openRedirect(HolderBean30001 holderBean, View view) {
        RedirectNavigator.navigate(itemView.getContext(), holderBean.getRedirect_data());
        // The click is recorded only after navigation has been requested.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
