package unnamed;

public interface AdLoadListener {
    void onAdLoaded(Object ad);

    void onAdFailedToLoad(p34 error);
}
