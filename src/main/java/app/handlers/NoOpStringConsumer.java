/*
 * Takes a value from an observable, casts it to String and discards it. A value that is not a
 * String throws ClassCastException.
 */
package app.handlers;

import com.wy.winnygo.activity.ActivityCleanPathLevel2;
import io.reactivex.rxjava3.functions.Consumer;

public class NoOpStringConsumer implements Consumer {
  public NoOpStringConsumer(ActivityCleanPathLevel2 activity) {
  }

  @Override
  public void accept(Object value) throws Throwable {
    String result = (String) value;
  }
}
