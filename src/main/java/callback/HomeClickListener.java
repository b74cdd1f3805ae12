package callback;

import android.view.View;

/**
 * A view click listener that hands the click to a binding with the control id it was made for.
 */
public final class HomeClickListener implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public HomeClickListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener.handleClick(mSourceId, view);
    }

    public interface ClickCallback {
        void handleClick(int sourceId, View view);
    }
}
