/*
 * The body of an HTTP reply.
 */
package com.weltetor.open.oil.transport.http;

public class HttpResponseData {

    // 响应体
    private String body;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
