/*
 * Binds a HolderBean30002 section with the same card layout and binding as Holder30001, but its
 * child rows scroll horizontally and use ClassHighAdapter. A tap on the header area opens the
 * bean's redirect data and records the click. A tap on a row opens that row's redirect data. No
 * action listener is passed down, so rows raise no share action.
 */
package com.rendalia.common.holder.h30002;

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
import com.rendalia.common.data.item.HolderBean30002;
import com.rendalia.common.databinding.Item30001Binding;
import com.rendalia.common.list.BaseViewHolder;
import com.rendalia.common.utils.ExtensionKt;

import navigation.RedirectNavigator;

import app.clipboard2.ImageLoader;

import app.res.AppResources;

@CellType(30002)
public class Holder30002 extends BaseViewHolder<HolderBean30002> {
    public Holder30002(@NonNull ViewGroup parent) {
        // Reuses item_30001, so the views come from Item30001Binding as well.
        super(parent, AppResources.Layout2.item_30001);
    }

    /**
     * Created after the super constructor has inflated itemView.
     */
    public Item30001Binding binding = Item30001Binding.bind(itemView);

    @Override
    public void bindData(HolderBean30002 holderBean) {
        RecyclerView recyclerView = binding.recyclerView;
        TextView tvTitle = binding.tvTitle;
        ExtensionKt.setDebouncedClickListener(binding.llMore, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openRedirect(holderBean, view);
            }
        });
        tvTitle.setText(holderBean.getTitle());
        ImageLoader.loadImage(itemView.getContext(), holderBean.getIcon_small_url(), binding.ivTitle);
        // Horizontal and not reversed, so the rows scroll left to right in a single line.
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Takes no listener; the only interactions are the header tap and the row taps set up
        // below.
        ClassHighAdapter adapter = new ClassHighAdapter();
        adapter.setList(holderBean.getChild_rows());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Rows are Child30001, the same type the 30001 section uses.
                RedirectNavigator.navigate(itemView.getContext(), ((Child30001) adapter.getItem(position)).getRedirect_data());
            }
        });
    }

    @SensorsDataInstrumented
    private void openRedirect(HolderBean30002 holderBean, View view) {
        RedirectNavigator.navigate(itemView.getContext(), holderBean.getRedirect_data());
        // Tracking runs after the navigation call.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
