package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * A configuration pushed to the app (the "config" of a config_update push message): the same pair of documents the
 * config server answers with (app_config, data_config: each a JSON document, or absent). AppContainer.applyConfig
 * hands it to ConfigManager, which checks and keeps each document as if it had fetched it.
 */
class RemoteConfig(@JvmField val appConfig: String?, @JvmField val dataConfig: String?) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<RemoteConfig> = Serializer
    }

    private object Serializer : KSerializer<RemoteConfig> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.RemoteConfig") {
            element("app_config", String.serializer().descriptor, isOptional = true)
            element("data_config", String.serializer().descriptor, isOptional = true)
        }

        override fun deserialize(decoder: Decoder): RemoteConfig = decoder.decodeStructure(descriptor) {
            var app: String? = null
            var data: String? = null
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> app = decodeStringElement(descriptor, 0)
                    1 -> data = decodeStringElement(descriptor, 1)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> error("Unexpected index $index")
                }
            }
            RemoteConfig(app, data)
        }

        override fun serialize(encoder: Encoder, value: RemoteConfig) = encoder.encodeStructure(descriptor) {
            value.appConfig?.let { encodeStringElement(descriptor, 0, it) }
            value.dataConfig?.let { encodeStringElement(descriptor, 1, it) }
        }
    }
}
