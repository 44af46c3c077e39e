/*
 * Loads and saves the general settings of one JMS path service, chosen by the JMX handle the base
 * region supplies. Initialization, or the first call to getPathServiceConfigBean, copies the
 * MBean's properties into a PathServiceConfigBean. It then records the current persistent store,
 * or "Default", and lists the stores selectable in the service's parent scope. update writes the
 * chosen store back: "Default" clears it, and any other name is looked up among the parent's file,
 * JDBC and, for a domain parent, replicated stores. getPersistentStores turns the available stores
 * into select items sorted by label and caches them.
 */
package oracle.sysman.as.wlsc.model.jms.pathservice;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.pathservice.PathServiceConfigBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.modules.utils.JMXJMSUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 * JMS Path Service General Configuration PageFlow ModelBean
 *
 */

public class PathServiceConfigRegionModelBean extends BaseRegionTxModelBean {

    private static final Logger LOG =
        Logger.getLogger(PathServiceConfigRegionModelBean.class,
                         "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg"); 

    public final static String BEAN_NAME = "pageFlowScope.as_wlsc_PathServiceConfigRegionModelBean";

    /**
     * Holds the loaded settings and the user's edits; updatePathServiceConfigBean reads the chosen
     * store from it, so it must be loaded before update runs.
     */
    private PathServiceConfigBean _pathServiceConfigBean;

    @Override
    public void initializeData() {
      // Errors are logged at SEVERE and swallowed; if the fetch fails before the config bean is
      // created, getPathServiceConfigBean tries the fetch again on first access.
      try {
          super.initializeData();
          _fetchPathServiceConfigBean();
      } catch (Exception e) {
          LOG.severe(e.getMessage(), e);
      }
    }

    //**  Accessors   **//

    public PathServiceConfigBean getPathServiceConfigBean() throws Exception {
        if (_pathServiceConfigBean == null) {
            _fetchPathServiceConfigBean();
        }
        return _pathServiceConfigBean;
    }

    //**  Private Methods  **//

    private void _fetchPathServiceConfigBean() throws Exception {
        JMXHandle handle = (JMXHandle)this.getJMXHandle();
        WLSModelContext context = this.getWLSModelContext();
        // No handle means no path service to load, so this fails fast with
        // IllegalArgumentException.
        if (handle == null) {
            throw new IllegalArgumentException("handle must be specified");
        }

        WLSMBeanWrapper pathService = JMXMBeanUtils.getMBean(context, handle);

        if (LOG.isFineEnabled()) {
            LOG.fine("PathServiceConfigRegionModelBean._fetchPathServiceConfigBean() called for handle " + handle);
        }
        _pathServiceConfigBean = new PathServiceConfigBean();
        _pathServiceConfigBean.setHandle(handle);

        // The generic property copy runs first, and the store is then set explicitly from the
        // PersistentStore MBean's name.
        JMXMBeanUtils.fetchProperties(context, _pathServiceConfigBean, pathService);

        //*  set configured persistent store, or default
        if (pathService.getAttributeMBean("PersistentStore") != null) {
            _pathServiceConfigBean.setPersistentStore(pathService.getAttributeMBean("PersistentStore").getName());
        } else {
            _pathServiceConfigBean.setPersistentStore("Default");
        }

        // The parent is the scope whose stores are offered and, in update, searched by name.
        WLSMBeanWrapper mBean = pathService.getAttributeMBean("Parent");

        // The result holds file stores at index 0, JDBC stores at 1 and replicated stores at 2;
        // index 2 is read only for a domain parent.
        ArrayList result = JMXJMSUtils.getPersistentStores(mBean);
        WLSMBeanWrapper[] fileStores = (WLSMBeanWrapper[]) result.get(0);
        WLSMBeanWrapper[] jdbcStores = (WLSMBeanWrapper[]) result.get(1);

        ArrayList allStoreNames = new ArrayList();
        // The default entry carries a localized label but the value "Default", which update treats
        // as clearing the store.
        allStoreNames.add(new LabelValueBean(
            MessageUtils.getLocalizedMessage(
                                             "oracle.sysman.as.wlsc.model.rsc.jms",
                                             "jms.pathservice.configgeneral.defaultstore"),
                                             "Default"));

        for (int i = 0; i < fileStores.length; i++) {
            String name = fileStores[i].getName();
            allStoreNames.add(new LabelValueBean(name, name));
        }

        for (int j = 0; j < jdbcStores.length; j++) {
            String name = jdbcStores[j].getName();
            allStoreNames.add(new LabelValueBean(name, name));
        }

        // Replicated stores are offered only when the parent is the domain, matching the
        // lookupReplicatedStore condition in update.
        if (mBean.isTypeOf("Domain")) {
            WLSMBeanWrapper[] replicatedStores = (WLSMBeanWrapper[]) result.get(2);
            for (int k = 0; k < replicatedStores.length; k++) {
                String name = replicatedStores[k].getName();
                allStoreNames.add(new LabelValueBean(name, name));
            }
        }

        _pathServiceConfigBean.setAvailablePersistentStores(allStoreNames);
    }

    @Override
    public void update(Object context) throws Exception {
        try {
            updatePathServiceConfigBean();
        } catch (Exception jeeMgrEx) {
            // Any failure is rewrapped as an EMSystemException with a fixed summary, with the
            // original message kept as detail.
            throw new EMSystemException(MessageType.ERROR,
                                        new LocalizedMessage("Error updating JMS Path Services."),
                                        new LocalizedMessage(jeeMgrEx.getMessage()), jeeMgrEx);
        }
    }

    private void updatePathServiceConfigBean() throws Exception {
        JMXHandle handle = (JMXHandle)this.getJMXHandle();
        WLSModelContext context = this.getWLSModelContext();
        if (handle == null) {
            throw new IllegalArgumentException("handle must be specified");
        }

        if (LOG.isFineEnabled()) {
            LOG.fine("PathServiceConfigRegionModelBean.updatePathServiceConfigBean() called for handle " + handle);
        }

        WLSMBeanWrapper pathService = JMXMBeanUtils.getMBean(context, handle);
        WLSMBeanWrapper scopeMBean = pathService.getAttributeMBean("Parent");

        String persistentStoreName =  _pathServiceConfigBean.getPersistentStore();
        // Trimming lets a value such as " FS1 " match the store named FS1.
        if (persistentStoreName != null) {
            persistentStoreName = persistentStoreName.trim();
        }

        // A missing, blank, "(none)" or "Default" selection clears the store by writing null.
        if (persistentStoreName == null ||
            persistentStoreName.length() <= 0 ||
            "(none)".equals(persistentStoreName) ||
            "Default".equals(persistentStoreName))
        {
            //*  clear setting by setting to null
            pathService.setAttribute("PersistentStore", null);
        } else {
            // The attribute is written only when the selection differs from the current store's
            // Name; choosing the store already set causes no write.
            WLSMBeanWrapper oldStoreMBean = pathService.getAttributeMBean("PersistentStore");
            if (oldStoreMBean == null ||
                !persistentStoreName.equals(oldStoreMBean.getAttribute("Name")))
            {
                // Lookups run in the order file store, JDBC store, then replicated store (domain
                // parent only), and the first match wins. A name matching both a file store and a
                // JDBC store therefore resolves to the file store.
                WLSMBeanWrapper storeMBean =
                    scopeMBean.invokeOperationMBean("lookupFileStore", persistentStoreName);
                if (storeMBean == null) {
                    storeMBean =
                        scopeMBean.invokeOperationMBean("lookupJDBCStore", persistentStoreName);
                }
                if (storeMBean == null && scopeMBean.isTypeOf("Domain")) {
                    storeMBean =
                        scopeMBean.invokeOperationMBean("lookupReplicatedStore", persistentStoreName);
                }

                // If no store of that name is found, the PersistentStore attribute is left as it
                // was.
                if (storeMBean != null) {
                    pathService.setAttribute("PersistentStore", storeMBean);
                }
            }
        }
    }

    /**
     * Built once per bean; store list changes after the first call are not reflected.
     */
    private List<SelectItem> _persistentStores = null;

    public List<SelectItem> getPersistentStores() throws Exception {
         if (_persistentStores == null) {
            // The TreeMap orders options by label, so the localized default label sorts among
            // store names; if two entries share a label, the later value wins.
            Map<String, String> entry = new TreeMap<String, String>();
            for (LabelValueBean bean : getPathServiceConfigBean().getAvailablePersistentStores()) {
                entry.put(bean.getLabel(), bean.getValue());
            }
            // keySet and values of one TreeMap iterate in the same key order, so labels and values
            // stay paired by index.
            String[] labelarray = entry.keySet().toArray(new String[0]);
            Object[] valuearray = entry.values().toArray();
            _persistentStores = GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
         }
         return _persistentStores;
    }


}
