/*
 * Holds one JedisPool per Redis address.
 */
package com.weltetor.open.oil.commons.utils;

import redis.clients.jedis.JedisPool;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class JedisPoolUtils {

    /**
     * Keys have the form host:port, so the same host with two ports gets two pools.
     */
    private static final Map<String, JedisPool> POOLS = new ConcurrentHashMap<>();

    public static JedisPool getInstance(String host, Integer port) {
        // computeIfAbsent on a ConcurrentHashMap builds at most one pool per key, even when
        // threads call this at the same time.
        return POOLS.computeIfAbsent(host + ":" + port, key -> new JedisPool(host, port));
    }
}
