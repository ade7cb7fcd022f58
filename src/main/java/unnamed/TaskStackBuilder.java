/*
 * Builds an ordered list of Intents forming a synthetic back stack and launches them together as a
 * new task. addNextIntent finds the target activity, inserts that activity's declared parent chain
 * through NavUtils, then appends the intent itself, so later calls stack on top of earlier ones.
 * startActivities sends the whole list as one array, the last intent ending up on top, and needs
 * at least one intent added first.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.NavUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStackBuilder implements Iterable<Intent> {
    public final ArrayList<Intent> intents = new ArrayList<>();
    public final Context context;

    public TaskStackBuilder(Context context) {
        this.context = context;
    }

    public TaskStackBuilder addNextIntent(Intent nextIntent) {
        ComponentName target = nextIntent.getComponent();
        // An explicit component wins; otherwise the package manager resolves the implicit intent,
        // and an intent that resolves to nothing is added with no parent stack.
        if (target == null) {
            target = nextIntent.resolveActivity(context.getPackageManager());
        }
        if (target != null) {
            // Helper function, add the synthetic back stack for the target
            addNextIntentWithParentStack(target);
        }
        intents.add(nextIntent);
        return this;
    }

    public TaskStackBuilder addNextIntentWithParentStack(ComponentName nextComponent) {
        // Every parent is inserted at this same index, so each newly found ancestor lands before
        // the previous one: for target A with parent B whose parent is C, the list grows to [...,
        // B], then [..., C, B], and addNextIntent appends A to give [..., C, B, A].
        int insertAt = intents.size();
        try {
            Intent parent = NavUtils.getParentActivityIntent(context, nextComponent);
            while (parent != null) {
                intents.add(insertAt, parent);
                parent = NavUtils.getParentActivityIntent(context,
                        parent.getComponent());
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            // A component that cannot be found while walking the parent chain surfaces as an
            // IllegalArgumentException wrapping the lookup failure.
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public void startActivities() {
        if (intents.isEmpty()) {
            throw new IllegalStateException(
                    "No intents added to TaskStackBuilder; cannot startActivities");
        }

        Intent[] intents = this.intents.toArray(new Intent[0]);

        // The root intent is copied before flags are added, so the stored list stays unchanged;
        // the new task is cleared and placed over the home screen.
        intents[0] = new Intent(intents[0])
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_TASK_ON_HOME);

        Object lock = ContextUtils.lock;
        context.startActivities(intents, null);
    }

    @Override
    @Deprecated
    public Iterator<Intent> iterator() {
        return intents.iterator();
    }
}
