/*
 * Draws a cell with a horizontal row of tabs over a horizontal list of products. bindData marks
 * the tab at selectedIndex and loads that tab's products into the lower list. It adds a trailing
 * "more" tab whose click opens the bean's redirect. Tab clicks move the selection and swap the
 * product list, and product clicks open that product's redirect.
 */
package com.rendalia.common.holder.h1006;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andy.wang.multitype_annotations.CellType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rendalia.common.data.item.HolderBean1006;
import com.rendalia.common.data.item.ItemHB1006;
import com.rendalia.common.data.item.ProductBean;
import com.rendalia.common.databinding.Item1006Binding;
import com.rendalia.common.list.BaseViewHolder;

import navigation.RedirectNavigator;

import java.util.ArrayList;
import java.util.List;

import com.rendalia.nok.R;

/**
 * 特惠带切价格
 */
@CellType(1006)
public class Holder1006 extends BaseViewHolder<HolderBean1006> {
    public Item1006Binding binding;

    public Holder1006(@NonNull ViewGroup parent) {
        super(parent, R.layout.item_1006);
        binding = Item1006Binding.bind(itemView);
        // selectedIndex lives on the holder, so a recycled holder starts its next bind with the
        // last tab it showed, unless that index is out of range.
        selectedIndex = 0;
        binding.rec.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        binding.rec1.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        titleAdapter = new HomePageSubsidyTitleAdapter();
        subsidyAdapter = new HomePageSubsidyAdapter();
        binding.rec1.setAdapter(subsidyAdapter);
        binding.rec.setAdapter(titleAdapter);
    }

    /**
     * Both adapters are created once per holder; later binds only replace their data and
     * listeners.
     */
    public HomePageSubsidyAdapter subsidyAdapter;
    public HomePageSubsidyTitleAdapter titleAdapter;
    public int selectedIndex;

    @Override
    public void bindData(HolderBean1006 holderBean1006) {

        if (holderBean1006 == null)
            return;

        // Any exception here, such as a null child_rows making the list copy throw, is printed and
        // the rest of the bind is skipped.
        try {
            // The "more" entry is appended to a copy of the bean's child_rows list, so lookups in
            // the bean by selectedIndex never see it. Its index is always the last one.
            List<ItemHB1006> itemList = new ArrayList<>(holderBean1006.getChild_rows());
            // Clears marks left on the shared items and keeps selectedIndex within the real tabs
            for (ItemHB1006 item : itemList)
                item.setSel(false);
            // Example: a holder last on tab 5 and rebound with three tabs resets to 0; the list
            // then grows to four, and "more" sits at index 3.
            if (selectedIndex >= itemList.size())
                selectedIndex = 0;
            // Trailing "more" tab; clicking it opens the section's redirect
            itemList.add(new ItemHB1006(new ArrayList<>(), false, "更多"));

            // selectedIndex is within the list here.
            if (itemList.get(selectedIndex) != null)
                itemList.get(selectedIndex).setSel(true);

            titleAdapter.setList(itemList);

            // Reads from the bean, not from itemList, so the same index picks the same tab's
            // products without the "more" entry.
            subsidyAdapter.setList(holderBean1006.getChild_rows().get(selectedIndex).getChild_rows());

            titleAdapter.setOnItemClickListener((adapter, view, index) -> {
                // The last title position is always the appended "more" entry, so it navigates
                // instead of changing the selection.
                if (index == titleAdapter.getData().size() - 1) {
                    RedirectNavigator.navigate(itemView.getContext(), holderBean1006.getRedirect_data());
                    return;
                }
                // Clears the old tab and marks the new one, notifying both positions so only those
                // two labels redraw.
                titleAdapter.getData().get(selectedIndex).setSel(false);
                titleAdapter.notifyItemChanged(selectedIndex);
                selectedIndex = index;
                titleAdapter.getData().get(selectedIndex).setSel(true);
                titleAdapter.notifyItemChanged(selectedIndex);
                subsidyAdapter.setList(holderBean1006.getChild_rows().get(selectedIndex).getChild_rows());
                // The new product list starts scrolled to its first item rather than at the old
                // tab's offset.
                binding.rec1.scrollToPosition(0);
            });

            subsidyAdapter.setOnItemClickListener(new OnItemClickListener() {

                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int index) {

                    // index refers to the product list set for the current selectedIndex, so it
                    // looks up the same list the adapter shows.
                    ProductBean productBean = holderBean1006.getChild_rows().get(selectedIndex).getChild_rows().get(index);
                    RedirectNavigator.navigate(itemView.getContext(), productBean.getRedirect_data());

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
