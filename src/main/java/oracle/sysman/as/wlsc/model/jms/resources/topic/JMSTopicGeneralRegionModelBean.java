/*
 * Loads and saves the general settings of a JMS topic or uniform distributed topic for a
 * configuration page. On the first call to getJMSTopicConfigGeneralBean, the topic MBean and its
 * parent JMS module MBean are read over JMX through the page handle. A value bean is filled with
 * the topic's properties, a template choice list and a subdeployment choice list, and each list
 * starts with a localized "None" entry. update writes that cached value bean back to the topic
 * MBean and turns "None" into unsetting the Template or SubDeploymentName attribute. It relies on
 * the value bean and the parent module name that the fetch caches, so a fetch must come first.
 */
package oracle.sysman.as.wlsc.model.jms.resources.topic;

import java.util.ArrayList;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSTopicConfigGeneralBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.modules.utils.JMXJMSUtils;
import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

/*
 * Model bean to hold data for JMS Topic General configuration page.
 */
public class JMSTopicGeneralRegionModelBean extends JMSResourceBaseRegionModelBean {

  private static final Logger LOG = Logger.getLogger(JMSTopicGeneralRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.jms");

  public static final String BEAN_NAME = "pageFlowScope.as_wlsc_model_jms_resources_topic_JMSTopicGeneralRegionModelBean";

  /**
   * Help topic id for the whole page; it stays null until _fetchJMSTopicConfigGeneralBean sets it
   * from the resource type.
   */
  private String _helpIdString;

  /**
   * ObjectName string of the topic's parent JMS module MBean, recorded during the fetch and reused
   * by update to look up a template by name.
   */
  private String _jmsMBeanString = null;

  /**
   * Cached value bean for the page; null means it has not been loaded yet or was cleared by
   * initializeData.
   */
  private JMSTopicConfigGeneralBean _jMSTopicConfigGeneralBean;

  public String getHelpIdString() {
    return _helpIdString;
  }

  /**
   * Clears the cached value bean so the next getter call reloads it from the MBean; any exception
   * from the base initialization is logged rather than thrown.
   */
  @Override
  public void initializeData() {
    try {
      super.initializeData();
      this._jMSTopicConfigGeneralBean = null;
    }
    catch (Exception e) {
      LOG.severe(e.getMessage(), e);
    }
  }

  /**
   * Loads lazily, so repeated calls within one page lifetime return the same instance with the
   * user's edits kept.
   */
  public JMSTopicConfigGeneralBean getJMSTopicConfigGeneralBean() throws Exception {
    if (this._jMSTopicConfigGeneralBean == null) {
      _fetchJMSTopicConfigGeneralBean();
    }
    return this._jMSTopicConfigGeneralBean;
  }

  /**
   * Builds a fresh value bean from the live topic MBean, then overrides the template and
   * subdeployment fields and attaches the choice lists the page offers for them.
   */
  private void _fetchJMSTopicConfigGeneralBean() throws Exception {
    WLSMBeanWrapper jmsBean = null;
    WLSMBeanWrapper jMSTopicMBean = null;

    JMXHandle handle = (JMXHandle) getJMXHandle();
    WLSModelContext context = getWLSModelContext();

    if (handle == null)
      throw new IllegalArgumentException("handle must be specified");

    if (LOG.isFineEnabled()) {
      LOG.fine("JMSQGeneralRegionModelBean called for handle " + handle);
    }

    jMSTopicMBean = JMXMBeanUtils.getMBean(context, handle);

    if (jMSTopicMBean != null) {
      // The parent module's name is derived from the topic handle, and the parent MBean supplies
      // the list of templates defined in that module.
      _jmsMBeanString = JMXJMSUtils.getParentJMSBeanName(handle);
      jmsBean = JMXMBeanUtils.getMBean(context, new ObjectName(_jmsMBeanString));
    }

    this._jMSTopicConfigGeneralBean = new JMSTopicConfigGeneralBean();
    _jMSTopicConfigGeneralBean.setHandle(handle);
    // The generic property copy runs before the explicit setters below, so the template and
    // subdeployment values set afterwards take precedence over whatever it copied.
    JMXMBeanUtils.fetchProperties(context, _jMSTopicConfigGeneralBean, jMSTopicMBean);

    WLSMBeanWrapper[] templateBeans = jmsBean.getAttributeMBeanArray("Templates");

    // Capacity is one more than the template count to leave room for the leading "None" entry.
    ArrayList<LabelValueBean> allTemplateNames = new ArrayList<LabelValueBean>(templateBeans.length + 1);

    // The label is localized, but the value is the literal "None" that update recognizes as "no
    // template".
    allTemplateNames.add(new LabelValueBean(MessageUtils.getLocalizedMessage(
            "oracle.sysman.as.wlsc.model.rsc.jms",
            "jms.destinations.jmstopicconfiggeneral.templates.none"),
            "None"));
    for (int i = 0; i < templateBeans.length; i++) {
      String name = templateBeans[i].getName();
      allTemplateNames.add(new LabelValueBean(name, name));
    }
    // A topic with no Template reference shows the "None" entry as selected.
    if (jMSTopicMBean.getAttributeMBean("Template") == null) {
        _jMSTopicConfigGeneralBean.setTemplateName("None");
    }
    else {
        _jMSTopicConfigGeneralBean.setTemplateName(jMSTopicMBean.getAttributeMBean("Template").getName());
    }

    _jMSTopicConfigGeneralBean.setTemplates(allTemplateNames);

    _jMSTopicConfigGeneralBean.setSubDeploymentName(jMSTopicMBean.getAttributeString("SubDeploymentName"));

    // Records whether the resource is currently deployed, as reported by JMXJMSUtils.
    _jMSTopicConfigGeneralBean.setDeployed(JMXJMSUtils.isResourceDeployed(handle));

    // Collect the subdeployments that are valid for this topic.
    ArrayList<LabelValueBean> subDeploymentNames = new ArrayList<LabelValueBean>();

    // Candidate subdeployments for the current target and scope; a null result simply leaves only
    // the "None" entry.
    WLSMBeanWrapper[] subDeploymentMBeans = JMXJMSUtils.getSubDeployments(context, handle, getTargetName(), getTargetType(), getScopeMBean());

    if (subDeploymentMBeans != null) {
      for (int i = 0; i < subDeploymentMBeans.length; i++) {
        // Only subdeployments valid for this topic are offered; each entry's label is the
        // recommended name, while its value stays the actual subdeployment name that update
        // writes.
        if (JMXJMSUtils.validSubDeployment(jMSTopicMBean, subDeploymentMBeans[i])) {
          String name = subDeploymentMBeans[i].getName();
          String nameVal = name;
          // Label the entry with the recommended subdeployment name
          name = JMXJMSUtils.recommendedSubDeploymentName(jMSTopicMBean, subDeploymentMBeans[i]);
          subDeploymentNames.add(new LabelValueBean(name, nameVal));
        }
      }
    }
    // An empty subdeployment, or one equal to the topic's own name, shows as "None"; for example,
    // a topic "T1" whose SubDeploymentName is "T1" selects "None".
    if (StringUtils.isEmptyString(_jMSTopicConfigGeneralBean.getSubDeploymentName()) || _jMSTopicConfigGeneralBean.getSubDeploymentName().equals(_jMSTopicConfigGeneralBean.getName())) {
        _jMSTopicConfigGeneralBean.setSubDeploymentName("None");
    }
    // Inserted at index 0 after filtering so "None" always heads the list.
    subDeploymentNames.add(0,new LabelValueBean(MessageUtils.getLocalizedMessage(
            "oracle.sysman.as.wlsc.model.rsc.jms",
            "jms.destinations.jmstopicconfiggeneral.templates.none"),
            "None"));
    _jMSTopicConfigGeneralBean.setSubDeploymentNames(subDeploymentNames);
    this._helpIdString = getHelpIdString(handle);
  }

    /**
     * Maps the resource type to a page help id; any type other than a uniform distributed topic
     * falls back to the plain topic id.
     */
    public String getHelpIdString(Handle jmxHandle) {
        String resourceType = JMXJMSUtils.getJMSResourceType(jmxHandle);
        if (resourceType.equals("weblogic.j2ee.descriptor.wl.TopicBean")) {
            return "JMSjmsdestinationsjmstopicconfiggeneraltitle-jms";
        }
        else if (resourceType.equals("weblogic.j2ee.descriptor.wl.UniformDistributedTopicBean")) {
            return "JMSjmsuniformdestinationsjmstopicconfiggeneraltitle-jms.uniform";
        }
        return "JMSjmsdestinationsjmstopicconfiggeneraltitle-jms";
    }

  /**
   * Any failure during the write-back is rethrown as an EMSystemException carrying the original
   * message and cause.
   */
  @Override
  public void update(Object context) throws Exception {
    try {
      updateJMSTopicConfigGeneralBean();
    }
    catch (Exception e) {
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(
              "Error updating JMS Connection Factory."), new LocalizedMessage(e.getMessage()), e);
    }
  }

  /**
   * Pushes the cached value bean into the topic MBean; it needs a prior fetch, because it reads
   * _jMSTopicConfigGeneralBean and _jmsMBeanString.
   */
  private void updateJMSTopicConfigGeneralBean() throws Exception {

    WLSMBeanWrapper destinationBean;

    JMXHandle handle = (JMXHandle) getJMXHandle();
    WLSModelContext context = getWLSModelContext();

    if (handle == null) {
      throw new IllegalArgumentException("handle must be specified");
    }

    if (LOG.isFineEnabled()) {
      LOG.fine("JMSConnectionFactoryConfigGeneralAction called for handle " + handle);
    }

    destinationBean = JMXMBeanUtils.getMBean(context, handle);

    /*
     * UI level check for targeting enabled property
     */
    JMXJMSUtils.setDefaultTartgetingEnabled(this._jMSTopicConfigGeneralBean);

    String template = _jMSTopicConfigGeneralBean.getTemplateName();
    // "None" clears the template: the value bean field is nulled before updateProperties runs, and
    // the MBean attribute is unset.
    if (template != null && template.equals("None")) {
      _jMSTopicConfigGeneralBean.setTemplateName(null);
      JMXMBeanUtils.unsetDescriptorProperty(context, destinationBean, "Template");
    }
    else if (template != null) {
      WLSMBeanWrapper jmsBean = JMXMBeanUtils.getMBean(context, new ObjectName(getJmsMBeanString()));
      WLSMBeanWrapper templateBean = jmsBean.invokeOperationMBean("lookupTemplate", template);
      destinationBean._setAttribute("Template", templateBean);
    }

    JMXMBeanUtils.updateProperties(context, destinationBean, _jMSTopicConfigGeneralBean);

    // Deal with SubDeploymentName
    String subDeploymentName = _jMSTopicConfigGeneralBean.getSubDeploymentName();

    // A subdeployment is written only when it is non-empty, not "None", and default targeting is
    // off; every other case unsets it, so choosing "None" or enabling default targeting clears
    // SubDeploymentName.
    if (!StringUtils.isEmptyString(subDeploymentName) && !"None".equals(subDeploymentName) && !_jMSTopicConfigGeneralBean.isDefaultTargetingEnabled()) {
        // Skips the write when the chosen name already matches the MBean's current value.
        if (!StringUtils.isEmptyString(subDeploymentName) && !subDeploymentName.equals(destinationBean.getAttributeString("SubDeploymentName"))) {
            destinationBean.setAttribute("SubDeploymentName", subDeploymentName);
        }
    }
    else {
        destinationBean.invokeOperation("unSet", "SubDeploymentName");
    }
  }

  /**
   * Null until the first fetch has run.
   */
  public String getJmsMBeanString() {
    return _jmsMBeanString;
  }

    /**
     * Fills the per-field help links with topic-specific or uniform-distributed-topic-specific
     * paths; any other resource type leaves the map unchanged.
     */
    @Override
    public void initializeFieldMap() {
        JMXHandle h = (JMXHandle) this.getJMXHandle();
        if (this.getResourceType().equals("topic")) {
            String helpPageId = "JMSjmsdestinationsjmstopicconfiggeneraltitle-";
            this.getFieldHelpMap().put("name", "/helppages/help/?topic=" + helpPageId + "jms.destinations.jmstopicconfiggeneral.name");
            this.getFieldHelpMap().put("jndiName", "/helppages/help/?topic=" + helpPageId + "jms.destinations.jmstopicconfiggeneral.jndiname");
            this.getFieldHelpMap().put("templateName", "/helppages/help/?topic=" + helpPageId + "jms.destinations.jmstopicconfiggeneral.template");
            this.getFieldHelpMap().put("targetingPolicy", "/helppages/help/?topic=" + helpPageId + "jms.destinations.jmstopicconfiggeneral.defaulttargetingenabled");
            this.getFieldHelpMap().put("subDeploymentName", "/helppages/help/?topic=" + helpPageId + "jms.destinations.jmstopicconfiggeneral.subdeployment");

        } else if (this.getResourceType().equals("uniformdistributedtopic")) {
            String helpPageId = "JMSjmsuniformdestinationsjmstopicconfiggeneraltitle-";
            this.getFieldHelpMap().put("name", "/helppages/help/?topic=" + helpPageId + "jms.uniform.destinations.jmstopicconfiggeneral.name");
            this.getFieldHelpMap().put("jndiName", "/helppages/help/?topic=" + helpPageId + "jms.uniform.destinations.jmstopicconfiggeneral.jndiname");
            this.getFieldHelpMap().put("templateName", "/helppages/help/?topic=" + helpPageId + "jms.uniform.destinations.jmstopicconfiggeneral.template");
            this.getFieldHelpMap().put("loadBalancingPolicy", "/helppages/help/?topic=" + helpPageId + "jms.uniform.distributeddestinations.jmsdistributedtopicconfiggeneral.loadbalancingpolicy");
            this.getFieldHelpMap().put("unitOfOrderRouting", "/helppages/help/?topic=" + helpPageId + "jms.uniform.distributeddestinations.jmsdistributedtopicconfiggeneral.unitoforderrouting");
            this.getFieldHelpMap().put("targetingPolicy", "/helppages/help/?topic=" + helpPageId + "jms.uniform.distributeddestinations.jmsdistributedtopicconfiggeneral.targetingpolicy");
            this.getFieldHelpMap().put("subDeploymentName", "/helppages/help/?topic=" + helpPageId + "jms.uniform.distributeddestinations.jmsdistributedtopicconfiggeneral.subdeployment");
        }        
    }

}
