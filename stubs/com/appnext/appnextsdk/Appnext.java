// Stand-in for the Appnext ad SDK, which no registry here serves: it reaches no network and
// shows no bubble. Only the members that Main calls.
package com.appnext.appnextsdk;

import android.content.Context;

public class Appnext {

	public Appnext(Context context) {
	}

	public void setAppID(String appID) {
	}

	public void showBubble() {
	}

	public void hideBubble() {
	}
}
