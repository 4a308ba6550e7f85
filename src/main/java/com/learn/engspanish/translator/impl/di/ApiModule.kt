package com.learn.engspanish.translator.impl.di

import languageid.LanguageIdentifierApi
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import lingvanexservice.LingvanexTranslationService
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import azureservice.AzureTranslationService

internal object ApiModule {

    fun provideAzureTranslationService(): AzureTranslationService {
        val json = Json {
            c = true
        }

        val retrofit = Retrofit.Builder()
            .baseUrl("https://text-service.example/translator/text/v3.0/")
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .client(OkHttpClient.Builder().build())
            .build()

        return retrofit.create(AzureTranslationService::class.java)
    }

    fun provideAuxiliaryService(): LanguageIdentifierApi =
        LanguageIdentifierApi()

    fun provideLingvanexTranslationService(): LingvanexTranslationService {
        val json = Json {
            c = true
        }

        val retrofit = Retrofit.Builder()
            .baseUrl("https://lingvanex-translate.p.rapidapi.com/")
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .client(OkHttpClient.Builder().build())
            .build()

        return retrofit.create(LingvanexTranslationService::class.java)
    }
}
