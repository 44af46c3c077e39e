package oracle.sysman.as.wlsc.model.jms.modules.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.BaseTableModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.TargetedBean;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.JMSResourceTargetingBean;
import oracle.sysman.as.wlsc.model.exceptions.ManagementException;
import oracle.sysman.as.wlsc.model.handles.DeploymentDescriptorHandle;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXDeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 * Provides utility methods for accessing the JMX JMS model. <BR>
 *
 * Methods that take a handle parameter treat a DeploymentDescriptorHandle as
 * an injected JMSResource. Any other handle is a configured JMSResource
 * (standard), for which handle.getObjectType() returns the standard JMX bean
 * type.
 */
public class JMXJMSUtils {

  private static final Logger LOG = Logger.getLogger(JMXJMSUtils.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

  public static final String DEFAULT_TARGETING = "DEFAULTTARGETING";
  public static final String SUBDEPLOYMENT_TARGETING = "SUBDEPLOYMENTTARGETING";
  public static final String JMS_MODULE_QUERY = "com.bea:Type=JMSSystemResource";

  public static final String QUEUE = "Queue";
  public static final String UDISQUEUE = "UniformDistributedQueue";
  public static final String DISQUEUE = "DistributedQueue";
  public static final String TOPIC = "Topic";
  public static final String UDISTOPIC = "UniformDistributedTopic";
  public static final String DISTOPIC = "DistributedTopic";

  public static ArrayList<LabelValueBean> getJMSServerTargetOptions(WLSModelContext context) throws Exception {

    ArrayList<LabelValueBean> options = new ArrayList<LabelValueBean>();

    Collection servers = JMXDeploymentUtils.getAllServerTargets(context);
    addTargetsToOptions (options, servers);

    Collection clusters = JMXDeploymentUtils.getClusterTargets(context);
    addTargetsToOptions (options, clusters);

    Collection migratables = JMXDeploymentUtils.getMigratableTargets(context);
    addTargetsToOptions (options, migratables);
    return options;

  }

  /**
   * Every element must be a TargetedBean. Its name is used as both label and value, so duplicate
   * names produce duplicate options.
   */
  public static void addTargetsToOptions(ArrayList<LabelValueBean> options, Collection targets) {

    Iterator i = targets.iterator();
    while (i.hasNext()) {
      TargetedBean target = (TargetedBean)i.next();
      String name = target.getName();
      options.add(new LabelValueBean(name, name));
    }
  }

  public  static Object getJMSServerTargetSelects(WLSModelContext context, boolean showNoneOption) {
    Object oResult=null;

    try {
        List<String> labels = new ArrayList<String>();
        List<Object> values = new ArrayList<Object>();

        // Labels and values are parallel lists, so the optional "none" entry puts a null value at
        // index 0 and shifts every target by one.
        if(showNoneOption){
          labels.add(BaseModelBean.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "none.data.label"));
          values.add(null);
        }

        Collection<TargetedBean> servers = JMXDeploymentUtils.getAllServerTargets(context);
        for (TargetedBean server : servers) {
            labels.add(server.getName());
            ObjectName mbean = WLSUtils.getConfigMBeanName(server.getTargetMBean());
            values.add(mbean);
        }

        Collection<TargetedBean> clusters = JMXDeploymentUtils.getClusterTargets(context);
        for (TargetedBean cluster : clusters) {
            labels.add(cluster.getName());
            ObjectName mbean = WLSUtils.getConfigMBeanName(cluster.getTargetMBean());
            values.add(mbean);
        }

        Collection<TargetedBean> migratables = JMXDeploymentUtils.getMigratableTargets(context);
        for (TargetedBean migratable : migratables) {
            labels.add(migratable.getName());
            ObjectName mbean = WLSUtils.getConfigMBeanName(migratable.getTargetMBean());
            values.add(mbean);
        }

        // Targets are listed as servers, then clusters, then migratable targets, the same order as
        // getJMSServerTargetOptions.
        oResult = GeneralUtil.constuctSelectChoiceUIData(labels, values);

    } catch(Exception e){
      // Any failure is logged and null is returned. The partially built lists are discarded.
      LOG.warning(e.getMessage(),e);
    }

    return oResult;

  }

  /**
   * Returns the jms system resource.
   *
   * @param handle
   * @return WLSMBeanWrapper
   * @throws Exception
   */
  public static WLSMBeanWrapper getJMSBean(WLSModelContext context, JMXHandle handle, WLSMBeanWrapper scopeMBean) throws Exception {

    // The JMS system resource is found by the descriptor's parent name within the given scope. A
    // missing resource throws ManagementException wrapping InstanceNotFoundException.
    String jmsSystemResourceName = JMXMBeanUtils.getDescriptorBeanParentName(handle);
    WLSMBeanWrapper jmsSystemResource = JMXMBeanUtils.lookupJMSSystemResource(context, jmsSystemResourceName, scopeMBean);
    if (jmsSystemResource == null) {
      throw new ManagementException(new InstanceNotFoundException("JMSSystemResource not found : " + jmsSystemResourceName));
    }
    return jmsSystemResource.getAttributeMBean("JMSResource");
  }

  public static Collection getAvailableSAFAgents(WLSModelContext context, WLSMBeanWrapper[] moduleTargets, WLSMBeanWrapper scopeMBean) throws Exception {

    Collection targets = JMXDeploymentUtils.getSAFAgentTargets(context, scopeMBean);

    // Same precedence as in getAvailableJMSServers. Without module targets in the global scope,
    // all SAF agent targets in scope are returned as they are.
    if (moduleTargets != null && moduleTargets.length != 0 || ! ScopeUtil.isGlobalType(scopeMBean.getObjectName())) {

      Collection moduleServers = new ArrayList();
      Collection moduleClusters = new ArrayList();

      //Collect all the server and cluster target names from the module.
      for (int i=0; moduleTargets != null && i<moduleTargets.length; i++) { 
        WLSMBeanWrapper moduleTarget = moduleTargets[i];
        if (moduleTarget.isInstanceOf("weblogic.management.configuration.ServerMBean")) {
          moduleServers.add(moduleTarget.getName());
        } else if (moduleTarget.isInstanceOf("weblogic.management.configuration.ClusterMBean")) {
          moduleClusters.add(moduleTarget.getName());
        }
      }

      //Construct the available SAFAgents for the target module, based on the targets of the SAFAgent resources in the domain.
      Collection availableSAFAgents = new ArrayList();

      WLSMBeanWrapper[] SAFAgentMBeans = scopeMBean.getAttributeMBeanArray("SAFAgents") ;

      for (int i=0; i<SAFAgentMBeans.length; i++) {
        WLSMBeanWrapper safAgentMBean = SAFAgentMBeans[i];
        WLSMBeanWrapper[] safAgentTargets = safAgentMBean.getTargets();

        if (safAgentTargets != null &&  safAgentTargets.length != 0) {
          // A SAF agent qualifies when each of its server targets is a module server and each of
          // its cluster targets is a module cluster. An empty module list of either kind accepts
          // any target of that kind, and other target kinds are never checked.
          boolean isValidTarget = true;

          for (int j=0; j<safAgentTargets.length; j++) {
            WLSMBeanWrapper targetMBean = safAgentTargets[j];
            String targetName = targetMBean.getName();

            if (targetMBean.isInstanceOf("weblogic.management.configuration.ServerMBean")) {
              if (!moduleServers.isEmpty() && (! moduleServers.contains(targetName))){
                //If any single target is not a module target, then stop the search. The target of SAFAgent is not a subset of the JMSModule target.
                isValidTarget= false;
                break;
              }
            } else if (targetMBean.isInstanceOf("weblogic.management.configuration.ClusterMBean")) {
              if (!moduleClusters.isEmpty() && (! moduleClusters.contains(targetName))){
                //If any single target is not a module target, then stop the search. The target of SAFAgent is not a subset of the JMSModule target.
                isValidTarget = false;
                break;
              }
            }
          }

          if (isValidTarget) {
            availableSAFAgents.add(safAgentMBean);
          }
        }
        else {
          availableSAFAgents.add(safAgentMBean);
        }
      }
      return JMXDeploymentUtils.getTargets(JMXMBeanUtils.sort(availableSAFAgents));
    }

    return targets;
  }

  public static Collection getAvailableJMSServers(WLSModelContext context, WLSMBeanWrapper[] moduleTargets, WLSMBeanWrapper scopeMBean) throws Exception {

    Collection targets = JMXDeploymentUtils.getJMSServerTargets(context, scopeMBean);

    // && binds tighter than ||. Filtering happens when the module has targets or the scope is not
    // global. Otherwise every JMS server target in scope is returned unfiltered.
    if (moduleTargets != null && moduleTargets.length != 0 || ! ScopeUtil.isGlobalType(scopeMBean.getObjectName())) {

      Collection moduleServers = new ArrayList();

      //Collect all the server target names from the module.
      for (int i=0; moduleTargets != null && i<moduleTargets.length; i++) {
        // Cluster targets are expanded into their member server names, so all comparisons below
        // are made by server name. An empty list here means any server qualifies.
        WLSMBeanWrapper moduleTarget = moduleTargets[i];
        if (moduleTarget.isInstanceOf("weblogic.management.configuration.ServerMBean")) {
          moduleServers.add(moduleTarget.getName());
        } 
        else if (moduleTarget.isInstanceOf("weblogic.management.configuration.ClusterMBean")) {
          WLSMBeanWrapper[] servers = moduleTarget.getAttributeMBeanArray("Servers");
          for (int j=0; j<servers.length; j++) {
            moduleServers.add(servers[j].getName());
          }
        }
      }

      //Construct the available JMSServers for the target module, based on the targets of the JMSServer resources in the domain.
      Collection availableJMSServers = new ArrayList();

      WLSMBeanWrapper[] jmsServerMBeans = scopeMBean.getAttributeMBeanArray("JMSServers") ;
      for (int i=0; i<jmsServerMBeans.length; i++) {
        WLSMBeanWrapper jmsServerMBean = jmsServerMBeans[i];
        WLSMBeanWrapper[] jmsServerTargets = jmsServerMBean.getTargets();

        if (jmsServerTargets != null && jmsServerTargets.length != 0) {

          //Only the first target of the JMSServer is checked.
          WLSMBeanWrapper jmsServerTarget = jmsServerTargets[0];

          // Only the JMS server's first target is considered. A first target that is not a server,
          // cluster or migratable target leaves the JMS server out entirely.
          if (jmsServerTarget.isInstanceOf("weblogic.management.configuration.ServerMBean")) {
            if ((moduleServers.isEmpty()|| moduleServers.contains(jmsServerTarget.getName()))) {
              availableJMSServers.add(jmsServerMBean);
            }
          } else if (jmsServerTarget.isInstanceOf("weblogic.management.configuration.ClusterMBean")) {

            // A cluster-targeted JMS server qualifies only if every member server of that cluster
            // is among the module's servers.
            if (!moduleServers.isEmpty()) {
              boolean included = true;
              WLSMBeanWrapper [] servers = jmsServerTarget.getAttributeMBeanArray("Servers");
              for (WLSMBeanWrapper server : servers) {
                if (!moduleServers.contains(server.getName())) {
                  included = false;
                  break;
                }
              }

              if (included) {
                availableJMSServers.add(jmsServerMBean);
              }

            } 
            else {
              availableJMSServers.add(jmsServerMBean);
            }    
          } 
          else if (jmsServerTarget.isInstanceOf("weblogic.management.configuration.MigratableTargetMBean")) {
            // Migratable-targeted JMS servers are always offered, whatever the module targets.
            availableJMSServers.add(jmsServerMBean);
          }
        }
        else {
          availableJMSServers.add(jmsServerMBean);
        }
      }
      // The result is sorted before conversion, so entries come back in sorted order rather than
      // domain order.
      return JMXDeploymentUtils.getTargets(JMXMBeanUtils.sort(availableJMSServers));
    }

    return targets;
  }

  /**
   * Returns the array of jms resources which are associated with the specific subdeployment.
   *
   * @param jmsBean
   * @param subDeploymentName
   * @return WLSMBeanWrapper[]
   * @throws Exception
   */
  public static WLSMBeanWrapper[] getJMSResourcesForSubDeployment(WLSMBeanWrapper jmsBean, String subDeploymentName) throws Exception {

    // TreeMap keeps the resources unique and sorted by name.
    Map<String, WLSMBeanWrapper> rscMap = new TreeMap<String, WLSMBeanWrapper>();

    // A null subdeployment name returns an empty array before any attribute is read.
    if (subDeploymentName == null) {
      return new WLSMBeanWrapper[0];
    }

    // Fetch Queues, Topics etc. which use the given subDeploymentName.
    WLSMBeanWrapper[] queueBeans = jmsBean.getAttributeMBeanArray("Queues");

    for (WLSMBeanWrapper queueBean : queueBeans) {
      if (subDeploymentName.equals(queueBean.getAttributeString("SubDeploymentName"))) {
        rscMap.put(queueBean.getName(), queueBean);
      }
    }

    WLSMBeanWrapper[] topicBeans = jmsBean.getAttributeMBeanArray("Topics");

    for (WLSMBeanWrapper topicBean : topicBeans) {
      if (subDeploymentName.equals(topicBean.getAttributeString("SubDeploymentName"))) {
        rscMap.put(topicBean.getName(), topicBean);
      }
    }

    WLSMBeanWrapper[] udQueueBeans = jmsBean.getAttributeMBeanArray("UniformDistributedQueues");

    for (WLSMBeanWrapper udQueueBean : udQueueBeans) {
      if (subDeploymentName.equals(udQueueBean.getAttributeString("SubDeploymentName"))) {
        rscMap.put(udQueueBean.getName(), udQueueBean);
      }
    }

    WLSMBeanWrapper[] udTopicBeans = jmsBean.getAttributeMBeanArray("UniformDistributedTopics");

    for (WLSMBeanWrapper udTopicBean : udTopicBeans) {
      if (subDeploymentName.equals(udTopicBean.getAttributeString("SubDeploymentName"))) {
        rscMap.put(udTopicBean.getName(), udTopicBean);
      }
    }

    WLSMBeanWrapper[] cfBeans = jmsBean.getAttributeMBeanArray("ConnectionFactories");

    for (WLSMBeanWrapper cfBean : cfBeans) {
      if (subDeploymentName.equals(cfBean.getAttributeString("SubDeploymentName"))) {
        rscMap.put(cfBean.getName(), cfBean);
      }
    }

    WLSMBeanWrapper[] safIDs = jmsBean.getAttributeMBeanArray("SAFImportedDestinations");

    for (WLSMBeanWrapper safID : safIDs) {
      if (subDeploymentName.equals(safID.getAttributeString("SubDeploymentName"))) {
        rscMap.put(safID.getName(), safID);
      }
    }

    // Entries are keyed by name alone. If resources of different kinds share a name, the kind read
    // later replaces the earlier one, in the order queues, topics, uniform distributed queues and
    // topics, connection factories, then SAF imported destinations.
    return rscMap.values().toArray(new WLSMBeanWrapper[rscMap.size()]);
  }

  /**
   * This method return true if recommended subdeployment is valid recommended SD.
   * @param subDeployment
   * @return
   * @throws Exception
   */
  private static boolean recommendedSubDeploymentForStandaloneDestination(WLSMBeanWrapper subDeployment) throws Exception {

    // A queue or topic subdeployment is recommended when it has no targets, or exactly one JMS
    // server target. That JMS server must not be on a cluster, partition or resource group
    // template, or else its persistent store must use the "Singleton" policy.
    WLSMBeanWrapper[] targets = subDeployment.getTargets() ;

    // If no targets were selected, this is the recommended SD
    if (targets.length == 0) {
      return true;
    }

    if ((targets.length == 1) && targets[0].isInstanceOf("weblogic.management.configuration.JMSServerMBean")) {
      WLSMBeanWrapper jmsServer = targets[0];
      // jmsServer should be targeted to Cluster/RG/RGT else return true.
      WLSMBeanWrapper[] jmsTarget= jmsServer.getTargets();

      // Only the JMS server's first target is examined. The partition and template checks run only
      // when the JMS server has at least one target. An untargeted JMS server therefore reaches
      // the final return true.
      if (jmsTarget != null && jmsTarget.length > 0 && (jmsTarget[0].isClusterMBean() || ScopeUtil.isPartitionResource(jmsServer.getObjectName()) || ScopeUtil.isResourceGroupTemplateResource(jmsServer.getObjectName()))){
        WLSMBeanWrapper persistentStoreMBean = jmsServer.getAttributeMBean("PersistentStore");

        //persistentStoreMBean cannot be null
        if (persistentStoreMBean == null) {
          return false;
        }

        //ok, now check whether dp is singleton else return false.
        if (persistentStoreMBean.getAttributeString("DistributionPolicy").equals("Singleton")) {
          return true;
        }

        return false;
      }
    } else {
      // more than one target or non-JMSServer target
      return false;
    }
    // recommended SD if the JMSServer is not targeted to a Cluster/RG/RGT.
    return true;
  }

  /**
   * This method return true if recommended subdeployment is valid recommended SD.
   * @param subDeployment
   * @param safImportedDest
   * @return
   * @throws Exception
   */
  private static boolean recommendedSubDeploymentForDistributedDestinationAndSAFImports(WLSMBeanWrapper subDeployment, boolean safImportedDest) throws Exception {

    // This check applies to uniform distributed destinations and SAF imported destinations. An
    // untargeted subdeployment counts as recommended. Otherwise every target must be a JMS server,
    // or a SAF agent when safImportedDest is true, and those targets need a persistent store with
    // the "Distributed" policy.
    WLSMBeanWrapper[] targets = subDeployment.getTargets() ;

    // If no targets were selected, this is the recommended SD
    if (targets.length == 0) {
      return true;
    }

    // The policy values compared below, "Distributed" and "Singleton", are the same keys returned
    // by getDistributionPoliciesInfo.
    String validSDTargetType = "weblogic.management.configuration.JMSServerMBean";
    if (safImportedDest) {
      validSDTargetType = "weblogic.management.configuration.SAFAgentMBean";
    }

    // Only one target.
    if ((targets.length == 1) ){

      if (! targets[0].isInstanceOf(validSDTargetType)) {
        //Invalid target.
        return false;
      }

      WLSMBeanWrapper sdTarget = targets[0];
      // Targeted to Cluster/RG/RGT: the persistent store must be distributed.
      WLSMBeanWrapper[] jmsTarget = sdTarget.getTargets();

      // A single target whose own first target is a cluster, or which is a partition or resource
      // group template resource, is decided here by its store's policy alone. Any other single
      // target falls through to the loop below, which checks it as a one-element list.
      if (jmsTarget != null && jmsTarget.length > 0 && (jmsTarget[0].isClusterMBean() || ScopeUtil.isPartitionResource(sdTarget.getObjectName()) || ScopeUtil.isResourceGroupTemplateResource(sdTarget.getObjectName())) ){
        WLSMBeanWrapper persistentStoreMBean = sdTarget.getAttributeMBean("PersistentStore");

        //persistentStoreMBean cannot be null
        if (persistentStoreMBean == null) {
          return false;
        }

        //ok, now check whether dp is distributed else return false.
        if (persistentStoreMBean.getAttributeString("DistributionPolicy").equals("Distributed")) {
          return true;
        }

        return false;
      }
    }

    // Targets that pass the type check but whose first target is neither a server nor a migratable
    // target are counted and not inspected further. They still take part in the result.
    if (targets.length > 0) {
      // For multiple targets
      // All targets are distributed and belong to the same cluster.
      String clusterName = "";
      int count = 0;

      for (WLSMBeanWrapper sdTarget : targets) {
        count++;
        if (! sdTarget.isInstanceOf(validSDTargetType)) {
          //Invalid target.
          return false;
        }

        // Only targets on a server or migratable target are checked.
        WLSMBeanWrapper[] jmsTarget = sdTarget.getTargets();
        // Only the first target of each JMS server or SAF agent decides whether its store and
        // cluster are checked.
        if (jmsTarget != null && jmsTarget.length > 0 && (jmsTarget[0].isServerMBean() || jmsTarget[0].isTypeOf("weblogic.management.mbeans.custom.MigratableTarget") )) {

          WLSMBeanWrapper persistentStoreMBean = sdTarget.getAttributeMBean("PersistentStore");

          //persistentStoreMBean cannot be null
          if (persistentStoreMBean == null) {
            return false;
          }

          //ok, now check whether dp is distributed else return false.
          if (!persistentStoreMBean.getAttributeString("DistributionPolicy").equals("Distributed")) {
            return false;
          }

          WLSMBeanWrapper clusterMBean = jmsTarget[0].getAttributeMBean("Cluster");
          // A server outside any cluster contributes an empty cluster name. Two such targets
          // therefore count as belonging to the same cluster.
          String targetClusterName = (clusterMBean != null) ? clusterMBean.getName():"";

          // The first target only records the cluster name. Each later checked target must have
          // the same name. For example, targets on servers in C1 and C1 pass, while C1 and C2
          // return false. count also rises for skipped targets, so if the first target is skipped,
          // the next checked target is compared with the empty initial name.
          if (count != 1 && !(clusterName.equals(targetClusterName))) {
            return false;
          }

          clusterName = targetClusterName;
        }         
      }

      //targeted to cluster
      return true;
    }

    return false;
  }

  /**
   * Returns the recommended subdeployment name if subdeployment is recommended else returns simple subdeployment name.
   * @param resource
   * @param subDeployment
   * @return
   * @throws Exception
   */
  public static String recommendedSubDeploymentName(WLSMBeanWrapper resource,WLSMBeanWrapper subDeployment) throws Exception {

    String sdName = subDeployment.getName();
    // A recommended subdeployment is shown as its name, a space, then the localized "recommended"
    // suffix. Otherwise the bare name is returned.
    if (recommendedSubDeployment(resource, subDeployment)) {
      StringBuilder recommendedSDName = new StringBuilder();
      recommendedSDName.append(sdName);
      recommendedSDName.append(" ");
      recommendedSDName.append(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "subdeployment.recommended"));
      sdName = recommendedSDName.toString(); 
    }
    return sdName;
  }

  /**
   * Returns the recommended subdeployment name if subdeployment is recommended else returns simple subdeployment name.
   * @param resourceType
   * @param subDeployment
   * @return
   * @throws Exception
   */
  public static String recommendedSubDeploymentName(String resourceType, WLSMBeanWrapper subDeployment) throws Exception {

    String sdName = subDeployment.getName();
    if (recommendedSubDeployment(resourceType, subDeployment)) {
      StringBuilder recommendedSDName = new StringBuilder();
      recommendedSDName.append(sdName);
      recommendedSDName.append(" ");
      recommendedSDName.append(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "subdeployment.recommended"));
      sdName = recommendedSDName.toString(); 
    }
    return sdName;
  }

  /**
   * Return true if subdeployment is targeted in recommended way else returns false.
   * @param resource
   * @param subDeployment
   * @return
   * @throws Exception
   */
  private static boolean recommendedSubDeployment(WLSMBeanWrapper resource, WLSMBeanWrapper subDeployment) throws Exception {

    // return true if subdployment target is valid for given queue/topic
    if(resource.isTypeOf("weblogic.j2ee.descriptor.wl.QueueBean") || resource.isTypeOf("weblogic.j2ee.descriptor.wl.TopicBean")) {
      return recommendedSubDeploymentForStandaloneDestination(subDeployment);
    } else if(resource.isTypeOf("weblogic.j2ee.descriptor.wl.UniformDistributedQueueBean") || resource.isTypeOf("weblogic.j2ee.descriptor.wl.UniformDistributedTopicBean")) {
      return recommendedSubDeploymentForDistributedDestinationAndSAFImports(subDeployment, false);
    } else if (resource.isTypeOf("weblogic.j2ee.descriptor.wl.SAFImportedDestinationsBean")) {
      return recommendedSubDeploymentForDistributedDestinationAndSAFImports(subDeployment, true);
    }
    return false; 
  }

  /**
   * Return true if subdeployment is targeted in recommended way else returns false.
   * @param resourceType (valid types uniformdistributedqueue, uniformdistributedtopic, queue, topic, safimporteddestination)
   * @param subDeployment
   * @return
   * @throws Exception
   */
  private static boolean recommendedSubDeployment(String resourceType, WLSMBeanWrapper subDeployment) throws Exception {

    // return true if subdployment target is valid for given queue/topic
    if(resourceType.equals("queue") || resourceType.equals("topic")) {
      return recommendedSubDeploymentForStandaloneDestination(subDeployment);
    } else if(resourceType.equals("uniformdistributedqueue") || resourceType.equals("uniformdistributedtopic")) {
      return recommendedSubDeploymentForDistributedDestinationAndSAFImports(subDeployment, false);
    } else if (resourceType.equals("safimporteddestination")) {
      return recommendedSubDeploymentForDistributedDestinationAndSAFImports(subDeployment, true);
    }
    return false;
  }


  /**
   * Return true if the subdeployment is a valid target for the given resource.
   * @param resource
   * @param subDeployment
   * @return
   * @throws Exception
   */
  public  static boolean validSubDeployment(WLSMBeanWrapper resource,WLSMBeanWrapper subDeployment) throws Exception {

    // Uniform distributed destinations accept every subdeployment. Queues and topics accept only
    // an untargeted subdeployment or one with exactly one JMS server target. All other types are
    // accepted without checks.
    if (resource.isTypeOf("weblogic.j2ee.descriptor.wl.UniformDistributedQueueBean") || resource.isTypeOf("weblogic.j2ee.descriptor.wl.UniformDistributedTopicBean")) {
      // All subdeployments are valid subdeployments.
      return true;
    }

    if (resource.isTypeOf("weblogic.j2ee.descriptor.wl.QueueBean") || resource.isTypeOf("weblogic.j2ee.descriptor.wl.TopicBean")) {
      WLSMBeanWrapper[] targets = subDeployment.getTargets() ;

      // If no targets were selected, this is a valid SD
      if (targets.length == 0) {
        return true;
      }

      if ((targets.length == 1) && targets[0].isInstanceOf("weblogic.management.configuration.JMSServerMBean")) {
        // a single JMSServer target is valid
        return true;
      } else {
        // more than one target or non-JMSServer target is invalid
        return false;
      }
    } else {
      // Other resource types are not validated.
      return true;
    }
  }

  /**
   * Return true if the subdeployment is a valid target for the given resource type.
   * @param resourceType (valid types uniformdistributedqueue, uniformdistributedtopic, queue, topic, safimporteddestination)
   * @param subDeployment
   * @return
   * @throws Exception
   */
  public  static boolean validSubDeployment(String resourceType, WLSMBeanWrapper subDeployment) throws Exception {

    // resourceType must be non-null and is compared in the lowercase form produced by
    // getResourceType.
    if (resourceType.equals("uniformdistributedqueue") || resourceType.equals("uniformdistributedtopic")) {
      // All subdeployments are valid subdeployments.
      return true;
    }

    if (resourceType.equals("queue") || resourceType.equals("topic") ) {
      WLSMBeanWrapper[] targets = subDeployment.getTargets() ;

      // If no targets were selected, this is a valid SD
      if (targets.length == 0) {
        return true;
      }

      if ((targets.length == 1) && targets[0].isInstanceOf("weblogic.management.configuration.JMSServerMBean")) {
        // a single JMSServer target is valid
        return true;
      } else {
        // more than one target or non-JMSServer target is invalid
        return false;
      }
    } else {
      // Other resource types are not validated.
      return true;
    }
  }
  /**
   * Set the defaultTargetingEnabled attribute of the {@link JMSResourceTargetingBean} depending on the targeting of the
   * bean
   *
   * @param cvo
   */
  public static void setDefaultTartgetingEnabled(JMSResourceTargetingBean cvo) {
    // Only the exact policy "DFTGT" enables default targeting. Null or any other value disables
    // it.
    if ("DFTGT".equals(cvo.getTargetingPolicy())) {
      cvo.setDefaultTargetingEnabled(true);
    } else {
      cvo.setDefaultTargetingEnabled(false);
    }
  }

  /**
   * Get the names of all the JMS module MBeans in scope.
   */
  public static Set<ObjectName> getJMSModules(BaseTableModelBean model) throws Exception {

    ObjectName query = model.getInScopeJMXQuery(JMS_MODULE_QUERY);
    // Null means the scope gives no query. This is distinct from an empty set, which means the
    // query matched nothing.
    if (query == null) {
      return null;
    }

    MBeanServerConnection conn = model.getEditMBeanConnection();
    return conn.queryNames(query, null);
  }

  /**
   * Returns all the destination (queues and topics).
   *
   * @param jmsBean
   * @param allDestinations
   * @throws Exception
   */
  public static void getAllDestinations(WLSMBeanWrapper jmsBean, ArrayList<LabelValueBean> allDestinations) throws Exception {
    WLSMBeanWrapper[] queues = jmsBean.getAttributeMBeanArray("Queues");

    for (int i = 0; i < queues.length; i++) {
      String name = queues[i].getName();
      allDestinations.add(new LabelValueBean(name, name));
    }

    WLSMBeanWrapper[] topics = jmsBean.getAttributeMBeanArray("Topics");

    for (int i = 0; i < topics.length; i++) {
      String name = topics[i].getName();
      allDestinations.add(new LabelValueBean(name, name));
    }
  }

  /**
   * Returns all the destination(queues and topics) excluding the given queue/topic.
   *
   * @param jmsBean
   * @param allDestinations
   * @throws Exception
   */
  public static void getAllDestinationsExcludingMe(WLSMBeanWrapper jmsBean, ArrayList allDestinations, String excludeName, String excludeType) throws Exception {
    WLSMBeanWrapper[] queues = jmsBean.getAttributeMBeanArray("Queues");

    for (int i = 0; i < queues.length; i++) {
      String name = queues[i].getName();
      // A destination is excluded only when both name and type match, so a topic that shares the
      // excluded queue's name is kept. excludeName and excludeType must be non-null, since equals
      // is called on them.
      if (! (excludeName.equals(name) && excludeType.equals("weblogic.j2ee.descriptor.wl.QueueBean"))) {
        allDestinations.add(new LabelValueBean(name, name));
      }
    }

    WLSMBeanWrapper[] topics = jmsBean.getAttributeMBeanArray("Topics");

    for (int i = 0; i < topics.length; i++) {
      String name = topics[i].getName();
      if (! (excludeName.equals(name) && excludeType.equals("weblogic.j2ee.descriptor.wl.TopicBean"))) {
        allDestinations.add(new LabelValueBean(name, name));
      }
    }
  }

  /*
   * Returns all the uniform distributed destinations excluding the selected destination
   */
  public static void getAllUniformDistributedDestinationsExcludingMe(WLSMBeanWrapper jmsBean, ArrayList allUniformDistributedDestinations, String excludeName, String excludeType) throws Exception {
    WLSMBeanWrapper[] uniformDistributedQueues = jmsBean.getAttributeMBeanArray("UniformDistributedQueues");

    for (int i = 0; i < uniformDistributedQueues.length; i++) {
      String name = uniformDistributedQueues[i].getName();
      if (! (excludeName.equals(name) && excludeType.equals("weblogic.j2ee.descriptor.wl.UniformDistributedQueueBean"))) {
        allUniformDistributedDestinations.add(new LabelValueBean(name, name));
      }
    }

    WLSMBeanWrapper[] uniformDistributedTopics = jmsBean.getAttributeMBeanArray("UniformDistributedTopics");

    for (int i = 0; i < uniformDistributedTopics.length; i++) {
      String name = uniformDistributedTopics[i].getName();
      if (! (excludeName.equals(name) && excludeType.equals("weblogic.j2ee.descriptor.wl.UniformDistributedTopicBean"))) {
        allUniformDistributedDestinations.add(new LabelValueBean(name, name));
      }
    }    
  }

  /*
   * Returns the selected destination
  */
  public static WLSMBeanWrapper getDestination(WLSMBeanWrapper jmsBean, String destinationName) throws Exception {
    
    if (destinationName == null) {
      return null; 
    }

    // Queues are searched before topics, so a queue is returned when a queue and a topic share the
    // name.
    WLSMBeanWrapper[] queues = jmsBean.getAttributeMBeanArray("Queues");

    for (int i = 0; i < queues.length; i++) {
      String name = queues[i].getName();
      if (destinationName.equals(name)) {
        return queues[i];
      }
    }

    WLSMBeanWrapper[] topics = jmsBean.getAttributeMBeanArray("Topics");

    for (int i = 0; i < topics.length; i++) {
      String name = topics[i].getName();
      if (destinationName.equals(name)) {
        return topics[i];
      }
    }

    return null;
  }

  /*
   * Returns the selected uniform distributed resource
  */
  public static WLSMBeanWrapper getUniformDistributedDestination(WLSMBeanWrapper jmsBean, String uniformDistributedDestinationName) throws Exception {
    
    if (uniformDistributedDestinationName == null) {
      return null;
    }

    WLSMBeanWrapper[] uniformDistributedQueues = jmsBean.getAttributeMBeanArray("UniformDistributedQueues");

    for (int i = 0; i < uniformDistributedQueues.length; i++) {
      String name = uniformDistributedQueues[i].getName();
      if (uniformDistributedDestinationName.equals(name)) {
        return uniformDistributedQueues[i];
      }
    }

    WLSMBeanWrapper[] uniformDistributedTopics = jmsBean.getAttributeMBeanArray("UniformDistributedTopics");

    for (int i = 0; i < uniformDistributedTopics.length; i++) {
      String name = uniformDistributedTopics[i].getName();
      if (uniformDistributedDestinationName.equals(name)) {
        return uniformDistributedTopics[i];
      }
    }

    return null; 
  }  
  /*
   * Returns the help id string based on the resource type(queue, uniform dis queue, topic, uniform dis topic)
   */
  public static String getHelpIdStringForQueues(Handle jmxHandle) {

     // Types other than the six listed fall back to the queue logging help id.
     String resourceType = getJMSResourceType(jmxHandle);

     if (resourceType.equals("weblogic.j2ee.descriptor.wl.QueueBean")) {
       return "JMSjmsdestinationsjmsqueueconfiggeneraltitle" ;
     } else if (resourceType.equals("weblogic.j2ee.descriptor.wl.UniformDistributedQueueBean")) {
       return "JMSjmsuniformdestinationsjmsqueueconfiggeneraltitle"; 
     } else if (resourceType.equals("weblogic.j2ee.descriptor.wl.DistributedQueueBean")) {
       return "JMSjmsdistributeddestinationsjmsdistributedqueueconfiggeneraltitle" ;  
     } else if (resourceType.equals("weblogic.j2ee.descriptor.wl.TopicBean")) {
       return "JMSjmsdestinationsjmstopicconfiggeneraltitle"; 
     } else if (resourceType.equals("weblogic.j2ee.descriptor.wl.UniformDistributedTopicBean")) {
       return "JMSjmsuniformdestinationsjmstopicconfiggeneraltitle" ; 
     } else if (resourceType.equals("weblogic.j2ee.descriptor.wl.DistributedTopicBean")) {
        return "JMSjmsdistributeddestinationsjmsdistributedtopicconfiggeneraltitle";
     } else {
       return "JMSjmsjmsqueueloggingconfigtitle";
     } 
  }


  public static String getResouceStringForQueues(Handle jmxHandle) {

     String resourceType = getJMSResourceType(jmxHandle);

     if (resourceType.equals("weblogic.j2ee.descriptor.wl.QueueBean")) {
       return "";
     } else if (resourceType.equals("weblogic.j2ee.descriptor.wl.UniformDistributedQueueBean")) {
       return ".uniform";
     } else {
       return ""; 
     }
  }
  


  /**
   * The lowercase keys returned here are the ones the String overloads of recommendedSubDeployment
   * and validSubDeployment compare against. An unrecognised type gives an empty string, which
   * validSubDeployment accepts and recommendedSubDeployment rejects.
   */
  public static String getResourceType(Handle jmxHandle) {

     String resourceType = getJMSResourceType(jmxHandle);

     if (resourceType.equals("weblogic.j2ee.descriptor.wl.QueueBean")) {
       return "queue";
     } else if (resourceType.equals("weblogic.j2ee.descriptor.wl.UniformDistributedQueueBean")) {
       return "uniformdistributedqueue";
     } else if (resourceType.equals("weblogic.j2ee.descriptor.wl.DistributedQueueBean")) {
       return "distributedqueue";
     } else if (resourceType.equals("weblogic.j2ee.descriptor.wl.TopicBean")) {
       return "topic";
     } else if (resourceType.equals("weblogic.j2ee.descriptor.wl.UniformDistributedTopicBean")) {
        return "uniformdistributedtopic";
     } else if (resourceType.equals("weblogic.j2ee.descriptor.wl.DistributedTopicBean")) {
        return "distributedtopic";
     } else if (resourceType.equals("weblogic.j2ee.descriptor.wl.TemplateBean")) {
        return "template";
     } else if (resourceType.equals("weblogic.j2ee.descriptor.wl.SAFQueueBean")) {
        return "safqueue";
     } else if (resourceType.equals("weblogic.j2ee.descriptor.wl.SAFTopicBean")) {
        return "saftopic";
     } else {
        return ""; 
     } 
  }




  public static Set<ObjectName> getJMSModules(MBeanServerConnection conn, ObjectName scopeMBean) throws Exception {
      ObjectName query = ScopeUtil.getInScopeJMXQuery(scopeMBean, JMS_MODULE_QUERY);
      if (query == null) {
          return null;
      }
      return conn.queryNames(query, null);
  }

  /**
   * returns the parent JMS Bean name
   *
   * @param handle
   * @return String
   * @throws Exception
   */
  public static String getParentJMSBeanName(JMXHandle handle) throws Exception {
     String resourceObjectName = handle.getObjectName().toString();
     String parentObjName = null;

     ObjectName objectName = handle.getObjectName();
     // The handle's object name must carry a Path key containing "JMSDescriptor" or "JMSResource".
     // The path is collapsed to that root, the Type becomes JMSBean and the Name becomes the
     // parent descriptor name.
     String path = objectName.getKeyProperty("Path");
     if (path.contains("JMSDescriptor")) 
           parentObjName = resourceObjectName.replace(path, "JMSDescriptor");
     else if (path.contains("JMSResource")) 
           parentObjName = resourceObjectName.replace(path, "JMSResource");

     String type = objectName.getKeyProperty("Type");
     String name = objectName.getKeyProperty("Name");
     String parentName = JMXMBeanUtils.getDescriptorBeanParentName(handle);

     // String.replace substitutes every occurrence of the value anywhere in the object name
     // string, not only the Type and Name key values.
     parentObjName = parentObjName.replace(type, "weblogic.j2ee.descriptor.wl.JMSBean");
     parentObjName = parentObjName.replace(name, parentName);

     return parentObjName;
  }

  /**
   * Returns the jms resource.
   *
   * @param handle
   * @param jmsBean
   * @return WLSMBeanWrapper
   * @throws Exception
   */
  public static WLSMBeanWrapper getJMSResource(WLSModelContext context, WLSMBeanWrapper jmsBean, JMXHandle handle) throws Exception {

    //look up JMS Resource
    WLSMBeanWrapper resource = lookupJMSResource(context, jmsBean, handle);
    // A null lookup result is turned into a ManagementException, so callers never receive null
    // here.
    if (resource != null) return resource;

    throw new ManagementException(new InstanceNotFoundException("JMSResource not found for handle " + handle));
  }

  /**
   * Returns the jms resource.
   *
   * @param handle
   * @return WLSMBeanWrapper
   * @throws Exception
   */
  public static WLSMBeanWrapper getJMSResource(WLSModelContext context, JMXHandle handle, WLSMBeanWrapper scopeMBean) throws Exception {

    WLSMBeanWrapper jmsBean = getJMSBean(context, handle, scopeMBean);
    return getJMSResource(context, jmsBean, handle);
  }

  /*
   * Looks up the jms resource of the handle in the given jms bean, or null if not found.
   */
  private static WLSMBeanWrapper lookupJMSResource(WLSModelContext context, WLSMBeanWrapper jmsBean, Handle handle) throws Exception {

    String name = getJMSResourceName(handle);
    String type = getJMSResourceType(handle);

    if (type.equals("weblogic.j2ee.descriptor.wl.QueueBean")) {
      return jmsBean.invokeOperationMBean("lookupQueue", name);
    } else if (type.equals("weblogic.j2ee.descriptor.wl.TopicBean")) {
      return jmsBean.invokeOperationMBean("lookupTopic", name);
    } else if (type.equals("weblogic.j2ee.descriptor.wl.JMSConnectionFactoryBean")) {
      return jmsBean.invokeOperationMBean("lookupConnectionFactory", name);
    } else if (type.equals("weblogic.j2ee.descriptor.wl.DistributedQueueBean")) {
      return jmsBean.invokeOperationMBean("lookupDistributedQueue", name);
    } else if (type.equals("weblogic.j2ee.descriptor.wl.DistributedTopicBean")) {
      return jmsBean.invokeOperationMBean("lookupDistributedTopic", name);
    } else if (type.equals("weblogic.j2ee.descriptor.wl.ForeignServerBean")) {
      return jmsBean.invokeOperationMBean("lookupForeignServer", name);
    } else if (type.equals("weblogic.j2ee.descriptor.wl.QuotaBean")) {
      return jmsBean.invokeOperationMBean("lookupQuota", name);
    } else if (type.equals("weblogic.j2ee.descriptor.wl.SAFErrorHandlingBean")) {
      return jmsBean.invokeOperationMBean("lookupSAFErrorHandling", name);
    } else if (type.equals("weblogic.j2ee.descriptor.wl.SAFImportedDestinationsBean")) {
      return jmsBean.invokeOperationMBean("lookupSAFImportedDestinations", name);
    } else if (type.equals("weblogic.j2ee.descriptor.wl.SAFRemoteContextBean")) {
      return jmsBean.invokeOperationMBean("lookupSAFRemoteContext", name);
    } else if (type.equals("weblogic.j2ee.descriptor.wl.TemplateBean")) {
      return jmsBean.invokeOperationMBean("lookupTemplate", name);
    } else if (type.equals("weblogic.j2ee.descriptor.wl.UniformDistributedQueueBean")) {
      return jmsBean.invokeOperationMBean("lookupUniformDistributedQueue", name);
    } else if (type.equals("weblogic.j2ee.descriptor.wl.UniformDistributedTopicBean")) {
      return jmsBean.invokeOperationMBean("lookupUniformDistributedTopic", name);
    } else if (type.equals("weblogic.j2ee.descriptor.wl.DestinationKeyBean")) {
      return jmsBean.invokeOperationMBean("lookupDestinationKey", name);
    }

    // Top-level resource types above are looked up by name for both handle kinds. Only injected
    // handles reach the nested lookups below. They use the child bean name for the parent and the
    // grandchild bean name for the nested bean.
    if (handle instanceof DeploymentDescriptorHandle) {
      // Nested beans of an injected resource are looked up through their parent bean.
      if (type.equals("weblogic.j2ee.descriptor.wl.ForeignConnectionFactoryBean") || type.equals("weblogic.j2ee.descriptor.wl.ForeignDestinationBean")) {
        WLSMBeanWrapper foreignJMSServer = jmsBean.invokeOperationMBean("lookupForeignServer", name);
        if (foreignJMSServer == null) {
          return null;
        }
        String foreignJNDIObject = ((DeploymentDescriptorHandle) handle).getGrandChildBeanName();
        if (type.equals("weblogic.j2ee.descriptor.wl.ForeignConnectionFactoryBean")) {
          return foreignJMSServer.invokeOperationMBean("lookupForeignConnectionFactory", foreignJNDIObject);
        }
        return foreignJMSServer.invokeOperationMBean("lookupForeignDestination", foreignJNDIObject);
      }

      if (type.equals("weblogic.j2ee.descriptor.wl.SAFQueueBean") || type.equals("weblogic.j2ee.descriptor.wl.SAFTopicBean")) {
        WLSMBeanWrapper safImportedDestBean = jmsBean.invokeOperationMBean("lookupSAFImportedDestinations", name);
        if (safImportedDestBean == null) {
          return null;
        }
        String safDestName = ((DeploymentDescriptorHandle) handle).getGrandChildBeanName();
        if (type.equals("weblogic.j2ee.descriptor.wl.SAFQueueBean")) {
          return safImportedDestBean.invokeOperationMBean("lookupSAFQueue", safDestName);
        }
        return safImportedDestBean.invokeOperationMBean("lookupSAFTopic", safDestName);
      }

      // A distributed queue is tried before a distributed topic. If a queue with this name exists,
      // its member lookup result is returned even when null, and the topic is never consulted.
      if (type.equals("weblogic.j2ee.descriptor.wl.DistributedDestinationMemberBean")) {
        String memberName = ((DeploymentDescriptorHandle) handle).getGrandChildBeanName();
        WLSMBeanWrapper distributedQueueBean = jmsBean.invokeOperationMBean("lookupDistributedQueue", name);
        if (distributedQueueBean != null) {
          return distributedQueueBean.invokeOperationMBean("lookupDistributedQueueMember", memberName);
        }
        WLSMBeanWrapper distributedTopicBean = jmsBean.invokeOperationMBean("lookupDistributedTopic", name);
        if (distributedTopicBean != null) {
          return distributedTopicBean.invokeOperationMBean("lookupDistributedTopicMember", memberName);
        }
        return null;
      }

      // An injected handle of any other type yields null, which getJMSResource turns into a
      // ManagementException.
      return null;
    }

    // Configured resources of types not listed above are read directly through the handle. This
    // cast throws ClassCastException for a handle that is neither a descriptor handle nor a
    // JMXHandle.
    return JMXMBeanUtils.getMBean(context, (JMXHandle) handle);
  }

  /*
   * 
   * Returns the name of the JMS Injected Resource Handle
   */
  public static String getJMSResourceName(Handle handle) {

    // Injected resources take their name and type from the descriptor handle. Configured ones take
    // them from the JMX object name.
    if (handle instanceof DeploymentDescriptorHandle) {
      DeploymentDescriptorHandle descriptorHandle = (DeploymentDescriptorHandle) handle;
      return descriptorHandle.getChildBeanName();
    }

    return JMXMBeanUtils.getDescriptorBeanName((JMXHandle) handle);    
  }

  /*
   * Returns the BeanType of the JMS Resource
  */
  public static String getJMSResourceType(Handle handle) {
    if (handle instanceof DeploymentDescriptorHandle) {
      DeploymentDescriptorHandle descriptorHandle = (DeploymentDescriptorHandle) handle;
      return descriptorHandle.getBeanType(); 
    }

    return handle.getObjectType();
  }

  /*
   * Checks if the handle is injected resource
  */
  public static boolean isResourceDeployed(Handle handle) {

    if (handle instanceof DeploymentDescriptorHandle) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Returns the list of sub-deployment MBeans used by the module.
   *
   * @param context
   * @param handle
   * @param scopeMBean
   * @return WLSMBeanWrapper[]
   * @throws Exception
   */
  public static WLSMBeanWrapper[] getSubDeployments(WLSModelContext context, Handle handle, WLSMBeanWrapper scopeMBean) throws Exception {
    if (handle instanceof DeploymentDescriptorHandle) {

      WLSMBeanWrapper appDeploymentMBean = JMXDeploymentUtils.getAppDeploymentMBean(context, handle);
      String moduleUri = JMXDeploymentUtils.getModuleUri(context, handle);
      // With no module URI the app deployment's own subdeployments are returned. Otherwise they
      // come from the nested subdeployment named by the URI. A missing nested subdeployment gives
      // an empty array rather than an exception.
      if (moduleUri == null) {
        return appDeploymentMBean.getAttributeMBeanArray("SubDeployments");
      }

      WLSMBeanWrapper subDeployment = appDeploymentMBean.invokeOperationMBean("lookupSubDeployment", moduleUri);
      if (subDeployment == null) {
        return new WLSMBeanWrapper[0];
      }
      return subDeployment.getAttributeMBeanArray("SubDeployments");
    }

    // Configured resources read their subdeployments from the JMS system resource. When it is
    // missing this throws IllegalArgumentException, unlike getJMSBean, which throws
    // ManagementException.
    WLSMBeanWrapper jmsSystemResource = JMXMBeanUtils.lookupJMSSystemResource(context, JMXMBeanUtils.getDescriptorBeanParentName((JMXHandle) handle),scopeMBean);
    if (jmsSystemResource == null) {
      throw new IllegalArgumentException("JMSSystemResourceMBean cannot be null.");
    }

    return jmsSystemResource.getAttributeMBeanArray("SubDeployments");
  }

  /**
   * Returns the list of sub-deployment MBeans used by the module, looking up the
   * app deployment of an injected resource by the given target.
   *
   * @param context
   * @param handle
   * @param targetName
   * @param targetType
   * @param scopeMBean
   * @return WLSMBeanWrapper[]
   * @throws Exception
   */
  public static WLSMBeanWrapper[] getSubDeployments(WLSModelContext context, Handle handle, String targetName, String targetType, WLSMBeanWrapper scopeMBean) throws Exception {
    DeploymentDescriptorHandle ddHandle = null;
    if (handle instanceof DeploymentDescriptorHandle) {
      ddHandle = (DeploymentDescriptorHandle) handle;
      // Unlike the three-argument overload, the app deployment is found by the given target name
      // and type, and the module URI is taken straight from the descriptor handle.
      WLSMBeanWrapper appDeploymentMBean = JMXMBeanUtils.getAppDeploymentMBean(context, targetName, targetType, scopeMBean);
      String moduleUri = ddHandle.getModuleUri();
      if (moduleUri == null) {
        return appDeploymentMBean.getAttributeMBeanArray("SubDeployments");
      }

      WLSMBeanWrapper subDeployment = appDeploymentMBean.invokeOperationMBean("lookupSubDeployment", moduleUri);
      if (subDeployment == null) {
        return new WLSMBeanWrapper[0];
      }
      return subDeployment.getAttributeMBeanArray("SubDeployments");
    }

    WLSMBeanWrapper jmsSystemResource = JMXMBeanUtils.lookupJMSSystemResource(context, JMXMBeanUtils.getDescriptorBeanParentName((JMXHandle) handle), scopeMBean);
    if (jmsSystemResource == null) {
      throw new IllegalArgumentException("JMSSystemResourceMBean cannot be null.");
    }

    return jmsSystemResource.getAttributeMBeanArray("SubDeployments");
  }

  /**
   * Returns the list of FileStore, JDBCStore and ReplicatedStore MBeans. 
   * ReplicatedStores are only read from a Domain MBean, else null.
   *
   * @param mBean
   * @return ArrayList.
   * @throws Exception
   */
  public static ArrayList getPersistentStores(WLSMBeanWrapper mBean) throws Exception {
    WLSMBeanWrapper[] fileStores = null;
    WLSMBeanWrapper[] jdbcStores = null;
    WLSMBeanWrapper[] replicatedStores = null;
    // The list always has three slots in a fixed order: file stores, JDBC stores, then replicated
    // stores. The third slot is null unless the bean is of type "Domain".
    ArrayList<WLSMBeanWrapper[]> result = new ArrayList<WLSMBeanWrapper[]>();

    //Return the list of FileStore, JDBCStore and ReplicatedStore MBeans. 
    fileStores = mBean.getAttributeMBeanArray("FileStores");
    jdbcStores = mBean.getAttributeMBeanArray("JDBCStores");
    if (mBean.isTypeOf("Domain")) {
      replicatedStores = mBean.getAttributeMBeanArray("ReplicatedStores");
    }

    result.add(fileStores);
    result.add(jdbcStores);
    result.add(replicatedStores);
    return result;
  }
  
  /**
   * Checks if the handle is a SAF queue.
   *
   * @param handle
   * @return boolean
   */
  public static boolean isSAFQueue(JMXHandle handle) {
	  boolean isSAFQueue = false;
	  try {
		  if (handle.getObjectName().getKeyProperty("Type").equals("weblogic.j2ee.descriptor.wl.SAFQueueBean")) {
			  isSAFQueue = true;
		  }
		  return isSAFQueue;
	  } catch (MalformedObjectNameException e) {
		 // A malformed object name is logged and reported as not being a SAF queue.
		 LOG.severe(BaseModelBean.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"),e);
		 return false;
	  }
  }
  
  /**
   * This method returns distribution/singleton policy information to be used in region pattern.
   * @return
   * 
   */
  public static Map<String, String> getDistributionPoliciesInfo() {
	// The keys match the DistributionPolicy attribute values used in the subdeployment checks.
	// Each value reads "(label=value)" with localized text.
	Map<String,String> dpMap = new HashMap<String,String>();
	String dpLabel = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.ps.psMsg", "jms.stores.jmsfilestorehaconfig.distributionpolicy");
	dpMap.put("Distributed", "(" + dpLabel +"=" + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.ps.psMsg", "jms.stores.jmsfilestorehaconfig.distributionpolicy.distributed") + ")");
	dpMap.put("Singleton", "(" + dpLabel +"=" + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.ps.psMsg", "jms.stores.jmsfilestorehaconfig.distributionpolicy.singleton") + ")");
	return dpMap;
  }
  
  /**
   * This method returns cluster target if given WLS bean is targeted to cluster.
   * @param mBean
   * @return 
   * @throws Exception
   */
  public static WLSMBeanWrapper getClusterTarget(WLSMBeanWrapper mBean) throws Exception {
	WLSMBeanWrapper parentMBean = mBean.getAttributeMBean("Parent");  
	// For a bean outside a resource group, only its first target is checked for a cluster. Null
	// means the bean is not cluster-targeted.
	if (!parentMBean.isInstanceOf("weblogic.management.configuration.ResourceGroupMBean")) {
		WLSMBeanWrapper[] targets = mBean.getTargets();
		if (targets != null && targets.length > 0 && targets[0].isClusterMBean()) {
			return targets[0];
		}
	}
	else { // Parent is RG
		// For a bean in a resource group, the group's first target is expected to carry a Targets
		// attribute. The first cluster among those is returned.
		if (parentMBean.getTargets() != null && parentMBean.getTargets().length > 0){
			WLSMBeanWrapper vTarget = parentMBean.getTargets()[0];
			WLSMBeanWrapper[] realTargets = vTarget.getAttributeMBeanArray("Targets");
			for (WLSMBeanWrapper realTarget : realTargets) {
				if (realTarget.isClusterMBean()) {
					return realTarget;
				}
			}
		}
	}
	return null;
  }
  
  
  public static String getIncompatibleMigrationBasisMsg(String migrationBasis, WLSMBeanWrapper clusterTarget) throws Exception { 
	String msg = "";
	// A message is produced only for migration basis "Always" or "On-Failure" on a cluster that
	// uses database migration and has no data source for automatic migration. In every other case
	// an empty string is returned, so callers test for emptiness rather than null.
	if(("Always".equals(migrationBasis) || "On-Failure".equals(migrationBasis)) 
		&& (clusterTarget != null) && (clusterTarget.getAttributeString("MigrationBasis").equals("database")) 
		&& (clusterTarget.getAttributeMBean("DataSourceForAutomaticMigration") == null)){
	  msg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.ps.psMsg", "ha.migrationbasis.validation.msg",  migrationBasis, clusterTarget.getName());
	}
	return msg;
  }
  
  /**
   * This method checks correctness of name with app or module name.
   * @param jdrm
   * @param interop
   * @param destName
   * @param appName
   * @param moduleName
   * @return true if matches
   */
  public static boolean matchName(WLSMBeanWrapper jdrm, boolean interop, String destName, String appName, String moduleName) {
    // A runtime destination name is matched in one of two ways. In interop mode it must equal
    // destName exactly. Otherwise it is split on "!" and compared part by part. With only an app
    // name or only a module name, "X!Q" matches X and destName Q. With both names, "A!M!Q" matches
    // app A, module M and destName Q.
    String destRuntimeName = jdrm.getName();
	// When both appName and moduleName are null the result is always false, even in interop mode,
	// where neither name is otherwise used.
	if(appName == null && moduleName == null) {
		return false;
	}
    if(interop) {
	  if(destName.equals(destRuntimeName)){
	    return true;
	  }
	} else {
	  // Only the leading parts of the split are compared. For app A and module M, "A!M!Q" still
	  // matches destName Q even if further "!" parts follow.
	  String[] arr = destRuntimeName.split("!");
	  if(appName == null) {
		if(moduleName.equals(arr[0]) && destName.equals(arr[1])) {
	      return true;
		}
	  } else if (moduleName == null) {
		  if(appName.equals(arr[0]) && destName.equals(arr[1])) {
			return true;
		  }
	  } else if(appName.equals(arr[0]) && moduleName.equals(arr[1]) && destName.equals(arr[2])) {
		return true;
	  }
	}
	return false;
  }

}
