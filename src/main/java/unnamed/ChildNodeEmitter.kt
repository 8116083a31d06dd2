/*
 * Yields the children of a DOM node one at a time by running a restricted suspend body step by
 * step: each call to invokeSuspend emits one child through the SequenceIterator and suspends, and
 * the next resume moves on to the following child. The fields index, count, started and cursor
 * carry the position across suspensions. invoke must run first, through create, so that cursor
 * holds the iterator before any resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed
import kotlin.Unit
import kotlin.jvm.functions.Function2

import org.w3c.dom.Element
import org.w3c.dom.Node
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda

/**
 * Yields the child nodes of the node held by [source] one at a time. Element children are
 * wrapped in [ElementHolder], all other children in [TypedHolder].
 */
class ChildNodeEmitter(val source: ElementHolder, completion: Continuation<Any?>) : RestrictedSuspendLambda(2, completion), Function2<SequenceIterator, Continuation<Any?>, Any?>
{
  /**
   * Position of the child yielded last; a resume continues at index + 1.
   */
  var index = 0
  /**
   * Child count read once on the first step, so the bound stays fixed for the rest of the
   * sequence.
   */
  var count = 0
  var started = false
  var cursor: Any? = null

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>
  {
    // A fresh instance per invocation keeps each iteration's position separate from any other.
    val nce = ChildNodeEmitter(source, completion as Continuation<Any?>)
    nce.cursor = value
    return nce
  }

  override fun invoke(p1: SequenceIterator, p2: Continuation<Any?>): Any?
  {
    return (create(p1, p2) as ChildNodeEmitter).invokeSuspend(Result.success(Unit))
  }

  override fun invokeSuspend(`$result`: Result<Any?>): Any?
  {
    val node = source.node as Node
    val iterator = cursor as SequenceIterator?
    val total: Int
    val position: Int
    if(started)
    {
      // Always passes here because this branch only runs when started is true.
      check(started) { "call to 'resume' before 'invoke' with coroutine" }
      total = count
      val previous = index
      `$result`.getOrThrow()
      position = previous + 1
    }
    else
    {
      `$result`.getOrThrow()
      // A node with no children gives total 0, so the body returns Unit at once and the sequence
      // ends empty.
      total = node.childNodes.length
      position = 0
    }
    if(position < total)
    {
      node.childNodes.length
      val child = node.childNodes.item(position)
      // Children that are not elements, such as text nodes, keep their DOM object in a
      // TypedHolder; requireNonNull throws if item returns null.
      val item: TypedHolder = if(child is Element) ElementHolder(child) else TypedHolder(Objects.requireNonNull(child), 7)
      cursor = iterator
      index = position
      count = total
      started = true
      // For a node with 3 children this yields positions 0, 1 and 2; on the fourth step position 3
      // equals total and Unit ends the sequence.
      iterator!!.yieldItem(this, item)
      return COROUTINE_SUSPENDED
    }
    return Unit
  }
}
