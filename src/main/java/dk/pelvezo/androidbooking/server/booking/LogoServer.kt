/*
 * Contract for building a central's logo URL; the cache version defaults to null.
 */
package dk.pelvezo.androidbooking.server.booking

import okhttp3.HttpUrl

interface LogoServer {
    fun logoUrl(centralId: Int, logoVersionInCache: Int? = null): HttpUrl
}
