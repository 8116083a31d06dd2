/*
 * Base for factories that build a ResponseAdapter from a type, annotations and an AdapterContext.
 * createAdapter returns null unless a subclass overrides it, while createResponseAdapter must
 * always be implemented.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;

public abstract class CallAdapterFactory {
    public ResponseAdapter createAdapter(Type type, Annotation[] annotationArr, Annotation[] annotationArr2, AdapterContext retrofit) throws IllegalAccessException, InvocationTargetException {
        return null;
    }

    public abstract ResponseAdapter createResponseAdapter(Type type, Annotation[] annotationArr, AdapterContext retrofit) throws IllegalAccessException, InvocationTargetException;
}
