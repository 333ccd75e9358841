/*
 * Declares one callback with no arguments and no result, named onTick.
 */
package com.fentevo.dtdc.util;

public interface TickListener {

	public void onTick();
}
