/*
 * Empty serializable base type for API responses, declaring no members.
 */
package com.weltetor.open.oil.commons;

import java.io.Serializable;

public abstract class OpenResponse implements Serializable {

}
