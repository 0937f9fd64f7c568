/*
 * Three constants; reordering them changes ordinal() and compareTo results.
 */
package com.brivono.mobile.mpgproxy.model.data;

public enum Scope {
	MUST_HAVE, MUST_NOT_HAVE, SHOULD_HAVE,
}
