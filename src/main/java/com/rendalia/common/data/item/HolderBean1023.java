/*
 * Cell type 1023 extension of HolderBean1020 that adds a name, remaining text, an expiry timestamp
 * and flag strings. remainingTime turns the expiry into a countdown measured against a time the
 * caller passes in. The flags are strings, not booleans, so callers compare their text.
 */
package com.rendalia.common.data.item;

import com.andy.wang.multitype_annotations.CellType;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

@CellType(1023)
public final class HolderBean1023 extends HolderBean1020 {
    @Nullable
    private String name;
    @Nullable
    private String remaining_text;
    @Nullable
    private String expire_at; // 过期时间时间戳(秒)
    @Nullable
    private String sub_biz;
    @Nullable
    private String is_highlighted; // 是否需要高亮显示
    @Nullable
    private String is_less_than_24h;  //  是否距离过期在24h内

    @Nullable
    public final String getExpire_at() {
        return this.expire_at;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getRemaining_text() {
        return this.remaining_text;
    }

    @Nullable
    public final String getSub_biz() {
        return this.sub_biz;
    }

    @Nullable
    public final String is_highlighted() {
        return this.is_highlighted;
    }

    @Nullable
    public final String is_less_than_24h() {
        return this.is_less_than_24h;
    }

    // 距过期的剩余毫秒数,已过期或无法解析时为0
    public final long remainingTime(long defaultValue) {
        // defaultValue is the reference time in milliseconds and is subtracted from the expiry; 0
        // is also the result whenever a step below fails.
        long remaining = 0L;
        String expireAt = this.expire_at;
        if (expireAt != null) {
            // toLongOrNull yields null for non-numeric text or values outside the long range,
            // which leaves the result at 0.
            Long expireSeconds = StringsKt.toLongOrNull(expireAt);
            if (expireSeconds != null) {
                // Converts seconds to milliseconds; expiry values above about 9.2e15 seconds
                // overflow this multiply and wrap around.
                long expireMillis = expireSeconds * 1000L;
                // The comparison is strict, so an expiry equal to the reference time returns 0.
                if (expireMillis > defaultValue) {
                    // Example: expire_at "100" with defaultValue 40000 gives 100000 - 40000 =
                    // 60000 ms.
                    remaining = expireMillis - defaultValue;
                }
            }
        }
        return remaining;
    }
}
