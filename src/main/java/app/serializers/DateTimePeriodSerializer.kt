/*
 * Writes a DateTimePeriod as its ISO 8601 duration string using toString and reads it back with
 * parse, so periods with or without time parts round trip.
 */
package app.serializers

import kotlinx.datetime.DateTimePeriod
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * [KSerializer] implementation for [DateTimePeriod] using its string representation.
 */
object DateTimePeriodSerializer : KSerializer<DateTimePeriod> {

    override val descriptor =
        PrimitiveSerialDescriptor("DateTimePeriod", PrimitiveKind.STRING)

    /**
     * A malformed string makes parse throw, and that exception reaches the caller without being
     * wrapped.
     */
    override fun deserialize(decoder: Decoder) =
        DateTimePeriod.parse(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: DateTimePeriod) {
        encoder.encodeString(value.toString())
    }
}
