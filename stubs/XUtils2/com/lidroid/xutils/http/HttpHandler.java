// Stand-in for xUtils 2 (com.lidroid.xutils, a plain jar not on Maven Central): the handle of a started request or download.
package com.lidroid.xutils.http;

public class HttpHandler<T> {
}
