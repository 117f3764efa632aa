// Stand-in for the multitype_annotations library (not served here): the cell type annotation on holder beans.
package com.andy.wang.multitype_annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CellType {
    int value();
}
