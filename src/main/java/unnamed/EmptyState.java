/*
 * A final ConsoleLogger subclass that adds no members of its own.
 */
package unnamed;

public final class EmptyState
  extends ConsoleLogger
{
}
