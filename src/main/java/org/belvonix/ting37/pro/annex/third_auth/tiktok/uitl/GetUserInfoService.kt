/*
 * Retrofit interface for three form or query HTTP calls: swapping an authorization code for a
 * token, reading profile fields with that token, and revoking a token. Each method returns an
 * unexecuted Call, which the caller runs through a client from NetworkUtils.createApi.
 */
package org.belvonix.ting37.pro.annex.third_auth.tiktok.uitl

import org.belvonix.ting37.pro.annex.third_auth.tiktok.model.AccessTokenResponse
import org.belvonix.ting37.pro.annex.third_auth.tiktok.model.UserInfoResponse

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface GetUserInfoService {
    @POST("/v2/oauth/token/")
    @FormUrlEncoded
    fun getAccessToken(
        @Field("code") code : String?,
        @Field("client_key") clientKey : String,
        @Field("client_secret") clientSecret : String,
        @Field("grant_type") grantType : String,
        @Field("redirect_uri") redirectUri : String,
        @Field("code_verifier") codeVerifier : String?
    ) : Call<AccessTokenResponse>

    /**
     * The Authorization header is sent exactly as passed, so any scheme prefix must already be in
     * accessToken. The default asks for four profile fields.
     */
    @GET("/v2/user/info/")
    fun getUserInfo(
        @Header("Authorization") accessToken: String?,
        @Query("fields") fields: String = "open_id,union_id,avatar_url,display_name"
    ): Call<UserInfoResponse>

    @POST("/v2/oauth/revoke/")
    @FormUrlEncoded
    fun revokeAccess(
        @Field("client_key") clientKey : String,
        @Field("client_secret") clientSecret : String,
        @Field("token") token: String
    ): Call<String>
}
