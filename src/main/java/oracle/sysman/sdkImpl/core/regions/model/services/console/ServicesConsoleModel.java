/*
 * Backs the services console region: it turns the page context into an optional set of service
 * targets and a two-day time window, loads a status summary and a filtered list of service
 * availability rows from the database, and then loads state data for the listed services.
 * initializeModel drives the sequence, and each later step reads fields that earlier steps set:
 * m_targets narrows the summary and the list, servicesList feeds the state-data query, and
 * m_startDate and m_endDate bound it. Summary and detail failures are rethrown as
 * EMSystemException, while the system-type check and the state-data query only log their failures.
 */
package oracle.sysman.sdkImpl.core.regions.model.services.console;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.compositeapp.CompositeAppUtil;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.tgt.Target;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.sdkImpl.core.regions.model.services.console.vo.ServiceAvailabilityInfo;
import oracle.sysman.sdkImpl.core.regions.model.services.console.vo.ServiceStateAttributes;
import oracle.sysman.sdkImpl.core.regions.model.services.console.vo.ServiceStateData;
import oracle.sysman.sdkImpl.core.regions.model.services.console.vo.UserPreference;
import oracle.sysman.sdkImpl.core.regions.model.services.sla.util.SlmUtil;

/**
 * Model bean for the Services Console UI region.
 * Fetches and stores the status summary and list of services
 */

public class ServicesConsoleModel extends EMObject {

    public static final String MODEL_NAME =
        "pageFlowScope.sdkImpl_core_regions_model_services_console_ServicesConsoleModel";

    private static Logger m_log = Logger.getLogger(ServicesConsoleModel.class);

    /**
     * Message key for the EMSystemException thrown when either the summary fetch or the detail
     * fetch fails.
     */
    private static final String ERROR_ID = "SVC_CONSOLE_DB_ERROR";

    private Map<Integer, Integer> statusSummary;

    private List<ServiceAvailabilityInfo> servicesList;

    private ServicesConsoleFilterType filterType;

    private oracle.sysman.sdkImpl.core.regions.model.services.console.vo.UserPreference userPref;

    private String m_contextName;

    private String m_contextType;

    /**
     * Stays null unless initializeContext finds a composite application or system context; while
     * null, every service is in scope and filterServicesStatusDetails leaves the list as it is.
     */
    private List<Target> m_targets = null;

    private ServiceStateAttributes m_serviceStateAttributes;
    
    private List<ServiceStateData> m_serviceStateData;
    
    /**
     * Set by initializeContext to two days before m_endDate; both dates bound the
     * fetchServiceStateData query and stay null until initializeContext runs.
     */
    private Date m_startDate;
    
    private Date m_endDate;
    
    private boolean m_renderPie;

    /**
     * Order matters: the context comes first so m_targets and the dates exist, the summary comes
     * before the details, and the filter runs before the state data because fetchServiceStateData
     * reads the filtered servicesList. When the summary is null or empty, the detail fetch is
     * skipped and pref is not stored, so servicesList keeps its previous value; on a first call
     * that value is null and no state data is loaded.
     */
    public void initializeModel(oracle.sysman.sdkImpl.core.regions.model.services.console.vo.UserPreference pref) {
        initializeContext();
        fetchServicesStatusSummary();
        if (statusSummary != null && statusSummary.size() > 0) {
            userPref = pref;
            fetchServicesStatusDetails(userPref);
        }
        filterServicesStatusDetails();
        fetchServiceStateData();
    }
    
    public void initialize(String renderPie) {
        // Defaults to true. Only the exact strings "true" and "false" are recognized, so null or
        // "FALSE" leave the pie rendered.
        m_renderPie = true;
        if (renderPie != null && renderPie instanceof String) {
            if ("true".equals(renderPie)) {
                m_renderPie = true;
            } else if ("false".equals(renderPie)) {
                m_renderPie = false;
            }
        }
    }

    /**
     * Fetches the status summary and list of services
     */
    public void fetchServicesStatusSummary() {
        try {
            Connection conn = getConnection();
            ServicesConsoleData dao = new ServicesConsoleData();
            // With context targets, the summary is limited to those targets' GUIDs; otherwise
            // every service is summarized.
            if (m_targets != null) {  //from target context

                List<String> services = new ArrayList<String>();
                Iterator targetIterator = m_targets.iterator();
                while (targetIterator.hasNext()) {
                    Target tgt = (Target)targetIterator.next();
                    String guid = tgt.getGuid();
                    services.add(guid);
                }

                statusSummary = ServicesConsoleData.getServiceStatusSummary(conn, services);
            } else {
                statusSummary = dao.getAllServiceStatusSummary(conn);
            }


        } catch (Exception ex) {
            String message = ex.getMessage();
            m_log.severe("Error getting service target status summary : " + message);
            // Any exception is logged, wrapped with ERROR_ID and rethrown, so initializeModel
            // stops before the detail, filter and state-data steps.
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(ERROR_ID), null, ex);
        }
    }

    public void fetchServicesStatusDetails(oracle.sysman.sdkImpl.core.regions.model.services.console.vo.UserPreference userPref) {
        try {
            Connection conn = getConnection();
            // A null preference keeps the current filter type. A preference whose filter type is
            // null resets the field to null, and getFilterType then falls back to CRITICAL_SVC.
            if (userPref != null) {
                setFilterType(userPref.getFilterType());
            }
            Filter filter = getFilterType().getFilter();
            // The filter chosen by the filter type runs the query and receives userPref as given,
            // which may be null.
            servicesList = filter.getServicesStatus(conn, userPref);

        } catch (Exception ex) {
            String message = ex.getMessage();
            m_log.severe("Services Console Region : Error getting service target status details : " + message);
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(ERROR_ID), null, ex);
        }
    }
    
    public void fetchServiceStateData() {
        try {
            Connection conn = getConnection();
            // Skipped while servicesList is null; otherwise the query gets the listed services'
            // GUIDs and the window set by initializeContext.
            if (servicesList != null) {
                List<String> services = new ArrayList<String>();
                Iterator iter = servicesList.iterator();
                while (iter.hasNext()) {
                    ServiceAvailabilityInfo tgt = (ServiceAvailabilityInfo)iter.next();
                    String guid = tgt.getTargetGuid();
                    services.add(guid);
                }
                m_serviceStateData = ServicesConsoleData.getServiceStateData(conn, services, m_startDate, m_endDate);
            }
        } catch (SQLException sqe) {
            m_log.severe("Services Console Region : ", sqe);
        } catch (Exception e) {
            m_log.severe("Services Console Region : ", e);
        }
    }

    
    public void initializeContext() {
      ContextObject contextObject = (EMContext.getCurrentEMContext()).getPageContext();
      m_contextName = contextObject.getName();
      m_contextType = contextObject.getType();
      // Stays false if the system-type lookup throws, so such a context then takes the
      // all-services path unless it is a composite application.
      boolean isSystem = false;
      try {
        isSystem = SlmUtil.isSystem(getConnection(), m_contextType);
      } catch (SQLException sqe) {
          m_log.severe("Services Console Region : ", sqe);
      } catch (Exception e) {
          m_log.severe("Services Console Region : ", e);
      }

      // Composite application contexts are checked first, and both branches need a context name;
      // otherwise m_targets keeps its previous value. These connection calls sit outside the try
      // block, so their failures propagate to the caller.
      if ("composite_application_system".equals(m_contextType) && m_contextName != null) {
          m_targets = CompositeAppUtil.getServices(getConnection(), m_contextName, m_contextType);
      } else if (isSystem && m_contextName != null) {
          m_targets = ServicesConsoleData.getServicesForSystem(getConnection(), m_contextName, m_contextType);
      }
      
      long now = System.currentTimeMillis();
      // Two days in milliseconds: 24*60*60*1000*2 = 172,800,000, which fits in int arithmetic
      // before it is widened to long.
      long start = now - (24 * 60 * 60 * 1000 * 2); //note: 2 days
      
      m_startDate = new Date(start);
      m_endDate = new Date(now);
    }

    /*
     * If from target context filter services based on the services belonging to the context.
     * The region initially fetches all services, then keeps only those matching
     * the targets in the context (by target name and type).
     */
    public void filterServicesStatusDetails() {

        Iterator targetIterator = null;
        Iterator serviceIterator = null;

        // Runs only in a target context with a loaded list. The old list is walked through its
        // iterator while servicesList is replaced by an empty list that collects the matches;
        // otherwise the iterator stays null and nothing changes.
        if (m_targets != null && servicesList != null) {
            serviceIterator = servicesList.iterator();
            servicesList = new ArrayList<ServiceAvailabilityInfo>();
        }
        while (serviceIterator != null && serviceIterator.hasNext()) {
            ServiceAvailabilityInfo service = (ServiceAvailabilityInfo)serviceIterator.next();
            String tn = service.getTargetName();
            String tp = service.getTargetType();

            if (m_targets != null) {
                targetIterator = m_targets.iterator();
                while (targetIterator.hasNext()) {
                    Target tgt = (Target)targetIterator.next();

                    // A service is kept when a context target has the same name and type. The
                    // check runs once per target, so each matching target entry adds the service
                    // once.
                    if (tgt.getName().equals(tn) && tgt.getType().equals(tp)) {
                        servicesList.add(service);
                    }
                }
            }

        }
    }

    public Map<Integer, Integer> getStatusSummary() {
        return statusSummary;
    }

    public List<ServiceAvailabilityInfo> getServicesList() {
        return servicesList;
    }

    public void setFilterType(ServicesConsoleFilterType filterType) {
        this.filterType = filterType;
    }

    public UserPreference getUserPref() {
        return userPref;
    }

    public ServicesConsoleFilterType getFilterType() {
        //Defaults to critical services when no filter type has been set
        if (filterType == null) {
            filterType = ServicesConsoleFilterType.CRITICAL_SVC;
        }
        return filterType;
    }

    public void setServiceStateAttributes(ServiceStateAttributes m_serviceStateAttributes) {
        this.m_serviceStateAttributes = m_serviceStateAttributes;
    }

    /**
     * Created lazily, so callers always get an instance even if the setter never ran.
     */
    public ServiceStateAttributes getServiceStateAttributes() {
        if (m_serviceStateAttributes == null) {
            m_serviceStateAttributes = new ServiceStateAttributes();
        }
        return m_serviceStateAttributes;
    }

    public void setServiceStateData(List<ServiceStateData> m_serviceStateData) {
        this.m_serviceStateData = m_serviceStateData;
    }

    public List<ServiceStateData> getServiceStateData() {
        return m_serviceStateData;
    }

    public void setRenderPie(boolean m_renderPie) {
        this.m_renderPie = m_renderPie;
    }

    public boolean isRenderPie() {
        return m_renderPie;
    }
}
