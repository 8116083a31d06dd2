package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the app's current activities (MainActivity, OnboardingActivity, NavigationActivity):
 * an AppCompatActivity, so they set their own toolbars and host fragments.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
