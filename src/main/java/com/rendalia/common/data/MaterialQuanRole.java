/*
 * Singleton constant holder that maps membership roles to the string codes "0" through "5". The
 * codes are Strings, so a role value must be compared with equals.
 */
package com.rendalia.common.data;

import org.jetbrains.annotations.NotNull;

public final class MaterialQuanRole {

    /**
     * The private constructor keeps INSTANCE the only object; the constants are static, so callers
     * read them without it.
     */
    private MaterialQuanRole() {
    }

    /**
     * Created eagerly and holds no state of its own.
     */
    @NotNull
    public static final MaterialQuanRole INSTANCE = new MaterialQuanRole();

    /**
     * 未加入
     */
    @NotNull
    public static final String MATERIAL_QUAN_NOT_JOINED = "0";

    /**
     * 审核中
     */
    @NotNull
    public static final String MATERIAL_QUAN_UNDER_REVIEW = "1";

    /**
     * 成员
     */
    @NotNull
    public static final String MATERIAL_QUAN_MEMBER = "2";

    /**
     * 管理员
     */
    @NotNull
    public static final String MATERIAL_QUAN_MANAGER = "3";

    /**
     * 创建者
     */
    @NotNull
    public static final String MATERIAL_QUAN_CREATOR = "4";

    /**
     * 编辑者
     */
    @NotNull
    public static final String MATERIAL_QUAN_EDITOR = "5";

}
