/*
 * Gson type token that turns the JSON argument back into a List of AiSearchData.
 */
package com.rendalia.nok.ui.app.dialog.ai

import com.google.gson.reflect.TypeToken
import com.rendalia.common.data.home.AiSearchData

class AiSearchListType : TypeToken<List<AiSearchData>>()
