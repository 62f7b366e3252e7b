/*
 * Checks that a StatePortLogRecord takes its level from the entry's state: Error gives SEVERE,
 * Warning gives WARNING and OK gives INFO. A null entry is accepted and logged at INFO.
 */
package com.quatelor.roboticsAPI.controllerModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Date;
import java.util.logging.Level;

import org.junit.Test;

public class StatePortLogRecordTest {

	private static StatePortLogRecord recordFor(StatePortState state) {
		return new StatePortLogRecord(new StatePortData("Drive", "DrivePort", "prop", state, new Date(), "module",
				new ArrayList<StatePortData.PropertyState>()));
	}

	@Test
	public void recordLevelFollowsEntryState() {
		StatePortLogRecord error = recordFor(StatePortState.Error);
		assertEquals(Level.SEVERE, error.getLevel());
		assertEquals("DrivePort", error.getStatePortData().getPortName());
		assertEquals(Level.WARNING, recordFor(StatePortState.Warning).getLevel());
		assertEquals(Level.INFO, recordFor(StatePortState.OK).getLevel());
	}

	@Test
	public void nullEntryIsLoggedAtInfo() {
		StatePortLogRecord record = new StatePortLogRecord(null);
		// With no entry to read a state from, the level falls back to INFO.
		assertSame(Level.INFO, record.getLevel());
		assertNull(record.getStatePortData());
	}
}
