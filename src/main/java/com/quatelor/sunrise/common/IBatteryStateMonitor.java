/*
 * Declares one query that supplies the battery's current BatteryState.
 */
package com.quatelor.sunrise.common;

public interface IBatteryStateMonitor
{
    BatteryState getState();
}
