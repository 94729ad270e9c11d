/*
 * Declares the server endpoints that the app calls through the Retrofit client built in
 * ApiManager. Each call returns an RxJava Observable of the HttpResultData envelope. Body
 * parameters are serialized by that client's converter. logout, deviceId, vipInfo and vipConfig
 * take no parameters.
 */
package com.camera.watermark.app.net

import com.camera.watermark.app.data.CreateOrderBody
import com.camera.watermark.app.data.GetDeviceIdResponse
import com.camera.watermark.app.data.GetOrderStatusBody
import com.camera.watermark.app.data.GetUserInfoResponse
import com.camera.watermark.app.data.LoginBody
import com.camera.watermark.app.data.OrderResponse
import com.camera.watermark.app.data.OrderStatusResponse
import com.camera.watermark.app.data.SmsCodeBody
import com.camera.watermark.app.data.UserInfoBody
import com.camera.watermark.app.data.VipConfigResponse
import com.camera.watermark.app.data.VipInfo
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The app's server API (Retrofit). Every call answers with the HttpResultData envelope.
 */
interface ApiService {
    /**
     * There is no typed payload here, so callers get data as Any?.
     */
    @POST("user/sms-code")
    fun sendSmsCode(@Body smsCode: SmsCodeBody): Observable<HttpResultData<Any?>>

    /**
     * login and requestUserInfo both answer with a GetUserInfoResponse.
     */
    @POST("user/login")
    fun login(@Body body: LoginBody): Observable<HttpResultData<GetUserInfoResponse>>

    @POST("user/info")
    fun requestUserInfo(@Body body: UserInfoBody): Observable<HttpResultData<GetUserInfoResponse>>

    /**
     * Posted with no request body.
     */
    @POST("user/logout")
    fun logout(): Observable<HttpResultData<Any?>>

    /** A new device id with its anonymous token. */
    @POST("device")
    fun deviceId(): Observable<HttpResultData<GetDeviceIdResponse>>

    /** Code 0 when the account is a member. */
    @GET("vip/info")
    fun vipInfo(): Observable<HttpResultData<VipInfo>>

    @GET("vip/config")
    fun vipConfig(): Observable<HttpResultData<VipConfigResponse>>

    /**
     * createOrder and getOrderStatus each take their own body type, and each answers with its own
     * response type.
     */
    @POST("order/create")
    fun createOrder(@Body body: CreateOrderBody): Observable<HttpResultData<OrderResponse>>

    @POST("order/status")
    fun getOrderStatus(@Body body: GetOrderStatusBody): Observable<HttpResultData<OrderStatusResponse>>
}
