package unnamed;

/**
 * Each call passes the stored constructor arguments on to Dimens.apply. The _flags argument is not
 * kept.
 */
public final class CallbackInvoker implements ComposableFunction2 {

    /// Instance fields ///
    public final boolean                   enabled   ;
    public final Action                    initial   ;
    public final Config                    mode      ;
    public final boolean                   repeat    ;
    public final ComposableFunction2       handler   ;
    public final long                      startTime ;
    public final long                      endTime   ;

    /// Constructors ///
    public CallbackInvoker(
        final boolean            enabled  ,
        final Action             initial  ,
        final Config             mode     ,
        final boolean            repeat   ,
        final ComposableFunction2 handler  ,
        final long               startTime,
        final long               endTime  ,
        final int                _flags
    ) {
        this.enabled    = enabled;
        this.initial    = initial;
        this.mode       = mode   ;
        this.repeat     = repeat ;
        this.handler    = handler;
        this.startTime  = startTime;
        this.endTime    = endTime;
    }

    /// Methods ///
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // p1 must be a Composer and p2 an Integer. A null p2 throws from getClass, and otherwise
        // its value is ignored.
        final Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The flags passed on come from a fixed constant, not from p2.
        final int changed = AppUtils.interleaveBits(24577);

        Dimens.apply(
            this.enabled  , this.initial
          , this.mode     , this.repeat , this.handler
          , this.startTime, this.endTime, composer, changed
        );

        return Unit.INSTANCE;
    }
}
