/*
 * Carries a connection factory's flow control settings (maximum, minimum, interval and steps), an
 * enable flag, and the one-way send mode and window size, as plain get and set pairs on
 * ConsoleValueObject. No method checks that the minimum stays at or below the maximum, or that any
 * value is positive.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.resources.connfactory;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class JMSConnectionFactoryConfigFlowControlParamsBean extends
		ConsoleValueObject {
	private int flowMaximum;
	private int flowMinimum;
	private int flowInterval;
	private int flowSteps;

	/**
	 * The four flow numbers are kept and returned whatever this flag holds. Turning it off does
	 * not clear them.
	 */
	private boolean flowControlEnabled;
	
	private String oneWaySendMode;
	private int oneWaySendWindowSize;

	public int getFlowMaximum() {
		return flowMaximum;
	}

	public void setFlowMaximum(int value) {
		this.flowMaximum = value;
	}

	public int getFlowMinimum() {
		return flowMinimum;
	}

	public void setFlowMinimum(int value) {
		this.flowMinimum = value;
	}

	public int getFlowInterval() {
		return flowInterval;
	}

	public void setFlowInterval(int value) {
		this.flowInterval = value;
	}

	public int getFlowSteps() {
		return flowSteps;
	}

	public void setFlowSteps(int value) {
		this.flowSteps = value;
	}

	public boolean getFlowControlEnabled() {
		return flowControlEnabled;
	}

	public void setFlowControlEnabled(boolean value) {
		this.flowControlEnabled = value;
	}

	public String getOneWaySendMode() {
		return oneWaySendMode;
	}

	public void setOneWaySendMode(String oneWaySendMode) {
		this.oneWaySendMode = oneWaySendMode;
	}

	public int getOneWaySendWindowSize() {
		return oneWaySendWindowSize;
	}

	public void setOneWaySendWindowSize(int oneWaySendWindowSize) {
		this.oneWaySendWindowSize = oneWaySendWindowSize;
	}
}
