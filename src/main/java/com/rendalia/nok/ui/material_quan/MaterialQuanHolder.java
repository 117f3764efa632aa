/*
 * Declares an empty final class that has no fields, methods or behavior.
 */
package com.rendalia.nok.ui.material_quan;

public final class MaterialQuanHolder {
}
