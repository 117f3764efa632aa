/*
 * Cell type 1024 extension of HolderBean1020 that adds a name, a guide text, a sub_biz string, a
 * button redirect, and a description template with its argument list.
 */
package com.rendalia.common.data.item;

import com.andy.wang.multitype_annotations.CellType;
import com.rendalia.common.data.RedirectData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@CellType(1024)
public final class HolderBean1024 extends HolderBean1020 {
    @Nullable
    private String name;
    @Nullable
    private String guide;
    @Nullable
    private String sub_biz;
    @Nullable
    private RedirectData button_redirect_data;

    /**
     * desc_format and desc_args are stored separately, and nothing in this class combines them, so
     * the reader must fill the template itself.
     */
    @Nullable
    private String desc_format; // 描述格式化文案
    @Nullable
    private List<String> desc_args; // format 文案的参数

    @Nullable
    public final RedirectData getButton_redirect_data() {
        return this.button_redirect_data;
    }

    @Nullable
    public final List<String> getDesc_args() {
        return this.desc_args;
    }

    @Nullable
    public final String getDesc_format() {
        return this.desc_format;
    }

    @Nullable
    public final String getGuide() {
        return this.guide;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getSub_biz() {
        return this.sub_biz;
    }
}
