/*
 * Base list-row bean implementing IViewHolderBean: a public cell type code, an error message and a
 * redirect target. Gson deserializes it through HolderBeanTypeAdapter, named by the JsonAdapter
 * annotation.
 */
package com.rendalia.common.data.item;

import com.google.gson.annotations.JsonAdapter;
import com.rendalia.common.data.RedirectData;
import com.rendalia.common.list.IViewHolderBean;

import java.io.Serializable;

@JsonAdapter(HolderBeanTypeAdapter.class)
public class BaseHolderBean implements IViewHolderBean, Serializable {
    /**
     * Public and mutable. getCellType returns it as is, and it stays 0 until assigned.
     */
    public int cell_type;
    private String errorMsg;
    private RedirectData redirect_data;

    public BaseHolderBean() {

    }

    @Override
    public int getCellType() {
        return cell_type;
    }

    @Override
    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public RedirectData getRedirect_data() {
        return this.redirect_data;
    }

    public void setRedirect_data(RedirectData redirect_data) {
        this.redirect_data = redirect_data;
    }
}
