/*
 * Request for the H5 user authorisation. The body sent is userAuthRequestInfo as plain JSON; the
 * values of userAuthHeaderInfo become the signed headers of the call, and its path
 * (/am/open/api/user/auth or /open-platform-web/api/user/auth) is where the call goes.
 */
package com.weltetor.open.oil.interfaces.request;

import com.weltetor.open.oil.commons.constant.OilQueryMethod;
import com.weltetor.open.oil.commons.exception.ApiRuleException;
import com.weltetor.open.oil.commons.utils.ParamCheckUtils;
import com.weltetor.open.oil.interfaces.domain.UserAuthRequestInfo;
import com.weltetor.open.oil.interfaces.response.UserAuthResponse;

/**
 * Holds two nested objects rather than flat fields. UserAuthResponse is its declared type
 * argument, and USER_AUTH_PRO is its method constant.
 */
public class QueryUserAuthRequest extends BaseOpenRequest<UserAuthResponse> {

    /**
     * 授权请求体
     **/
    private UserAuthRequestInfo userAuthRequestInfo;

    /**
     * 授权请求头
     **/
    private UserAuthHeaderInfo userAuthHeaderInfo;

    @Override
    public String getApiMethodName() {
        return OilQueryMethod.USER_AUTH_PRO;
    }

    /**
     * The checks run top to bottom: the body object, then the header object, then the header's
     * path. Of the header, only path is checked, so date, contentType, contentMd5, casKey and
     * method may be null.
     */
    @Override
    public void check() throws ApiRuleException {
        ParamCheckUtils.checkNotEmpty(userAuthRequestInfo, "userAuthRequestInfo");
        // getPath() below dereferences userAuthHeaderInfo, so the order matters: a null header
        // reaching getPath() would throw NullPointerException.
        ParamCheckUtils.checkNotEmpty(userAuthHeaderInfo, "userAuthHeaderInfo");
        // RequestDTO sends the call to this path, so check() requires it.
        ParamCheckUtils.checkNotEmpty(userAuthHeaderInfo.getPath(), "userAuthHeaderInfo.path");
    }

    public UserAuthRequestInfo getUserAuthRequestInfo() {
        return userAuthRequestInfo;
    }

    public void setUserAuthRequestInfo(UserAuthRequestInfo userAuthRequestInfo) {
        this.userAuthRequestInfo = userAuthRequestInfo;
    }

    public UserAuthHeaderInfo getUserAuthHeaderInfo() {
        return userAuthHeaderInfo;
    }

    public void setUserAuthHeaderInfo(UserAuthHeaderInfo userAuthHeaderInfo) {
        this.userAuthHeaderInfo = userAuthHeaderInfo;
    }

    /**
     * A static nested holder of six String header values. Being static, it can be built without an
     * enclosing request and then passed in through setUserAuthHeaderInfo.
     */
    public static class UserAuthHeaderInfo {

        /**
         * 请求时间
         **/
        private String date;

        /**
         * 内容类型
         **/
        private String contentType;

        /**
         * 请求体MD5
         **/
        private String contentMd5;

        /**
         * 应用key
         **/
        private String casKey;

        /**
         * 请求方法
         **/
        private String method;

        /**
         * 请求路径
         **/
        private String path;

        /**
         * date is held as a String, so no parsing or format check happens here.
         */
        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        /**
         * contentMd5 is stored as given. Nothing in this class computes it or compares it against
         * userAuthRequestInfo.
         */
        public String getContentMd5() {
            return contentMd5;
        }

        public void setContentMd5(String contentMd5) {
            this.contentMd5 = contentMd5;
        }

        public String getCasKey() {
            return casKey;
        }

        public void setCasKey(String casKey) {
            this.casKey = casKey;
        }

        public String getMethod() {
            return method;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public String getPath() {
            return path;
        }

        /**
         * path is the one header value that check() reads. Leaving it unset or setting it to null
         * hands null to the outer check()'s third call.
         */
        public void setPath(String path) {
            this.path = path;
        }
    }
}
