package com.rendalia.common.data.home

import com.rendalia.common.data.RedirectData
import java.io.Serializable

//补贴类型
class SubsidyTypeData(
    val button_title: String = "",        //按钮名称
    val tips: String = "",                //提示语
    val redirect_data: RedirectData?,     //重定向
) : Serializable
