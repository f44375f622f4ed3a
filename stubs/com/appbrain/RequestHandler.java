// Stand-in for the AppBrain SDK's ad request handler; no member of it is called.
package com.appbrain;

public interface RequestHandler {
}
