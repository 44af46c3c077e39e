/*
 * Drives creation of a foreign JMS server inside a JMS module. getDataBean supplies a cached form
 * bean that defaults to the WebLogic initial context factory with default targeting on. validate
 * adds a password-confirmation check to the base module check, and update creates the
 * ForeignServer MBean, its JNDI properties and its targeting. The JNDI property rows live in a
 * separate list on the helper. save and update walk that list with the same rule, taking the first
 * row for each non-empty name, so the text summary and the created MBean properties agree.
 */
package oracle.sysman.as.wlsc.model.jms.resources.lcm;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.JMSResourceTargetingBean;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.foreign.ForeignJMSServerConfigBean;
import oracle.sysman.as.wlsc.model.cvo.properties.PropertyBean;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 * Create helper for JMS foreign server.
 */
public class JMSResourceCreateForeignSvrHelper extends JMSResourceCreateHelperBaseImpl {
  private static final Logger LOG = Logger.getLogger(JMSResourceCreateForeignSvrHelper.class);

  /**
   * Cached form bean. save and validate cast it and call methods on it directly, so getDataBean
   * must have run before either is called.
   */
  private JMSResourceTargetingBean _dataBean = null;

  /**
   * Create helper for JMS foreign server.
   *
   * @param model
   */
  public JMSResourceCreateForeignSvrHelper(BaseModelBean model) {
    super(model);
  }

  @Override
  public ObjectName getUniqueNameCheckQuery(String name) {
    try {
      // Same wildcard pattern as the other helpers, here matching any ForeignServerBean with the
      // given Name. A name that is not a valid ObjectName value leads to the null return.
      return new ObjectName("com.bea:Type=weblogic.j2ee.descriptor.wl.ForeignServerBean" + ",Name=" + name + ",*");
    }
    catch (Exception e) {
      if (LOG.isFineEnabled()) {
        LOG.fine(e.getMessage(), e);
      }
    }
    return null;
  }

  /**
   * Get the seed for generating a unique name for the ForeignServer resource
   */
  @Override
  public String getUniqueNameSeed() {
    return "jms.foreignserver.createforeignserver.name.seed";
  }

  @Override
  public String getResTypeIntro() {
    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
        "jms.resource.type.foreignserver.desc");
  }

  @Override
  public String getResTypeLabel() {
    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.foreignserver");
  }

  @Override
  public String getTargetingPolicyHint() {
    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "createforeignserver.target.hint");
  }

  @Override
  public void save(ConsoleValueObject data) throws Exception {
    // set jndi properties from user inputs
    StringBuilder builder = new StringBuilder();
    // Skips empty names and keeps only the first row for each name. For example, rows (a,1),
    // (a,2), ("",3), (b,4) produce "a=1<br>b=4<br>". A null list yields an empty string.
    if (_jndiProperties != null) {
      Set<String> processedKeys = new HashSet<String>();
      for (int i = 0; i < _jndiProperties.size(); i++) {
        PropertyBean entry = (PropertyBean)_jndiProperties.get(i);
        String name = entry.getName();
        if (!GeneralUtil.isEmpty(name) && !processedKeys.contains(name)) {
          processedKeys.add(name);
          String value = entry.getValue();
          builder.append(name + "=" + value);
          builder.append("<br>");
        }
      }
    }
    ((ForeignJMSServerConfigBean)_dataBean).setJNDIProperties(builder.toString());
  }

  @Override
  public List<ConsoleMessage> validate(JMSResourceCreateModelBean model) {
    List<ConsoleMessage> result = super.validate(model);
    ForeignJMSServerConfigBean dataBean = (ForeignJMSServerConfigBean)_dataBean;
    // check if password confirm mismatch
    if (GeneralUtil.valueChangedIgnorNull(dataBean.getJndiPropertiesCredential(),
        dataBean.getConfirmJndiPropertiesCredential())) {
      // The base validate returns null when it finds no error, so a list is created here before
      // the mismatch message is added.
      result = (result == null ? new ArrayList<ConsoleMessage>() : result);
      ConsoleMessage msg = new ConsoleMessage(ConsoleMessage.ERROR, MessageUtils.getLocalizedMessage(
          "oracle.sysman.as.wlsc.model.rsc.jms",
          "jms.foreignjms.foreignjmsserverconfig.confirmpassword.valuemismatch"), null);
      // Ties the message to a specific page component so it can be shown against that field.
      msg.setComponentId("emT:fs:ot5");
      result.add(msg);
    }
    return result;
  }

  @Override
  public ConsoleValueObject getDataBean(JMSResourceCreateModelBean model) {
    if (_dataBean != null) {
      return _dataBean;
    }
    ForeignJMSServerConfigBean dataBean = new ForeignJMSServerConfigBean();

    // Set uniqueName name
    dataBean.setName(model.getUniqueName("oracle.sysman.as.wlsc.model.rsc.jms"));
    // A preselected factory the user can change; update writes whatever value the bean holds at
    // that point.
    dataBean.setInitialContextFactory("weblogic.jndi.WLInitialContextFactory");
    // With default targeting on, update sets DefaultTargetingEnabled to TRUE and ignores any
    // subdeployment name.
    dataBean.setDefaultTargetingEnabled(true);

    _dataBean = dataBean;
    return _dataBean;
  }

  /**
   * Rows edited on the page; save and update cast each element to PropertyBean. The list starts
   * empty, but the setter may replace it with null, which both loops check for.
   */
  private List<ConsoleValueObject> _jndiProperties = new ArrayList<ConsoleValueObject>();

  public List<ConsoleValueObject> getJndiProperties() {
    return _jndiProperties;
  }

  public void setJndiProperties(List<ConsoleValueObject> jndiProperties) {
    this._jndiProperties = jndiProperties;
  }

  @Override
  public void update(WLSMBeanWrapper containingJMSModuleMBean, ConsoleValueObject data) throws Exception {
    try {
      WLSMBeanWrapper jmsResMBean = containingJMSModuleMBean.getAttributeMBean("JMSResource");
      ForeignJMSServerConfigBean dataBean = (ForeignJMSServerConfigBean)data;
      // The server is created under the module's JMSResource first. Its wrapper then receives each
      // attribute and is the parent on which the JNDI property children are created.
      WLSMBeanWrapper fsMBean = jmsResMBean.invokeOperationMBean("createForeignServer", dataBean.getName());
      fsMBean.setAttribute("Name", dataBean.getName());
      fsMBean.setAttribute("InitialContextFactory", dataBean.getInitialContextFactory());
      fsMBean.setAttribute("ConnectionURL", dataBean.getConnectionURL());
      fsMBean.setAttribute("JNDIPropertiesCredential", dataBean.getJndiPropertiesCredential());
      if (_jndiProperties != null) {
        Set<String> processedKeys = new HashSet<String>();
        for (int i = 0; i < _jndiProperties.size(); i++) {
          PropertyBean entry = (PropertyBean)_jndiProperties.get(i);
          String name = entry.getName();
          // Same first-wins, non-empty-name rule as save, so a duplicate name never causes a
          // second createJNDIProperty call for that name.
          if (!GeneralUtil.isEmpty(name) && !processedKeys.contains(name)) {
            processedKeys.add(name);
            String value = entry.getValue();
            WLSMBeanWrapper paramBean = fsMBean.invokeOperationMBean("createJNDIProperty", name);
            paramBean.setAttribute("Value", value);
          }
        }
      }
      // There are three outcomes. Default targeting on writes TRUE. Otherwise, a non-empty
      // subdeployment name writes FALSE and records the name. Otherwise, neither attribute is
      // written and the MBean keeps its own values.
      if (dataBean.isDefaultTargetingEnabled()) {
        fsMBean.setAttribute("DefaultTargetingEnabled", Boolean.TRUE);
      }
      else if (!GeneralUtil.isEmpty(dataBean.getSubDeploymentName())) {
        fsMBean.setAttribute("DefaultTargetingEnabled", Boolean.FALSE);
        fsMBean.setAttribute("SubDeploymentName", dataBean.getSubDeploymentName());
      }
    }
    catch (Exception e) {
      throw e;
    }
  }

  @Override
  public void delete(WLSMBeanWrapper containingJMSModuleMBean, ObjectName resourceMBean) throws Exception {
    try {
      WLSMBeanWrapper jmsResMBean = containingJMSModuleMBean.getAttributeMBean("JMSResource");
      // Removal goes through the module's JMSResource, mirroring the creation path in update.
      jmsResMBean.invokeOperation("destroyForeignServer", resourceMBean);
    }
    catch (Exception e) {
      throw e;
    }
  }
}
