/*
 * Holds typed references to the views of layout fragment_21: a LinearLayout root and fifteen child
 * views, one date TextView, one icon ImageView and one temperature TextView for each of five
 * slots. inflate builds the view tree from the layout and hands its root to bind. bind looks up
 * each child id in a fixed order and throws on the first one the tree lacks, so a binding it
 * returns has no null field. Callers fill the public fields and show getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wy.winnygo.R;

/**
 * Binds layout/fragment_21 (ForecastFragment's five-day forecast): a date, an icon and a temperature
 * a day.
 */
public final class Fragment21Binding implements ViewBinding {
  /**
   * The root bind was given, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields come in threes by slot number (date, icon, temperature), the same order in which
   * bind looks them up and the constructor takes them.
   */
  @NonNull
  public final TextView idFrag21TvDate1;

  @NonNull
  public final ImageView idFrag21ImgWeatherIcon1;

  @NonNull
  public final TextView idFrag21TvTemp1;

  @NonNull
  public final TextView idFrag21TvDate2;

  @NonNull
  public final ImageView idFrag21ImgWeatherIcon2;

  @NonNull
  public final TextView idFrag21TvTemp2;

  @NonNull
  public final TextView idFrag21TvDate3;

  @NonNull
  public final ImageView idFrag21ImgWeatherIcon3;

  @NonNull
  public final TextView idFrag21TvTemp3;

  @NonNull
  public final TextView idFrag21TvDate4;

  @NonNull
  public final ImageView idFrag21ImgWeatherIcon4;

  @NonNull
  public final TextView idFrag21TvTemp4;

  @NonNull
  public final TextView idFrag21TvDate5;

  @NonNull
  public final ImageView idFrag21ImgWeatherIcon5;

  @NonNull
  public final TextView idFrag21TvTemp5;

  /**
   * Private, so a binding is only made by bind, after each argument has been checked for null.
   */
  private Fragment21Binding(@NonNull LinearLayout rootView,
      @NonNull TextView idFrag21TvDate1, @NonNull ImageView idFrag21ImgWeatherIcon1,
      @NonNull TextView idFrag21TvTemp1, @NonNull TextView idFrag21TvDate2,
      @NonNull ImageView idFrag21ImgWeatherIcon2, @NonNull TextView idFrag21TvTemp2,
      @NonNull TextView idFrag21TvDate3, @NonNull ImageView idFrag21ImgWeatherIcon3,
      @NonNull TextView idFrag21TvTemp3, @NonNull TextView idFrag21TvDate4,
      @NonNull ImageView idFrag21ImgWeatherIcon4, @NonNull TextView idFrag21TvTemp4,
      @NonNull TextView idFrag21TvDate5, @NonNull ImageView idFrag21ImgWeatherIcon5,
      @NonNull TextView idFrag21TvTemp5) {
    this.rootView = rootView;
    this.idFrag21TvDate1 = idFrag21TvDate1;
    this.idFrag21ImgWeatherIcon1 = idFrag21ImgWeatherIcon1;
    this.idFrag21TvTemp1 = idFrag21TvTemp1;
    this.idFrag21TvDate2 = idFrag21TvDate2;
    this.idFrag21ImgWeatherIcon2 = idFrag21ImgWeatherIcon2;
    this.idFrag21TvTemp2 = idFrag21TvTemp2;
    this.idFrag21TvDate3 = idFrag21TvDate3;
    this.idFrag21ImgWeatherIcon3 = idFrag21ImgWeatherIcon3;
    this.idFrag21TvTemp3 = idFrag21TvTemp3;
    this.idFrag21TvDate4 = idFrag21TvDate4;
    this.idFrag21ImgWeatherIcon4 = idFrag21ImgWeatherIcon4;
    this.idFrag21TvTemp4 = idFrag21TvTemp4;
    this.idFrag21TvDate5 = idFrag21TvDate5;
    this.idFrag21ImgWeatherIcon5 = idFrag21ImgWeatherIcon5;
    this.idFrag21TvTemp5 = idFrag21TvTemp5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment21Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's own root layout attributes are not turned into
    // LayoutParams until a caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root itself and not
    // parent; the view is added by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_21, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the fifteen child ids in slot order and returns a binding only when all are found. id
   * holds the id being tried, so when a lookup returns null the break leaves the labeled block
   * with that id still set. For example, if slot 3's date view is missing, the six lookups for
   * slots 1 and 2 succeed, id is id_frag21_tv_date3 at the break, and the exception message names
   * that resource.
   */
  @NonNull
  public static Fragment21Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_frag21_tv_date1;
      // findChildViewById searches the views below rootView, so a match on the root's own id is
      // never returned.
      TextView idFrag21TvDate1 = ViewBindings.findChildViewById(rootView, id);
      if (idFrag21TvDate1 == null) {
        break missingId;
      }

      id = R.id.id_frag21_img_weather_icon1;
      ImageView idFrag21ImgWeatherIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (idFrag21ImgWeatherIcon1 == null) {
        break missingId;
      }

      id = R.id.id_frag21_tv_temp1;
      TextView idFrag21TvTemp1 = ViewBindings.findChildViewById(rootView, id);
      if (idFrag21TvTemp1 == null) {
        break missingId;
      }

      id = R.id.id_frag21_tv_date2;
      TextView idFrag21TvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (idFrag21TvDate2 == null) {
        break missingId;
      }

      id = R.id.id_frag21_img_weather_icon2;
      ImageView idFrag21ImgWeatherIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (idFrag21ImgWeatherIcon2 == null) {
        break missingId;
      }

      id = R.id.id_frag21_tv_temp2;
      TextView idFrag21TvTemp2 = ViewBindings.findChildViewById(rootView, id);
      if (idFrag21TvTemp2 == null) {
        break missingId;
      }

      id = R.id.id_frag21_tv_date3;
      TextView idFrag21TvDate3 = ViewBindings.findChildViewById(rootView, id);
      if (idFrag21TvDate3 == null) {
        break missingId;
      }

      id = R.id.id_frag21_img_weather_icon3;
      ImageView idFrag21ImgWeatherIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (idFrag21ImgWeatherIcon3 == null) {
        break missingId;
      }

      id = R.id.id_frag21_tv_temp3;
      TextView idFrag21TvTemp3 = ViewBindings.findChildViewById(rootView, id);
      if (idFrag21TvTemp3 == null) {
        break missingId;
      }

      id = R.id.id_frag21_tv_date4;
      TextView idFrag21TvDate4 = ViewBindings.findChildViewById(rootView, id);
      if (idFrag21TvDate4 == null) {
        break missingId;
      }

      id = R.id.id_frag21_img_weather_icon4;
      ImageView idFrag21ImgWeatherIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (idFrag21ImgWeatherIcon4 == null) {
        break missingId;
      }

      id = R.id.id_frag21_tv_temp4;
      TextView idFrag21TvTemp4 = ViewBindings.findChildViewById(rootView, id);
      if (idFrag21TvTemp4 == null) {
        break missingId;
      }

      id = R.id.id_frag21_tv_date5;
      TextView idFrag21TvDate5 = ViewBindings.findChildViewById(rootView, id);
      if (idFrag21TvDate5 == null) {
        break missingId;
      }

      id = R.id.id_frag21_img_weather_icon5;
      ImageView idFrag21ImgWeatherIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (idFrag21ImgWeatherIcon5 == null) {
        break missingId;
      }

      id = R.id.id_frag21_tv_temp5;
      TextView idFrag21TvTemp5 = ViewBindings.findChildViewById(rootView, id);
      if (idFrag21TvTemp5 == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a LinearLayout, even when each
      // child was found.
      return new Fragment21Binding((LinearLayout) rootView,
          idFrag21TvDate1, idFrag21ImgWeatherIcon1, idFrag21TvTemp1, idFrag21TvDate2,
          idFrag21ImgWeatherIcon2, idFrag21TvTemp2, idFrag21TvDate3, idFrag21ImgWeatherIcon3,
          idFrag21TvTemp3, idFrag21TvDate4, idFrag21ImgWeatherIcon4, idFrag21TvTemp4,
          idFrag21TvDate5, idFrag21ImgWeatherIcon5, idFrag21TvTemp5);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
