package com.dalrevex.common.model;

/**
 * Base of the union SDK's response models, parsed from the body by the callback's response type.
 */
public class BaseApiModel<T> {
}
