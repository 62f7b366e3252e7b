/*
 * Tests that createStatePort wraps one property state in a two-level tree and logs the record
 * synchronously through the shared state port logger. A handler collects what is published while
 * the test runs.
 */
package com.quatelor.roboticsAPI.controllerModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;

public class StatePortLoggerTest {

	private static class ModuleLogger extends StatePortLogger {
		ModuleLogger() {
			// The first argument comes back as the KXR translation module name of the root entry,
			// and the second as its changed property.
			super("ModuleKxr", "Module title");
		}
	}

	@Test
	public void createStatePortBuildsTwoLevelTreeAndLogsIt() {
		final List<LogRecord> published = new ArrayList<LogRecord>();
		Handler handler = new Handler() {
			@Override
			public void publish(LogRecord record) {
				published.add(record);
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		};
		// Logger.getLogger returns the one process-wide logger for this name, so the handler is
		// removed in the finally block to keep it out of other tests.
		Logger logger = Logger.getLogger(StatePortLogger.STATE_PORT_LOGGER_NAME);
		logger.addHandler(handler);
		try {
			StatePortData.PropertyState child = new StatePortData.PropertyState("childId", "child",
					new ArrayList<Object>(), StatePortState.Warning, null);
			// The record is published before createStatePort returns, so exactly one record is
			// collected and it is the returned object.
			StatePortLogRecord record = new ModuleLogger().createStatePort(child);

			assertEquals(1, published.size());
			assertSame(record, published.get(0));
			assertEquals(Level.WARNING, record.getLevel());
			StatePortData root = record.getStatePortData();
			// The root is always the "Controller" port, whatever the module name.
			assertEquals("Controller", root.getPortName());
			assertEquals("Module title", root.getChangedProperty());
			assertEquals("ModuleKxr", root.getKXRTranslationModuleName());
			StatePortData.PropertyState installation = root.getStates().get(0);
			// The child's Warning state is carried up to the installation state, to the nested
			// entry and to the record level.
			assertEquals(StatePortState.Warning, installation.getState());
			StatePortData installationState = installation.getMessageTree();
			assertEquals("InstallationManager", installationState.getComponentName());
			assertEquals(StatePortState.Warning, installationState.getPortState());
			assertSame(child, installationState.getStates().get(0));
		} finally {
			logger.removeHandler(handler);
		}
	}
}
