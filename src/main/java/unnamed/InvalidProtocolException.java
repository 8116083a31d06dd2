package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * protobuf-lite's InvalidProtocolBufferException as the shrunk decoding helpers (UtilityHelpers) throw
 * it: the library's own exception, with its factories (package-private in the library) under the
 * helpers' names and the library's messages.
 */
public class InvalidProtocolException extends InvalidProtocolBufferException {
    public InvalidProtocolException(String message) {
        super(message);
    }

    public static InvalidProtocolException truncated() {
        return new InvalidProtocolException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }

    public static InvalidProtocolException negativeSize() {
        return new InvalidProtocolException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static InvalidProtocolException parseFailure() {
        return new InvalidProtocolException("Failed to parse the message.");
    }
}
