/*
 * Creates Retrofit proxies for API interfaces against one fixed base URL, decoding bodies with
 * Jackson through JSONUtils' mapper and adapting calls to RxJava 2 types. Each createService call
 * reapplies five-minute timeouts, builds a fresh OkHttp client and installs it on the shared
 * Retrofit builder.
 */
package com.draritra.it.inventory.util.rest

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

object ServiceGenerator {

    /**
     * A single mutable builder is shared, so settings made by any call stay on it for later calls.
     */
    private val httpClient = OkHttpClient.Builder()
    private val retrofitBuilder = Retrofit.Builder()
            .addConverterFactory(JacksonConverterFactory.create(JSONUtils.getJsonMapper()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl("https://inventory-api.example/api/")
    fun <T:Any> createService(clazz: Class<T>): T {
        // The logging interceptor is configured but not attached to the client
        val logging = HttpLoggingInterceptor()
        logging.setLevel(HttpLoggingInterceptor.Level.BODY)
        httpClient.connectTimeout(5, TimeUnit.MINUTES)
        httpClient.writeTimeout(5,TimeUnit.MINUTES)
        httpClient.readTimeout(5,TimeUnit.MINUTES)
        val client = httpClient.build()
        val retrofit = retrofitBuilder.client(client).build()
        return  retrofit.create(clazz)
    }
}
