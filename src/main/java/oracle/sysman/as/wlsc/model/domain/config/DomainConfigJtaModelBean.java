/*
 * View-scoped backing bean that loads the domain's JTA configuration into a DomainConfigJtaBean
 * and offers the candidate determiner resources as select items. initializeData binds the edit and
 * runtime connections to the model context, copies the JTA MBean's properties and its Determiners
 * array into the bean, and builds a list sorted by display name from
 * DeterminerCandidateResourceInfoList. update writes the bean's properties and then the
 * Determiners array back to the JTA MBean. Both methods convert failures into EMSystemException
 * rather than hiding them.
 */
package oracle.sysman.as.wlsc.model.domain.config;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.PostConstruct;
import javax.faces.model.SelectItem;
import javax.management.MBeanServerConnection;
import javax.management.openmbean.CompositeData;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.domain.config.DomainConfigJtaBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Manages the interaction between JSF pages and underlying domain MBeans.
 */
public class DomainConfigJtaModelBean extends BaseTxModelBean {
    private static final Logger LOG = Logger.getLogger(DomainConfigJtaModelBean.class, "oracle.sysman.as.wlsc.model.rsc.domain.DomainMsg");

    public static final String BEAN_NAME =
            "viewScope.oracle_sysman_as_wlsc_model_domain_config_DomainConfigJtaModelBean";

    // Class members for MBeans and beans that wrap them
    private DomainConfigJtaBean _domainConfigJtaBean;
    /**
     * Null until initializeData finishes building the list; the page reads it through
     * getAvailableDeterminerList.
     */
    private ArrayList<SelectItem> _availableDeterminerList = null;


    /**
     * Constructor for JSF.
     */
    public DomainConfigJtaModelBean() {
        super();
    }

    @Override
    @PostConstruct
    public void initializeData() {
        try {
            super.initializeData();

            // Connections to the edit and domain runtime MBean servers
            MBeanServerConnection editConn = getEditMBeanConnection();
            if (editConn == null) {
                LOG.warning("Not able to get application deployment information. MBeanServerConnection is null.");
            }
            MBeanServerConnection domainRuntimeConn = getMasConn();
            if (domainRuntimeConn == null) {
                LOG.warning("Not able to get application deployment information. MBeanServerConnection is null.");
            }

            // Get context for identifying and retaining JMX handles
            WLSModelContext modelContext = getWLSModelContext();
            modelContext.setDomainEditMBeanServerConnection(editConn);
            modelContext.setDomainRuntimeMBeanServerConnection(domainRuntimeConn);

            JMXHandle handle = JMXMBeanUtils.getDomainHandle(modelContext);
            if (handle == null)
                throw new IllegalArgumentException("Handle is null");

            // The bean is created only after a non-null handle is found; the JTA values and
            // determiners below all go into this one object.
            _domainConfigJtaBean = new DomainConfigJtaBean();

            // fetch domain MBean properties
            WLSMBeanWrapper domainMBean = JMXMBeanUtils.getMBean(modelContext, handle);

            _domainConfigJtaBean.setHandle(handle);

            WLSMBeanWrapper jtaMBean = domainMBean.getAttributeMBean("JTA");
            
            JMXMBeanUtils.fetchProperties(modelContext, _domainConfigJtaBean, jtaMBean);

            // Determiners are set from a string-array read of their own, alongside the
            // fetchProperties copy above.
            _domainConfigJtaBean.setDeterminers(jtaMBean.getAttributeStringArray("Determiners"));
            
            // Get the display names and available determiners from the DeterminerCandidateResourceInfoList attribute
            CompositeData[] allInfoVBeans = (CompositeData[])jtaMBean.getAttribute("DeterminerCandidateResourceInfoList");
            // Keyed by display name, so the list comes out sorted by that name, and a repeated
            // display name keeps only the last internal name; for entries (B,x) and (A,y) the list
            // is [A→y, B→x].
            Map<String, SelectItem> entry = new TreeMap<String, SelectItem>();
            for (CompositeData one : allInfoVBeans) {
                String displayName = (String) one.get("DisplayName");
                String internalName = (String) one.get("InternalName");
                entry.put(displayName, new SelectItem(internalName, displayName));
            }
            _availableDeterminerList = new ArrayList<SelectItem>(entry.values());
            
        } catch (Exception e) {
            // Failures are logged and wrapped with the original as cause, so the page does not
            // proceed with a null bean or determiner list.
            LOG.severe(e.getMessage(), e);
            throw new EMSystemException(MessageType.ERROR,
                             new LocalizedMessage("Error initializing JTA configuration"),
                             new LocalizedMessage(e.getMessage()), e);
        }
    }

    /**
     * Returns a string from an array.
     *
     * @param stringArray
     *
     * @return
     */
    private String arrayToString(String[] stringArray) {
        // Joins the elements with newlines, with no separator at the ends; ["a","b"] gives "a\nb".
        // Because the separator depends on the text so far being non-empty, leading empty strings
        // add nothing, so ["","b"] gives "b". An empty array gives "".
        String retString = "";

        for (int i = 0; i < stringArray.length; i++) {
            if (!retString.equals(""))
                retString = retString.concat("\n");

            retString = retString.concat(stringArray[i]);
        }

        return retString;
    }

    /**
     *
     * @return domainConfigJtaBean
     * @throws Exception
     */
    public DomainConfigJtaBean getDomainConfigJtaBean() throws Exception {
        return _domainConfigJtaBean;
    }

    public void fetchDomainConfigJtaBean() throws Exception {
    }

    /**
     * Update management objects(from DomainConfig pages).
     *
     * @param context
     */
    @Override
    public void update(Object context) {
        try {
            WLSModelContext modelContext = getWLSModelContext();

            JMXMBeanUtils.getDomainHandle(modelContext);

            WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(modelContext);

            WLSMBeanWrapper jtaMBean = domainMBean.getAttributeMBean("JTA");
            // The general JTA properties are written before the Determiners array is set directly
            // on the MBean.
            JMXMBeanUtils.updateProperties(modelContext, jtaMBean, _domainConfigJtaBean);
            
            jtaMBean.setAttribute("Determiners", _domainConfigJtaBean.getDeterminers());

        } catch (Exception e) {
            throw new EMSystemException(MessageType.ERROR,
                             new LocalizedMessage("Error updating WHATEVER YOU ARE UPDATING"),
                             new LocalizedMessage(e.getMessage()), e);
        }
    }

    /**
     * Returns the display-name-sorted list built in initializeData, or null if initialization has
     * not completed.
     */
    public ArrayList<SelectItem> getAvailableDeterminerList() {
        return _availableDeterminerList;
    }
}
