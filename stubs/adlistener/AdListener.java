// Ad service stand-in: the splash ad's listener.
package adlistener;

public interface AdListener {
    void onAdShown(int currentCTAPos);

    void onAdFailed();

    void onAdSkipped();

    void onAdSkipTimeout();

    void onAdTimeout();
}
