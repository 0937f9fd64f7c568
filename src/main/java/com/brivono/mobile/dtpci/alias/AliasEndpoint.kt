/*
 * Declares the Retrofit call that posts an AliasCCService as XML to the alias gateway path, with
 * headers from the caller, and parses the reply into the same type. Two Simple XML transforms
 * convert the Status and AliasStatus enums to and from their string values, and registryMatcher
 * binds them so a serializer built with it can read and write those attributes.
 */
package com.brivono.mobile.dtpci.alias

import com.brivono.mobile.dtpci.alias.data.AliasCCService
import com.brivono.mobile.dtpci.alias.data.AliasCCService.AliasStatus
import com.brivono.mobile.dtpci.alias.data.AliasCCService.Status
import org.simpleframework.xml.transform.RegistryMatcher
import org.simpleframework.xml.transform.Transform
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST

interface AliasEndpoint {

    @Headers("Content-Type: text/xml")
    @POST("/upp/jsp/XML_AliasGateway.jsp")
    fun alias(@Body aliasService: AliasCCService, @HeaderMap headers: Map<String, String>): Call<AliasCCService>

    class StatusTransform : Transform<Status> {
        // A null attribute stays null; any other string goes through fromValue, so unknown text
        // reads as ERROR.
        override fun read(value: String?): Status? = value?.let { Status.fromValue(it) }

        override fun write(value: Status?): String? = value?.value
    }

    class AliasStatusTransform : Transform<AliasStatus> {
        override fun read(value: String?): AliasStatus? = value?.let { AliasStatus.fromValue(it) }

        override fun write(value: AliasStatus?): String? = value?.value
    }

    companion object {
        // Maps the enum attributes of the XML to and from their string values.
        val registryMatcher: RegistryMatcher = RegistryMatcher().also {
            it.bind(AliasStatus::class.java, AliasStatusTransform())
            it.bind(Status::class.java, StatusTransform())
        }
    }

}
