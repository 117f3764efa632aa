package com.rendalia.nok.ui.share

import com.google.gson.reflect.TypeToken
import com.rendalia.common.data.ShareFilter

/**
 * The subclass keeps the generic List<ShareFilter> type at runtime for Gson.
 */
class FilterListToken : TypeToken<List<ShareFilter>>()
