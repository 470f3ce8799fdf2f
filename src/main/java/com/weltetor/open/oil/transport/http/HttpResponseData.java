/*
 * The status and body of an HTTP reply.
 */
package com.weltetor.open.oil.transport.http;

public class HttpResponseData {

    /** HTTP状态码/HTTP status */
    private int status;

    /** 响应体/reply body */
    private String body;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
