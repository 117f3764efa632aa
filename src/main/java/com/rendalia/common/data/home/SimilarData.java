/*
 * Immutable serializable record for a similar-item entry. It holds a title, a match type string,
 * one product and two redirect targets, one for "more" and one for detail. All five values come
 * from the constructor and are only read afterward.
 */
package com.rendalia.common.data.home;

import com.rendalia.common.data.RedirectData;
import com.rendalia.common.data.item.ProductBean;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class SimilarData implements Serializable {
    @Nullable
    private final String title;
    @Nullable
    private final String match_type;
    /**
     * Kept apart from detail_redirect_data so the "more" link and the product's detail link can
     * point to different targets.
     */
    @Nullable
    private final RedirectData more_redirect_data;
    @Nullable
    private final RedirectData detail_redirect_data;
    @Nullable
    private final ProductBean goods;

    /**
     * Stores the arguments unchecked; any of them may be null, and match_type is kept as an opaque
     * string.
     */
    public SimilarData(@Nullable String title,
                       @Nullable String match_type,
                       @Nullable RedirectData more_redirect_data,
                       @Nullable RedirectData detail_redirect_data,
                       @Nullable ProductBean goods) {
        this.title = title;
        this.match_type = match_type;
        this.more_redirect_data = more_redirect_data;
        this.detail_redirect_data = detail_redirect_data;
        this.goods = goods;
    }

    @Nullable
    public final RedirectData getDetail_redirect_data() {
        return this.detail_redirect_data;
    }

    @Nullable
    public final ProductBean getGoods() {
        return this.goods;
    }

    @Nullable
    public final String getMatch_type() {
        return this.match_type;
    }

    @Nullable
    public final RedirectData getMore_redirect_data() {
        return this.more_redirect_data;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }
}
