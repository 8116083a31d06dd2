package unnamed;

import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * A view-model factory producer (the factoryProducer of a viewModels() lazy): a factory that makes
 * the view model of the class given through its initializer (a Function1 of the CreationExtras).
 */
public final class InitializerFactoryProducer implements Function0<Object> {
    public final KClass modelClass;
    public final Function1 initializer;

    public InitializerFactoryProducer(KClass modelClass, Function1 initializer) {
        this.modelClass = modelClass;
        this.initializer = initializer;
    }

    @Override
    public Object invoke() {
        return new InitializerViewModelFactory(new ViewModelInitializer(modelClass, initializer));
    }
}
