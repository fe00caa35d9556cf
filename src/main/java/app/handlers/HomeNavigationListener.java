package app.handlers;

import com.google.android.material.navigation.NavigationBarView;
import com.wy.winnygo.activity.ActivityHome;

/**
 * Keeps the home activity for navigation callbacks.
 */
public class HomeNavigationListener implements NavigationBarView.c_2 {
  public final ActivityHome home;

  public HomeNavigationListener(ActivityHome home) {
    this.home = home;
  }
}
