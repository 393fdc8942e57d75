// Stand-in for xUtils 2 (com.lidroid.xutils, a plain jar not on Maven Central): the HTTP methods.
package com.lidroid.xutils.http.client;

public class HttpRequest {
    public enum HttpMethod { GET, POST }
}
