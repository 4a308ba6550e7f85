// Stand-in for the cyvazo SDK's HTTP query parameter (name=value), read by commmon/http/QueryUrlBuilder.
package com.cyvazo.android.common.http.model

class Query(val name: String, val value: String)
