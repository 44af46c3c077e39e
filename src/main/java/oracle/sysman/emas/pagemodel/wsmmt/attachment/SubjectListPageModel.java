/*
 * Builds the list of WSM policy subjects for the current target and decides which table columns
 * the page shows. initializeData runs updateSubjectList, which finds the target's
 * PolicyApplication MBean over the inherited JMX connection. It calls the MBean's
 * getPolicySubjectResourcePatterns operation, parses each returned pattern into terms, keeps those
 * that match the selected subject type, and wraps them as SubjectRecord objects with localized
 * type labels. The getShow* getters then test the selected type against static sets of subject
 * types, so they expect updateSubjectList to have run and set a non-null selection first. Calling
 * setSelectedSubjectType repeats the whole MBean query.
 */
package oracle.sysman.emas.pagemodel.wsmmt.attachment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.adf.view.rich.event.QueryEvent;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.pagemodel.PageTemplateModel;
import oracle.sysman.emSDK.pagemodel.TemplateModelCustomization;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.policymgr.Item;
import oracle.sysman.emas.model.policymgr.PolicyMgrConstants;
import oracle.sysman.emas.model.policymgr.PolicyMgrUtil;
import oracle.sysman.emas.model.wsm.Util;
import oracle.sysman.emas.model.wsm.WsmSubjectResourcePattern;
import oracle.sysman.emas.model.wsmmt.model.attachment.SubjectRecord;
import oracle.sysman.emas.rsc.wsm.WsmMsg;

/**
 * Page model that also customizes the page template; its state lives per instance, while the
 * subject-type sets below are static and shared by every instance.
 */
public class SubjectListPageModel extends EMASObject implements TemplateModelCustomization
{
   private static Logger s_log = Logger.getLogger(SubjectListPageModel.class);
   public static final String BEAN_NAME = "viewScope.emas_pagemodel_wsmmt_attachment_SubjectListPageModel";
   public static final String UNKNOWN = "unknown";
   public static final String J2EE_APPLICATION_DOMAIN_TYPE = "j2ee_application_domain";

   /**
    * Sets a fixed English title taken from a literal, not from the WSM resource bundle, and
    * returns the same template object it was given.
    */
   @Override
   public PageTemplateModel customizePageTemplateModel(PageTemplateModel pageTempl)
   {
      pageTempl.setPageTitle("WSM Subject List");
      return pageTempl;
   }

   /**
    * Holds 22 subject types with no WLS_ or SCA_COMPOSITE entry; the trailing comma is legal in a
    * Java array initializer and adds no element.
    */
   final static String[] SUBJECT_TYPES = { PolicyMgrConstants.SUBJECT_TYPE_DOCUMENT, PolicyMgrConstants.SUBJECT_TYPE_JOB_CALLBACK, PolicyMgrConstants.SUBJECT_TYPE_JOB_INVOKE,
            PolicyMgrConstants.SUBJECT_TYPE_BIZ_JCA_SERVICE, PolicyMgrConstants.SUBJECT_TYPE_PROXY_JCA_SERVICE, PolicyMgrConstants.SUBJECT_TYPE_BIZ_REST_SERVICE,
            PolicyMgrConstants.SUBJECT_TYPE_PROXY_REST_SERVICE, PolicyMgrConstants.SUBJECT_TYPE_BIZ_SERVICE, PolicyMgrConstants.SUBJECT_TYPE_PROXY_SERVICE,
            PolicyMgrConstants.SUBJECT_TYPE_REST_CLIENT, PolicyMgrConstants.SUBJECT_TYPE_REST_RESOURCE, PolicyMgrConstants.SUBJECT_TYPE_SCA_COMPONENT,
            PolicyMgrConstants.SUBJECT_TYPE_SCA_JCA_REFERENCE, PolicyMgrConstants.SUBJECT_TYPE_SCA_JCA_SERVICE, PolicyMgrConstants.SUBJECT_TYPE_SCA_REST_REFERENCE,
            PolicyMgrConstants.SUBJECT_TYPE_SCA_REST_SERVICE,
            PolicyMgrConstants.SUBJECT_TYPE_SCA_REFERENCE, PolicyMgrConstants.SUBJECT_TYPE_SCA_SERVICE, PolicyMgrConstants.SUBJECT_TYPE_WS_CALLBACK, PolicyMgrConstants.SUBJECT_TYPE_WS_CONNECTION,
            PolicyMgrConstants.SUBJECT_TYPE_WS_CLIENT, PolicyMgrConstants.SUBJECT_TYPE_WS_SERVICE, };

   /**
    * Each *_RELATED_SUBJECT_TYPES set names the selected subject types for which one column is
    * shown; the matching getShow* method does an exact, case-sensitive contains on
    * m_selectedSubjectType.
    */
   static HashSet<String> APPLICATION_RELATED_SUBJECT_TYPES = new HashSet<String>();
   static
   {
      APPLICATION_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_JOB_CALLBACK);
      APPLICATION_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_JOB_INVOKE);
      APPLICATION_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_WLS_REFERENCE);
      APPLICATION_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_WLS_SERVICE);
      APPLICATION_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_WS_CALLBACK);
      APPLICATION_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_WS_CONNECTION);
      APPLICATION_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_WS_CLIENT);
      APPLICATION_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_WS_SERVICE);
      APPLICATION_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_BIZ_SERVICE);
      APPLICATION_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_BIZ_JCA_SERVICE);
      APPLICATION_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_BIZ_REST_SERVICE);
      APPLICATION_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_PROXY_SERVICE);
      APPLICATION_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_PROXY_JCA_SERVICE);
      APPLICATION_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_PROXY_REST_SERVICE);
      APPLICATION_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_REST_CLIENT);
      APPLICATION_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_REST_RESOURCE);

   }

   /**
    * SCA_COMPONENT is the only member, so the component column appears only when that exact type
    * is selected.
    */
   static HashSet<String> COMPONENT_RELATED_SUBJECT_TYPES = new HashSet<String>();
   static
   {
      COMPONENT_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_COMPONENT);
   }
   static HashSet<String> COMPOSITE_RELATED_SUBJECT_TYPES = new HashSet<String>();
   static
   {
      COMPOSITE_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_COMPONENT);
      COMPOSITE_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_COMPOSITE);
      COMPOSITE_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_REFERENCE);
      COMPOSITE_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_SERVICE);
      COMPOSITE_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_JCA_REFERENCE);
      COMPOSITE_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_JCA_SERVICE);
      COMPOSITE_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_REST_REFERENCE);
      COMPOSITE_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_REST_SERVICE);
   }

   /**
    * Holds the same eight SCA types as COMPOSITE_RELATED_SUBJECT_TYPES, but getShowCompositeLabel
    * returns false without consulting it.
    */
   static HashSet<String> COMPOSITELABEL_RELATED_SUBJECT_TYPES = new HashSet<String>();
   static
   {
      COMPOSITELABEL_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_COMPONENT);
      COMPOSITELABEL_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_COMPOSITE);
      COMPOSITELABEL_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_REFERENCE);
      COMPOSITELABEL_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_SERVICE);
      COMPOSITELABEL_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_JCA_REFERENCE);
      COMPOSITELABEL_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_JCA_SERVICE);
      COMPOSITELABEL_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_REST_REFERENCE);
      COMPOSITELABEL_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_REST_SERVICE);
   }

   static HashSet<String> DOCUMENTTYPE_RELATED_SUBJECT_TYPES = new HashSet<String>();

   static HashSet<String> DOCUMENTURI_RELATED_SUBJECT_TYPES = new HashSet<String>();
   static
   {
      // Including UNKNOWN means a selection equal to "unknown" also shows the document URI column.
      DOCUMENTURI_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_DOCUMENT);
      DOCUMENTURI_RELATED_SUBJECT_TYPES.add(UNKNOWN);
   }

   /**
    * Covers every WLS, WS, JOB, BIZ, PROXY and SCA type listed here, plus REST_CLIENT but not
    * REST_RESOURCE.
    */
   static HashSet<String> DOMAIN_RELATED_SUBJECT_TYPES = new HashSet<String>();
   static
   {
      DOMAIN_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_JOB_CALLBACK);
      DOMAIN_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_JOB_INVOKE);
      DOMAIN_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_COMPONENT);
      DOMAIN_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_COMPOSITE);
      DOMAIN_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_REFERENCE);
      DOMAIN_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_SERVICE);
      DOMAIN_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_JCA_REFERENCE);
      DOMAIN_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_JCA_SERVICE);
      DOMAIN_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_REST_REFERENCE);
      DOMAIN_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_REST_SERVICE);
      DOMAIN_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_WLS_REFERENCE);
      DOMAIN_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_WLS_SERVICE);
      DOMAIN_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_WS_CALLBACK);
      DOMAIN_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_WS_CONNECTION);
      DOMAIN_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_WS_CLIENT);
      DOMAIN_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_WS_SERVICE);
      DOMAIN_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_BIZ_SERVICE);
      DOMAIN_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_BIZ_JCA_SERVICE);
      DOMAIN_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_BIZ_REST_SERVICE);
      DOMAIN_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_PROXY_SERVICE);
      DOMAIN_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_PROXY_JCA_SERVICE);
      DOMAIN_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_PROXY_REST_SERVICE);
      DOMAIN_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_REST_CLIENT);
   }

   static HashSet<String> IMPLEMENTATION_RELATED_SUBJECT_TYPES = new HashSet<String>();

   static HashSet<String> JOBNAME_RELATED_SUBJECT_TYPES = new HashSet<String>();
   static
   {
      JOBNAME_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_JOB_CALLBACK);
      JOBNAME_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_JOB_INVOKE);
   }

   static HashSet<String> MODULE_RELATED_SUBJECT_TYPES = new HashSet<String>();
   static
   {
      MODULE_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_WLS_REFERENCE);
      MODULE_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_WLS_SERVICE);
      MODULE_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_WS_CALLBACK);
      MODULE_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_WS_CONNECTION);
      MODULE_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_WS_CLIENT);
      MODULE_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_WS_SERVICE);
      MODULE_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_REST_CLIENT);
      MODULE_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_REST_RESOURCE);
   }

   static HashSet<String> NAMESPACE_RELATED_SUBJECT_TYPES = new HashSet<String>();

   static HashSet<String> PARTITION_RELATED_SUBJECT_TYPES = new HashSet<String>();
   static
   {
      PARTITION_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_COMPONENT);
      PARTITION_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_COMPOSITE);
      PARTITION_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_REFERENCE);
      PARTITION_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_SERVICE);
      PARTITION_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_JCA_REFERENCE);
      PARTITION_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_JCA_SERVICE);
      PARTITION_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_REST_REFERENCE);
      PARTITION_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_REST_SERVICE);
   }

   /**
    * The OSB selection ANY_OSB_SUBJECT is not in this set; getShowPath adds it with a separate
    * test.
    */
   static HashSet<String> PATH_RELATED_SUBJECT_TYPES = new HashSet<String>();
   static
   {
      PATH_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_BIZ_SERVICE);
      PATH_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_BIZ_JCA_SERVICE);
      PATH_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_BIZ_REST_SERVICE);
      PATH_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_PROXY_SERVICE);
      PATH_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_PROXY_JCA_SERVICE);
      PATH_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_PROXY_REST_SERVICE);
      PATH_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_REST_CLIENT);
   }

   static HashSet<String> PLATFORM_RELATED_SUBJECT_TYPES = new HashSet<String>();
   static
   {
      PLATFORM_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_BIZ_SERVICE);
      PLATFORM_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_BIZ_JCA_SERVICE);
      PLATFORM_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_BIZ_REST_SERVICE);
      PLATFORM_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_PROXY_SERVICE);
      PLATFORM_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_PROXY_JCA_SERVICE);
      PLATFORM_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_PROXY_REST_SERVICE);
      PLATFORM_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_REST_CLIENT);
      PLATFORM_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_REST_RESOURCE);
      PLATFORM_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_WS_CALLBACK);
      PLATFORM_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_WS_CLIENT);
      PLATFORM_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_WS_SERVICE);
      PLATFORM_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_WS_CONNECTION);
      PLATFORM_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_WLS_REFERENCE);
      PLATFORM_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_WLS_SERVICE);
      PLATFORM_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_JOB_CALLBACK);
      PLATFORM_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_JOB_INVOKE);
      PLATFORM_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_COMPOSITE);
      PLATFORM_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_COMPONENT);
      PLATFORM_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_SERVICE);
      PLATFORM_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_JCA_REFERENCE);
      PLATFORM_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_JCA_SERVICE);
      PLATFORM_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_REFERENCE);
      PLATFORM_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_REST_REFERENCE);
      PLATFORM_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_REST_SERVICE);
   }

   /**
    * Only SCA_REFERENCE, SCA_SERVICE and the WLS and WS types appear here; WS_CALLBACK is absent
    * and has its own port-type set below.
    */
   static HashSet<String> PORT_RELATED_SUBJECT_TYPES = new HashSet<String>();
   static
   {
      PORT_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_REFERENCE);
      PORT_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_SERVICE);
      PORT_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_WLS_REFERENCE);
      PORT_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_WLS_SERVICE);
      PORT_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_WS_CONNECTION);
      PORT_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_WS_CLIENT);
      PORT_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_WS_SERVICE);
   }

   static HashSet<String> PORTTYE_RELATED_SUBJECT_TYPES = new HashSet<String>();
   static
   {
      PORTTYE_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_WS_CALLBACK);
   }

   static HashSet<String> REFERENCE_RELATED_SUBJECT_TYPES = new HashSet<String>();
   static
   {
      REFERENCE_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_REFERENCE);
      REFERENCE_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_JCA_REFERENCE);
      REFERENCE_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_REST_REFERENCE);
      REFERENCE_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_WLS_REFERENCE);
      REFERENCE_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_WS_CONNECTION);
      REFERENCE_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_WS_CLIENT);
   }

   static HashSet<String> REVISION_RELATED_SUBJECT_TYPES = new HashSet<String>();
   static
   {
      REVISION_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_COMPONENT);
      REVISION_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_COMPOSITE);
      REVISION_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_REFERENCE);
      REVISION_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_SERVICE);
      REVISION_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_JCA_REFERENCE);
      REVISION_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_JCA_SERVICE);
      REVISION_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_REST_REFERENCE);
      REVISION_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_REST_SERVICE);

   }

   static HashSet<String> SERVER_RELATED_SUBJECT_TYPES = new HashSet<String>();
   static
   {
      SERVER_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_COMPONENT);
      SERVER_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_COMPOSITE);
      SERVER_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_REFERENCE);
      SERVER_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_SERVICE);
      SERVER_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_JCA_REFERENCE);
      SERVER_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_JCA_SERVICE);
      SERVER_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_REST_REFERENCE);
      SERVER_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_REST_SERVICE);
      SERVER_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_WLS_REFERENCE);
      SERVER_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_WLS_SERVICE);
      SERVER_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_WS_CALLBACK);
      SERVER_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_WS_CONNECTION);
      SERVER_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_WS_CLIENT);
      SERVER_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_WS_SERVICE);

   }

   static HashSet<String> SERVICE_RELATED_SUBJECT_TYPES = new HashSet<String>();
   static
   {
      SERVICE_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_REST_RESOURCE);
      SERVICE_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_SERVICE);
      SERVICE_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_JCA_SERVICE);
      SERVICE_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_SCA_REST_SERVICE);
      SERVICE_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_WLS_SERVICE);
      SERVICE_RELATED_SUBJECT_TYPES.add(PolicyMgrConstants.SUBJECT_TYPE_WS_SERVICE);
   }

   /**
    * Cached message bundle; getWsmMsgForClientLocale replaces it whenever the client locale stops
    * matching it.
    */
   ResourceBundle m_wsmBundle = null;
   String m_domainName = "";
   String m_serverName = "";
   String m_appName = "";
   String m_polName = "";
   int m_subjectType = 0;
   String m_category = "all";
   /**
    * Null until first read; getPolicyAppName then infers it from the target name and type and
    * caches it, and updateSubjectList may rewrite it.
    */
   String m_policyAppName = null;
   /**
    * Null until updateSubjectList picks a default; every getShow* method dereferences it, so they
    * need that call to have run first.
    */
   String m_selectedSubjectType = null;
   /**
    * Used only when m_selectedSubjectType is null, and it takes priority over the
    * policy-application-based default.
    */
   String m_defaultSubjectType = null;
   /**
    * Built once on first use and never rebuilt, so later locale changes do not relabel the list.
    */
   List<Item> m_subjectTypeItemList = null;
   SubjectRecord m_selectedSubject = null;
   /**
    * updateSubjectList stores the same list object here and in m_filteredSubjects.
    */
   List<SubjectRecord> m_subjectList = null;
   List<SubjectRecord> m_filteredSubjects = null;
   QueryEvent m_lastQueryEvent = null;

   public List<SubjectRecord> getFilteredSubjects()
   {
      return m_filteredSubjects;
   }

   public void setFilteredSubjects(List<SubjectRecord> list)
   {
      m_filteredSubjects = list;
   }

   public QueryEvent getLastQueryEvent()
   {
      return m_lastQueryEvent;
   }

   public void setLastQueryEvent(QueryEvent event)
   {
      m_lastQueryEvent = event;
   }

   /**
    * Lazy getter: an explicit setPolicyAppName value wins; otherwise the inferred name is stored
    * so inference runs once per instance.
    */
   public String getPolicyAppName()
   {
      if (m_policyAppName == null)
         m_policyAppName = Util.getInferredPolicyAppName(getTargetName(), getTargetType());
      return m_policyAppName;
   }

   public void setPolicyAppName(String strValue)
   {
      m_policyAppName = strValue;
   }

   /**
    * Runs the base initialization before the subject query because the query reads the connection
    * and target name and type inherited from EMASObject.
    */
   @Override
   public void initializeData()
   {
      super.initializeData();
      initSubjectList();
   }

   protected void initSubjectList()
   {
      updateSubjectList();
   }

   /**
    * Rebuilds both lists from the MBean on each call; on any lookup or invoke failure it logs and
    * stores whatever records it built so far, which may be none.
    */
   protected void updateSubjectList()
   {
      List<SubjectRecord> list = new ArrayList<SubjectRecord>();
      MBeanServerConnection conn = this.getMasConn();
      // Default selection: an explicit default type first; otherwise one of the ANY_* values
      // chosen from the policy application name.
      if (m_selectedSubjectType == null)
      {
         if (m_defaultSubjectType != null)
         {
            m_selectedSubjectType = m_defaultSubjectType;
         }
         else
         {
            // The "service-bus" name is stored back as "osb" before the checks below, so both
            // names select ANY_OSB_SUBJECT and later queries use "osb".
            if (getPolicyAppName().equals("service-bus"))
               setPolicyAppName("osb");

            // Example: a policy application named "soa-infra" gives ANY_SOA_SUBJECT; "osb" gives
            // ANY_OSB_SUBJECT; any other name gives ANY_SUBJECT.
            if (getPolicyAppName().equals("soa-infra"))
               m_selectedSubjectType = "ANY_SOA_SUBJECT";
            else if (getPolicyAppName().equals("osb"))
               m_selectedSubjectType = "ANY_OSB_SUBJECT";
            else
               m_selectedSubjectType = "ANY_SUBJECT";
         }
      }

      String  appNameAndPartitionTerm = "name=" + getPolicyAppName();
      String partitionName = null;
      // A failed partition lookup is only logged; partitionName stays null and the query then runs
      // with no Partition key.
      try
      {
         partitionName = TargetUtil.getTargetProperty("partitionName", getTargetName(), getTargetType());
      }
      catch (Exception e)
      {
         s_log.severe("Fail to access target property 'partitionName'", e);
      }

      if(partitionName != null)
      {
         appNameAndPartitionTerm += ",Partition=" + partitionName;
      }
      // Example: app "soa-infra" in partition "p1" gives
      // "oracle.wsm.metadata:type=PolicyApplication,name=soa-infra,Partition=p1,*"; the trailing
      // ",*" makes it a JMX ObjectName pattern that also matches names with extra key properties.
      String l_queryString = "oracle.wsm.metadata:type=PolicyApplication," +  appNameAndPartitionTerm + ",*";

      // When no MBean matches, the result is null, the block below is skipped, and the page gets
      // an empty list.
      ObjectName l_policyAppObjectName = oracle.sysman.emas.model.wsmmt.util.Util.getObjectName(conn, l_queryString, partitionName);

      if (l_policyAppObjectName != null)
      {
         // The signature array must list the parameter types in the same order as l_params so the
         // MBean server can resolve the operation; the ints are autoboxed for the call.
         Object l_params[] =
         { null, 0, 0 };
         String l_clss[] =
         { "java.lang.String", "int", "int" };
         String[] l_subRscPatterns = null;
         try
         {
            // One try covers the whole loop, so an exception from any pattern stops processing of
            // the rest; records already added stay in the list.
            l_subRscPatterns = (String[]) conn.invoke(l_policyAppObjectName, "getPolicySubjectResourcePatterns", l_params, l_clss);
            if(l_subRscPatterns != null)
            {
               for (int index = 0; index < l_subRscPatterns.length; index++)
               {
                  String rp = l_subRscPatterns[index];
                  SubjectRecord record = null;
                  // Parses the raw pattern string into a map of term names to values using the
                  // same connection and partition; the record later wraps this map.
                  WsmSubjectResourcePattern wsrp = new WsmSubjectResourcePattern(this.getMasConn(), rp, partitionName);
                  Map<String, String> termMap = wsrp.getTerms();
                  String subjectType = termMap.get("SUBJECT_TYPE");
                  // Patterns with no SUBJECT_TYPE term never get a record and are silently
                  // dropped.
                  if(subjectType != null)
                  {
                     // WLS subject types are listed under their WS equivalents
                     if(subjectType.equals("WLS_SERVICE"))
                     {
                        subjectType = "WS_SERVICE";
                        termMap.put("SUBJECT_TYPE", "WS_SERVICE");
                     }
                     else if(subjectType.equals("WLS_REFERENCE"))
                     {
                        subjectType = "WS_CLIENT";
                        termMap.put("SUBJECT_TYPE", "WS_CLIENT");
                     }
                     // Match rule: ANY_SUBJECT or an exact type match keeps the pattern. Otherwise
                     // ANY_SOA_SUBJECT keeps types starting with "SCA_", and ANY_OSB_SUBJECT keeps
                     // types starting with "BIZ_" or "PROXY_". Example: with ANY_OSB_SUBJECT,
                     // PROXY_REST_SERVICE is kept and WS_SERVICE is dropped. Because the WLS
                     // mapping runs first, selecting WS_SERVICE also lists WLS_SERVICE patterns.
                     if (m_selectedSubjectType.equals("ANY_SUBJECT") == false && subjectType.equals(m_selectedSubjectType) == false)
                     {
                        if (m_selectedSubjectType.equals("ANY_SOA_SUBJECT") && subjectType.startsWith("SCA_"))
                        {
                           record = new SubjectRecord(rp, termMap);
                           record.setSubjectTypeLabel(getSubjectTypeLabel(subjectType));
                           list.add(record);
                        }
                        else if (m_selectedSubjectType.equals("ANY_OSB_SUBJECT") && (subjectType.startsWith("BIZ_") || subjectType.startsWith("PROXY_")))
                        {
                           record = new SubjectRecord(rp, termMap);
                           record.setSubjectTypeLabel(getSubjectTypeLabel(subjectType));
                           list.add(record);
                        }
                     }
                     else
                     {
                        // The label is looked up by the mapped type, so a WLS_SERVICE pattern is
                        // labeled as WS_SERVICE.
                        record = new SubjectRecord(rp, termMap);
                        record.setSubjectTypeLabel(getSubjectTypeLabel(subjectType));
                        list.add(record);
                     }
                  }
                  // Only records that were actually kept get the partition name; a null partition
                  // leaves the record's partition unset.
                  if(record != null)
                  {
                     if(partitionName != null)
                     {
                        record.setPartitionName(partitionName);
                     }
                  }
               }
            }
         }
         catch (Exception exp)
         {
            s_log.severe("Fail to intialize SubjectListMode instance", exp);
         }
      }

      // Both setters receive one list instance, and the stored query event is cleared, so any
      // earlier filtering state no longer applies to the new list.
      setSubjectList(list);
      setFilteredSubjects(list);
      setLastQueryEvent(null);
   }

   public String getDomainName()
   {
      return m_domainName;
   }

   public void setDomainName(String strVal)
   {
      m_domainName = strVal;
   }

   public String getServerName()
   {
      return m_serverName;
   }

   public void setServerName(String strVal)
   {
      m_serverName = strVal;
   }

   public String getAppName()
   {
      return m_appName;
   }

   public void setAppName(String strVal)
   {
      m_appName = strVal;
   }

   public String getPolicyName()
   {
      return m_polName;
   }

   public void setPolicyName(String strVal)
   {
      m_polName = strVal;
   }

   public int getSubjectType()
   {
      return m_subjectType;
   }

   public void setSubjectType(int intVal)
   {
      m_subjectType = intVal;
   }

   public String getCategory()
   {
      return m_category;
   }

   public void setCategory(String strVal)
   {
      m_category = strVal;
   }

   public String getDefaultSubjectType()
   {
      return m_defaultSubjectType;
   }

   public void setDefaultSubjectType(String strValue)
   {
      m_defaultSubjectType = strValue;
   }

   public String getSelectedSubjectType()
   {
      return m_selectedSubjectType;
   }

   /**
    * Passing null makes updateSubjectList pick the default again; any value triggers a new MBean
    * query and replaces both lists.
    */
   public void setSelectedSubjectType(String subjectType)
   {
      m_selectedSubjectType = subjectType;
      updateSubjectList();
   }

   /**
    * Labels follow the locale of the bundle actually loaded, which may be a fallback, and are
    * fixed at first call because the list is cached.
    */
   public List<Item> getSubjectTypeItemList()
   {
      if (m_subjectTypeItemList == null)
      {
         ResourceBundle msgBound = this.getWsmMsgForClientLocale();
         Locale locale = msgBound.getLocale();
         m_subjectTypeItemList = PolicyMgrUtil.getSubjectTypeBaseItemListWithAny(locale);
      }
      return m_subjectTypeItemList;
   }

   /**
    * Matches item values case-insensitively and returns the first hit's label, or an empty string
    * when no item matches.
    */
   private String getSubjectTypeLabel(String subjectTypeName)
   {
      for (final Item item : getSubjectTypeItemList())
         if (item.getValue().equalsIgnoreCase(subjectTypeName))
            return item.getLabel();
      return "";
   }

   public SubjectRecord getSelectedSubject()
   {
      return m_selectedSubject;
   }

   public void setSelectedSubject(SubjectRecord rec)
   {
      m_selectedSubject = rec;
   }

   public List<SubjectRecord> getSubjectList()
   {
      return m_subjectList;
   }

   public void setSubjectList(List<SubjectRecord> list)
   {
      m_subjectList = list;
   }

   /**
    * True only for the three ANY_* selections, the only ones here whose list can hold more than
    * one subject type; a specific selection yields records of that single (mapped) type.
    */
   public boolean getShowSubjectType()
   {
      return (m_selectedSubjectType.equalsIgnoreCase("ANY_SUBJECT") || m_selectedSubjectType.equalsIgnoreCase("ANY_SOA_SUBJECT") || m_selectedSubjectType
            .equalsIgnoreCase("ANY_OSB_SUBJECT"));
   }

   /**
    * Unlike getShowSubjectType, ANY_OSB_SUBJECT is left out here.
    */
   public boolean getShowResourcePattern()
   {
      return (m_selectedSubjectType.equalsIgnoreCase("ANY_SUBJECT") || m_selectedSubjectType.equalsIgnoreCase("ANY_SOA_SUBJECT"));
   }

   public boolean getShowApplication()
   {
      return APPLICATION_RELATED_SUBJECT_TYPES.contains(m_selectedSubjectType);
   }

   public boolean getShowComponent()
   {
      return COMPONENT_RELATED_SUBJECT_TYPES.contains(m_selectedSubjectType);
   }

   public boolean getShowComposite()
   {
      return COMPOSITE_RELATED_SUBJECT_TYPES.contains(m_selectedSubjectType);
   }

   public boolean getShowDocumentType()
   {
      return DOCUMENTTYPE_RELATED_SUBJECT_TYPES.contains(m_selectedSubjectType);
   }

   public boolean getShowDocumentUri()
   {
      return DOCUMENTURI_RELATED_SUBJECT_TYPES.contains(m_selectedSubjectType);
   }

   public boolean getShowDomain()
   {
      return DOMAIN_RELATED_SUBJECT_TYPES.contains(this.m_selectedSubjectType);
   }

   public boolean getShowImplementation()
   {
      return IMPLEMENTATION_RELATED_SUBJECT_TYPES.contains(m_selectedSubjectType);
   }

   public boolean getShowJobName()
   {
      return JOBNAME_RELATED_SUBJECT_TYPES.contains(m_selectedSubjectType);
   }

   public boolean getShowCompositeLabel()
   {
      return (false);
   }

   public boolean getShowModule()
   {
      return MODULE_RELATED_SUBJECT_TYPES.contains(m_selectedSubjectType);
   }

   public boolean getShowNamespace()
   {
      return NAMESPACE_RELATED_SUBJECT_TYPES.contains(m_selectedSubjectType);
   }

   public boolean getShowPartition()
   {
      return PARTITION_RELATED_SUBJECT_TYPES.contains(m_selectedSubjectType);
   }

   /**
    * Adds ANY_OSB_SUBJECT to the path set, so an OSB-wide listing shows the path column.
    */
   public boolean getShowPath()
   {
      return (m_selectedSubjectType.equalsIgnoreCase("ANY_OSB_SUBJECT") || PATH_RELATED_SUBJECT_TYPES.contains(m_selectedSubjectType));
   }


   public boolean getShowPlatform()
   {
      return PLATFORM_RELATED_SUBJECT_TYPES.contains(m_selectedSubjectType);
   }

   public boolean getShowPort()
   {
      return PORT_RELATED_SUBJECT_TYPES.contains(m_selectedSubjectType);
   }

   /**
    * True for every selection except SCA_REFERENCE, including the ANY_* values; the comparison is
    * case-sensitive, unlike the ANY_* checks above.
    */
   public boolean getShowPortLink()
   {
      String type = getSelectedSubjectType();
      return (type.equals(PolicyMgrConstants.SUBJECT_TYPE_SCA_REFERENCE) == false);
   }

   public boolean getShowReference()
   {
      return REFERENCE_RELATED_SUBJECT_TYPES.contains(m_selectedSubjectType);
   }

   /**
    * True for every selection except WS_CONNECTION, so WS_CONNECTION shows the reference column
    * without a link.
    */
   public boolean getShowReferenceLink()
   {
      String type = getSelectedSubjectType();
      return (type.equals(PolicyMgrConstants.SUBJECT_TYPE_WS_CONNECTION) == false);
   }

   public boolean getShowRevision()
   {
      return REVISION_RELATED_SUBJECT_TYPES.contains(m_selectedSubjectType);
   }

   public boolean getShowServer()
   {
      return SERVER_RELATED_SUBJECT_TYPES.contains(m_selectedSubjectType);
   }

   public boolean getShowService()
   {
      return SERVICE_RELATED_SUBJECT_TYPES.contains(m_selectedSubjectType);
   }

   /**
    * True only for REST_RESOURCE and the three SCA service types, a subset of
    * SERVICE_RELATED_SUBJECT_TYPES; WLS_SERVICE and WS_SERVICE show the service column without a
    * link.
    */
   public boolean getShowServiceLink()
   {
      String type = getSelectedSubjectType();
      return (type.equals(PolicyMgrConstants.SUBJECT_TYPE_REST_RESOURCE) || type.equals(PolicyMgrConstants.SUBJECT_TYPE_SCA_SERVICE) || type.equals(PolicyMgrConstants.SUBJECT_TYPE_SCA_JCA_SERVICE)
            || type.equals(PolicyMgrConstants.SUBJECT_TYPE_SCA_REST_SERVICE));
   }

   public boolean getShowPortType()
   {
      return PORTTYE_RELATED_SUBJECT_TYPES.contains(m_selectedSubjectType);
   }

   /**
    * Reloads the bundle whenever the cached one does not match the current client locale under the
    * rules of areLocalesEqual.
    */
   protected ResourceBundle getWsmMsgForClientLocale()
   {
      // Comparing with areLocalesEqual instead of Locale.equals avoids a reload when only "US"
      // versus no country differs.
      if (m_wsmBundle == null || !areLocalesEqual(m_wsmBundle.getLocale(), NLSUtil.getClientLocale()))
      {
         m_wsmBundle = ResourceBundle.getBundle(WsmMsg.class.getName(), NLSUtil.getClientLocale());
      }

      return m_wsmBundle;
   }

   /**
    * Compares country and language case-insensitively and ignores the variant. Example: en_US and
    * en are equal; en_GB and en_US differ on country; fr and en differ on language.
    */
   protected boolean areLocalesEqual(Locale pLocaleA, Locale pLocaleB)
   {
      String lCountryA = pLocaleA.getCountry();
      String lLanguageA = pLocaleA.getLanguage();
      String lCountryB = pLocaleB.getCountry();
      String lLanguageB = pLocaleB.getLanguage();

      // When both countries are "US" or empty, the country check passes, and the language alone
      // decides the result.
      if ((lCountryA.equalsIgnoreCase("US") || lCountryA.equalsIgnoreCase("")) && (lCountryB.equalsIgnoreCase("US") || lCountryB.equalsIgnoreCase("")))
      {
         // US or no country - equal
      }
      else if (!lCountryA.equalsIgnoreCase(lCountryB))
      {
         return false;
      }

      // Reached when the countries match or are both US or empty; only the language remains to
      // compare.
      if (!lLanguageA.equalsIgnoreCase(lLanguageB))
         return false;

      return true;
   }
}
