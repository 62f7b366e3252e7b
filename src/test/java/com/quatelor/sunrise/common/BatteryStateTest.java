/*
 * Tests BatteryState. The charge state comes from the constructor. Capacity, test delay, test
 * result and connection are parsed from a string property map, and absent keys fall back to fixed
 * defaults. It also checks that text which matches no enum constant maps to the UNKNOWN constants.
 */
package com.quatelor.sunrise.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class BatteryStateTest
{
    @Test
    public void readsSnapshotFromProperties()
    {
        LocalDateTime date = LocalDateTime.of(2026, 12, 17, 8, 30);
        // fromString expects the "ACCU_CHARGE_" prefixed name; "ACCU_CHARGE_OK_LOW" maps to
        // OK_LOW.
        BatteryState state = new BatteryState(date, EBatteryChargeState.fromString("ACCU_CHARGE_OK_LOW"));
        Map<String, String> properties = new HashMap<String, String>();
        properties.put("capacityState", "LoadingDelayed");
        // The hours are kept as text and parsed on read, so "12" reads as 12.
        properties.put("delayedAccuTestHours", "12");
        properties.put("accuTestFailed", "false");
        properties.put("accuConnected", "true");
        state.setProperties(properties);

        assertEquals(EBatteryChargeState.OK_LOW, state.getState());
        assertEquals(date, state.getDate());
        assertEquals(EBatteryCapacityState.LOADING_DELAYED, state.getCapacityState());
        assertEquals(12, state.getDelayedBatteryTestHours());
        assertFalse(state.hasBatteryTestFailed());
        assertTrue(state.isBatteryConnected());
    }

    @Test
    public void absentPropertiesReadAsDefaults()
    {
        // No setProperties call, so every derived getter reads its default.
        BatteryState state = new BatteryState(LocalDateTime.now(), EBatteryChargeState.OK);

        assertEquals(EBatteryCapacityState.CAPACITY_UNKNOWN, state.getCapacityState());
        // The defaults are -1 hours, a failed test and a disconnected battery.
        assertEquals(-1, state.getDelayedBatteryTestHours());
        assertTrue(state.hasBatteryTestFailed());
        assertFalse(state.isBatteryConnected());
    }

    @Test
    public void unknownTextMapsToUnknownStates()
    {
        // Matching is case-sensitive: a lowercase suffix gives CHARGE_UNKNOWN. Null gives
        // CHARGE_UNKNOWN too, rather than an exception.
        assertEquals(EBatteryChargeState.CHARGE_UNKNOWN, EBatteryChargeState.fromString("ACCU_CHARGE_ok"));
        assertEquals(EBatteryChargeState.CHARGE_UNKNOWN, EBatteryChargeState.fromString(null));
        assertEquals(EBatteryCapacityState.CAPACITY_UNKNOWN, EBatteryCapacityState.fromString("full"));
    }
}
