package com.dalrevex.common.model;

/**
 * Base of the union SDK's request parameters: ApiSigner sends the fields of every subclass, except
 * those marked VipAPIIgnore, and signs with those marked VipAPISecret.
 */
public class BaseParam {
}
