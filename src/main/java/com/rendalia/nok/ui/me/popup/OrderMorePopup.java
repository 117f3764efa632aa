/*
 * Partial-shadow popup that lists order configuration rows in a four-column grid through
 * OrderMoreAdapter. The selection index from the constructor goes to the adapter when the popup is
 * created. Tapping a row writes its position into that row, hands the row to the OnItemSelected
 * callback if there is one, and dismisses the popup. The context-only constructor leaves the list,
 * the callback and the index unset, so the grid gets a null list and taps reach no callback.
 */
package com.rendalia.nok.ui.me.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.rendalia.common.base.BaseActivity;
import com.rendalia.common.data.config.OrderChildRows;
import com.rendalia.nok.R;
import com.rendalia.nok.ui.me.adapter.OrderMoreAdapter;

import java.util.List;

/**
 * Description: 订单更多筛选
 */
public class OrderMorePopup extends PartShadowPopupView {
  public BaseActivity activity;
  public List<OrderChildRows> order_config;

  public int selectedIndex;
  public OnItemSelected onItemSelected;

  /**
   * selectedIndex is stored and given to OrderMoreAdapter when the popup is created.
   */
  public OrderMorePopup(BaseActivity activity,List<OrderChildRows> order_config,int selectedIndex,OnItemSelected onItemSelected) {
    super(activity);
    this.activity = activity;
    this.order_config = order_config;
    this.selectedIndex = selectedIndex;
    this.onItemSelected = onItemSelected;
  }

  public OrderMorePopup(@NonNull Context context) {
    super(context);
  }

  @Override public int getImplLayoutId() {
    return R.layout.pop_me_order_more;
  }

  @Override public void onCreate() {
    super.onCreate();
    RecyclerView recycler_view = findViewById(R.id.recyclerView);
    // Four columns laid out vertically; for example, six rows of config appear as one line of four
    // and one of two.
    recycler_view.setLayoutManager(new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false));
    OrderMoreAdapter orderMoreAdapter = new OrderMoreAdapter(selectedIndex);
    recycler_view.setAdapter(orderMoreAdapter);
    orderMoreAdapter.setList(order_config);

    orderMoreAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull BaseQuickAdapter<?,?> adapter,@NonNull View view,int position) {
        // If reading the tapped item throws, the error is printed, no callback runs and the popup
        // stays open.
        try {
          OrderChildRows item = orderMoreAdapter.getData().get(position);
          // Stores the tapped index on the item itself, so the receiver knows which index was
          // chosen without a separate argument.
          item.setPosition(position);
          if (onItemSelected != null) {
            onItemSelected.onSelected(item);
          }
          // Dismisses after the callback, and does so even when no callback was given.
          dismiss();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });


  }

  public interface OnItemSelected {
    public void onSelected(OrderChildRows item);
  }
}
