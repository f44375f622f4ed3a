// Stand-in for the AppBrain SDK's settings store: string settings read by key.
package com.appbrain;

public interface SettingsStore {
	String get(String key);

	String get(String key, String defaultValue);
}
