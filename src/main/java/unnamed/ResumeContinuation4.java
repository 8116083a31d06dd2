/*
 * Continuation for the suspending searchSuggestions call of a StopSearchViewModel2, holding that
 * call's locals across suspension. On resume it stores the result, sets the sign bit of state and
 * calls searchSuggestions again with itself.
 */
package unnamed;

public final class ResumeContinuation4 extends f71 {
    public String name;
    public LockObject source;
    public Object result;
    public int state;
    public final StopSearchViewModel2 owner;

    public ResumeContinuation4(StopSearchViewModel2 owner2, f71 Continuation) {
        super(Continuation);
        this.owner = owner2;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.searchSuggestions(null, this);
    }
}
