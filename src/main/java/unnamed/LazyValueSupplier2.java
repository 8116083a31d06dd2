package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

public final class LazyValueSupplier2 implements Function0 {
    public final byte kind;
    public final Lazy lazyValue;

    public LazyValueSupplier2(Lazy lazyValue, byte kind) {
        this.kind = kind;
        this.lazyValue = lazyValue;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ResolvableValue resolvable = null;
        Lazy lazyValue = this.lazyValue;
        switch (kind) {
            case 0: 
                return ((LazyValue)lazyValue.getValue()).resolve();
            case 1: {
                LazyValue value = (LazyValue)lazyValue.getValue();
                if (value instanceof ResolvableValue) {
                    resolvable = (ResolvableValue)value;
                }
                return resolvable != null ? resolvable.snapshot() : EmptyHolder.EMPTY;
            }
            case 2: 
                return ((LazyValue)lazyValue.getValue()).resolve();
            case 3: {
                LazyValue value = (LazyValue)lazyValue.getValue();
                if (value instanceof ResolvableValue) {
                    resolvable = (ResolvableValue)value;
                }
                return resolvable != null ? resolvable.snapshot() : EmptyHolder.EMPTY;
            }
            case 4: 
                return ((LazyValue)lazyValue.getValue()).resolve();
            case 5: {
                LazyValue value = (LazyValue)lazyValue.getValue();
                if (value instanceof ResolvableValue) {
                    resolvable = (ResolvableValue)value;
                }
                return resolvable != null ? resolvable.snapshot() : EmptyHolder.EMPTY;
            }
            case 6: 
                return ((LazyValue)lazyValue.getValue()).resolve();
            case 7: {
                LazyValue value = (LazyValue)lazyValue.getValue();
                if (value instanceof ResolvableValue) {
                    resolvable = (ResolvableValue)value;
                }
                return resolvable != null ? resolvable.snapshot() : EmptyHolder.EMPTY;
            }
            case 8: 
                return ((LazyValue)lazyValue.getValue()).resolve();
            case 9: {
                LazyValue value = (LazyValue)lazyValue.getValue();
                if (value instanceof ResolvableValue) {
                    resolvable = (ResolvableValue)value;
                }
                return resolvable != null ? resolvable.snapshot() : EmptyHolder.EMPTY;
            }
            case 10: 
                return ((LazyValue)lazyValue.getValue()).resolve();
            case 11: {
                LazyValue value = (LazyValue)lazyValue.getValue();
                if (value instanceof ResolvableValue) {
                    resolvable = (ResolvableValue)value;
                }
                return resolvable != null ? resolvable.snapshot() : EmptyHolder.EMPTY;
            }
            case 12: 
                return ((LazyValue)lazyValue.getValue()).resolve();
            case 13: {
                LazyValue value = (LazyValue)lazyValue.getValue();
                if (value instanceof ResolvableValue) {
                    resolvable = (ResolvableValue)value;
                }
                return resolvable != null ? resolvable.snapshot() : EmptyHolder.EMPTY;
            }
            case 14: 
                return ((LazyValue)lazyValue.getValue()).resolve();
            case 15: {
                LazyValue value = (LazyValue)lazyValue.getValue();
                if (value instanceof ResolvableValue) {
                    resolvable = (ResolvableValue)value;
                }
                return resolvable != null ? resolvable.snapshot() : EmptyHolder.EMPTY;
            }
            case 16: 
                return ((LazyValue)lazyValue.getValue()).resolve();
            case 17: {
                LazyValue value = (LazyValue)lazyValue.getValue();
                if (value instanceof ResolvableValue) {
                    resolvable = (ResolvableValue)value;
                }
                return resolvable != null ? resolvable.snapshot() : EmptyHolder.EMPTY;
            }
            case 18: 
                return ((LazyValue)lazyValue.getValue()).resolve();
        }
        LazyValue value = (LazyValue)lazyValue.getValue();
        if (value instanceof ResolvableValue) {
            resolvable = (ResolvableValue)value;
        }
        return resolvable != null ? resolvable.snapshot() : EmptyHolder.EMPTY;
    }
}
