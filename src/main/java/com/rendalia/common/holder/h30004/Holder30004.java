/*
 * Binds a HolderBean30004 card with an icon, a name, and a vertical list of ItemClassCommonErrBean
 * rows that starts collapsed. When there are more than two rows, a toggle bar expands or collapses
 * the list and turns an arrow between 0 and 180 degrees. A tap on a row opens that row's redirect
 * data. The adapter and the arrow state are reset on each bind, so a recycled holder always starts
 * collapsed.
 */
package com.rendalia.common.holder.h30004;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.andy.wang.multitype_annotations.CellType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.rendalia.common.data.classroom.ItemClassCommonErrBean;
import com.rendalia.common.data.item.HolderBean30004;
import com.rendalia.common.databinding.Item30004Binding;
import com.rendalia.common.list.BaseViewHolder;
import com.rendalia.common.utils.ExtensionKt;

import navigation.RedirectNavigator;

import app.clipboard2.ImageLoader;

import app.res.AppResources;

@CellType(30004)
public class Holder30004 extends BaseViewHolder<HolderBean30004> {
    public Holder30004(@NonNull ViewGroup parent) {
        super(parent, AppResources.Layout2.item_30004);
    }

    /**
     * Created after the super constructor, which has already inflated item_30004 into itemView.
     */
    public Item30004Binding binding = Item30004Binding.bind(itemView);

    @Override
    public void bindData(final HolderBean30004 holderBean) {
        ImageLoader.loadImage(itemView.getContext(), holderBean.getIcon_url(), binding.ivImg);
        binding.tvName.setText(holderBean.getTitle());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        ClassOtherCommonErrItemAdapter adapter = new ClassOtherCommonErrItemAdapter();
        // Stops any running arrow animation and sets the arrow back to 0, so it matches the
        // collapsed state of the new adapter.
        binding.ivArrow.animate().cancel();
        binding.ivArrow.setRotation(0);
        binding.recyclerView.setAdapter(adapter);
        // Set after attaching the adapter, so the list shows at most two rows until it is
        // expanded.
        adapter.setNewInstance(holderBean.getChild_rows());
        // The threshold of 2 matches the adapter's default maxCollapsedCount. With 2 or fewer rows
        // nothing is hidden, so the toggle is removed. With 3 rows it appears and expanding
        // reveals the third.
        if (holderBean.getChild_rows().size() <= 2) {
            binding.rlTop.setVisibility(View.GONE);
        } else {
            binding.rlTop.setVisibility(View.VISIBLE);
            ExtensionKt.setDebouncedClickListener(binding.rlTop, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Takes this bind's adapter, so the toggle always acts on the list it belongs
                    // to.
                    toggleExpand(adapter, v);
                }
            });
        }
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ItemClassCommonErrBean bean = (ItemClassCommonErrBean) adapter.getItem(position);
                RedirectNavigator.navigate(itemView.getContext(), bean.getRedirect_data());
            }
        });
    }

    @SensorsDataInstrumented
    private void toggleExpand(ClassOtherCommonErrItemAdapter adapter, View view) {
        // The adapter's flag is the only state; the arrow just follows it, turning to 180 when
        // expanded and back to 0 when collapsed.
        if (!adapter.isExpanded()) {
            adapter.setExpanded(true);
            binding.ivArrow.animate().rotation(180);
        } else {
            adapter.setExpanded(false);
            binding.ivArrow.animate().rotation(0);
        }
        // Records the toggle click after the state has changed.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
