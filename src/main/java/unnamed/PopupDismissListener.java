/*
 * Dismiss listener that keeps a PopupHost; onDismiss only checks that host is non-null, throwing
 * NullPointerException otherwise.
 */
package unnamed;

import android.widget.PopupWindow;

import java.util.Objects;

public class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupHost host;

    public PopupDismissListener(PopupHost host) {
        super();
        this.host = host;
    }

    @Override  // android.widget.PopupWindow$OnDismissListener
    public void onDismiss() {
        Objects.requireNonNull(this.host);
    }
}
