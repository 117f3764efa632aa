/*
 * A runtime exception whose only payload is the RedirectData it is built with.
 */
package com.rendalia.nok.ui.search

import com.rendalia.common.data.RedirectData

class ResultRedirectDataError(val redirectData: RedirectData) : RuntimeException()
