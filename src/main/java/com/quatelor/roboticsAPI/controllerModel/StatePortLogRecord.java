package com.quatelor.roboticsAPI.controllerModel;

import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * {@link StatePortLogRecord} extends {@link LogRecord} and holds
 * the data of the corresponding state port.
 */
public class StatePortLogRecord extends LogRecord {

	private static final long serialVersionUID = 1867403561862667719L;
	private StatePortData _portData;

	public StatePortLogRecord(StatePortData statePortData) {
		// A null entry is logged at INFO; a non-null entry with a null state throws
		// NullPointerException in the switch.
		super(statePortData != null ? convertToLogLevel(statePortData.getPortState())
				: Level.INFO, "");
		_portData = statePortData;
	}

	private static Level convertToLogLevel(StatePortState state) {
		switch (state) {
		case Error:
			return Level.SEVERE;
		case Warning:
			return Level.WARNING;
		// Every state other than Error and Warning, including OK, maps to INFO.
		default:
			return Level.INFO;
		}
	}

	/**
	 * Returns the state port data
	 *
	 * @return state port data
	 */
	public StatePortData getStatePortData() {
		return _portData;
	}
}
