/*
 * Backs the realms page; it supplies only the localized page header and names no model bean of its
 * own.
 */
package oracle.sysman.as.wlsc.ui.view.security.realm;

import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;

public class RealmTableViewBean extends BaseViewBean {

    @Override
    public String getPageHeader() {
        return MessageUtils.getLocalizedMessage(
                "oracle.sysman.as.wlsc.model.rsc.security.securityMsg",
                "realm.realms.page.header");
    }

    @Override
    public String getModelBeanName() {
        return null;
    }

}
