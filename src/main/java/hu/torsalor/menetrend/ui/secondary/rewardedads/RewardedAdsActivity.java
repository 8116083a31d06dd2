package hu.torsalor.menetrend.ui.secondary.rewardedads;

import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.JvmClassMappingKt;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.R;

import androidx.activity.EdgeToEdge;
import unnamed.AdEventFactory;
import unnamed.Analytics2;
import unnamed.ComposeBlock;
import unnamed.ComposeContent;
import unnamed.DateFormatter;
import unnamed.DispatchFunction3;
import unnamed.FunctionDelegateWrapper;
import unnamed.RewardedAdsFactory;
import unnamed.SettingsViewModel;

/**
 * Rewarded ads screen (drawer item 16): watching an ad adds ad-free hours (DeferredAction case 0).
 * Its content is ComposeBlock case 16 over the SettingsViewModel; a failed load shows a toast (DispatchFunction3 case 24).
 */
public final class RewardedAdsActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 0;
    public static final int C = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App app = App.instance;
        AdEventFactory.getApp().initActivity(this);

        setTheme(R.style.AppTheme);

        EdgeToEdge.enable(this);
        DateFormatter.attach(this);

        // RewardedAdsFactory kinds: 0 the view model store, 1 the default factory, 2 the extras.
        ViewModelLazy rewardedVM = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(SettingsViewModel.class),
                new RewardedAdsFactory(this, (byte) 0), new RewardedAdsFactory(this, (byte) 1),
                new RewardedAdsFactory(this, (byte) 2));

        // A failed load shows its toast (DispatchFunction3 kind 24; wrapper kind 2 is its observer).
        ((SettingsViewModel) rewardedVM.getValue()).loadFailure.observe(this,
                new FunctionDelegateWrapper(new DispatchFunction3(this, (byte) 24), (byte) 2));

        ComposeContent.setContent(this, new ComposableLambdaImpl(-1436520716, true,
                new ComposeBlock(this, rewardedVM, (byte) 16)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Analytics2.logScreen(this, "rewarded_ads", null);
    }

    public final ViewModelStore h() {
        return getViewModelStore();
    }

    public final ViewModelProvider.Factory n() {
        return getDefaultViewModelProviderFactory();
    }

    public final CreationExtras i() {
        return getDefaultViewModelCreationExtras();
    }
}
