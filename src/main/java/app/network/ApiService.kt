/*
 * Retrofit service interface where each suspend function is one POST, and each reply is parsed
 * into a Response around the named bean type. The form-encoded methods send each entry of params
 * as a form field, while the others send a POST with no fields. Because the functions suspend,
 * they must be called from a coroutine.
 */
package app.network

import com.garnevan.dkyqcl.bean.AccountResponse
import com.garnevan.dkyqcl.bean.AgreementResponse
import com.garnevan.dkyqcl.bean.HomeDataResponse
import com.garnevan.dkyqcl.bean.InitConfigResponse
import com.garnevan.dkyqcl.bean.LandingPageResponse
import com.garnevan.dkyqcl.bean.MineConsultationResponse
import com.garnevan.dkyqcl.bean.PersonalInfoStatementResponse
import com.garnevan.dkyqcl.bean.Response

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiService {
    /**
     * FieldMap requires FormUrlEncoded, and Retrofit rejects the method without it.
     * JvmSuppressWildcards keeps Any from turning into a wildcard in the Java signature, which
     * Retrofit would refuse as a parameter type.
     */
    @FormUrlEncoded
    @POST("/api.captcha/getCaptcha")
    suspend fun getCaptcha(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Response<Any>

    /**
     * Takes no arguments, so nothing is sent in the body.
     */
    @POST("/api.v2.user/getUserinfo")
    suspend fun getUserInfo(): Response<AccountResponse>

    @FormUrlEncoded
    @POST("/api.v2.user/loginPhoneCaptcha")
    suspend fun loginByPhoneCaptcha(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Response<AccountResponse>

    @FormUrlEncoded
    @POST("/api.v2.init/getInitConfig")
    suspend fun getInitConfig(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Response<InitConfigResponse>

    @FormUrlEncoded
    @POST("/api.v2.user/overduePersonalInfoStatement")
    suspend fun getOverduePersonalInfoStatement(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Response<PersonalInfoStatementResponse>

    @POST("/api.user/logoutUser")
    suspend fun logoutUser(): Response<Any>

    @FormUrlEncoded
    @POST("/api.init/active")
    suspend fun activateApp(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Response<Any>

    @FormUrlEncoded
    @POST("/api.v2.show/YqPortalV14")
    suspend fun getHomeData(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Response<HomeDataResponse>

    @FormUrlEncoded
    @POST("/api.user/getAgreement")
    suspend fun getAgreement(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Response<AgreementResponse>

    /**
     * The data here is a list, unlike the single-object endpoints above.
     */
    @FormUrlEncoded
    @POST("/api.landing_page/getLandingPageList")
    suspend fun getLandingPageList(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Response<List<LandingPageResponse>>

    @FormUrlEncoded
    @POST("/api.user/myThread")
    suspend fun getMyThreads(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Response<List<MineConsultationResponse>>

    @FormUrlEncoded
    @POST("/api.v2.user/editUserinfo")
    suspend fun editUserInfo(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Response<AccountResponse>

    @FormUrlEncoded
    @POST("/api.thread/freeApplyCourse")
    suspend fun applyFreeCourse(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Response<Any>
}
