/*
 * Holds one row's modifications text. The setter stores it unchanged, and the getter returns it,
 * or null if it was never set.
 */
package oracle.sysman.as.wlsc.model.cvo.changemgmt;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class ModifiedComponentTableBean extends ConsoleValueObject
{
	private String _modifications;

	public void setModifications(String modifications) {
		this._modifications = modifications;
	}

	public String getModifications() {
		return _modifications;
	}
}
