package state;

/**
 * The store this build is distributed through: 1 free, 2 Google Play, 3 Samsung; 0 until it is
 * chosen.
 */
public final class StoreState {
    /**
     * Starts at 0 and stays there until a store is chosen.
     */
    public int storeType;
}
