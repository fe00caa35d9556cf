/*
 * Adapts a List to IntConsumer: each accepted int is boxed and appended, so an IntStream fills the
 * list in order.
 */
package app.net;

import java.util.List;
import java.util.function.IntConsumer;

public final class AddToListConsumer implements IntConsumer {
    public final List<Integer> list;

    public AddToListConsumer(List list) {
        this.list = list;
    }

    @Override // java.util.function.IntConsumer
    public final void accept(int value) {
        list.add(value);
    }
}
