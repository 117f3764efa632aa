/*
 * Shows banner images in a grid-backed list, one image per BannerData, with three layouts keyed by
 * view types 2, 3 and 4. Any other type the base adapter reports is folded into type 2. The span
 * lookup then sizes each cell from that type.
 */
package com.rendalia.common.holder.h1004;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendalia.common.data.BannerData;

import app.clipboard2.ImageLoader;

import app.res.AppResources;

public class Holder1004ImgAdapter extends BaseMultiItemQuickAdapter<BannerData, BaseViewHolder> {

    public Holder1004ImgAdapter() {
        addItemType(2, AppResources.Layout2.item_hb_1004_img_2);
        addItemType(3, AppResources.Layout2.item_hb_1004_img_3);
        addItemType(4, AppResources.Layout2.item_hb_1004_img_4);
        // Hands span sizing to spanSizeFor, so the size depends only on the resolved view type.
        setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> spanSizeFor(gridLayoutManager, viewType, position));
    }

    @Override
    public int getDefItemViewType(int position) {
        int defItemViewType = super.getDefItemViewType(position);
        // Clamps types outside 2..4 to 2, so each item maps to a registered layout; for example 1
        // or 5 becomes 2, while 3 stays 3.
        return (defItemViewType <= 1 || defItemViewType >= 5) ? 2 : defItemViewType;
    }

    @Override
    public void convert(BaseViewHolder holder, BannerData bannerData) {
        if (bannerData == null) {
            return;
        }
        ImageLoader.loadBannerImage(getContext(), bannerData.getIcon_url(), holder.getView(AppResources.Id.iv1004Sub));
    }

    // Grid span taken by one item of the given view type
    public static int spanSizeFor(GridLayoutManager gridLayoutManager, int viewType, int position) {
        // Traced: type 2 takes 6 spans, type 3 takes 4, and type 4 (or anything else) takes 3.
        return viewType == 2 ? 6 : (viewType == 3) ? 4 : 3;
    }

}
