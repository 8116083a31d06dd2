package unnamed;

import androidx.compose.runtime.collection.ScopeMap;
import androidx.compose.foundation.layout.LayoutOrientation;
import androidx.compose.foundation.gestures.ScrollLogic;
import androidx.compose.foundation.text.modifiers.SelectionController;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.runtime.FloatState;

import hu.torsalor.menetrend.ui.common.staticmap.StaticMapData;

import kotlin.jvm.internal.Ref;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver;

import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.ui.common.staticmap.widget.StaticMapView;
import hu.torsalor.menetrend.ui.secondary.about.AboutActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Single-argument function that runs one of several captured lambdas, chosen by {@link #kind}.
 */
public final class MultiLambda2 implements Function1 {
    /**
     * kind selects the branch in invoke, and the roles of first, second and third depend on it.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Inflates the map info window. An empty title or snippet is hidden with View.GONE (8), so it
     * takes no space.
     */
    private final Object createInfoWindowView(Object obj) {
        MapInfoWindowController mapInfoWindowController = (MapInfoWindowController) this.first;
        CharSequence charSequence = (CharSequence) this.second;
        CharSequence charSequence2 = (CharSequence) this.third;
        ViewGroup viewGroup = (ViewGroup) obj;
        // Fails with NullPointerException on a null parent before inflating.
        viewGroup.getClass();
        // attachToRoot is false, so the parent only supplies layout params and the caller attaches
        // the view.
        View viewInflate = LayoutInflater.from(mapInfoWindowController.mapView.getContext()).inflate(R.layout.map_info_view, viewGroup, false);
        TextView textView = (TextView) viewInflate.findViewById(R.id.title);
        TextView textView2 = (TextView) viewInflate.findViewById(R.id.snippet);
        if (!TextUtils.isEmpty(charSequence)) {
            textView.setText(charSequence);
        } else {
            textView.setVisibility(8);
        }
        if (!TextUtils.isEmpty(charSequence2)) {
            textView2.setText(charSequence2);
        } else {
            textView2.setVisibility(8);
        }
        return viewInflate;
    }

    /**
     * Dispatches on kind. Each branch casts first, second, third and obj to the types it expects,
     * so a mismatch fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        LayoutOrientation vertical = LayoutOrientation.Vertical;
        float sign = -1.0F;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        int index = 0;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 15:
                return createInfoWindowView(obj);
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public MultiLambda2(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
