/*
 * Reads one JSON element from the parser's lexer, choosing by the next token: primitives for
 * tokens 1 and 0 with different flags, an array for token 8, an object for token 6 through
 * readObject with the scope, and a call to lexer.fail for any other token. invoke makes a fresh
 * instance that holds the scope and starts it at once. Only the object branch can suspend, and
 * resumed makes the next invokeSuspend return the delivered node.
 */
package unnamed
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Unit as UnitValue

/**
 * Reads the next JSON element; objects are read through [JsonTreeParser.readObject], which may suspend.
 */
class TokenReaderCoroutine(
    @JvmField val parser: JsonTreeParser,
    completion: CoroutineContinuation?
) : RestrictedLambdaBase(3, completion), ThreeArgFunction {

    @JvmField var resumed: Boolean = false
    @JvmField var capturedV: RecursiveScope? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as RecursiveScope
        val completion = p3 as CoroutineContinuation
        val task = TokenReaderCoroutine(parser, completion)
        task.capturedV = scope
        return task.invokeSuspend(UnitValue.instance)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val parser = this.parser
        val lexer = parser.lexer as JsonTokenLexer
        val scope = capturedV
        var value = result
        if (resumed) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val b = lexer.peekNextToken()
            if (b == 1.toByte()) {
                return parser.readPrimitive(true)
            }
            if (b == 0.toByte()) {
                return parser.readPrimitive(false)
            }
            if (b != 6.toByte()) {
                if (b != 8.toByte()) {
                    lexer.fail("Can't begin reading element, unexpected token")
                }
                return parser.readArray()
            }
            // The scope is cleared before readObject, which receives it directly, so the suspended
            // instance no longer holds it.
            capturedV = null
            resumed = true
            value = parser.readObject(scope, this)
            if (value === COROUTINE_SUSPENDED) {
                return value
            }
        }
        return value as JsonNode?
    }
}
