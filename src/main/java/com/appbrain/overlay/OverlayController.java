/*
 * Ties an OverlayHost's lifecycle to one OverlayPage. createView builds a page only when the SDK
 * is initialized and the host is not paused; otherwise it returns an empty View with no page. A
 * first creation records the start time, notifies the page listener and reports PRESENTED, while a
 * re-creation restores the start time from saved state. Stop, pause and destroy each report
 * DISMISSED and call onOverlayClosed, but only while page.finished is false and the host is
 * closing; the first of them sets the flag.
 */
package com.appbrain.overlay;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

public final class OverlayController {

	private OverlayPage page;
	private OverlayHost host;
	private long startTime;

	public final View getView() {
		return page == null ? null : page.getHeaderView();
	}

	public final View createView(OverlayHost host, Bundle savedState) {
		this.host = host;
		if (!SdkManager.getInstance().isInitialized() || host.isPaused()) {
			page = null;
			return new View(host.getContext());
		}
		page = OverlayPages.createPage(host);
		if (page == null) {
			return new View(host.getContext());
		}
		View contentView = page.createView(host.getArguments(), savedState);
		if (savedState == null) {
			// elapsedRealtime keeps counting through sleep, and the value is saved under
			// "StartTime", so the 1500 ms window in isPageVisible carries across re-creation.
			startTime = SystemClock.elapsedRealtime();
			if (OverlayPage.pageListener != null) {
				OverlayPage.pageListener.onPageView(page);
			}
			AdEvents.report(page.adId, AdEvent.PRESENTED);
		} else {
			startTime = savedState.getLong("StartTime");
		}
		return contentView;
	}

	public final void saveState(Bundle outBundle) {
		outBundle.putLong("StartTime", startTime);
		if (page != null) {
			page.saveState(outBundle);
		}
	}

	/**
	 * A page started at 10000 ms that is persistent but doesn't allow back press counts as visible
	 * at 11000 but not at 11600.
	 */
	public final boolean isPageVisible() {
		return page != null
				&& (page.allowsBackPress() || (page.isPersistent() && SystemClock
						.elapsedRealtime() < startTime + 1500));
	}

	/**
	 * Only asks the host to show when createView produced no page.
	 */
	public final void showHost() {
		if (page == null) {
			host.requestShow();
		}
	}

	/**
	 * onStop and onDestroy also call onHide, which onPause does not.
	 */
	public final void onStop() {
		if (page != null) {
			if (!page.finished && page.isHostFinishing()) {
				page.finished = true;
				AdEvents.report(page.adId, AdEvent.DISMISSED);
				SdkManager.getInstance().onOverlayClosed();
			}
			page.onHide();
		}
	}

	public final void onPause() {
		if (page != null) {
			if (!page.finished && page.isHostFinishing()) {
				page.finished = true;
				AdEvents.report(page.adId, AdEvent.DISMISSED);
				SdkManager.getInstance().onOverlayClosed();
			}
		}
	}

	public final void onDestroy() {
		if (page != null) {
			if (!page.finished && page.isHostFinishing()) {
				page.finished = true;
				AdEvents.report(page.adId, AdEvent.DISMISSED);
				SdkManager.getInstance().onOverlayClosed();
			}
			page.onHide();
		}
	}
}
