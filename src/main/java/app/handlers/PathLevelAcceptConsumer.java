package app.handlers;

import com.wy.winnygo.activity.ActivityCleanPathLevel24wy3151;

/**
 * Casts the value to String and discards it; a non-String value throws ClassCastException.
 */
public class PathLevelAcceptConsumer implements functions.ThrowingConsumer
{
    @Override
    public void accept(Object value)
            throws Throwable
    {
        String result = (String) value;
    }

    public PathLevelAcceptConsumer(ActivityCleanPathLevel24wy3151 pathLevelActivity)
    {

    }
}
