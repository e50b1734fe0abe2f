/*
 * Signs each request by passing its encoded path, query and body, joined as one string, to
 * BookingConstants.generateHmac and adding the result as a BnrSignature header.
 */
package dk.pelvezo.net

import dk.pelvezo.androidbooking.configuration.BookingConstants
import dk.pelvezo.util.StringUtil
import okhttp3.Request

class BnrSignatureHmacPostBuild : HttpClientWrapper.PostBuildFunction {
    override fun doPostBuild(requestBuilder:Request.Builder, body:String?) {
        val url = requestBuilder.build().url
        val query = url.encodedQuery?.let { "?$it" } ?: ""
        val pathAndQuery = url.encodedPath + query
        // For example, path "/a" with query "b=1" and body "x" signs "/a?b=1x", while a null body
        // adds nothing.
        val signedString = pathAndQuery + StringUtil.nullToEmpty(body)

        val hmac = BookingConstants.generateHmac(signedString)
        requestBuilder.addHeader("BnrSignature", hmac)
    }
}
