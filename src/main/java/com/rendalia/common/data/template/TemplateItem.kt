/*
 * Represents one block of an editable template as a numeric type code plus a nullable data
 * payload, and offers factory methods that create each kind of block with preset content. Each
 * factory builds a bare item, sets template_type from a TemplateDataKt constant and attaches a
 * TemplateItemData holding only that kind's fields, leaving the rest to TemplateItemData's own
 * defaults. copy builds a new item field by field, so assigning fields on the copy's payload
 * object never changes the source's payload object. The selection flag lives outside the payload,
 * and neither copy nor any factory sets it.
 */
package com.rendalia.common.data.template

import androidx.annotation.Keep
import java.io.Serializable
import kotlin.jvm.JvmStatic

@Keep
class TemplateItem : Serializable {

    companion object {
        @JvmStatic
        fun copy(item: TemplateItem): TemplateItem {
            // The new item starts with isSelected false, and nothing below copies the flag, so a
            // copy is always unselected.
            val other = TemplateItem()
            other.template_type = item.template_type
            // When the source has no payload, the copy's template_data stays null from its
            // initializer, so the result is a payload-less item with the same type code.
            if (item.template_data != null) {
                // A fresh payload object is created, so only the fields assigned below take the
                // source's values, and any other field keeps whatever the TemplateItemData
                // constructor gives it.
                other.template_data = TemplateItemData()
                other.template_data!!.template_title = item.template_data!!.template_title
                other.template_data!!.template_label = item.template_data!!.template_label
                other.template_data!!.template_image_list =
                    item.template_data!!.template_image_list
                other.template_data!!.template_button_name = item.template_data!!.template_button_name
                other.template_data!!.template_button_copy_content =
                    item.template_data!!.template_button_copy_content
                other.template_data!!.template_button_toast =
                    item.template_data!!.template_button_toast
                other.template_data!!.template_button_link =
                    item.template_data!!.template_button_link
                other.template_data!!.template_leading = item.template_data!!.template_leading
                other.template_data!!.template_divider = item.template_data!!.template_divider
                other.template_data!!.template_activity_id = item.template_data!!.template_activity_id
                other.template_data!!.template_activity_image = item.template_data!!.template_activity_image
                other.template_data!!.template_activity_name = item.template_data!!.template_activity_name
                other.template_data!!.template_activity_copy_content = item.template_data!!.template_activity_copy_content
                other.template_data!!.template_activity_toast = item.template_data!!.template_activity_toast
                other.template_data!!.template_activity_link = item.template_data!!.template_activity_link
                other.template_data!!.template_avatar = item.template_data!!.template_avatar
                other.template_data!!.template_text_message = item.template_data!!.template_text_message
                other.template_data!!.template_picture_message = item.template_data!!.template_picture_message
                other.template_data!!.template_video_message = item.template_data!!.template_video_message
                other.template_data!!.template_video_duration = item.template_data!!.template_video_duration
                other.template_data!!.template_video_draft = item.template_data!!.template_video_draft
            }
            return other
        }

        /**
         * Kotlin evaluates the default arrayListOf() on every call, so two items made without an
         * argument get separate empty lists rather than one shared list.
         */
        @JvmStatic
        fun newPicture(template_image_list: List<String> = arrayListOf()): TemplateItem {
            val item = TemplateItem()
            item.template_type = TemplateDataKt.TEMPLATE_TYPE_PICTURE
            item.template_data = TemplateItemData(template_image_list = template_image_list)
            return item
        }

        /**
         * The default label's brace-delimited segments are stored verbatim, because this method
         * performs no substitution on them.
         */
        @JvmStatic
        fun newLabel(
                template_label: String = "商品标题\n券后价{券后价格}元 原价{原价格}元\n淘口令"
        ): TemplateItem {
            val item = TemplateItem()
            item.template_type = TemplateDataKt.TEMPLATE_TYPE_LABEL
            item.template_data = TemplateItemData(template_label = template_label)
            return item
        }

        /**
         * Copy content and link default to empty strings rather than null, so a button built
         * without arguments has only its name and toast text preset.
         */
        @JvmStatic
        fun newButton(
            template_button_name: String = "一键复制",
            template_button_copy_content: String = "",
            template_button_toast: String = "复制成功，打开淘宝APP领取",
            template_button_link: String = ""
        ): TemplateItem {
            val item = TemplateItem()
            item.template_type = TemplateDataKt.TEMPLATE_TYPE_BUTTON
            item.template_data = TemplateItemData(
                    template_button_name = template_button_name,
                    template_button_copy_content = template_button_copy_content,
                    template_button_toast = template_button_toast,
                    template_button_link = template_button_link
            )
            return item
        }

        @JvmStatic
        fun newLeading(
                template_leading: List<String> = arrayListOf("一键复制", "打开【淘宝】", "进入详情购买")
        ): TemplateItem {
            val item = TemplateItem()
            item.template_type = TemplateDataKt.TEMPLATE_TYPE_LEADING
            item.template_data = TemplateItemData(template_leading = template_leading)
            return item
        }

        @JvmStatic
        fun newDivider(template_divider: String = "我是分割线"): TemplateItem {
            val item = TemplateItem()
            item.template_type = TemplateDataKt.TEMPLATE_TYPE_DIVIDER
            item.template_data = TemplateItemData(template_divider = template_divider)
            return item
        }

        /**
         * Every activity field except the toast defaults to an empty string, so an activity built
         * without arguments carries only its toast text.
         */
        @JvmStatic
        fun newActivity(
            template_activity_id: String = "",
            template_activity_image: String = "",
            template_activity_name: String = "",
            template_activity_copy_content: String = "",
            template_activity_toast: String = "复制成功",
            template_activity_link: String = ""
        ): TemplateItem {
            val item = TemplateItem()
            item.template_type = TemplateDataKt.TEMPLATE_TYPE_ACTIVITY
            item.template_data = TemplateItemData(
                template_activity_id = template_activity_id,
                template_activity_image = template_activity_image,
                template_activity_name = template_activity_name,
                template_activity_copy_content = template_activity_copy_content,
                template_activity_toast = template_activity_toast,
                template_activity_link = template_activity_link
            )
            return item
        }

        /**
         * The three message factories take an avatar with no default and store it in the shared
         * template_avatar field next to the kind-specific content.
         */
        @JvmStatic
        fun newTextMessage(
            avatar: String,
            template_text_message: String = "商品标题\n券后价{券后价格}元 原价{原价格}元\n淘口令"
        ): TemplateItem {
            val item = TemplateItem()
            item.template_type = TemplateDataKt.TEMPLATE_TYPE_TEXT_MESSAGE
            item.template_data = TemplateItemData(
                template_avatar = avatar,
                template_text_message = template_text_message
            )
            return item
        }

        @JvmStatic
        fun newPictureMessage(
            avatar: String,
            template_picture_message: String = ""
        ): TemplateItem {
            val item = TemplateItem()
            item.template_type = TemplateDataKt.TEMPLATE_TYPE_PICTURE_MESSAGE
            item.template_data = TemplateItemData(
                template_avatar = avatar,
                template_picture_message = template_picture_message
            )
            return item
        }

        /**
         * The duration is taken and stored as a String, so this method applies no parsing or
         * formatting to it.
         */
        @JvmStatic
        fun newVideoMessage(
            avatar: String,
            template_video_message: String = "",
            template_video_duration: String = ""
        ): TemplateItem {
            val item = TemplateItem()
            item.template_type = TemplateDataKt.TEMPLATE_TYPE_VIDEO_MESSAGE
            item.template_data = TemplateItemData(
                template_avatar = avatar,
                template_video_message = template_video_message,
                template_video_duration = template_video_duration
            )
            return item
        }

        @JvmStatic
        fun newTitle(template_title: String = "请输入标题"): TemplateItem {
            val item = TemplateItem()
            item.template_type = TemplateDataKt.TEMPLATE_TYPE_TITLE
            item.template_data = TemplateItemData(template_title = template_title)
            return item
        }
    }

    /**
     * 1-标题
     * 2-图片
     * 3-文字
     * 4-按钮
     * 5-文案
     * 6-分割
     * 7-活动
     * 8-文字消息模板
     * 9-图片消息模板
     * 10-视频消息模板
     */
    var template_type = 0

    /**
     * Selection is kept on the item rather than in the payload, starts false, and is changed only
     * by code outside this class.
     */
    var isSelected = false

    /**
     * This is null only for an item built with the bare constructor and not yet given a payload,
     * or for a copy of such an item, since every factory sets it; code reading the payload through
     * !! must first rule out that case.
     */
    var template_data: TemplateItemData? = null

}
