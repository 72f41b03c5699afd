// Stand-in for appcompat's SearchView.SearchAutoComplete with its private pending-keyboard flag (mHasPendingShowSoftInputRequest) as u.
package widgets;

import android.content.Context;

import androidx.appcompat.widget.SearchView;

public class SearchAutoComplete extends SearchView.SearchAutoComplete {
    public boolean u;

    public SearchAutoComplete(Context context) {
        super(context);
    }
}
