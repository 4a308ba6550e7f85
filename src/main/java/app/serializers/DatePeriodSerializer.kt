/*
 * Stores a DatePeriod as its ISO 8601 duration string and reads it back. On reading it parses with
 * DateTimePeriod.parse and accepts only a date-only result, so "P1Y2M" decodes and "PT2H" fails.
 */
package app.serializers

import kotlinx.datetime.DatePeriod
import kotlinx.datetime.DateTimePeriod
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * [KSerializer] implementation for [DatePeriod] using its string representation.
 */
object DatePeriodSerializer : KSerializer<DatePeriod> {

    override val descriptor =
        PrimitiveSerialDescriptor("DatePeriod", PrimitiveKind.STRING)

    /**
     * parse returns a DatePeriod when the time part is zero. Any other result becomes a
     * SerializationException, while a malformed string fails inside parse.
     */
    override fun deserialize(decoder: Decoder) = when (val period =
        DateTimePeriod.parse(decoder.decodeString())) {
        is DatePeriod -> period
        else -> throw SerializationException("$period is not a date-based period")
    }

    override fun serialize(encoder: Encoder, value: DatePeriod) {
        encoder.encodeString(value.toString())
    }
}
