package app.network;

import com.garnevan.dkyqcl.bean.AccountResponse;
import com.garnevan.dkyqcl.bean.AgreementResponse;
import com.garnevan.dkyqcl.bean.HomeDataResponse;
import com.garnevan.dkyqcl.bean.InitConfigResponse;
import com.garnevan.dkyqcl.bean.LandingPageResponse;
import com.garnevan.dkyqcl.bean.MineConsultationResponse;
import com.garnevan.dkyqcl.bean.PersonalInfoStatementResponse;
import com.garnevan.dkyqcl.bean.Response;

import java.util.List;
import java.util.Map;

import coroutines.Continuation;

import httpapi.FieldMap;
import httpapi.FormUrlEncoded;
import httpapi.POST;

public interface ApiService {
    @FormUrlEncoded
    @POST("/api.captcha/getCaptcha")
    Object getCaptcha(@FieldMap Map<String, Object> params, Continuation<? super Response<Object>> continuation);

    @POST("/api.v2.user/getUserinfo")
    Object getUserInfo(Continuation<? super Response<AccountResponse>> continuation);

    @FormUrlEncoded
    @POST("/api.v2.user/loginPhoneCaptcha")
    Object loginByPhoneCaptcha(@FieldMap Map<String, Object> params, Continuation<? super Response<AccountResponse>> continuation);

    @FormUrlEncoded
    @POST("/api.v2.init/getInitConfig")
    Object getInitConfig(@FieldMap Map<String, Object> params, Continuation<? super Response<InitConfigResponse>> continuation);

    @FormUrlEncoded
    @POST("/api.v2.user/overduePersonalInfoStatement")
    Object getOverduePersonalInfoStatement(@FieldMap Map<String, Object> params, Continuation<? super Response<PersonalInfoStatementResponse>> continuation);

    @POST("/api.user/logoutUser")
    Object logoutUser(Continuation<? super Response<Object>> continuation);

    @FormUrlEncoded
    @POST("/api.init/active")
    Object activateApp(@FieldMap Map<String, Object> params, Continuation<? super Response<Object>> continuation);

    @FormUrlEncoded
    @POST("/api.v2.show/YqPortalV14")
    Object getHomeData(@FieldMap Map<String, Object> params, Continuation<? super Response<HomeDataResponse>> continuation);

    @FormUrlEncoded
    @POST("/api.user/getAgreement")
    Object getAgreement(@FieldMap Map<String, Object> params, Continuation<? super Response<AgreementResponse>> continuation);

    @FormUrlEncoded
    @POST("/api.landing_page/getLandingPageList")
    Object getLandingPageList(@FieldMap Map<String, Object> params, Continuation<? super Response<List<LandingPageResponse>>> continuation);

    @FormUrlEncoded
    @POST("/api.user/myThread")
    Object getMyThreads(@FieldMap Map<String, Object> params, Continuation<? super Response<List<MineConsultationResponse>>> continuation);

    @FormUrlEncoded
    @POST("/api.v2.user/editUserinfo")
    Object editUserInfo(@FieldMap Map<String, Object> params, Continuation<? super Response<AccountResponse>> continuation);

    @FormUrlEncoded
    @POST("/api.thread/freeApplyCourse")
    Object applyFreeCourse(@FieldMap Map<String, Object> params, Continuation<? super Response<Object>> continuation);
}
