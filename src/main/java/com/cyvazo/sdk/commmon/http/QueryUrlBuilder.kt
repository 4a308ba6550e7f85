/*
 * Appends URL-encoded name=value pairs to a base string and parses the result as a URL; an empty
 * list leaves the string unchanged.
 */
package com.cyvazo.sdk.commmon.http

import com.cyvazo.android.common.http.model.Query
import java.net.URL
import java.net.URLEncoder

internal fun String.buildUrl(queries: List<Query>): URL {
    val urlBuilder = StringBuilder(this)

    if (queries.isNotEmpty()) {
        urlBuilder.append('?')
    }
    queries.forEachIndexed { index, query ->
        urlBuilder.append(URLEncoder.encode(query.name))
        urlBuilder.append('=')
        urlBuilder.append(URLEncoder.encode(query.value))

        // For example, [a=1, b=2] gives base?a=1&b=2, with no trailing ampersand.
        if (index != queries.lastIndex) {
            urlBuilder.append('&')
        }
    }

    return URL(urlBuilder.toString())
}
