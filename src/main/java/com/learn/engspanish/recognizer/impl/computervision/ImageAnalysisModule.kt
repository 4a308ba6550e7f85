/*
 * Builds an ImageAnalysisService through Retrofit, with a default OkHttpClient and a kotlinx JSON
 * converter, at the base URL from BuildConfig.
 */
package com.learn.engspanish.recognizer.impl.computervision

import app.styles.BuildConfig
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import imageanalysis.ImageAnalysisService
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object ImageAnalysisModule {

    /**
     * Nothing is cached, so each call creates a new client, Retrofit instance and service.
     */
    fun provideImageAnalysisService(): ImageAnalysisService {
        val httpClient = OkHttpClient.Builder()
            .build()
        val networkJson = Json {
            // Response keys that the model classes do not declare are skipped instead of failing
            // decoding.
            ignoreUnknownKeys = true
        }
        return Retrofit.Builder()
            .baseUrl(BuildConfig.COMPUTER_VISION_URL)
            .addConverterFactory(networkJson.asConverterFactory("application/json".toMediaType()))
            .client(httpClient)
            .build()
            .create(ImageAnalysisService::class.java)
    }
}
