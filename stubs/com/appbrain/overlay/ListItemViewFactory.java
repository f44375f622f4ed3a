// Stand-in for the AppBrain SDK's list row factory type.
package com.appbrain.overlay;

import android.content.Context;
import android.view.View;

interface ListItemViewFactory {
	View createView(Context context, ListItemStyle style);
}
