/*
 * Adapter for the grid of items in the more popup: each HomeTitleData gets its image loaded into
 * R.id.iv and its name put in R.id.tv. Each cell's width is also forced to a quarter of the screen
 * width, so four cells span the screen.
 */
package com.rendalia.common.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendalia.common.data.HomeTitleData;

import com.rendalia.nok.R;

import app.clipboard2.ImageLoader;
import app.clipboard2.ScreenUtils;

public class HomePopMoreAdapter extends BaseQuickAdapter<HomeTitleData, BaseViewHolder> {

    public HomePopMoreAdapter() {
        super(R.layout.item_home_pop_more);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeTitleData item) {
        ImageView ivPic = helper.findView(R.id.iv);
        ImageLoader.loadImage(getContext(), item.getImage(), ivPic);
        TextView tvContent = helper.getView(R.id.tv);
        tvContent.setText(item.getName());

        // 设置宽度为屏幕宽度的四分之一
        RelativeLayout rl= helper.findView(R.id.rl_all);
        ViewGroup.LayoutParams lp=rl.getLayoutParams();
        // Integer division drops the remainder: a width of 1080 gives 270 px per cell, and 1082
        // also gives 270.
        lp.width=ScreenUtils.getScreenWidth()/4;
        rl.setLayoutParams(lp);
    }

}
