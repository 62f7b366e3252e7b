/*
 * Models one node of a state-port tree: a component and port identity, a port state, a timestamp,
 * a translation-module name, the name of the changed property and a list of property states.
 * Equality and hashing use only the component and port names, so entries describing the same port
 * compare equal whatever their state. `setError` and `resetError` change the state, the timestamp
 * and the child list of an existing entry. Each nested `PropertyState` can point to another
 * `StatePortData` as its message tree, which is how the tree nests.
 */
package com.quatelor.roboticsAPI.controllerModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * This class represents one entry of a state port tree.<br>
 * Each entry holds a list of property states, and every property state can
 * refer to a further entry as its message tree.
 */
public class StatePortData {

	private String _componentName;
	private String _portName;
	private StatePortState _portState;
	private Date _timestamp;
	private String _kxrTranslationModuleName;
	/**
	 * Holds the caller's list reference itself, and `getStates` hands that same list out, so
	 * callers can build the tree by adding to it after construction.
	 */
	private List<PropertyState> _states;
	private String _changedProperty;

	@Override
	public int hashCode() {
		final int prime = 31;

		int result = 1;

		result = prime * result + (_componentName == null ? 0 : _componentName.hashCode());
		result = prime * result + (_portName == null ? 0 : _portName.hashCode());

		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;

		if (obj == null)
			return false;

		if (!(obj instanceof StatePortData))
			return false;

		StatePortData other = (StatePortData) obj;
		if (_componentName == null) {
			if (other._componentName != null)
				return false;
		} else if (!_componentName.equals(other._componentName))
			return false;
		if (_portName == null) {
			if (other._portName != null)
				return false;
		} else if (!_portName.equals(other._portName))
			return false;

		return true;
	}

	/**
	 * Standard constructor of the class StatePortData.
	 *
	 * @param portName
	 *            name of the Port
	 * @param portState
	 *            the state of the Port
	 */
	public StatePortData(String componentName, String portName, String changedProperty, StatePortState portState,
			Date time, String kxrTranslationModuleName, List<PropertyState> states) {
		this._componentName = componentName;
		this._portName = portName;
		this._portState = portState;
		this._timestamp = time;
		this._kxrTranslationModuleName = kxrTranslationModuleName;
		this._states = states;
		this._changedProperty = changedProperty;
	}

	/**
	 * Replaces the child list with the caller's list. Dividing and multiplying by 1000 truncates
	 * to whole seconds, for example 12345 ms becomes 12000 ms.
	 */
	protected void setError(List<PropertyState> childPropertyStates) {
		_portState = StatePortState.Error;
		// timestamp truncated to whole seconds
		_timestamp = new Date((new Date().getTime() / 1000) * 1000);
		_states = childPropertyStates;
	}

	protected void resetError() {
		_portState = StatePortState.OK;
		_timestamp = new Date((new Date().getTime() / 1000) * 1000);
		// A fresh empty list detaches any children stored by an earlier `setError`.
		_states = new ArrayList<StatePortData.PropertyState>();
	}

	public String getComponentName() {
		return _componentName;
	}

	/**
	 * Returns the portName set in the constructor
	 *
	 * @return _portName
	 */
	public String getPortName() {
		return _portName;
	}

	public StatePortState getPortState() {
		return _portState;
	}

	public String getChangedProperty() {
		return _changedProperty;
	}

	public Date getTimestamp() {
		// Returns a copy, so callers cannot change the stored time; a null timestamp from the
		// constructor makes this throw a `NullPointerException`.
		return new Date(_timestamp.getTime());
	}

	public String getKXRTranslationModuleName() {
		return _kxrTranslationModuleName;
	}

	@Override
	public String toString() {
		return "State Port: Component= " + _componentName + "; Port = " + _portName + " State= " + _portState;
	}

	public List<PropertyState> getStates() {
		return _states;
	}

	/**
	 * One state line with a description, parameters and an optional nested entry as its message
	 * tree.
	 */
	public static class PropertyState {

		private String _descriptionID;
		private String _description;
		private List<Object> _parameter;
		private StatePortData _messageTree;

		private StatePortState _state;

		public PropertyState(String descriptionID, String devDescription, List<Object> parameter, StatePortState state,
				StatePortData messageTree) {
			this._descriptionID = descriptionID;
			_description = devDescription;
			// Copies the parameters into a new list, so later changes to the caller's list do not
			// show here; a null list fails in the loop below.
			_parameter = new ArrayList<Object>();
			_state = state;

			for (Object p : parameter) {
				_parameter.add(p);
			}

			_messageTree = messageTree;
		}

		public String getDescriptionID() {
			return _descriptionID;
		}

		public StatePortState getState() {
			return _state;
		}

		public String getDescription() {
			return _description;
		}

		public List<Object> getParameter() {
			return _parameter;
		}

		public StatePortData getMessageTree() {
			return _messageTree;
		}

		@Override
		public String toString() {
			// Printing the message tree uses `StatePortData.toString`, which shows only its names
			// and state, not its children.
			return "Property State: State= " + _state + "; Description = " + _descriptionID + ":" + _description
					+ "; MessageTree = " + _messageTree + "; Parameters = " + _parameter.toString();
		}
	}

}
