package unnamed

/*
 * Function types under public names, for Kotlin files of this package that call them Action and Callback:
 * several files declare private typealiases of those names, which hides any other file's from the rest of
 * the package, so such a file imports these with an alias (import unnamed.AnyFunction0 as Action).
 */
typealias AnyFunction0 = Function0<Any?>
typealias AnyFunction1 = Function1<Any?, Any?>
