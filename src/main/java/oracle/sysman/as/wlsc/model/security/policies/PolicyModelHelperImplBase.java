package oracle.sysman.as.wlsc.model.security.policies;

import java.util.List;
import java.util.Map;

import javax.faces.model.SelectItem;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;
import oracle.sysman.as.wlsc.model.security.utils.ResourceUtils;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Base policy and role helper class for all specific resources.
 */
public class PolicyModelHelperImplBase implements PolicyModelHelper {

    private static final Logger LOG = Logger.getLogger(
            PolicyModelHelperImplBase.class);

    private ResourceInfo resourceInfo;

    /**
     * Null when resourceInfo or its MBean name is null, or when parsing the name in the
     * constructor threw.
     */
    private ObjectName _resourceMBean;
    
    /**
     * Server or App deployment MBean, only avaible when the policy is on its proxy mbean,
     * otherwise it's same as _resourceMBean.
     */
    private ObjectName _wlsSystemResourceMBean;

    /**
     * Maps the numeric resource type to its helper. Returns null for a null resourceInfo or for
     * any type not listed, so callers must handle null. Some helper classes serve two types and
     * branch on getResourceType(): 4 and 60 go to the JDBC helper, 5 and 61 to the JMS module
     * helper, 64/66 to the queue helper and 65/67 to the topic helper. Type 22 gets this base
     * class with its defaults.
     */
    public static PolicyModelHelper getHelper(WLSModelContext context, ResourceInfo resourceInfo) throws Exception {

        if (resourceInfo == null) {
            return null;
        }

        int resourceType = resourceInfo.getResourceType();

        if (resourceType == ResourceUtils.ROOTLEVELPOLICIES) {  // root policies
            return new PolicyModelRootLevelHelper(context, resourceInfo);
        } else if (resourceType == ResourceUtils.GLOBALROLES) { // global roles 
            return new PolicyModelGlobalRoleHelper(context, resourceInfo);
        } else if (resourceType == ResourceUtils.JDBC) {
            // JDBC Data Source
            return new PolicyModelJDBCResourceHelper(context, resourceInfo);
        } else if (resourceType == ResourceUtils.JDBC_MODULE) {
            // JDBC Modules
             return new PolicyModelJDBCResourceHelper(context, resourceInfo);
         } else if (resourceType == ResourceUtils.COHERENCE_CLUSTERS) {
            // WLSCOMPONENT
            return new PolicyModelHelperImplBase(context, resourceInfo);
        } else if (resourceType == ResourceUtils.COHERENCE_CACHE) {
            // Coherence Cache
            return new PolicyModelCoherenceCacheHelper(context, resourceInfo);
        } else if (resourceType == ResourceUtils.COHERENCE_SERVICE) {
            // Coherence Services
            return new PolicyModelCoherenceServiceHelper(context, resourceInfo);
        } else if (resourceType == ResourceUtils.DOMAIN) {
            // Domain ------ Domain
            return new PolicyModelDomainHelper(context, resourceInfo);
        } else if (resourceType == ResourceUtils.CONFIGURATION) {
            // Domain ------ Configuration
            return new PolicyModelDomainConfigHelper(context, resourceInfo);
        } else if (resourceType == ResourceUtils.FILEDOWNLOAD) {
            // Domain ------ Download Files
            return new PolicyModelDomainFileDownloadHelper(context, resourceInfo);
        } else if (resourceType == ResourceUtils.FILEUPLOAD) {
            // Domain ------ Upload Files
            return new PolicyModelDomainFileUploadHelper(context, resourceInfo);
        } else if (resourceType == ResourceUtils.VIEWLOG) {
            // Domain ------ View logs
            return new PolicyModelDomainViewLogHelper(context, resourceInfo);
        } else if (resourceType == ResourceUtils.IDENTITYASSERTION) {
            // Domain ------ Identity Assertion
            return new PolicyModelDomainIdentityAssertionHelper(context, resourceInfo);
        } else if (resourceType == ResourceUtils.USERLOCKOUT) {
            // Domain ------ User lockout
            return new PolicyModelDomainUserLockoutHelper(context, resourceInfo);
        } else if (resourceType == ResourceUtils.SSH) {
            // Domain ------ SSH
            return new PolicyModelDomainSSHHelper(context, resourceInfo);
        } else if (resourceType == ResourceUtils.SERVERS) {
            // Domain  ---- Server instances
            return new PolicyModelServerHelper(context, resourceInfo);
        } else if (resourceType == ResourceUtils.JMS) {
            // Domain  ---- JMS System Module
            return new PolicyModelJMSModuleHelper(context, resourceInfo);
        } else if (resourceType == ResourceUtils.JMS_MODULE) {
            // Application  --- JMS Module
            return new PolicyModelJMSModuleHelper(context, resourceInfo);
        } else if (resourceType == ResourceUtils.JMS_QUEUE) {
            // Domain/JMS system module/JMS Queues
            return new PolicyModelJMSQueueHelper(context, resourceInfo);
        } else if (resourceType == ResourceUtils.JMS_DISTRIBUTED_QUEUE) {
            // Application  --- JMS Module/JMS Queues
            return new PolicyModelJMSQueueHelper(context, resourceInfo);
        } else if (resourceType == ResourceUtils.JMS_TOPIC) {
            // Domain/JMS system module/JMS Topics/
            return new PolicyModelJMSTopicHelper(context, resourceInfo);
        } else if (resourceType == ResourceUtils.JMS_DISTRIBUTED_TOPIC) {
            // Application  --- JMS Module/JMS Topics/
            return new PolicyModelJMSTopicHelper(context, resourceInfo);
        } else if (resourceType == ResourceUtils.APPLICATION) {
            // Application
            return new PolicyModelApplicationHelper(context, resourceInfo);
        } else if (resourceType == ResourceUtils.WAR_MODULE) {
            // Application web modules
            return new PolicyModelWebModuleHelper(context, resourceInfo);
        } else if (resourceType == ResourceUtils.WEBAPPURLPATTERNS) {
            // URL pattern, which is under Web module
            return new PolicyModelURLPatternHelper(context, resourceInfo);
        } else if (resourceType == ResourceUtils.EJB_MODULE) {
            // Application  --- EJB Modules
            return new PolicyModelEjbModuleHelper(context, resourceInfo);
        } else if (resourceType == ResourceUtils.RAR_MODULE) {
            // Application  --- connector Modules
            return new PolicyModelRarModuleHelper(context, resourceInfo);
        } else if ( resourceType == ResourceUtils.EJB_COMPONENT) {
            // Application  --- EJB Component
            return new PolicyModelEjbComponentHelper(context, resourceInfo);
        } else if ( resourceType == ResourceUtils.WEBSERVICE) {
            // Application  --- Web Service
            return new PolicyModelWebServiceHelper(context, resourceInfo);
        }

        // Any type not listed above falls through to here.
        return null;
    }

    /**
     * Never throws for a bad MBean name. Failures are only logged and leave the MBean fields null,
     * so subclass constructors that read getResourceMBean() must expect that.
     */
    public PolicyModelHelperImplBase(WLSModelContext context, ResourceInfo resourceInfo) {

        this.resourceInfo = resourceInfo;

        // initialize resource MBean
        if (resourceInfo != null && resourceInfo.getResourceMBeanName() != null) {
            try {
                _resourceMBean = new ObjectName(resourceInfo.getResourceMBeanName());
                // For a descriptor MBean the deploying MBean is looked up with the partition name,
                // which may be null outside a partition.
                if(ResourceUtils.isDescriptorMBean(_resourceMBean)) {
                    //If the policy is on its proxy MBean, we need get the actual MBean that can deploy the application.
                    _wlsSystemResourceMBean = ResourceUtils.getAppOrWLSSystemResourceMBeanFromDescriorMBean(_resourceMBean, resourceInfo.getPartitionName(), context);
                } else {
                    _wlsSystemResourceMBean = _resourceMBean;
                }
            } catch(Exception e) {
                // The helper is still built. If the ObjectName parse failed, both fields stay
                // null. If only the lookup failed, _resourceMBean is set but
                // _wlsSystemResourceMBean stays null.
                LOG.warning(e.getMessage(), e);
            }
        }

    }

    /**
     * Returns resource information
     *
     * @return Resource information
     */
    @Override
    public ResourceInfo getResourceInfo() {
        return resourceInfo;
    }

    /**
     * Returns the resource type of the resource.
     */
    public int getResourceType() {
        // Throws NullPointerException if the helper was built with a null resourceInfo. getHelper
        // never does that, but the public constructor allows it; the same holds for the getters
        // below.
        return resourceInfo.getResourceType();
    }

    /**
     * Returns the mbean name of the resource.
     *
     * @return ObjectName ; null if the resource mbean name is not set
     */
    @Override
    public ObjectName getResourceMBean() {
        return _resourceMBean;
    }

    /**
     * Returns the partition name, it could return null if it's not under a partition.
     */
    public String getPartitionName() {
        return resourceInfo.getPartitionName();
    }

    /**
     * Returns the context root of the resource.
     */
    public String getContextRoot() {
        return resourceInfo.getContextRoot();
    }

    public String getModuleNameOrUri() {
        return resourceInfo.getModuleNameOrUri();
    }

    public String getComponentName() {
        return resourceInfo.getComponentName();
    }

    /**
     * Returns the resource ID string of this resource.
     *
     * @param methodResourceID value selected from the Method list
     * @return resourceID
     * @throws java.lang.Exception Any exception
     */
    @Override
    public String getResourceID(WLSModelContext context, Object methodResourceID) throws Exception {
        // Base default. Subclasses that can build a resource ID override this, so callers must
        // accept null.
        return null;
    }

    /**
     * Returns a short display string of the resource name.
     */
    @Override
    public String getResourceNameDisplayStringShort() {
        // Uses the MBean's Name key property. Null when there is no MBean or the key is absent.
        if (getResourceMBean() != null) {
            return getResourceMBean().getKeyProperty("Name");
        }
        return null;
    }

    /**
     * Returns a long display string of the resource name.
     */
    @Override
    public String getResourceNameDisplayStringLong() {
        // same as short display string
        return getResourceNameDisplayStringShort();
    }

    /**
     * Returns a display string to denote the resource type.
     */
    @Override
    public String getResourceTypeDisplayString() {
        return "";
    }

    /**
     * Return true if the resource is a valid EM Target (domain and its sub-resources,
     * application or server), otherwise false.
     */
    @Override
    public boolean isEMTarget() {
        // EM target types are the domain (3), its sub-resources 15 to 21, the application (9) and
        // the server (2). Type 22 and the module-level types are not targets.
        int resourceType = getResourceType();
        if (resourceType == ResourceUtils.DOMAIN ||
            resourceType == ResourceUtils.CONFIGURATION ||
            resourceType == ResourceUtils.FILEDOWNLOAD ||
            resourceType == ResourceUtils.FILEUPLOAD ||
            resourceType == ResourceUtils.VIEWLOG ||
            resourceType == ResourceUtils.IDENTITYASSERTION ||
            resourceType == ResourceUtils.USERLOCKOUT ||
            resourceType == ResourceUtils.SSH ||
            resourceType == ResourceUtils.APPLICATION ||
            resourceType == ResourceUtils.SERVERS) {
            return true;
        }
        return false;
    }

    /**
     * Return true if this resource can be navigated to "navigation
     * destination" pages.
     *
     * @return a boolean
     */
    @Override
    public boolean isNavigatable() {
        // True only when a subclass returns a non-empty map. The base returns null, which gives
        // false. The getter is called twice, so it should return the same map each time.
        return getNavigationParams() != null
                && getNavigationParams().size() > 0;
    }

    /**
     * Return URL parameters of the corresponding navigation page of this
     * resource.
     *
     * @return a Map of String,String
     */
    @Override
    public Map<String, String> getNavigationParams() {
        // to be overridden in concrete helper class if necessary
        return null;
    }

    /**
     * Returns the type of role to be displayed for the Roles tabel of Roles Page.
     */
    @Override
    public String getRoleTypeDisplayString() {
        return "";
    }

    /**
     * Returns the header of Roles Table page.
     */
    @Override
    public String getRolesTablePageHeader() {
        return SecurityUtils.getLocalizedMessage("security.roles.page.title");
    }

    /**
     * Returns the introduction message on Roles Table page.
     */
    @Override
    public String getRolesTablePageMessage() {
        return "";
    }

    /**
     * Returns the header for Create Role Page
     */
    @Override
    public String getRoleCreatePageHeader() {
        return SecurityUtils.getLocalizedMessage("security.roles.create.title");
    }

    /**
     * Returns the header for Edit Role Page
     */
    @Override
    public String getRoleEditPageHeader() {
        return SecurityUtils.getLocalizedMessage("security.roles.edit.header");
    }

    /**
     * Returns a list of select items to be displayed in the details of
     * a policy that has different methods.
     *
     * @return a List
     */
    @Override
    public List <SelectItem> getMethodResourceSelects() {
        // Null means no method list. Subclasses whose isHavingMethods() is true supply one.
        return null;
    }

    /**
     * Return a boolean to indicate whether this resource is read-only.
     *
     * @return a boolean
     */
    @Override
    public boolean isReadOnly() {
        return false;
    }

    /**
     * Return a boolean to indicate whether this resource is or has Methods.
     *
     * @return a boolean
     */
    @Override
    public boolean isHavingMethods() {
        return false;
    }

    @Override
    public String getPageMessage() {
        return "";
    }

    @Override
    public String getPageReadOnlyMessage() {
        return SecurityUtils.getLocalizedMessage("app.application.roles.table.introduction.readonlynote");
    }

    @Override
    public String getMethodLabel() {
        return SecurityUtils.getLocalizedMessage("security.policy.editor.methods.label");
    }

    @Override
    public String getMethodInlineMessage() {
        return SecurityUtils.getLocalizedMessage("security.policy.editor.methods.introduction");
    }

    @Override
    public String getConditionSectionMessage() {
        return SecurityUtils.getLocalizedMessage(
                "jdbc.datasources.security.policies.conditions.introduction");
    }

    @Override
    public String getMethodResourceTypeDisplayString() {
        // Defaults to the resource's own type label. Helpers whose methods have a distinct type
        // override this.
        return getResourceTypeDisplayString();
    }

    /**
     * Server or App deployment MBean, only avaible when the policy is on its proxy mbean,
     * otherwise it's same as _resourceMBean.
     */
    @Override
    public ObjectName getResourceWLSSystemOrAppDeployMBean() {
        // May be null even when getResourceMBean() is set, if the descriptor lookup in the
        // constructor failed.
        return _wlsSystemResourceMBean;
    }
}
