/*
 * Supplies request and response adapters for a few special types, with the kind byte choosing
 * between two sets of rules. Kind 0 handles request types assignable to RequestPayload, plus
 * empty, Void and Unit response types. Any other kind handles Optional response types by wrapping
 * the adapter for the Optional's type argument. Response types that a kind does not handle yield
 * null, and non-zero kinds leave request adapters to the base class.
 */
package unnamed;
import kotlin.Unit;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

public final class OptionalAndVoidAdapterFactory extends CallAdapterFactory {
    public final byte kind;

    public OptionalAndVoidAdapterFactory(byte b) {
        this.kind = b;
    }

    @Override
    public ResponseAdapter createAdapter(Type type, Annotation[] annotationArr, Annotation[] annotationArr2, AdapterContext adapterContext) throws IllegalAccessException,
            InvocationTargetException {
        switch (this.kind) {
            case 0:
                if (RequestPayload.class.isAssignableFrom(AppUtilsKt.getRawClass(type))) {
                    return CoreHelpers.typeFour;
                }
                return null;
            default:
                return super.createAdapter(type, annotationArr, annotationArr2, adapterContext);
        }
    }

    @Override
    public final ResponseAdapter createResponseAdapter(Type type, Annotation[] annotationArr, AdapterContext adapterContext) throws IllegalAccessException,
            InvocationTargetException {
        switch (this.kind) {
            case 0:
                if (type == EmptyResponse.class) {
                    // An EmptyResponse marked with NullableMarker gets the nullable adapter;
                    // without the mark it gets the plain one.
                    if (AppUtilsKt.containsAnnotation(annotationArr, NullableMarker.class)) {
                        return SimpleAdapters.nullable;
                    }
                    return CoroutineKeys.plain;
                }
                if (type == Void.class) {
                    return CoreHelpers.typeFive;
                }
                // Unit is handled only while AppUtilsKt.enabled is set.
                if (AppUtilsKt.enabled && type == Unit.class) {
                    return CoroutineKeys.unit;
                }
                return null;
            default:
                Type rawClass = AppUtilsKt.getRawClass(type);
                if (rawClass == Optional.class) {
                    // Reads the first type argument, so type must be a ParameterizedType here; a
                    // raw Optional fails the cast.
                    return new DataSource(adapterContext.getAdapter(AppUtilsKt.getTypeArgument(0, (ParameterizedType) type), annotationArr), (byte) 17);
                }
                return null;
        }
    }
}
