/*
 * Tests StatePortData trees and equality. Nested property states and message trees read back as
 * the very objects that were given. Equality and hash code depend only on the component and port
 * names. setError and resetError change the port state and its list of states, and stamp a time
 * rounded to whole seconds.
 */
package com.quatelor.roboticsAPI.controllerModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import com.quatelor.roboticsAPI.controllerModel.StatePortData.PropertyState;

public class StatePortDataTest {

	/**
	 * Fixes the property, a 1234 ms timestamp and the module name, so the tests vary only the
	 * component, port, state and states.
	 */
	private static StatePortData entry(String component, String port, StatePortState state,
			List<PropertyState> states) {
		return new StatePortData(component, port, "prop", state, new Date(1234), "module", states);
	}

	@Test
	public void buildsAndReadsNestedTreeWithEqualityByComponentAndPort() {
		List<Object> parameters = new ArrayList<Object>(Arrays.asList((Object) "p1"));
		PropertyState leaf = new PropertyState("leafId", "leaf", parameters, StatePortState.Warning, null);
		// The list is extended after the leaf is built. The check below expects only "p1", so the
		// constructor has to keep its own copy of the parameters.
		parameters.add("p2");
		StatePortData child = entry("Drive", "DrivePort", StatePortState.Warning,
				new ArrayList<PropertyState>(Arrays.asList(leaf)));
		StatePortData root = entry("Robot", "RobotPort", StatePortState.Warning, new ArrayList<PropertyState>(
				Arrays.asList(new PropertyState("topId", "top", new ArrayList<Object>(), StatePortState.Warning, child))));

		StatePortData read = root.getStates().get(0).getMessageTree();
		// The message tree is returned by reference, not rebuilt.
		assertSame(child, read);
		assertEquals("leafId", read.getStates().get(0).getDescriptionID());
		assertEquals(Arrays.asList((Object) "p1"), read.getStates().get(0).getParameter());
		assertEquals(1234, read.getTimestamp().getTime());

		StatePortData sameNames = entry("Drive", "DrivePort", StatePortState.OK, null);
		// The state and the states list differ, yet the entries are equal, because only the
		// component and port take part.
		assertEquals(child, sameNames);
		assertEquals(child.hashCode(), sameNames.hashCode());
		assertNotEquals(child, entry("Drive", "OtherPort", StatePortState.Warning, null));
		assertNotEquals(child, entry(null, "DrivePort", StatePortState.Warning, null));
		// Null names compare without throwing, and two null-null entries are equal.
		assertEquals(entry(null, null, StatePortState.OK, null), entry(null, null, StatePortState.Error, null));
	}

	@Test
	public void setErrorAndResetErrorChangeStateStatesAndWholeSecondTimestamp() {
		StatePortData data = entry("Drive", "DrivePort", StatePortState.OK, new ArrayList<PropertyState>());
		List<PropertyState> children = new ArrayList<PropertyState>(Arrays.asList(
				new PropertyState("id", "fault", new ArrayList<Object>(), StatePortState.Error, null)));

		data.setError(children);
		assertEquals(StatePortState.Error, data.getPortState());
		// setError keeps the list it is given rather than copying it.
		assertSame(children, data.getStates());
		// The timestamp is current time cut to whole seconds, so it is a multiple of 1000 and
		// later than the 1234 ms set at construction.
		assertEquals(0, data.getTimestamp().getTime() % 1000);
		assertTrue(data.getTimestamp().getTime() > 1234);

		data.resetError();
		assertEquals(StatePortState.OK, data.getPortState());
		assertTrue(data.getStates().isEmpty());
		// resetError leaves the old list untouched, so it installs a new empty list instead of
		// clearing the previous one.
		assertEquals(1, children.size());
		assertEquals(0, data.getTimestamp().getTime() % 1000);
	}
}
