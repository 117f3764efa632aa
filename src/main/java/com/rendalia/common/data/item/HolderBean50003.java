/*
 * Mutable cell type 50003 row of six display strings: name, money, times, settle, qudao and
 * channel. The constructor starts each as an empty string, and a matching setter replaces it.
 * Nothing parses money or times, so they stay text.
 */
package com.rendalia.common.data.item;

import com.andy.wang.multitype_annotations.CellType;

import org.jetbrains.annotations.Nullable;

@CellType(50003)
public final class HolderBean50003 extends BaseHolderBean {
    @Nullable
    private String name;
    @Nullable
    private String money;
    @Nullable
    private String times;
    @Nullable
    private String settle;
    /**
     * qudao and channel are independent fields with separate accessors; setting one does not
     * change the other.
     */
    @Nullable
    private String qudao;
    @Nullable
    private String channel;

    public HolderBean50003() {
        this.name = "";
        this.money = "";
        this.times = "";
        this.settle = "";
        this.qudao = "";
        this.channel = "";
    }

    @Nullable
    public final String getChannel() {
        return this.channel;
    }

    @Nullable
    public final String getMoney() {
        return this.money;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getQudao() {
        return this.qudao;
    }

    @Nullable
    public final String getSettle() {
        return this.settle;
    }

    @Nullable
    public final String getTimes() {
        return this.times;
    }

    public final void setChannel(@Nullable String channel) {
        this.channel = channel;
    }

    public final void setMoney(@Nullable String money) {
        this.money = money;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final void setQudao(@Nullable String qudao) {
        this.qudao = qudao;
    }

    public final void setSettle(@Nullable String settle) {
        this.settle = settle;
    }

    public final void setTimes(@Nullable String times) {
        this.times = times;
    }
}
