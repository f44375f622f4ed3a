// Stand-in for the AppBrain SDK's platform compatibility helper, on the current platform calls.
package cmn;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class Compat {
	private static final Compat instance = new Compat();

	public static Compat getInstance() {
		return instance;
	}

	public void apply(SharedPreferences.Editor editor) {
		editor.apply();
	}

	public void setBackground(View view, Drawable background) {
		view.setBackground(background);
	}

	public boolean isLandscape(Context context) {
		return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
	}
}
