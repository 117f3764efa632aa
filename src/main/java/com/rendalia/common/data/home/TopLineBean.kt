/*
 * Mutable holder of a single non-null title string.
 */
package com.rendalia.common.data.home

class TopLineBean(
    var title: String
)
