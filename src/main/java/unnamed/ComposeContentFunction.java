package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The three-argument composable content lambda (scope or value, Composer, changed flags) that
 * ComposableLambdaImpl invokes: kotlin's Function3 under the name its implementors use.
 */
public interface ComposeContentFunction extends Function3<Object, Object, Object, Object> {
}
