/*
 * Subclass of the JPush JCommonService that adds no behaviour of its own.
 */
package com.rendalia.nok.ui.app;

import cn.jpush.android.service.JCommonService;

public class JPushCustomService extends JCommonService {
}
