package unnamed;
import androidx.core.view.ViewCompat;
import com.google.android.gms.tasks.Task;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;


import hu.torsalor.menetrend.ui.secondary.appwidget.legacy.LegacyWidgetSettingsActivity;


import java.io.IOException;

import transit.model.Place;

// A class with many different interfaces methods
public final class CallbackDispatcher implements
        ClickListener,
        ResultCallback,
        ValueListener,
        Consumer2,
        ChangeListener,
        FragmentResultListener,
        EventSink,
        StateListener,
        WindowInsetsListener,
        ActionTask,
        WebViewCompat.WebViewStartUpCallback {
    public final byte kind;
    public final Object target;

    public CallbackDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void clearListener() {
        Observer observer = (Observer) target;
        synchronized (ObserverRegistry.lock) {
            ObserverRegistry.writeObservers = CollectionUtils.minus((Iterable) ObserverRegistry.writeObservers, observer);
        }
        ObserverRegistry.refresh();
    }

    @Override
    public void onToggled(boolean isToggled) {
        switch (kind) {
            case 7:
                ((FavoritesFragment) target).updateViews();
                break;
            default:
                var model = (StopBoardViewModel) target;
                model.permissionMissing.setValue(!PermissionState.getInstance().isGranted());
                break;
        }
    }

    @Override
    public boolean closeDrawer(View drawerView) {
        var drawer = (DrawerLayout) target;

        if (DrawerLayout.i(drawerView)) {
            if (drawer.f(drawerView) == 2) {
                return false;
            }
            drawer.b(drawerView);
            return true;
        }
        return false;
    }

    @Override
    public int createCall(int inertial, DurationExtractor durationExtractor) {
        return ((CallFactory) target).create(0, inertial, durationExtractor);
    }

    @Override
    public void onResult(Object result) {
        switch (kind) {
            case 12:
                var activity = (LegacyWidgetSettingsActivity) target;
                var favorite = (FavoriteSelection) result;
                if (favorite != null) {
                    PickedFavoriteViewModel viewModel = activity.viewModel;
                    if (viewModel != null) {
                        viewModel._pickedFavorite.setValue(favorite);
                        viewModel.savedStateHandle.set(favorite, "picked_favorite");
                    }
                }
                break;
            default:
                var fragment = (PlacePickerFragment) target;
                var activityResult = (ActivityResult) result;
                if (activityResult.resultCode == Activity.RESULT_OK && activityResult.data != null) {
                    var place = (Place) ObjectEncoderBase.getParcelableExtraCompat(activityResult.data, "result", Place.class);
                    PlaceValidator.validate(place);
                    var data = new Intent();
                    data.putExtra("result", place);
                    fragment.host().setResult(Activity.RESULT_OK, data);
                    fragment.host().finish();
                }
                break;
        }
    }

    @Override
    public WindowInsetsValue onApplyWindowInsets(View v, WindowInsetsValue insets) {
        var holder = (InsetsHolder) this.target;

        var listenerNotifiers = holder.listeners;
        var platformInsets = insets.impl;
        var insetsCompat = InsetsCompat.of(
                platformInsets.getInsets(519),
                platformInsets.getInsets(64));
        var stableInsetsCompat = InsetsCompat.of(
                platformInsets.getInsetsIgnoringVisibility(519),
                platformInsets.getInsetsIgnoringVisibility(64));
        boolean insetsChanged = !insetsCompat.equals(holder.insets);
        if (insetsChanged || !stableInsetsCompat.equals(holder.stableInsets)) {
            holder.insets = insetsCompat;
            holder.stableInsets = stableInsetsCompat;
            ListenerNotifier ln;
            for (int i = listenerNotifiers.size() - 1; i >= 0; i--) {
                ln = (ListenerNotifier) listenerNotifiers.get(i);
                ln.insets = holder.insets;
                ln.stableInsets = holder.stableInsets;
                ln.update();
            }
        }

        return insets;
    }

    public boolean onCommitContent(DataSource source, int i, Bundle bundle) {
        var receiver = (ContentReceiver) target;

        if (Build.VERSION.SDK_INT >= 25 && (i & 0x1) != 0) {
            try {
                ((ContentInfo) source.value).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((ContentInfo) source.value).getLinkUri();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ContentInfo contentInfo = (ContentInfo) source.value;
        ClipData clip = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getClipItem()));

        NavigationRequestBuilder builder;
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ContentInfoBuilderImpl31(clip, 2);
        } else {
            ContentInfoBuilderImpl legacyBuilder = new ContentInfoBuilderImpl();
            builder = legacyBuilder;
            legacyBuilder.clip = clip;
            legacyBuilder.source = 2;
        }
        builder.setLink(contentInfo.getLink());
        builder.setExtras(bundle);
        return ViewCompat.performReceiveContent(receiver, builder.build()) == null;
    }

    @Override
    public void onComplete(Task task) {
        switch (kind) {
            case 13:
                var requester = (LocationRequester) this.target;

                if (!task.isSuccessful()) {
                    return;
                }

                var location = (Location) task.getResult();
                if (location != null) {
                    requester.onLocationReceived(location);
                }
                break;
            default:
                ((DeferredHolder) target).deferred.complete(null);
        }
    }

    @Override
    public void onSuccess(WebViewStartUpResult result) {
        var callback = (WebViewCompat.WebViewStartUpCallback) this.target;
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(result));
    }

    @Override
    public void run() throws IOException {
        switch (kind) {
            case 10 -> ((StreamHolder) this.target).close();
            default -> {
                var handler = (ResponseHandler) this.target;
                UrlRequestImpl request = handler.request;
                if (request.state.compareAndSet(1, 4)) {
                    handler.callback.onResponseStarted(request, request.responseInfo);
                }
            }
        }
    }
}
