// Stand-in for the AppBrain SDK's banner type; no value of it is used.
package com.appbrain;

public enum BannerType {
}
