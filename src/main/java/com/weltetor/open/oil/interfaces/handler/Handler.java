package com.weltetor.open.oil.interfaces.handler;

/**
 *  顶级Handler
 */
public interface Handler {
}
