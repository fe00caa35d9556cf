/*
 * Casts each accepted int to a char and appends it to the generator's buffer, after any text that
 * buffer already holds.
 */
package app.net;

import java.util.function.IntConsumer;

public final class CharAppender implements IntConsumer {
    public final RandomStringGenerator generator;

    public CharAppender(RandomStringGenerator randomStringGenerator) {
        this.generator = randomStringGenerator;
    }

    @Override // java.util.function.IntConsumer
    public final void accept(int value) {
        generator.buffer.append((char) value);
    }
}
