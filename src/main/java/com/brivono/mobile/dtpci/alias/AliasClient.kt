package com.brivono.mobile.dtpci.alias

import com.brivono.mobile.dtpci.alias.data.AliasCCService
import okhttp3.OkHttpClient
import org.simpleframework.xml.Serializer
import org.simpleframework.xml.core.Persister
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

/**
 * Communicates with Datatrans Payment API Gateway to 'register' a Credit Card
 * Number under an Alias.
 *
 * This class only performs the exchange of CC number to Alias, and does not
 * perform the payment authorization.
 *
 * @property config Config representing the data needed to communicate with
 * Datatrans Payment API Gateway
 */
class AliasClient(private val config: Config, httpClient: OkHttpClient) {
    /**
     * One serializer both writes the request XML and reads the response XML.
     */
    private val serializer: Serializer = Persister(
        AliasEndpoint.registryMatcher)

    private val aliasClient: AliasEndpoint = Retrofit
        .Builder()
        .baseUrl(config.baseUrl)
        .client(httpClient)
        .addConverterFactory(SimpleXmlConverterFactory.create(serializer))
        .build()
        .create(AliasEndpoint::class.java)

    /**
     * Attempt to register with Datatrans and retrieve an alias.
     *
     * @param ccNumber The credit card number - presented in plain text
     * @param cvvCode The users' security code, or null to request only the card alias
     * @param extraHeaders Optional set of request headers for the Datatrans request.
     * @param callback Callback to notify of completion and result.
     */
    fun requestAlias(ccNumber: String,
                     cvvCode: String?,
                     extraHeaders: Map<String, String> = mapOf(),
                     callback: AliasListener) {
        // Only failures raised while building the request or call land in the catch block. Network
        // and parse failures arrive later through onFailure, so the listener hears about an
        // attempt exactly once.
        try {
            // On a duplicate key, the per-call extraHeaders value replaces the config value,
            // because the right-hand map wins in Kotlin map addition.
            val requestHeaders = config.requestHeaders + extraHeaders
            val callResponse = aliasClient.alias(makeRequest(ccNumber, cvvCode), requestHeaders)

            callResponse.enqueue(object : Callback<AliasCCService> {
                override fun onFailure(call: Call<AliasCCService>?, t: Throwable?) {
                    // Retrofit may pass a null throwable, so a generic exception stands in and
                    // onError always gets a non-null value.
                    callback.onError(t ?: Exception("No response content"))
                }

                override fun onResponse(call: Call<AliasCCService>?, response: Response<AliasCCService>?) {
                    when {
                        response == null -> callback.onError(Exception("No response content"))
                        // This branch covers a response whose body is empty, for example a non-2xx
                        // status. The status code and message are kept so the caller can tell it
                        // apart from a transport failure.
                        response.body() == null -> callback.onError(Exception("No response content, status: ${response.code()}, msg: ${response.message()}"))
                        else -> handleResponse(response.body()!!, callback)
                    }
                }

            })

        } catch (ex: Exception) {
            callback.onError(ex)
        }
    }

    internal fun makeRequest(ccNumber: String, cvvCode: String?): AliasCCService {
        val aliasCCService = AliasCCService()
        aliasCCService.version = "1"

        val body = AliasCCService.Body()
        body.merchantId = config.merchantId

        // The card number and the CVV each go in their own alias element. findCcAlias and
        // findCvvAlias later match each response back to its element by the request field it
        // carries, not by position.
        body.alias = when(cvvCode) {
            null -> listOf(ccRequest(ccNumber))
            else -> listOf(ccRequest(ccNumber), cvvRequest(cvvCode))
        }

        aliasCCService.body = body

        return aliasCCService
    }

    internal fun ccRequest(ccNumber: String): AliasCCService.Body.Alias {
        val alias = AliasCCService.Body.Alias()
        val request = AliasCCService.Body.Alias.Request()
        request.cardno = ccNumber
        alias.request = request
        return alias
    }

    internal fun cvvRequest(cvvCode: String): AliasCCService.Body.Alias {
        val alias = AliasCCService.Body.Alias()
        val request = AliasCCService.Body.Alias.Request()
        request.cvv = cvvCode
        alias.request = request
        return alias
    }

    // Reports the first error found; otherwise reports the card alias and, if requested, the CVV alias.
    internal fun handleResponse(aliasResponse: AliasCCService, callback: AliasListener) {
        val error = findError(aliasResponse)

        if(error != null) {
            callback.onError(AliasException.fromAliasError(error))
        } else {
            val ccAlias = findCcAlias(aliasResponse)
            val cvvAlias = findCvvAlias(aliasResponse)
            if (ccAlias == null) callback.onError(AliasException("No card alias in response", ERR_CC_ALIAS_ERROR))
            else callback.onSuccess(ccAlias, cvvAlias)
        }
    }

    /**
     * Finds, in the first alias with status RESPONSE whose request has a value
     * for [requestParam], the first response where all [responseRequired]
     * values are present.
     * */
    internal fun findResponseWithConditions(
        response: AliasCCService,
        requestParam: (AliasCCService.Body.Alias.Request) -> String?,
        responseRequired: Array<(AliasCCService.Body.Alias.Response) -> String?>
    ): AliasCCService.Body.Alias.Response? =
        response.body
            ?.alias
            ?.firstOrNull { aliasResp ->
                aliasResp.aliasStatus == AliasCCService.AliasStatus.RESPONSE &&
                        aliasResp.request?.let(requestParam) != null
            }?.let { aliasResponse ->
                aliasResponse.response?.firstOrNull { resp ->
                     responseRequired.all { it(resp) != null }
                }
            }

    internal fun findCcAlias(body: AliasCCService): CcAlias? {
        val response = findResponseWithConditions(body,
                { it.cardno },
                arrayOf<(AliasCCService.Body.Alias.Response) -> String?>(
                { it.aliasCC },
                { it.maskedCC }
        ))

        // The search only returns a response whose aliasCC and maskedCC are both non-null, so the
        // assertions here rely on that condition.
        return response?.let { CcAlias(maskedCC = response.maskedCC!!, aliasCC = response.aliasCC!!) }
    }

    internal fun findCvvAlias(body: AliasCCService): CvvAlias? {
        val response = findResponseWithConditions(body,
                { it.cvv },
            arrayOf<(AliasCCService.Body.Alias.Response) -> String?>(
                { it.aliasCVV }
        ))

        // Here too the search has already required aliasCVV to be non-null.
        return response?.let { CvvAlias(aliasCVV = response.aliasCVV!!) }
    }

    // Looks for an error on the service, then on the body, then on the first alias that has one.
    internal fun findError(aliasResponse: AliasCCService): AliasCCService.AliasError? {
        // A service-level error wins over a body-level error, and both win over any per-alias
        // error. Only the first of these is reported.
        val error = aliasResponse.error ?: aliasResponse.body?.error
        if(error != null) return error
        return aliasResponse.body?.alias?.firstOrNull { it.error != null }?.error
    }

    companion object {
        const val ERR_CC_ALIAS_ERROR = "-889"
        const val ERR_CC_NUMBER_INVALID = "1004"
        const val ERR_UNKNOWN_ERROR = "0"
        const val ERR_NO_INPUT_DOCUMENT = "2001"
        const val ERR_ERROR_BUILDING_DOCUMENT = "2002"
        const val ERR_ACCESS_DENIED = "2000"
        const val ERR_ROOT_ELEMENT_INVALID = "2011"
        const val ERR_BODY_ELEMENT_MISSING = "2012"
        const val ERR_MERCHANT_ID_MISSING = "2013"
        const val ERR_ELEMENT_MISSING = "2014"
        const val ERR_INVALID_VALUE ="2022"

        const val DATA_TRANS_BASE_URL_TEST = "https://api.sandbox.datatrans.com/"
        const val DATA_TRANS_BASE_URL_PRODUCTION = "https://api.datatrans.com/"
        const val LEGACY_DATA_TRANS_BASE_URL_TEST = "https://pilot.datatrans.biz/"
        const val LEGACY_DATA_TRANS_BASE_URL_PRODUCTION = "https://payment.datatrans.biz/"

        fun getBaseUrl(testMode: Boolean = false): String {
            return when(testMode) {
                true -> DATA_TRANS_BASE_URL_TEST
                false -> DATA_TRANS_BASE_URL_PRODUCTION
            }
        }
    }

    /**
     * requestHeaders are sent with every request made through this config.
     */
    data class Config(
            val baseUrl: String,
            val merchantId: String,
            val requestHeaders: Map<String, String> = mapOf())

    data class CcAlias(val maskedCC: String, val aliasCC: String)
    data class CvvAlias(val aliasCVV: String)

    class AliasException(message: String?, val errorCode: String?): Exception(message) {
        companion object {
            fun fromAliasError(aliasError: AliasCCService.AliasError): AliasException {
                // A missing detail still leaves the separator in the message. For example,
                // errorMessage "Invalid card" with a null detail gives "Invalid card - ".
                return AliasException("${aliasError.errorMessage} - ${aliasError.errorDetail ?: ""}",
                        aliasError.errorCode)
            }
        }

    }

    interface AliasListener {
        fun onError(error: Throwable)
        /**
         * cvvAlias is null when no CVV was sent, or when no response carried an aliasCVV.
         */
        fun onSuccess(ccAlias: CcAlias, cvvAlias: CvvAlias?)
    }
}
