/*
 * Quick adapter that draws a row of tab titles for ClassRoomOtherTitleBean items. Each row shows
 * its title. Only the row whose item position equals selectedPosition gets the selected colour and
 * a visible underline. Every row takes an equal share of the screen width.
 */
package com.rendalia.nok.ui.classroom.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendalia.common.base.BaseActivity;
import com.rendalia.common.data.classroom.ClassRoomOtherTitleBean;
import com.rendalia.nok.R;

import app.clipboard2.ScreenUtils;

public class ClassOtherTitleAdapter extends BaseQuickAdapter<ClassRoomOtherTitleBean, BaseViewHolder> {
    /**
     * Compared against getItemPosition(item), not the adapter position. After changing it, rebind rows to update
     * colours.
     */
    public int selectedPosition = 0;
    /**
     * Used only as the Context for colour lookups in convert.
     */
    public BaseActivity activity;

    public ClassOtherTitleAdapter(BaseActivity activity) {
        super(R.layout.item_class_parent_tab);
        this.activity = activity;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ClassRoomOtherTitleBean item) {
        RelativeLayout rl_all = helper.findView(R.id.rl_all);
        TextView tv_title = helper.findView(R.id.tv_title);
        View view_line = helper.findView(R.id.view_line);

        tv_title.setText(item.getTitle());
        // The position comes from getItemPosition(item), so the comparison uses the item's place
        // in the data list.
        tv_title.setTextColor(ContextCompat.getColor(activity, selectedPosition == getItemPosition(item) ? R.color.clr_class_other_sel : R.color.clr_999999));
        view_line.setVisibility(selectedPosition == getItemPosition(item) ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams layoutParams = rl_all.getLayoutParams();
        // Width is the screen width divided by the item count. For example, 1080 px and 4 items
        // gives 270 px per row, and integer division drops any remainder. The list holds at least
        // the item being bound, so the divisor is never zero here.
        layoutParams.width = ScreenUtils.getScreenWidth() / getData().size();
        rl_all.setLayoutParams(layoutParams);
    }
}
