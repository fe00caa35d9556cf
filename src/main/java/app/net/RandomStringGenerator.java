/*
 * Builds a pool of 36 code points, 48–57 and 97–122 (the ASCII digits and lowercase letters), and
 * appends 16 SecureRandom picks to a buffer seeded with the prefix. The buffer is kept between
 * calls, so each generate() call returns 16 more characters than the last.
 */
package app.net;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

public class RandomStringGenerator {

    public final List<Integer> charPool = new ArrayList<>();

    public StringBuilder buffer;

    public RandomStringGenerator(String prefix) {
        IntStream.rangeClosed(48, 57).forEach(new AddToListConsumer(charPool));
        IntStream.rangeClosed(97, 122).forEach(new AddToListConsumer(charPool));

        buffer = new StringBuilder(prefix);
    }

    public String generate() {
        new SecureRandom().ints(16, 0, charPool.size())
                .map(charPool::get)
                .forEach(new CharAppender(this));
        return buffer.toString();
    }
}
