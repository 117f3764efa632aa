/*
 * Cell type 60001 row of non-null text fields describing an item with price, commission, timing,
 * tag and audit details. The no-argument constructor sets every field to an empty string or an
 * empty list, and only getters follow, with no setters. Price and commission are Strings, so any
 * arithmetic needs parsing first.
 */
package com.rendalia.common.data.item;

import com.andy.wang.multitype_annotations.CellType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

@CellType(60001)
public class HolderBean60001 extends BaseHolderBean {
    @NotNull
    private final String id;
    @NotNull
    private final String title;
    @NotNull
    private final String sub_title;
    @NotNull
    private final String price_text;
    @NotNull
    private final String qudao;
    @NotNull
    private final List<String> tag_list;
    @NotNull
    private final String notice_time_text;
    @NotNull
    private final String image_url;
    @NotNull
    private final String prefix;
    @NotNull
    private final String price;
    @NotNull
    private final String pre_commission;
    @NotNull
    private final String online_time;
    @NotNull
    private final String reject_remarks;
    @NotNull
    private final String audit_status;

    /**
     * Each final field must be assigned exactly once here; adding a field means adding its default
     * below, or the class will not compile.
     */
    public HolderBean60001() {
        this.id = "";
        this.title = "";
        this.sub_title = "";
        this.price_text = "";
        this.qudao = "";
        // Kotlin's emptyList returns a read-only list, so adding to the result of getTag_list
        // throws UnsupportedOperationException.
        this.tag_list = CollectionsKt.emptyList();
        this.notice_time_text = "";
        this.image_url = "";
        this.prefix = "";
        this.price = "";
        this.pre_commission = "";
        this.online_time = "";
        this.reject_remarks = "";
        this.audit_status = "";
    }

    @NotNull
    public final String getAudit_status() {
        return this.audit_status;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getImage_url() {
        return this.image_url;
    }

    @NotNull
    public final String getNotice_time_text() {
        return this.notice_time_text;
    }

    @NotNull
    public final String getOnline_time() {
        return this.online_time;
    }

    @NotNull
    public final String getPre_commission() {
        return this.pre_commission;
    }

    @NotNull
    public final String getPrefix() {
        return this.prefix;
    }

    @NotNull
    public final String getPrice() {
        return this.price;
    }

    @NotNull
    public final String getPrice_text() {
        return this.price_text;
    }

    @NotNull
    public final String getQudao() {
        return this.qudao;
    }

    @NotNull
    public final String getReject_remarks() {
        return this.reject_remarks;
    }

    @NotNull
    public final String getSub_title() {
        return this.sub_title;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    @NotNull
    public final List<String> getTag_list() {
        return this.tag_list;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }
}
