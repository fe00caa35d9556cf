package app.rng;

import java.util.Objects;
import java.util.Random;

import s4.Platform;
import u4.ConstructorMarker;
import u4.Preconditions;

public abstract class RandomSource {
    public static final Default Companion = new Default(null);
    public static final RandomSource instance;

    static {
        // Makes Platform initialize before the shared instance is built.
        Objects.requireNonNull(Platform.INSTANCE);
        instance = new ThreadLocalRandomSource();
    }

    public static final class Default extends RandomSource {
        public Default(ConstructorMarker marker) {
        }

        public int randomInt() {
            // The cast holds only because the static block always stores a
            // ThreadLocalRandomSource.
            PlatformRandomSource platformRandom = (PlatformRandomSource) RandomSource.instance;
            Objects.requireNonNull(platformRandom);
            Object random = ((ThreadLocalRandomSource) platformRandom).implStorage.get();
            Preconditions.checkExpressionNotNull(random, "implStorage.get()");
            // Draws from the calling thread's own Random; the result covers the full int range,
            // including negatives.
            return ((Random) random).nextInt();
        }
    }
}
