/*
 * Lets DataStore read and write the shortcuts state as a protobuf. A missing file yields
 * defaultValue, malformed bytes become a CorruptionException, and writeTo streams the message as
 * it is.
 */
package unnamed

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

/** DataStore serializer of shortcuts.pb (ShortcutsState). */
object ShortcutsSerializer : Serializer<ShortcutsState> {
    override val defaultValue: ShortcutsState = ShortcutsState.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): ShortcutsState =
        try {
            ShortcutsState.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            // Rethrowing as CorruptionException lets a DataStore corruption handler, if one is
            // set, replace the file instead of failing every read.
            throw CorruptionException("Cannot read shortcuts.pb", e)
        }

    override suspend fun writeTo(t: ShortcutsState, output: OutputStream) = t.writeTo(output)
}
