/*
 * Wraps a failure raised while executing an operation, keeping the cause, two operations, the
 * execution context and the op number. The message is rebuilt on every getMessage call from trace
 * lines that ErrorOpsSequence yields for this exception. At most 50 of those lines are joined
 * under a heading that names the op number.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class OpExecutionException extends RuntimeException {

    public final Operation first;
    public final Operation second;
    public final ExecutionContext context;
    public final int opNumber;

    public OpExecutionException(
            Operation operation,
            Operation operation2,
            ExecutionContext executionContext,
            int i,
            Exception exception) {
        super(exception);
        first = operation;
        second = operation2;
        context = executionContext;
        opNumber = i;
    }

    @Override
    public final String getMessage() {
        // The iterator is drained into a list; the empty and single-line cases get a shared empty
        // list or a one-element list instead of an ArrayList.
        SequenceIterator iterator = SequenceBuilder.build(new ErrorOpsSequence(this, null));
        List lines;
        if (!iterator.hasNext()) {
            lines = EmptyList.INSTANCE;
        } else {
            Object firstLine = iterator.next();
            if (!iterator.hasNext()) {
                lines = ListUtils.listOfSingle(firstLine);
            } else {
                ArrayList list = new ArrayList<>();
                list.add(firstLine);
                while (iterator.hasNext()) {
                    list.add(iterator.next());
                }
                lines = list;
            }
        }
        // at most 50 lines of the operation trace
        String joined = CollectionUtils.joinToString((Iterable) CollectionUtils.take(50, lines), "\n", null, null, 0, null, 62);
        // The '|' characters are margin markers for trimMargin; with opNumber 3 the text reads
        // "Failed to execute op number 3:" followed by the joined lines.
        return StringUtils.trimMargin("\n            |Failed to execute op number " + opNumber + ":\n            |" + joined + "\n            ");
    }
}
