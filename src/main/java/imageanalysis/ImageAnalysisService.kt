package imageanalysis

import computervision.model.AnalyzeResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap

/** Azure Computer Vision Image Analysis 4.0 "analyze" call (features=read). */
interface ImageAnalysisService {
    // "./": the colon would otherwise read as a URL scheme
    @POST("./imageanalysis:analyze")
    suspend fun analyze(
        @QueryMap params: Map<String, String>,
        @Body body: RequestBody
    ): Response<AnalyzeResponse>
}
