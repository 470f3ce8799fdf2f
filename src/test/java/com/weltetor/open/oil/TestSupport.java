/*
 * Test helpers: the secrets of stubs/gateway.properties, configs built from them, free ports and
 * a gateway stand-in started for a test class.
 */
package com.weltetor.open.oil;

import com.weltetor.open.oil.commons.config.OilConfig;
import gateway.GatewayStub;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Properties;

public final class TestSupport {

    /**
     * Loaded once when the class initialises; a failed load throws from the static block, so every
     * test touching TestSupport fails.
     */
    public static final Properties PROPS;

    static {
        try {
            PROPS = GatewayStub.load("stubs/gateway.properties");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private TestSupport() {
    }

    /**
     * Port 0 lets the OS pick a port; the socket is closed before returning, so the port is only
     * known to be free at that moment.
     */
    public static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /**
     * Each call starts a separate GatewayStub on a new port with the shared properties.
     */
    public static GatewayStub startGateway() throws IOException {
        return new GatewayStub(freePort(), PROPS);
    }

    /** a config with the stand-in's secrets; serverUrl may be null */
    public static OilConfig config(GatewayStub gateway, boolean needCheckToken) {
        OilConfig config = new OilConfig();
        config.setAppId(PROPS.getProperty("appId"));
        config.setAppSecret(PROPS.getProperty("appSecret"));
        config.setDataSecret(PROPS.getProperty("dataSecret"));
        config.setDataSecretIV(PROPS.getProperty("dataSecretIV"));
        config.setSigSecret(PROPS.getProperty("sigSecret"));
        config.setNeedCheckToken(needCheckToken);
        // Overridable with -Dredis.address; otherwise the default Redis port on this host.
        config.setRedisAddress(System.getProperty("redis.address", "127.0.0.1:6379"));
        // Without a gateway serverUrl stays unset, which suits tests that only receive
        // notifications.
        if (gateway != null) {
            config.setServerUrl("http://localhost:" + gateway.port());
        }
        return config;
    }
}
