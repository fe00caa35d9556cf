/*
 * RxJava consumer for the path-level screen that only casts each received item to String; an item
 * of any other type throws ClassCastException.
 */
package app.handlers;

import io.reactivex.rxjava3.functions.Consumer;

import com.wy.winnygo.activity.ActivityCleanPathLevel24wy3151;

public class PathLevelResultConsumer implements Consumer
{

    public PathLevelResultConsumer(ActivityCleanPathLevel24wy3151 level24wy)
    {

    }

    @Override
    public void accept(Object value)
            throws Throwable
    {
        String result = (String) value;
    }
}
