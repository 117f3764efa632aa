/*
 * Holds one nullable string that is set once in the constructor and can be read either through the
 * public final field or through the getter.
 */
package com.rendalia.nok.ui.material_quan;

import org.jetbrains.annotations.Nullable;

public final class MaterialQuanValue {
    @Nullable
    public final String value;

    public MaterialQuanValue(@Nullable String value) {
        this.value = value;
    }

    @Nullable
    public final String getValue() {
        return this.value;
    }
}
