/*
 * Reports whether global contents should be shown, as decided by SSAUtil.
 */
package oracle.sysman.sdkimpl.core.uifwk.view.template;

import oracle.sysman.core.app.menu.SSAUtil;

public class SecurityContextViewBean {

    public boolean getShowGlobalContents() {
        return SSAUtil.showGlobalContents();
    }
}
