package com.quatelor.roboticsAPI.controllerModel;

/**
 * State of a state port entry or of one of its property states.
 */
public enum StatePortState {
	/** No fault. */
	OK,
	/** A condition that needs attention. */
	Warning,
	/** A fault. */
	Error
}
