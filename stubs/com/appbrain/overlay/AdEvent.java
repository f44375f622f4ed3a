// Stand-in for the AppBrain SDK's ad events that an overlay reports.
package com.appbrain.overlay;

enum AdEvent {
	PRESENTED, DISMISSED
}
