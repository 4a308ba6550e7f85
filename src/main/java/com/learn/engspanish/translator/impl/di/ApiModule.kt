/*
 * Builds the client objects for two remote translation services and a language identifier, caching
 * nothing between calls. Each translation factory makes its own lenient JSON parser, OkHttp client
 * and Retrofit instance, so every call returns a new, independent client.
 */
package com.learn.engspanish.translator.impl.di

import app.styles.BuildConfig
import languageid.LanguageIdentifierApi
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.learn.engspanish.translator.impl.lingvanexApi.LingvanexTranslationService
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import azureservice.AzureTranslationService

internal object ApiModule {

    fun provideAzureTranslationService(): AzureTranslationService {
        // Response fields the models don't declare are skipped instead of failing decoding.
        val json = Json {
            ignoreUnknownKeys = true
        }

        val retrofit = Retrofit.Builder()
            .baseUrl(BuildConfig.AZURE_TRANSLATOR_URL)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .client(OkHttpClient.Builder().build())
            .build()

        // Retrofit creates the implementation at runtime from the interface's annotated methods,
        // with the base URL taken from build configuration.
        return retrofit.create(AzureTranslationService::class.java)
    }

    /**
     * Each call returns a new identifier instance.
     */
    fun provideAuxiliaryService(): LanguageIdentifierApi =
        LanguageIdentifierApi()

    fun provideLingvanexTranslationService(): LingvanexTranslationService {
        val json = Json {
            ignoreUnknownKeys = true
        }

        val retrofit = Retrofit.Builder()
            .baseUrl(BuildConfig.LINGVANEX_URL)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .client(OkHttpClient.Builder().build())
            .build()

        return retrofit.create(LingvanexTranslationService::class.java)
    }
}
