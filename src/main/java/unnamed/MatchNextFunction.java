/*
 * Function1 reference to TextMatchResult.next(): the shared NEXT instance maps a match to its next
 * match. Its argument must be a TextMatchResult, and a null argument throws NullPointerException
 * from getClass().
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class MatchNextFunction extends FunctionReferenceBase implements Function1 {
    public static final MatchNextFunction NEXT = new MatchNextFunction(1, TextMatchResult.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    public MatchNextFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        TextMatchResult matchResult = (TextMatchResult) obj;
        matchResult.getClass();
        return matchResult.next();
    }
}
