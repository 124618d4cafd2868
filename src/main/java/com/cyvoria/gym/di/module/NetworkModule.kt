/*
 * Builds the app's HTTP stack as singletons: two OkHttpClient configurations, five qualified
 * Retrofit instances over four host constants, and one Retrofit proxy per service interface. Every
 * Retrofit comes from the private retrofit helper, so all of them parse JSON with Gson and can
 * return RxJava 2 types. The "log" client backs the api, local and www instances. The "plain"
 * client, with 60 s write and read timeouts and no logging, backs upload and res. Each service
 * provider selects its Retrofit by @Named qualifier, so moving a service to another host or client
 * means changing only that qualifier.
 */
package com.cyvoria.gym.di.module

import com.cyvoria.gym.api.ActiveService
import com.cyvoria.gym.api.BodyDataService
import com.cyvoria.gym.api.ChatService
import com.cyvoria.gym.api.CommonService
import com.cyvoria.gym.api.DynamicService
import com.cyvoria.gym.api.EvaluationService
import com.cyvoria.gym.api.FriendService
import com.cyvoria.gym.api.GymFoodService
import com.cyvoria.gym.api.GymProgramService
import com.cyvoria.gym.api.GymService
import com.cyvoria.gym.api.MallService
import com.cyvoria.gym.api.MemberService
import com.cyvoria.gym.api.MessageService
import com.cyvoria.gym.api.ResourceService
import com.cyvoria.gym.api.RewardService
import com.cyvoria.gym.api.SSDBService
import com.cyvoria.gym.api.SystemService
import com.cyvoria.gym.api.WalletService
import android.util.Log
import com.cyvoria.gym.config.C
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton

/**
 * 网络：api 主机上的业务接口，im 主机上的聊天登录，www 主机上的活动，res 主机上的资源上传
 */
@Module
internal class NetworkModule {

    /** 上传用的客户端：不记录请求体 */
    @Provides
    @Singleton
    @Named("plain")
    fun providerOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()

    /**
     * Client for ordinary calls: 15 s connect and read timeouts, with the write timeout left at
     * OkHttp's default. The logging level is chosen once, when the singleton is built. If
     * Log.isLoggable reports DEBUG for the tag "OkHttp", headers and bodies are logged; otherwise
     * the level is NONE and the interceptor logs nothing.
     */
    @Provides
    @Singleton
    @Named("log")
    fun providerLogOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .addInterceptor(HttpLoggingInterceptor().setLevel(
            if (Log.isLoggable("OkHttp", Log.DEBUG)) HttpLoggingInterceptor.Level.BODY
            else HttpLoggingInterceptor.Level.NONE))
        .build()

    /**
     * Shared builder for every Retrofit below. The Gson converter maps JSON to the service
     * interfaces' model types, and the RxJava2 adapter lets service methods return Observable,
     * Single and similar types. Retrofit rejects a base URL whose path does not end in '/', so
     * each host constant must keep that form.
     */
    private fun retrofit(baseUrl: String, client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    /**
     * Main API instance on C.API_HOST with the logging client; fourteen of the eighteen service
     * providers in this module use it.
     */
    @Provides
    @Singleton
    @Named("api")
    fun providerApiRetrofit(@Named("log") okHttpClient: OkHttpClient): Retrofit = retrofit(C.API_HOST, okHttpClient)

    /**
     * Despite the qualifier name, this instance points at C.IM_HOST; in this module only
     * ChatService is built on it.
     */
    @Provides
    @Singleton
    @Named("local")
    fun providerLocalRetrofit(@Named("log") okHttpClient: OkHttpClient): Retrofit = retrofit(C.IM_HOST, okHttpClient)

    /**
     * Same host as "api" but built on the plain client, so calls through it get the longer write
     * and read timeouts and are never logged; SystemService is its only consumer here.
     */
    @Provides
    @Singleton
    @Named("upload")
    fun providerLogRetrofit(@Named("plain") okHttpClient: OkHttpClient): Retrofit = retrofit(C.API_HOST, okHttpClient)

    /**
     * Resource host on the plain client, so large transfers get 60 s timeouts without logging;
     * only ResourceService uses it.
     */
    @Provides
    @Singleton
    @Named("res")
    fun providerResRetrofit(@Named("plain") okHttpClient: OkHttpClient): Retrofit = retrofit(C.RES_HOST, okHttpClient)

    /**
     * Web host on the logging client; only ActiveService is built on it.
     */
    @Provides
    @Singleton
    @Named("www")
    fun providerWWWRetrofit(@Named("log") okHttpClient: OkHttpClient): Retrofit = retrofit(C.WWW_HOST, okHttpClient)

    @Provides
    @Singleton
    fun providerChatService(@Named("local") retrofit: Retrofit): ChatService = retrofit.create(ChatService::class.java)

    @Provides
    @Singleton
    fun providerSystemService(@Named("upload") retrofit: Retrofit): SystemService = retrofit.create(SystemService::class.java)

    @Provides
    @Singleton
    fun providerResourceService(@Named("res") retrofit: Retrofit): ResourceService = retrofit.create(ResourceService::class.java)

    @Provides
    @Singleton
    fun providerActiveService(@Named("www") retrofit: Retrofit): ActiveService = retrofit.create(ActiveService::class.java)

    /**
     * From here to the end, every service is bound to the "api" Retrofit, so all of them share
     * C.API_HOST and the logging client.
     */
    @Provides
    @Singleton
    fun providerMemberService(@Named("api") retrofit: Retrofit): MemberService = retrofit.create(MemberService::class.java)

    @Provides
    @Singleton
    fun providerGymService(@Named("api") retrofit: Retrofit): GymService = retrofit.create(GymService::class.java)

    @Provides
    @Singleton
    fun providerGymProgramService(@Named("api") retrofit: Retrofit): GymProgramService = retrofit.create(GymProgramService::class.java)

    @Provides
    @Singleton
    fun providerGymFoodService(@Named("api") retrofit: Retrofit): GymFoodService = retrofit.create(GymFoodService::class.java)

    @Provides
    @Singleton
    fun providerBodyDataService(@Named("api") retrofit: Retrofit): BodyDataService = retrofit.create(BodyDataService::class.java)

    @Provides
    @Singleton
    fun providerMallService(@Named("api") retrofit: Retrofit): MallService = retrofit.create(MallService::class.java)

    @Provides
    @Singleton
    fun providerCommonService(@Named("api") retrofit: Retrofit): CommonService = retrofit.create(CommonService::class.java)

    @Provides
    @Singleton
    fun providerDynamicService(@Named("api") retrofit: Retrofit): DynamicService = retrofit.create(DynamicService::class.java)

    @Provides
    @Singleton
    fun providerEvaluationService(@Named("api") retrofit: Retrofit): EvaluationService = retrofit.create(EvaluationService::class.java)

    @Provides
    @Singleton
    fun providerFriendService(@Named("api") retrofit: Retrofit): FriendService = retrofit.create(FriendService::class.java)

    @Provides
    @Singleton
    fun providerMessageService(@Named("api") retrofit: Retrofit): MessageService = retrofit.create(MessageService::class.java)

    @Provides
    @Singleton
    fun providerRewardService(@Named("api") retrofit: Retrofit): RewardService = retrofit.create(RewardService::class.java)

    @Provides
    @Singleton
    fun providerSSDBService(@Named("api") retrofit: Retrofit): SSDBService = retrofit.create(SSDBService::class.java)

    @Provides
    @Singleton
    fun providerWalletService(@Named("api") retrofit: Retrofit): WalletService = retrofit.create(WalletService::class.java)
}
