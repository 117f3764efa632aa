package com.rendalia.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.rendalia.common.data.CommonNetDialogData;
import com.rendalia.common.data.RedirectData;
import com.rendalia.common.data.item.ProductBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * As an ARouter IProvider, the implementation is looked up through ARouter at runtime. This
 * interface only declares the navigation, authorization and dialog hooks.
 */
public interface ARouterService extends IProvider {
    void redirect(@Nullable Context context, @Nullable RedirectData redirectData);

    void showProducts(@Nullable List<? extends ProductBean> products, @Nullable String text);

    void checkClipboard(@NotNull Context context);

    void requestVipAuth();

    void navigateWithRedirect(@NotNull String message, @Nullable String buttonName, @Nullable RedirectData redirectData);

    void showTaobaoAuth();

    void requestJdAuth();

    void showBindIdCardDialog();

    void requestPddAuth();

    void startMeituanAuth();

    void showLogoutTip(@Nullable String message);

    void showNetDialog(@NotNull CommonNetDialogData commonNetDialogData);
}
