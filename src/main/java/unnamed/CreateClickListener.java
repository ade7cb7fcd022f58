/*
 * Handles clicks on the create-activity screen, picking its behavior from an integer type fixed at
 * construction. In both handled cases the target is cast to a details media provider. One case
 * flips the fragment view model's search query between null and empty and then refreshes the
 * model. The other builds a dark-themed album widget from color resources and launches a
 * multi-select picker whose result goes to a file-picked callback holding the fragment and the
 * provider's context.
 */
package unnamed;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.View;

import com.privivio.infantcare.R;
import com.privivio.poop.ui.create.CreateActivityFragment;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.widget.Widget;


public final class CreateClickListener implements View.OnClickListener {
public final int type;
public final Object target;
@Override
public final void onClick(View view) {
// type 0 toggles the query text, type 1 opens the album picker
switch (this.type) {
case 0:
CreateActivityAdapter.DetailsMediaProvider detailsMediaProvider = (CreateActivityAdapter.DetailsMediaProvider)this.target;
CreateActivityFragment activityFragment = detailsMediaProvider.getCreateActivityAdapter().getActivityFragment();
// A null query becomes empty. A non-null query is cleared back to null unless the current activity
// type's subtype is NOTE, so for notes the query stays set. A null activity type counts as not
// NOTE.
if (activityFragment.getViewModel().searchQuery == null) {
activityFragment.getViewModel().searchQuery = "";
} else {
AppActivityType currentActivityType = activityFragment.getViewModel().getActivityType();
if (((currentActivityType != null) ? currentActivityType.getSubtype() : null) != ActivityCategory.NOTE)
activityFragment.getViewModel().searchQuery = null;
}
// Refresh runs after either branch, so the view model picks up the new query value.
activityFragment.getViewModel().refresh();
break;
case 1:
CreateActivityAdapter.DetailsMediaProvider detailsMediaProvider1 = (CreateActivityAdapter.DetailsMediaProvider)this.target;
CreateActivityFragment activityFragment1 = detailsMediaProvider1.getCreateActivityAdapter().getActivityFragment();
// Two contexts are used: the provider's context goes to the result callback, while the fragment's
// context themes and launches the picker. requireContext throws if the fragment has no context.
Context context = detailsMediaProvider1.getContext();
Context context1 = activityFragment1.requireContext();
int primaryColor = ContextCompat.getColor(context1, R.color.albumColorPrimary);
int primaryDarkColor = ContextCompat.getColor(context1, R.color.albumColorPrimaryDark);
int selectorNormalColor = ContextCompat.getColor(context1, R.color.albumSelectorNormal);
Widget widget = Widget.newDarkBuilder(context1)
.statusBarColor(primaryDarkColor)
.toolBarColor(primaryColor)
.navigationBarColor(ContextCompat.getColor(context1, R.color.albumColorPrimaryBlack))
.title(context1.getString(R.string.album_title))
.mediaItemCheckSelector(selectorNormalColor, primaryColor)
.bucketItemCheckSelector(selectorNormalColor, primaryColor)
.buttonStyle(Widget.ButtonStyle.newDarkBuilder(context1).setButtonSelector(primaryColor, primaryDarkColor).build())
.build();
// Selection count, video duration and video size are set to their type's maximum, which in effect
// leaves them unlimited.
Album.album(context1)
.multipleChoice()
.columnCount(2)
.camera(true)
.selectCount(Integer.MAX_VALUE)
.afterFilterVisibility(true)
.cameraVideoQuality(1)
.cameraVideoLimitDuration(Long.MAX_VALUE)
.cameraVideoLimitBytes(Long.MAX_VALUE)
.widget(widget)
.onResult(new FilePickedCallback<>(activityFragment1, context))
.start();
break;
default:
throw null;
}
}

public CreateClickListener(int type, Object target) {
this.type = type;
this.target = target;
}
}
