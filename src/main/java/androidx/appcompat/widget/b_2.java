package androidx.appcompat.widget;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * The beans' shared catch block for array...FromData(str, key): the error is printed and an empty
 * list is returned, as the sibling beans in com.wy.winnygo.bean do inline.
 */
public class b_2 {

    public static <T> List<T> d(JSONException e) {
        e.printStackTrace();
        return new ArrayList<>();
    }
}
