/*
 * Stand-in for the Adjust SDK's Adjust (called members only): it keeps the events that it is
 * given instead of sending them.
 */
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;

public class Adjust {

	public static final List<AdjustEvent> trackedEvents = new ArrayList<AdjustEvent>();

	public static void trackEvent(AdjustEvent event) {
		trackedEvents.add(event);
	}
}
