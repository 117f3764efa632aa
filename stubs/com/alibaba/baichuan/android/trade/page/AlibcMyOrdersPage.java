package com.alibaba.baichuan.android.trade.page;

/**
 * Stand-in for the trade SDK's AlibcMyOrdersPage (Alibaba Baichuan 4.x, not served): the user's orders of one kind, or all.
 */
public class AlibcMyOrdersPage extends AlibcBasePage {

    private final int orderType;
    private final boolean allOrder;

    public AlibcMyOrdersPage(int orderType, boolean allOrder) {
        this.orderType = orderType;
        this.allOrder = allOrder;
    }
}
