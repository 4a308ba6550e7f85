/*
 * Retrofit interface for the Lingvanex translate API on RapidAPI: one call lists languages, the
 * other translates text. Both are suspend-style methods taking a Continuation and yield the raw
 * Retrofit Response, so callers must check success and body themselves.
 */
package com.learn.engspanish.translator.impl.lingvanexApi;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LingvanexTranslationService {
    /**
     * Both calls send the same static host and key headers.
     */
    @Headers({
            "x-rapidapi-host: lingvanex-translate.p.rapidapi.com",
            "x-rapidapi-key: YOUR_RAPIDAPI_KEY"
    })
    @GET("getLanguages")
    Object getLanguages(
            @Query("platform") String platform,
            Continuation<? super Response<LanguagesResponse>> continuation
    );

    /**
     * Although this is a POST, every argument is a query parameter, so the text to translate
     * travels URL-encoded in the URL rather than in the body.
     */
    @Headers({
            "x-rapidapi-host: lingvanex-translate.p.rapidapi.com",
            "x-rapidapi-key: YOUR_RAPIDAPI_KEY"
    })
    @POST("translate")
    Object translate(
            @Query("from") String source,
            @Query("to") String target,
            @Query("data") String text,
            @Query("platform") String platform,
            Continuation<? super Response<LingvanexResponse>> continuation
    );

}
