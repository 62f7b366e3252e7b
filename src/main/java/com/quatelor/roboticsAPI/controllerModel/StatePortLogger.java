/*
 * Wraps one property state in a fixed two-level tree and logs it on a shared static logger.
 * `createStatePort` builds a controller root entry whose single property points to an
 * installation-manager entry, and that entry holds the given child. Every level copies the child's
 * state, so the record's log level follows it.
 */
package com.quatelor.roboticsAPI.controllerModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.logging.Logger;

public class StatePortLogger {

	public final static String STATE_PORT_LOGGER_NAME = "com.quatelor.dispatchedEvent";

	protected static final Logger STATE_PORT_LOG = Logger.getLogger(STATE_PORT_LOGGER_NAME);

	private final String _kxrModuleName;
	private final String _titleCaption;

	protected StatePortLogger(String kxrModuleName, String titleCaption) {
		this._kxrModuleName = kxrModuleName;
		this._titleCaption = titleCaption;
	}
	
	protected StatePortLogRecord createStatePort(StatePortData.PropertyState childState) {
		// A single timestamp is used for both entries so they report the same time.
		Date now = new Date(System.currentTimeMillis());
		StatePortData statePort = new StatePortData("Sunrise.StatePort", "Controller", _titleCaption,
				childState.getState(), now, _kxrModuleName, new ArrayList<StatePortData.PropertyState>());
		
		StatePortData installationState = new StatePortData("InstallationManager", "InstallationManagerPort",
				"InstallationManagerStateProperty",
				childState.getState(), now, _kxrModuleName, new ArrayList<StatePortData.PropertyState>());
		StatePortData.PropertyState installationStateProperty = new StatePortData.PropertyState(
				_titleCaption, "InstallationManager", new ArrayList<Object>(), childState.getState(), installationState);
		statePort.getStates().add(installationStateProperty);
		
		// This works because `getStates` returns the live list given to the constructor.
		installationState.getStates().add(childState);
		
		// The level comes from the root's state, which is the child's state: Error logs as SEVERE,
		// Warning as WARNING, anything else as INFO.
		StatePortLogRecord sRecord = new StatePortLogRecord(statePort);
		STATE_PORT_LOG.log(sRecord);
		return sRecord;
	}
}
