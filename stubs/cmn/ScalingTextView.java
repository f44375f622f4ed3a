// Stand-in for the AppBrain SDK's scaling text view, kept here at the text size it is given.
package cmn;

import android.content.Context;
import android.widget.TextView;

public class ScalingTextView extends TextView {
	public ScalingTextView(Context context) {
		super(context);
	}
}
