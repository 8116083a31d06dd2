package unnamed;

import kotlin.ResultKt;

/** Kotlin's Result check a resumed coroutine makes on its result (ResultKt.throwOnFailure). */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
