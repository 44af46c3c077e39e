package oracle.sysman.as.wlsc.model.jms.resources.lcm;

import java.util.List;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;

/**
 * Helper interface for handling JMS leaf resource type creation.
 */
public interface JMSResourceCreateHelper {
  /**
   * Get the data bean for this resource type
   *
   * @param model The model bean for the current create pane
   * @return The data bean for this resource type.
   */
  ConsoleValueObject getDataBean(JMSResourceCreateModelBean model);

  /**
   * Update method called by the create model bean as part of first commit
   *
   * @param containingJMSModuleMBean The WLSMBeanWrapper for the containing JMSResource object
   * @param data data bean holding the data values to update to the MBean
   * @throws Exception propagates all exceptions back to caller
   */
  void update(WLSMBeanWrapper containingJMSModuleMBean, ConsoleValueObject data) throws Exception;

  /**
   * Delete method ccalled by the create model bean to remove partially created resources, if necessary. Note that the MBean
   * reference passed in is a live reference that may or may not be registered
   *
   * @param containingJMSModuleMBean
   * @param resourceMBean
   * @throws Exception
   */
  void delete(WLSMBeanWrapper containingJMSModuleMBean, ObjectName resourceMBean) throws Exception;

  /**
   * Secondary save method called after the data bean is refreshed from the store. Currently no data is persisted to the
   * model, but the intent of the API is to provide a point to allow the bean to hand off unstructured data, such as error
   * strings, which may not fit naturally to the data's native data model.
   *
   * @param data
   * @throws Exception
   */
  void save(ConsoleValueObject data) throws Exception;

  /**
   * Construct ObjectName instance can represent MBean types of specified jms resource type.
   *
   * @param name
   * @return NULL if not implemented for specified jms resource type.
   */
  ObjectName getUniqueNameCheckQuery(String name);

  /**
   * Get presentation seed for generated unique name.
   *
   * @return message key
   */
  String getUniqueNameSeed();

  /**
   * Get the introduction text for this resource type.
   */
  String getResTypeIntro();

  /**
   * Get the label of this resource type.
   */
  String getResTypeLabel();

  /**
   * Get the create train title for the selected resource type.
   */
  String getTrainTitleForSelectedResType();

  /**
   * Get the hint describing the targeting policy of subdeployment for this jms resource type that you are creating.
   *
   * @return
   */
  String getTargetingPolicyHint();

  /**
   * get whether this resource type support targeting configuration.
   *
   * @return
   */
  boolean isTargetable();

  /**
   * Get additional subdeployment targets targets you you would like to be available to the panel's SubDeploymentPanel. For
   * example, 'JMSServer,JMSSystemResource'.
   *
   * @return comma separated list of fully qualified target type names
   */
  String getSubdeploymentIncludedTargetTypes();

  /**
   * Get whether the SubDeploymentsPanel should only allow targeting of one source. The current intent of this is to be used in
   * the context of jms destination key creation, which has 1-to-1 mapping to containing module, thus requiring a targeting
   * policy that does not undermine the intended lifecycle/ownership policy.
   *
   * @return
   */
  boolean isSubdeploymentTargetingSingleSelection();

  /**
   * Validate the user input; returns the error messages, or null if there are none.
   */
  List<ConsoleMessage> validate(JMSResourceCreateModelBean model);
}
