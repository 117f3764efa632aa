package com.alibaba.baichuan.trade.biz.context;

import java.util.List;

/**
 * Stand-in for the pay part of the trade SDK's result (Alibaba Baichuan 4.x, not served): the orders that were paid.
 */
public class AlibcPayResult {

    public List<String> paySuccessOrders;
}
