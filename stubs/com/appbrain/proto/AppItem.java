// Stand-in for the AppBrain SDK's app offer message; no member of it is read.
package com.appbrain.proto;

public final class AppItem {
}
