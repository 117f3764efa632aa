package com.rendalia.common.data.template;

/**
 * 模板的type
 */
public final class TemplateDataKt {

    // 标题
    public static final int TEMPLATE_TYPE_TITLE = 1;

    //图片
    public static final int TEMPLATE_TYPE_PICTURE = 2;

    //标签
    public static final int TEMPLATE_TYPE_LABEL = 3;

    // 按钮
    public static final int TEMPLATE_TYPE_BUTTON = 4;

    // leading
    public static final int TEMPLATE_TYPE_LEADING = 5;

    // 分割线
    public static final int TEMPLATE_TYPE_DIVIDER = 6;

    // 活动
    public static final int TEMPLATE_TYPE_ACTIVITY = 7;

    // 文本消息
    public static final int TEMPLATE_TYPE_TEXT_MESSAGE = 8;

    // 图片消息
    public static final int TEMPLATE_TYPE_PICTURE_MESSAGE = 9;

    // 视频消息
    public static final int TEMPLATE_TYPE_VIDEO_MESSAGE = 10;
}
