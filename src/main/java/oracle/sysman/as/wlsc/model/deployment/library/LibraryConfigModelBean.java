/*
 * Supplies the configuration model for a library deployment page, and returns null as its menu
 * context.
 */
package oracle.sysman.as.wlsc.model.deployment.library;

import oracle.sysman.as.wlsc.model.deployment.BaseAppConfigModelBean;

public class LibraryConfigModelBean extends BaseAppConfigModelBean {
	@Override
	public String getMenuContext() {
		return null;
	}
}
