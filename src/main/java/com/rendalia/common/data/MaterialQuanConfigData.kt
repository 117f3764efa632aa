package com.rendalia.common.data

/**
 * @Package: com.rendalia.common.data
 * @Description: 素材圈-后端配置
 */
data class MaterialQuanConfigData(
    val material_report_type_list: List<MaterialQuanReportConfigItem>?
) : java.io.Serializable
