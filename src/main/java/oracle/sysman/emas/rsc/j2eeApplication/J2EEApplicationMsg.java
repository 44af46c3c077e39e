/*
 * Supplies the English display text for the J2EE application pages as a ListResourceBundle: menu
 * labels, table column headers, empty-table notices and the results of creating or refreshing a
 * service. Each row of the static table pairs a key constant from J2EEApplicationMsgID with its
 * text. getContents hands that table to the ResourceBundle machinery, which then answers getString
 * lookups by key. The two files have to change together, because a key constant with no row here
 * finds no text in this bundle.
 */
package oracle.sysman.emas.rsc.j2eeApplication;

import java.util.ListResourceBundle;

/**
 * Because this class is named without a locale suffix, it is the base bundle that
 * ResourceBundle.getBundle falls back to when the bundle for the requested locale lacks a key.
 * Locale variants would be sibling classes with a suffix such as _fr.
 */
public class J2EEApplicationMsg extends ListResourceBundle {
  
  /**
   * Returns the shared static table itself, not a copy. ListResourceBundle reads these pairs into
   * its own lookup map, so each key must be a non-null String and each value non-null, or loading
   * the bundle fails.
   */
  @Override
  public Object[][] getContents() {
    // Handing back the same array on every call means code in this package that writes into
    // contents changes what a newly loaded bundle sees. A bundle instance that has already loaded
    // keeps the pairs it read.
    return contents;
  }

  /**
   * Keys are matched by their string value, not by which constant named them, so two constants
   * holding the same string share one entry. If a key string repeats in this table, lookups return
   * the later row, because loading puts each pair into the map in order. Apart from that, row
   * order does not affect lookups. The WEB_MODULE text carries a {0} placeholder that the caller
   * must fill. For example, java.text.MessageFormat.format with the argument "store" yields "store
   * (Web Module)".
   */
  static final Object[][] contents = {
    { J2EEApplicationMsgID.J2EE_APPLICATION_MENU, "Application Deployment"},
    { J2EEApplicationMsgID.PERFORMANCE_SUBMENU, "Performance"},
    { J2EEApplicationMsgID.PERFORMANCE_OVERVIEW_MENU, "Overview"}, 
    { J2EEApplicationMsgID.VIEW_ROUTING_MENU, "View Routing Topology"},
    { J2EEApplicationMsgID.ADD_SERVICE_MENU, "Add Service"},
    { J2EEApplicationMsgID.WEBSERVICES_MENU, "Web Services"}, 
    { J2EEApplicationMsgID.WEBSERVICES_CONF_MENU, "Web Services Configuration"},
    { J2EEApplicationMsgID.SUMMARY_MENU, "Summary"}, 
    { J2EEApplicationMsgID.SAVEDTESTS_MENU, "Saved Tests"}, 
    { J2EEApplicationMsgID.ATTACH_POLICY_MENU, "Attach to Multiple Policy Subjects"}, 
    { J2EEApplicationMsgID.SERVICE_REF, "Web Service Clients"}, 
    { J2EEApplicationMsgID.CONFIG_ROUTING_MENU, "Configure Routing"},

    { J2EEApplicationMsgID.EJB_METHODS, "EJB Methods"},
    { J2EEApplicationMsgID.NO_EJB_METHODS, "No EJB Methods Found"},
    { J2EEApplicationMsgID.EJB_NAME, "EJB Name"},
    { J2EEApplicationMsgID.EJB_MODULE, "EJB Module"},
    { J2EEApplicationMsgID.INVOCATIONS, "Invocations"},
    { J2EEApplicationMsgID.AVG_EXEC_TIME , "Average Execution Time (seconds)"},
    { J2EEApplicationMsgID.EJB_METHOD_EXEC_RATE, "Method Execution Rate (per second)"},

    { J2EEApplicationMsgID.WEB_SERVICES, "Web Services"},
    { J2EEApplicationMsgID.NO_WEB_SERVICES, "No Web Services Found"},
    { J2EEApplicationMsgID.PORT_NAME, "Port Name"},
    { J2EEApplicationMsgID.MODULE_NAME, "Module Name"},
    { J2EEApplicationMsgID.MODULE_TYPE, "Module Type"},
    { J2EEApplicationMsgID.FAULTS, "Faults"},
    { J2EEApplicationMsgID.INVOCATION_RATE, "Invocation Rate (per second)"},
    { J2EEApplicationMsgID.AVG_MSG_PROC_TIME, "Average Message Processing Time (per second)"},
    { J2EEApplicationMsgID.TOT_MSG_PROC_TIME, "Total Message Processing Time (per second)" },

    { J2EEApplicationMsgID.MODULES, "Modules"},
    { J2EEApplicationMsgID.NO_MODULES, "No Modules found"},

    { J2EEApplicationMsgID.RESPONSE_LOAD, "Response and Load"},

    { J2EEApplicationMsgID.DEPLOYED_ON, "Deployed On"},
    { J2EEApplicationMsgID.DEPLOYED, "Deployed"},
    { J2EEApplicationMsgID.ENTRY_POINTS, "Entry Points"},
    { J2EEApplicationMsgID.APPLICATION_VERSION, "Application Version"},
    { J2EEApplicationMsgID.CLUSTERING_PROPS_HEADER, "Clustering Properties"},
    { J2EEApplicationMsgID.CONFIG_CLASS_LOADING_HEADER, "Shared Libraries"},
    { J2EEApplicationMsgID.CONFIG_MDS_CONN_HEADER, "MDS Connections"},
    { J2EEApplicationMsgID.WEB_MODULE, "{0} (Web Module)"},

    { J2EEApplicationMsgID.ADMIN_SUBMENU, "Administration"},
    { J2EEApplicationMsgID.CONFIGURATION, "Configuration Properties"},
    { J2EEApplicationMsgID.SERVLET_MAPPINGS, "Servlet Mappings"},
    { J2EEApplicationMsgID.FILTER_MAPPINGS, "Filter Mappings"},
    { J2EEApplicationMsgID.RESOURCE_REFERENCE_MAPPINGS, "Resource Reference Mappings"},
    { J2EEApplicationMsgID.EJB_REFERENCE_MAPPINGS, "EJB Reference Mappings"},
    { J2EEApplicationMsgID.ENVIRONMENT_ENTRY_MAPPINGS, "Environment Entry Mappings"},
    { J2EEApplicationMsgID.CONTEXT_PARAMETER_MAPPINGS, "Context Parameter Mappings"},
    { J2EEApplicationMsgID.DESCRIPTOR, "Deployment Descriptor"},
    { J2EEApplicationMsgID.PROPRIETARY_DESCRIPTOR, "Proprietary Deployment Descriptor"},
    { J2EEApplicationMsgID.JSP_PROPS, "JSP Container Properties"},

    { J2EEApplicationMsgID.WEB_SERVICE_SUMMARY, "Summary Page"},
    { J2EEApplicationMsgID.WEB_MODULES, "Web Modules"},
    { J2EEApplicationMsgID.NO_WEB_MODULES_APP_DOWN, "Could not find any entry points for application web modules.  It is likely that the application is currently down." },
    { J2EEApplicationMsgID.SERVICE_NAME, "Web Service"},

    { J2EEApplicationMsgID.PERSISTENCE_UNITS, "Persistence Units"},  
    { J2EEApplicationMsgID.EDIT_PERSISTENCE_UNIT, "Edit Persistence Unit"},

    { J2EEApplicationMsgID.TOPLINK_SESSIONS, "TopLink Sessions"},  
    { J2EEApplicationMsgID.SESSION_HOME, "Session Home"},

    { J2EEApplicationMsgID.EM_SERVICE_NAME, "Service Name"},
    { J2EEApplicationMsgID.SYSTEM_NAME, "System Name"},
    { J2EEApplicationMsgID.WEBSERVICE_NAME, "WebService Name"},
    { J2EEApplicationMsgID.WEBSERVICE_ENDPOINT, "Web Service Endpoint"},
    { J2EEApplicationMsgID.J2EE_APPLICATION_NAME, "Application Name"},
    { J2EEApplicationMsgID.J2EE_APPLICATION_TYPE, "Application Type"},
    
    { J2EEApplicationMsgID.FMW_CREATE_SERVICE, "Create Service"},
    { J2EEApplicationMsgID.CREATE_SERVICE_WITH_EXISTING_SYSTEM_SUCCESS, "A new Service created successfully using existing System. Do you want to navigate to the newly created Service."},
    { J2EEApplicationMsgID.CREATE_SYSTEM_SERVICE_SUCCESS, "System and Service created successfully. Do you want to navigate to the newly created Service."},
    { J2EEApplicationMsgID.REFRESH_SERVICE_SUCCESS, "System and Service refreshed successfully. Do you want to navigate to the Service being refreshed."},
    { J2EEApplicationMsgID.CREATE_SERVICE_ERROR, "An error encountered while discovering the dependencies. Please check the logs for additional details."},
    { J2EEApplicationMsgID.WEB_SERVICES_ENDPOINT, "Web Service Endpoint"},
    { J2EEApplicationMsgID.ATTACH_POLICIES, "Attach Policies"},
    { J2EEApplicationMsgID.WS_CALLBACK_CLIENT, "Callback Client"},
    { J2EEApplicationMsgID.WEB_SERVICE_OPERATION, "Web Service Operation"},
    { J2EEApplicationMsgID.JEE_CLIENT_PORT, "Java EE Web Service Client Port"},
    { J2EEApplicationMsgID.JEE_CLIENT_INSTANCE, "Java EE Web Service Client"},

    { J2EEApplicationMsgID.REST_APPLICATION, "RESTful Application"},
    { J2EEApplicationMsgID.REST_RESOURCE, "RESTful Resource"},
    { J2EEApplicationMsgID.OWSM_POLICIES, "OWSM Policies"},
    { J2EEApplicationMsgID.WLS_ATTACHMENT, "Weblogic Policy Attachment"},

    { J2EEApplicationMsgID.WS_TEST, "Test Web Service"},
    { J2EEApplicationMsgID.WEBSOCKET_MENU, "WebSocket Monitoring"},
    { J2EEApplicationMsgID.WS_ENDPOINT_CONFIG, "Web Service Endpoint Configuration"},
    { J2EEApplicationMsgID.WS_CLIENT_CONFIG, "Web Service Client Configuration"},
                                       
  };
}
