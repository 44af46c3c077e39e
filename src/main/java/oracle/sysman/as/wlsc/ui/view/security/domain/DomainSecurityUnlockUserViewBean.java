/*
 * Backs the unlock user page: it reads the unlock settings from a view-scoped model bean and turns
 * the available realm names into select options. A missing model or a failed lookup is logged and
 * treated as null, and the realm list then comes back empty instead of failing.
 */
package oracle.sysman.as.wlsc.ui.view.security.domain;

import java.util.ArrayList;
import java.util.List;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.cvo.security.domain.UnlockUserBean;
import oracle.sysman.as.wlsc.model.security.domain.UnlockUserModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class DomainSecurityUnlockUserViewBean
        extends BaseViewBean
{
    private static final Logger LOG = Logger.getLogger(DomainSecurityViewBean.class, "oracle.sysman.as.wlsc.model.rsc.security.securityMsg");

    public static final String BEAN_NAME = "as_wlsc_DomainSecurityUnlockUserViewBean";

    public DomainSecurityUnlockUserViewBean()
    {
        super();
    }

    /**
     * The explicit bean name matches getModelBeanName. Any exception during the lookup, cast or
     * fetch is logged at severe level and yields null, the same result as a missing model.
     */
    public UnlockUserBean getUnlockUserBean()
    {
        try {
            UnlockUserModelBean model = (UnlockUserModelBean)getModel("viewScope.as_wlsc_UnlockUserModelBean");

            if (model == null) {
                return null;
            }

            return model.getUnlockUserBean();

        } catch (Exception e) {
            LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
        }
        return null;
    }

    @Override
    public String getModelBeanName()
    {
        return "viewScope.as_wlsc_UnlockUserModelBean";
    }

    @Override
    public String getMsgResourceClassName()
    {
        return "oracle.sysman.as.wlsc.model.rsc.security.securityMsg";
    }

    public List<SelectItem> getAvailableRealms()
    {
        // Each realm name becomes an option with the same value and label, in the bean's order;
        // for example, names [a, b] give two options. With no bean, the empty list used in its
        // place keeps size at zero, so an empty option list is returned.
        UnlockUserBean bean = getUnlockUserBean();
        List<String> realmNames = (bean != null) ? bean.getAvailableRealms() : new ArrayList<String>();
        int size = realmNames.size();
        List<SelectItem> options = new ArrayList<SelectItem>(size);

        if (bean != null) {
            for (int i = 0; i < size; i++) {
                String realmName = realmNames.get(i);

                options.add(new SelectItem(realmName, realmName));
            }
        }
        return options;
    }

    @Override
    public String getHelpTopicId()
    {
        return "Corecoredomainunlockusertitle";
    }

}
