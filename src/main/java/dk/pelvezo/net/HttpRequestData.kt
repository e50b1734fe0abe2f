/*
 * Holds an HTTP request's URL, optional body, headers, method, retry settings and gzip flag,
 * assembled by the nested Builder, which collects values in mutable fields and fixes them in
 * build(). toString and toStringSkipUrl pass the headers through the optional filter, so the
 * logged text can differ from the headers that are sent.
 */
package dk.pelvezo.net

import dk.pelvezo.androidbooking.util.toStringEndpointLogName
import dk.pelvezo.androidbooking.util.toStringQueryParams
import dk.pelvezo.androidbooking.util.toStringUrlWithPath
import dk.pelvezo.util.MoreObjects2
import okhttp3.HttpUrl

/**
 * Internal data for http request
 *
 * [headerFilterInToString] if set is used to transform headers into string
 * used to filter credentials from logs.
 */
class HttpRequestData(
        val httpUrl: HttpUrl,
        val body: String?,
        val headers: Map<String, String>,
        val type: HttpRequestType,
        val retries: Int,
        val retryDelay: Long?,
        private val headerFilterInToString: HeaderFilterInToString?,
        val useGzip: Boolean
) {

  /**
   * Returns the text to log in place of the headers; a null result makes the log fall back to the
   * raw header map.
   */
  fun interface HeaderFilterInToString {
    fun filter(headers: Map<String, String>): String?
  }

  override fun toString(): String {
    return MoreObjects2.toStringHelper(this)
            .add("url", httpUrl)
            .add("t", type)
            .add("body", body)
            .add("headers", headerFilterInToString?.filter(headers) ?: headers)
            .add("retries", retries)
            .toString()
  }

  /**
   * Leaves the URL out of the log but adds an approximate size, and that size still counts the
   * URL.
   */
  fun toStringSkipUrl(): String {
    return MoreObjects2.toStringHelper(this)
            .add("t", type)
            .add("body", body)
            .add("headers", headerFilterInToString?.filter(headers) ?: headers)
            .add("retries", retries)
            .add("sizeInBytes approx.", computeSize())
            .toString()
  }

  /**
   * Counts characters, not encoded bytes; e.g. one header "a" to "bc", a 20-character URL and no
   * body give 3 + 20 + 0 = 23.
   */
  fun computeSize(): Int {
    return headers.map { (k, v) -> k.length + v.length }.sum()
            .plus(httpUrl.toString().length)
            .plus(body?.length ?: 0)
  }

  /**
   * pathSegments always has at least one entry, so last() does not throw.
   */
  fun endpointLastEntryForLogName(): String {
    return httpUrl.pathSegments.last()
  }

  fun urlWithPath(): String {
    return httpUrl.toStringUrlWithPath()
  }

  fun endpointLogName() = httpUrl.toStringEndpointLogName()

  class Builder constructor(private val httpUrl: HttpUrl) {

    private var body: String? = null
    private var headers: MutableMap<String, String>? = null
    private var type: HttpRequestType? = null
    private var retries = DEFAULT_RETRIES
    private var retryDelay: Long? = null
    private var headerFilterInToString: HeaderFilterInToString? = null
    private var useGzip = false

    // Creates the map on first use and stores it, so build() gets emptyMap() if no header was ever
    // added.
    private val initHeaders: MutableMap<String, String>
      get() = headers ?: mutableMapOf<String, String>().also {
        this.headers = it
      }

    fun method(method: HttpRequestType?) = apply {
      this.type = method
    }

    fun gzip() = apply {
      this.useGzip = true
    }

    fun body(body: String?) = apply {
      this.body = body
    }

    // A null key or value throws IllegalArgumentException; a repeated key overwrites the earlier
    // value.
    fun addHeader(key: String?, value: String?) = apply {
      require(key != null && value != null) { "Null header data: $key=$value" }
      initHeaders[key] = value
    }

    fun contentTypeJson() = addHeader("Content-Type", "application/json")

    fun headerLogFilter(headerFilterInToString: HeaderFilterInToString?) = apply {
      this.headerFilterInToString = headerFilterInToString
    }

    fun retries(retries: Int) = apply {
      this.retries = retries
    }

    fun retryDelay(retryDelay: Long) {
      this.retryDelay = retryDelay
    }

    val queryParams: String
      get() = httpUrl.toStringQueryParams()
    val urlWithPath: String
      get() = httpUrl.toStringUrlWithPath()
    val urlWithPathAndQuery: String
      get() = httpUrl.toString()
    val endpointLogName: String
      get() = httpUrl.toStringEndpointLogName()

    // With no method set, a body makes the request POST and no body makes it GET; e.g. body("{}")
    // alone gives POST. The builder's own header map is passed on, so headers added after build()
    // also show in the built request.
    fun build(): HttpRequestData {
      return HttpRequestData(
              httpUrl,
              body,
              headers ?: emptyMap(),
              type ?: if (body != null) HttpRequestType.POST else HttpRequestType.GET,
              retries,
              retryDelay,
              headerFilterInToString,
              useGzip
      )
    }
  }

  companion object {
    private const val DEFAULT_RETRIES = 3
  }

}
