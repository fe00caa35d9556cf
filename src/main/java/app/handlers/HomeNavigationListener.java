package app.handlers;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationBarView;
import com.wy.winnygo.activity.ActivityHome;

/**
 * Keeps the home activity for navigation callbacks.
 */
public class HomeNavigationListener implements NavigationBarView.OnItemSelectedListener {
  public final ActivityHome home;

  public HomeNavigationListener(ActivityHome home) {
    this.home = home;
  }

  /**
   * A bottom-bar tab was picked: the home screen shows that tab's page.
   */
  @Override
  public boolean onNavigationItemSelected(@NonNull MenuItem item) {
    return home.onNavigationItemSelected(item);
  }
}
