/*
 * Holds one template entry as a mutable, serializable value: a selection flag, plus nullable
 * title, label, image list, button and activity copy/link fields, message content and a video
 * draft. Every property has a default, so an instance can be created empty and filled in field by
 * field.
 */
package com.rendalia.common.data.template

import androidx.annotation.Keep
import com.luck.picture.lib.entity.LocalMedia
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming the class and its snake_case properties, so
 * lookups of these properties by name still match. The generated equals compares all properties,
 * isSelected included, so toggling selection makes two otherwise equal entries unequal.
 */
@Keep
data class TemplateItemData(
    var isSelected: Boolean = false, // 是否选中
    var template_title: String? = null, // 标题
    var template_label: String? = null, // 标签
    var template_image_list: List<String>? = null, // 图片列表
    var template_button_name: String? = null, // 按钮名称
    var template_button_copy_content: String? = null, // 按钮怎么复制
    var template_button_toast: String? = null, // 按钮复制成功后的toast
    var template_button_link: String? = null, // 按钮链接
    var template_leading: List<String>? = null, // 前导语
    var template_divider: String? = null, // 分割线
    // 活动信息
    var template_activity_id: String? = null, // 活动信息id
    var template_activity_image: String? = null, // 图片
    var template_activity_name: String? = null, // 活动名称
    var template_activity_copy_content: String? = null, // 活动怎么复制
    var template_activity_toast: String? = null, // 活动复制成功后的toast
    var template_activity_link: String? = null, // 活动链接
    // 结束活动信息
    var template_avatar: String? = null, // 头像
    var template_text_message: String? = null, // 消息文本
    var template_picture_message: String? = null, // 图片消息
    var template_video_message: String? = null, // 视频消息
    var template_video_duration: String? = null, // 视频时长
    var template_video_draft: LocalMedia? = null, // 视频消息草稿
) : Serializable
