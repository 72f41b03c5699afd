// Stand-in for kotlin's AbstractPlatformRandom (Kotlin-internal) as R8 renamed it (getImpl -> a).
package a9;

import java.util.Random;

public abstract class a_2 {
    public abstract Random a();
}
