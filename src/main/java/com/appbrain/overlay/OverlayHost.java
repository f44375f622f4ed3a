package com.appbrain.overlay;

import android.content.Context;
import android.os.Bundle;

/**
 * Container that shows an overlay page and supplies its context, arguments and visibility state.
 */
public interface OverlayHost {

	boolean isPaused();

	void requestShow();

	boolean isShowing();

	boolean isClosing();

	Context getContext();

	Bundle getArguments();

}
