/*
 * Simple XML model of the alias gateway document, used as both the request and the response body.
 * The root holds an optional body, error and version; the body holds the merchant id, the overall
 * status and an inline list of Alias entries, each pairing a card request with its responses and
 * its own status. Every field is optional and nullable, so a partial document still parses and
 * callers must null-check each level.
 */
package com.brivono.mobile.dtpci.alias.data

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "aliasCCService")
class AliasCCService {

    @field:Element(name = "body", required = false) var body: Body? = null
    /**
     * Errors can arrive at three levels: here on the root, on the body, and on each Alias entry.
     */
    @field:Element(name = "error", required = false) var error: AliasError? = null
    @field:Attribute(name = "version", required = false) var version: String? = null

    class Body {
        /**
         * Inline means the entries sit directly under the body element with no wrapping list
         * element.
         */
        @field:ElementList(inline = true, required = false) var alias: List<Alias>? = null
        @field:Element(required = false) var error: AliasError? = null
        @field:Attribute(name = "merchantId", required = false) var merchantId: String? = null
        @field:Attribute(name = "status", required = false) var status: Status? = null

        class Alias {
            @field:Element(required = false) var request: Request? = null
            @field:ElementList(inline = true, required = false) var response: List<Response>? = null
            @field:Element(required = false) var error: AliasError? = null
            @field:Attribute(name = "aliasStatus", required = false) var aliasStatus: AliasStatus? = null

            override fun toString(): String =
                "Alias(request=$request, response=$response, error=$error, aliasStatus=$aliasStatus)"

            class Request {
                @field:Element(required = false) var cardno: String? = null
                @field:Element(required = false) var cvv: String? = null

                override fun toString(): String = "Request(cardno=$cardno, cvv=$cvv)"
            }

            class Response {
                @field:Element(required = false) var cardno: String? = null
                @field:Element(required = false) var maskedCC: String? = null
                @field:Element(required = false) var aliasCC: String? = null
                @field:Element(required = false) var aliasCVV: String? = null
                @field:Element(required = false) var cvv: String? = null
                /**
                 * Kept as the raw string from the XML; nothing here parses it as a date.
                 */
                @field:Element(required = false) var uppCvvExpiryDate: String? = null

                override fun toString(): String =
                    "Response(cardno=$cardno, maskedCC=$maskedCC, aliasCC=$aliasCC, aliasCVV=$aliasCVV, cvv=$cvv, uppCvvExpiryDate=$uppCvvExpiryDate)"
            }
        }
    }

    class AliasError {
        @field:Element(required = false) var errorCode: String? = null
        @field:Element(required = false) var errorMessage: String? = null
        @field:Element(required = false) var errorDetail: String? = null

        override fun toString(): String =
            "Error(errorCode=$errorCode, errorMessage=$errorMessage, errorDetail=$errorDetail)"
    }

    enum class Status(val value: String) {
        ACCEPTED("accepted"),
        ERROR("error")
        ;

        companion object {
            /**
             * Matching is exact and case-sensitive, so "accepted" gives ACCEPTED while "Accepted"
             * or any other text falls back to ERROR.
             */
            fun fromValue(v: String): Status = values().firstOrNull { it.value == v } ?: Status.ERROR
        }
    }

    enum class AliasStatus(val value: String) {
        ERROR("error"),
        RESPONSE("response")
        ;

        companion object {
            /**
             * Only "response" maps to RESPONSE; everything else, including unknown values, becomes
             * ERROR.
             */
            fun fromValue(v: String): AliasStatus = values().firstOrNull { it.value == v } ?: AliasStatus.ERROR
        }
    }

}
