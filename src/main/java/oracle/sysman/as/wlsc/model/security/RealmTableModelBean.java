/*
 * View-scoped backing bean that, once constructed, loads the security realms of the current
 * WebLogic context, turns them into a selection list and preselects that list's default entry. The
 * table it exposes is always empty; the bean's useful state is the selected realm ObjectName,
 * which a page can read and replace through the accessor pair.
 */
package oracle.sysman.as.wlsc.model.security;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.as.wlsc.model.utils.security.JMXSecurityUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class RealmTableModelBean extends BaseTableTxModelBean{
    private static final Logger LOG = Logger.getLogger(RealmTableModelBean.class); 
	
	/**
	 * Scoped managed-bean name, with dots of the class name replaced by underscores and a
	 * viewScope prefix, used to look this bean up by name.
	 */
	public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_security_RealmTableModelBean";
	/**
	 * Filled with the realm selection list during initialization and read back only to pick the
	 * default selection.
	 */
	private Object _realmSelects = null;
	private ObjectName _selectedReamMBean;
	
	@Override
	@PostConstruct
	public void initializeData(){
		try {
			super.initializeData();

			// Base initialization must run first because getWLSModelContext supplies the
			// connection the realm query uses.
			WLSMBeanWrapper realms[] = JMXSecurityUtils.getRealms(this.getWLSModelContext());
			this._realmSelects = JMXMBeanUtils.constructMBeanSelects(realms, false);
			// The default entry of the selection list is cast to ObjectName, so the list built
			// with constructMBeanSelects must carry realm ObjectNames as its values.
			this._selectedReamMBean = (ObjectName)GeneralUtil.getDefaultSelection((List<?>)this._realmSelects);
		} catch (Exception e) {
			// Any failure is logged and swallowed, leaving whichever fields were not yet assigned
			// at null so the page still renders.
			LOG.warning("Exception occurs during initializeData",e); 
		}	
	}
	
	@Override
	protected List<ConsoleValueObject> initializeTableData() throws Exception {
		// Returns a fresh empty list, so the inherited table shows no rows regardless of the
		// realms found.
		return new ArrayList<ConsoleValueObject>();
	}

	public void setSelectedReamMBean(ObjectName _selectedReamMBean) {
		this._selectedReamMBean = _selectedReamMBean;
	}

	public ObjectName getSelectedReamMBean() {
		return _selectedReamMBean;
	}

	
}
