/*
 * Binds R.layout.activity_wifi_config. bind looks up five guidelines, two buttons, a password
 * field and three texts by ID, then builds the binding. Both inflate overloads create the tree and
 * pass its root to bind. Any missing child ends binding with a NullPointerException naming the
 * first ID not found, so the views the constructor drops are still required.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wy.winnygo.R;

/**
 * Keeps only the two buttons, the input field and the SSID text; guidelines and the other labels
 * are taken but dropped.
 */
public final class GuidelineFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final TextView ssidText;

  /**
   * Argument order matters: three TextViews come last, and only the middle one, ssidText, is
   * kept.
   */
  public GuidelineFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline startGuide, @NonNull Guideline endGuide, @NonNull Guideline topGuide,
      @NonNull Guideline bottomGuide, @NonNull Guideline midLeftGuide,
      @NonNull Button submitButton, @NonNull Button skipButton, @NonNull EditText passwordEdit,
      @NonNull TextView labelText, @NonNull TextView ssidText, @NonNull TextView subtitleText) {
    // Only five of the twelve arguments are stored; the guidelines, labelText and subtitleText can
    // no longer be reached from this object once the constructor returns.
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.skipButton = skipButton;
    this.passwordEdit = passwordEdit;
    this.ssidText = ssidText;
  }

  @NonNull
  public static GuidelineFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent creates the root without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidelineFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done by addView so that bind gets
    // the inflated root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_wifi_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidelineFormBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: the five guidelines, the next and skip buttons, the password
    // field, then the label, SSID and subtitle texts. id holds the ID being tried, so a break
    // reports exactly that one.
    missingId: {
      id = R.id.id_wifi_config_guide_start;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.id_wifi_config_guide_end;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.id_wifi_config_guide_top;
      Guideline topGuide = ViewBindings.findChildViewById(rootView, id);
      if (topGuide == null) {
        break missingId;
      }

      id = R.id.id_wifi_config_guide_bottom;
      Guideline bottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuide == null) {
        break missingId;
      }

      id = R.id.id_wifi_config_guide_mid_left;
      Guideline midLeftGuide = ViewBindings.findChildViewById(rootView, id);
      if (midLeftGuide == null) {
        break missingId;
      }

      // The view with ID id_wifi_config_next is stored as submitButton.
      id = R.id.id_wifi_config_next;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.id_wifi_config_skip;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.id_wifi_config_password;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      // labelText and subtitleText must exist for binding to succeed, even though the constructor
      // drops them.
      id = R.id.id_wifi_config_label;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.id_wifi_config_ssid;
      TextView ssidText = ViewBindings.findChildViewById(rootView, id);
      if (ssidText == null) {
        break missingId;
      }

      id = R.id.id_wifi_config_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Three TextViews sit side by side here, so swapping labelText, ssidText or subtitleText
      // would compile and put the wrong view in ssidText. The cast of rootView throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new GuidelineFormBinding((ConstraintLayout) rootView, startGuide, endGuide, topGuide,
          bottomGuide, midLeftGuide, submitButton, skipButton, passwordEdit, labelText, ssidText,
          subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
