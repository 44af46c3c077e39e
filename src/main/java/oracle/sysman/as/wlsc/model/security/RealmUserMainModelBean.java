/*
 * Backing bean for the users and groups page that decides which security realm is shown and
 * prepares the realm table data for it. Initialization branches on scope: in partition scope it
 * reads the partition's single Realm and primary identity domain, otherwise it lists all domain
 * realms, preselects the one named by the page handle or else the default realm, and loads a
 * realm-to-partition map. setSelectedRealmMBean is the one path that rebuilds the RealmTableBean
 * and the default-realm flag, so it is called at the end of initialization and again whenever the
 * page changes the selection.
 */
package oracle.sysman.as.wlsc.model.security;

import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.security.realm.RealmTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.rsc.ResourceConstants;
import oracle.sysman.as.wlsc.model.security.realm.RealmTableRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.as.wlsc.model.utils.security.JMXSecurityUtils;
import oracle.sysman.emSDK.util.logging.Logger;

public class RealmUserMainModelBean extends BaseModelBean {
    private static final Logger LOG = Logger.getLogger(RealmUserMainModelBean.class);

    public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_security_RealmUserMainModelBean";
    private Object _realmSelects = null;

    private ObjectName _selectedRealmMBean;
    private ObjectName _defaultRealmMBean;
    /**
     * True only when a realm is selected, a default realm is known and the two ObjectNames are
     * equal; in partition scope no default realm is loaded, so it stays false.
     */
    private boolean _isDefaultDomain;
    private RealmTableBean _selectRealmTableBean;
    private String _partitionIDD;
    /**
     * Maps each realm ObjectName to a list of ObjectNames, passed into RealmTableRegionModelBean
     * when building the table bean; it is loaded only in domain scope and remains null for
     * partitions.
     */
    private Map<ObjectName, List<ObjectName>> _realmPartitionMap;
    private String _pageIntroductionMessage;
    private boolean _isServerRestartRequired;
    /**
     * Set to true only in the partition branch; domain scope leaves the Java default of false even
     * when just one realm exists.
     */
    private boolean _isSingleRealm;

    @PostConstruct
    @Override
    public void initializeData() {
        try {
            super.initializeData();

            WLSMBeanWrapper realms[] = null;
            WLSModelContext context = this.getWLSModelContext();

            if (isPartitionScope()) {
                JMXHandle handle = (JMXHandle) getJMXHandleFromTarget();
                WLSMBeanWrapper partitionMBean = new WLSMBeanWrapper(context.getDomainRuntimeMBeanServerConnection(), handle.getObjectName());
                WLSMBeanWrapper realmMBean = null;
                try {
                    // A failed Realm lookup is logged only at fine level, leaving realmMBean null
                    // so realms and the selection stay null and isRealmMBeanAvailable reports
                    // false.
                    realmMBean = partitionMBean.getAttributeMBean("Realm");
                } catch (Exception e) {
                    if (LOG.isFineEnabled()) {
                        LOG.fine(e.getMessage(), e);
                    }
                }
                if (realmMBean != null) {
                    realms = new WLSMBeanWrapper[] { realmMBean };
                    _selectedRealmMBean = realmMBean.getObjectName();
                }
                _partitionIDD = partitionMBean.getAttributeString("PrimaryIdentityDomain");
                _isSingleRealm = true;
                _pageIntroductionMessage = getLocalizedMessage(ResourceConstants.RES_BUNDLE_NAME_USERMSG, "user.group.introduction.partition");
            } else {
                realms = JMXSecurityUtils.getRealms(this.getWLSModelContext());
                _pageIntroductionMessage = getLocalizedMessage(ResourceConstants.RES_BUNDLE_NAME_USERMSG, "user.group.introduction");

                if (realms != null) {
                    ObjectName handleObjectName = getObjectNameFromHandle();
                    if (handleObjectName != null) {
                        // The first realm whose ObjectName equals the handle's ObjectName wins;
                        // with no match the default realm is used further down.
                        for (int i = 0; i < realms.length; i++) {
                            if (handleObjectName.equals(realms[i].getObjectName())) {
                                _selectedRealmMBean = realms[i].getObjectName();
                                break;
                            }
                        }
                    }
                }

                WLSMBeanWrapper defaultRealm = JMXSecurityUtils.getDefaultRealm(this.getWLSModelContext());
                _defaultRealmMBean = defaultRealm == null ? null : defaultRealm.getObjectName();

                if (_selectedRealmMBean == null && defaultRealm != null)
                    _selectedRealmMBean = defaultRealm.getObjectName();
                // Must be loaded before the setSelectedRealmMBean call below, which passes this
                // map into the new RealmTableBean.
                _realmPartitionMap = RealmTableRegionModelBean.getRealmPartitionMap(context);
            }
            // Re-applies the chosen realm through the setter so the RealmTableBean is built; when
            // no realm was found the setter returns without building one.
            this.setSelectedRealmMBean(_selectedRealmMBean);
            this._realmSelects = JMXMBeanUtils.constructMBeanSelects(realms, false);
            // Recomputed here because the setter returns early on a null selection and would then
            // leave the flag unset.
            _isDefaultDomain = (_selectedRealmMBean != null && _defaultRealmMBean != null) ? _selectedRealmMBean.equals(_defaultRealmMBean) : false;
            _isServerRestartRequired = JMXMBeanUtils.isServerRestartRequired(this.getWLSModelContext());
        } catch (Exception e) {
            // Any exception from the realm, partition or restart queries is logged and swallowed,
            // so fields assigned after the failing step keep their defaults.
            LOG.warning("Exception occurs during initializeData", e);
        }
    }

    public boolean isServerRestartRequired() {
        return _isServerRestartRequired;
    }

    public void setSelectedRealmMBean(ObjectName selectedReamMBean) {
        // A null argument is ignored, keeping the previous selection and table bean unchanged.
        if (selectedReamMBean == null)
            return;

        _selectedRealmMBean = selectedReamMBean;

        _isDefaultDomain = (_selectedRealmMBean != null && _defaultRealmMBean != null) ? _selectedRealmMBean.equals(_defaultRealmMBean) : false;

        try {
            // A failure here keeps the earlier RealmTableBean, so the table can still show the
            // previously selected realm even though the selection already changed.
            _selectRealmTableBean = RealmTableRegionModelBean.getNewRealmTableBean(selectedReamMBean, this.getWLSModelContext(),
                                                                                   _realmPartitionMap);
        } catch (Exception e) {
            LOG.warning(e.getMessage(), e);
        }
    }

    public ObjectName getSelectedRealmMBean() {
        return _selectedRealmMBean;
    }

    public String getSelectedRealmMBeanName() {
        // Canonical JMX form sorts key properties, so Security:Type=RealmMBean,Name=myrealm is
        // returned as Security:Name=myrealm,Type=RealmMBean.
        return _selectedRealmMBean == null ? null : _selectedRealmMBean.getCanonicalName();
    }

    public String getRealmName() {
        // Reads the Name key of the ObjectName, so for Security:Name=myrealm,Type=RealmMBean it
        // returns myrealm, and null when that key is absent.
        return _selectedRealmMBean == null ? null : _selectedRealmMBean.getKeyProperty("Name");
    }

    public Object getRealmSelects() {
        return _realmSelects;
    }

    public boolean isDefaultDomain() {
        return _isDefaultDomain;
    }

    public boolean isSingleRealm() {
        return _isSingleRealm;
    }

    public boolean isRealmMBeanAvailable() {
        return _selectedRealmMBean != null ? true : false;
    }

    public String getPageIntroductionMessage() {
        return _pageIntroductionMessage;
    }

    public RealmTableBean getSelectRealmTableBean() {
        return _selectRealmTableBean;
    }

    public String getPartitionIDD() {
        // Set only in partition scope from the partition's PrimaryIdentityDomain attribute; null
        // in domain scope.
        return _partitionIDD;
    }
}
