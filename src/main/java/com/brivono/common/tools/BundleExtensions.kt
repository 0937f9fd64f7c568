/*
 * Kotlin extensions that make Bundle puts chainable: each with* call stores its value and returns
 * the same Bundle. A LocalDate is stored as a Serializable. getLocalDate returns null when the key
 * is missing or holds another type. withBundle copies extras only from a non-null bundle.
 */
package com.brivono.common.tools

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import org.joda.time.LocalDate

fun Bundle.withSerializable(key: String?, serializable: Serializable?) = apply { putSerializable(key, serializable) }

fun Bundle.withParcelable(key: String?, parcelable: Parcelable?) = apply { putParcelable(key, parcelable) }

fun Bundle.withString(key: String?, string: String?) = apply { putString(key, string) }

fun Bundle.withInt(key: String?, integer: Int) = apply { putInt(key, integer) }

fun Bundle.withBoolean(key: String?, value: Boolean) = apply { putBoolean(key, value) }

fun Bundle.withLocalDate(key: String?, localDate: LocalDate?) = apply { putSerializable(key, localDate) }

fun Bundle.getLocalDate(key: String?): LocalDate? = getSerializable(key) as? LocalDate

fun Intent.withBundle(bundle: Bundle?) = apply { if (bundle != null) putExtras(bundle) }
