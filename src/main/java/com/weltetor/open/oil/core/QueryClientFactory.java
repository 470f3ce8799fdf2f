/*
 * Builds a QueryClient from two dynamic proxies that share one executor and config. Every accessor
 * returns the same OpenClient proxy. Every OpenClient method ignores which method was called and
 * sends its first argument through the executor as an OpenRequest. On both proxies, equals,
 * hashCode and toString answer for the proxy itself.
 */
package com.weltetor.open.oil.core;

import com.weltetor.open.oil.commons.OpenRequest;
import com.weltetor.open.oil.commons.config.OilConfig;
import com.weltetor.open.oil.commons.exception.ApiException;
import com.weltetor.open.oil.core.executor.DefaultOpenExecutor;
import com.weltetor.open.oil.core.executor.OpenExecutor;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QueryClientFactory {
    private static final Logger log = LoggerFactory.getLogger(QueryClientFactory.class);

    public static QueryClient create(OilConfig config) {
        OpenExecutor executor = new DefaultOpenExecutor(config);
        OpenClient client = (OpenClient) Proxy.newProxyInstance(
                OpenClient.class.getClassLoader(),
                new Class[]{OpenClient.class},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return objectMethod(proxy, method, args);
                    }
                    try {
                        return executor.execute((OpenRequest) args[0]);
                    } catch (Exception e) {
                        log.error("execute failed", e);
                        // Any failure, including an ApiException raised by the executor, is logged
                        // and wrapped again in a new ApiException.
                        throw new ApiException(e);
                    }
                });
        return (QueryClient) Proxy.newProxyInstance(
                QueryClient.class.getClassLoader(),
                new Class[]{QueryClient.class},
                (proxy, method, args) -> method.getDeclaringClass() == Object.class ? objectMethod(proxy, method, args) : client);
    }

    private static Object objectMethod(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            default:
                return proxy.getClass().getInterfaces()[0].getName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
        }
    }

}
