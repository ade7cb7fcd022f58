package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.privivio.infantcare.R;
import com.privivio.poop.ui.create.CreateActivityFragment;
import com.yanzhenjie.album.app.album.AlbumActivity;

import java.util.ArrayList;

public final class CreateClickListener implements View.OnClickListener {
public final int type;
public final Object target;
@Override
public final void onClick(View view) {
// type 0 toggles the query text, type 1 opens the album picker
switch (this.type) {
case 0:
CreateActivityAdapter.DetailsMediaProvider detailsMediaProvider = (CreateActivityAdapter.DetailsMediaProvider)this.target;
CreateActivityFragment activityFragment = detailsMediaProvider.adapter.activityFragment;
if (activityFragment.getViewModel().searchQuery == null) {
activityFragment.getViewModel().searchQuery = "";
} else {
ActivityType currentActivityType = activityFragment.getViewModel().activityType;
if (((currentActivityType != null) ? currentActivityType.getSubtype() : null) != ActivityCategory.NOTE)
activityFragment.getViewModel().searchQuery = null;
}
activityFragment.getViewModel().apply();
break;
case 1:
CreateActivityAdapter.DetailsMediaProvider detailsMediaProvider1 = (CreateActivityAdapter.DetailsMediaProvider)this.target;
CreateActivityFragment activityFragment1 = detailsMediaProvider1.adapter.activityFragment;
Context context = detailsMediaProvider1.getContext();
Context context1 = activityFragment1.requireContext();
AlbumWidget.Builder widgetBuilder = new AlbumWidget.Builder(context1, 2, null);
widgetBuilder.primaryDarkColor = ColorCompat.getColor(context1, R.color.albumColorPrimaryDark);
widgetBuilder.primaryColor = ColorCompat.getColor(context1, R.color.albumColorPrimary);
widgetBuilder.primaryBlackColor = ColorCompat.getColor(context1, R.color.albumColorPrimaryBlack);
widgetBuilder.title = widgetBuilder.context.getString(R.string.album_title);
widgetBuilder.mediaItemSelector = ColorSelectors.create(ColorCompat.getColor(context1, R.color.albumSelectorNormal), ColorCompat.getColor(context1, R.color.albumColorPrimary));
widgetBuilder.bucketItemSelector = ColorSelectors.create(ColorCompat.getColor(context1, R.color.albumSelectorNormal), ColorCompat.getColor(context1, R.color.albumColorPrimary));
AlbumWidget.Accent.Builder accentBuilder = new AlbumWidget.Accent.Builder(context1, 2, null);
accentBuilder.colorSelector = ColorSelectors.create(ColorCompat.getColor(context1, R.color.albumColorPrimary), ColorCompat.getColor(context1, R.color.albumColorPrimaryDark));
widgetBuilder.accent = new AlbumWidget.Accent(accentBuilder, null);
AlbumWidget widget = new AlbumWidget(widgetBuilder, null);
AlbumResultCallback resultCallback = new AlbumResultCallback<>(activityFragment1, context);
AlbumAction<ArrayList<AlbumItem>> previousAction = AlbumActivity.O;
AlbumActivity.O = resultCallback;
Intent intent = new Intent(context1, AlbumActivity.class);
intent.putExtra("KEY_INPUT_WIDGET", widget);
intent.putParcelableArrayListExtra("KEY_INPUT_CHECKED_LIST", null);
intent.putExtra("KEY_INPUT_FUNCTION", 2);
intent.putExtra("KEY_INPUT_CHOICE_MODE", 1);
intent.putExtra("KEY_INPUT_COLUMN_COUNT", 2);
intent.putExtra("KEY_INPUT_ALLOW_CAMERA", true);
intent.putExtra("KEY_INPUT_LIMIT_COUNT", Integer.MAX_VALUE);
intent.putExtra("KEY_INPUT_FILTER_VISIBILITY", true);
intent.putExtra("KEY_INPUT_CAMERA_QUALITY", 1);
intent.putExtra("KEY_INPUT_CAMERA_DURATION", 2147483647L);
intent.putExtra("KEY_INPUT_CAMERA_BYTES", 2147483647L);
context1.startActivity(intent);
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
