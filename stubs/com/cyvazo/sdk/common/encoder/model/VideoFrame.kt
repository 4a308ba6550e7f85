// Stand-in for the cyvazo SDK's encoder frame model; the carried helpers only count frames.
package com.cyvazo.sdk.common.encoder.model

class VideoFrame
