/*
 * Zero-argument lambda whose behaviour is chosen by tag, with its inputs held in four untyped
 * slots. Only tag 5 is handled: it builds a view-model factory with a single ModelInitializer made
 * from three strings and a trip-and-service-date. Any other tag returns null.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.work.impl.foreground.SystemForegroundService;

import java.time.LocalDate;
import java.util.UUID;

import transit.model.RouteCategory;
import transit.model.ids.TripIdAndServiceDate;

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import kotlin.jvm.internal.Reflection;

public final class MultiActionLambda2 implements Function0 {
    public final byte tag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public MultiActionLambda2(Object first, Object second, Object third, Object fourth, byte tag) {
        // Selects the branch in invoke; the slots are cast to the types that branch expects, so a
        // mismatched tag and slot contents throw ClassCastException.
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (tag) {
            case 5: {
                String firstValue = (String) this.first;
                String secondValue = (String) this.second;
                String thirdValue = (String) this.third;
                TripIdAndServiceDate input = (TripIdAndServiceDate) this.fourth;
                // The built factory is returned to the caller and creates the model through the
                // initializer on demand.
                InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
                // The three strings and the trip input are forwarded unchanged, and tag 10 picks
                // the initializer's behaviour.
                ModelInitializer initializer = new ModelInitializer(firstValue, secondValue, thirdValue, input, (byte) 10);
                // Registers one initializer, keyed by StopDetailsState's class (the view model it creates).
                builder.addInitializer(Reflection.getOrCreateKotlinClass(StopDetailsState.class), initializer);
                return builder.build();
            }
            default:
                // Tags other than 5 produce no factory.
                return null;
        }
    }
}
