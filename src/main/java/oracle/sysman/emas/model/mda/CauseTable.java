package oracle.sysman.emas.model.mda;

/**
 * Row bean for the cause table of a finding: one cause the analysis found and the action that
 * it suggests. Unset fields are null.
 */
public class CauseTable {

	private String cause;
	private String action;

	public void setCause(String cause) {
		this.cause = cause;
	}

	public String getCause() {
		return cause;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getAction() {
		return action;
	}
}
