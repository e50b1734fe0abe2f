package dk.pelvezo.net

/** The HTTP method of a request; method is the name OkHttp takes. */
enum class HttpRequestType(val method: String) {
    GET("GET"),
    POST("POST"),
    PUT("PUT"),
    DELETE("DELETE"),
}
