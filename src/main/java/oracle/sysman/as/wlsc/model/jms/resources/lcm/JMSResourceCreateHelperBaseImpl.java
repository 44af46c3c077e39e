/*
 * Default implementation of the JMS create-helper contract, which concrete resource helpers extend
 * and override piecemeal. Most methods are no-ops or return null, and isTargetable returns true.
 * The train title is built from getResTypeLabel, so a subclass label flows into the title
 * automatically. The class also holds the shared module-selected check in validate. It builds the
 * template drop-down by reading the selected module's JMSResource Templates through the edit MBean
 * connection.
 */
package oracle.sysman.as.wlsc.model.jms.resources.lcm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 * Base implementation for shared (bulk) logic place holder
 */
public class JMSResourceCreateHelperBaseImpl implements JMSResourceCreateHelper {
  private static final Logger LOG = Logger.getLogger(JMSResourceCreateHelperBaseImpl.class);

  /**
   * Model passed in by the subclass constructor. getTemplateSelects casts it to
   * JMSResourceCreateModelBean.
   */
  private BaseModelBean _model;
  /**
   * Cached template choices, built once per helper. Later calls return this object even if the
   * selected module has changed.
   */
  private Object _templateSelects;

  /**
   * constructor of base impl class
   *
   * @param model
   */
  public JMSResourceCreateHelperBaseImpl(BaseModelBean model) {
    _model = model;
  }

  /**
   * Get past in model bean.
   *
   * @return
   */
  protected BaseModelBean getModel() {
    return _model;
  }

  /**
   * {@inheritDoc}
   */
  public ConsoleValueObject getDataBean(JMSResourceCreateModelBean model) {
    return null;
  }

  /**
   * {@inheritDoc}
   */
  public void update(WLSMBeanWrapper containingJMSModuleMBean, ConsoleValueObject data) throws Exception {
  }

  /**
   * {@inheritDoc}
   */
  public void delete(WLSMBeanWrapper containingJMSModuleMBean, ObjectName resourceMBean) throws Exception {
  }

  /**
   * {@inheritDoc}
   */
  public void save(ConsoleValueObject data) throws Exception {
  }

  /**
   * {@inheritDoc}
   */
  public ObjectName getUniqueNameCheckQuery(String name) {
    return null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getUniqueNameSeed() {
    return null;
  }

  /**
   * {@inheritDoc}
   */
  public String getResTypeIntro() {
    return null;
  }

  /**
   * {@inheritDoc}
   */
  public String getTargetingPolicyHint() {
    return null;
  }

  /**
   * {@inheritDoc}
   */
  public boolean isTargetable() {
    return true;
  }

  /**
   * {@inheritDoc}
   */
  public String getSubdeploymentIncludedTargetTypes() {
    // Comma-separated target type names offered to subdeployment targeting unless a subclass
    // overrides this.
    return "Server,Cluster,JMSServer";
  }

  /**
   * {@inheritDoc}
   */
  public boolean isSubdeploymentTargetingSingleSelection() {
    return false;
  }

  /**
   * Return the resource type label, i.e. the child resource type that you are creating.
   *
   * @return
   */
  public String getResTypeLabel() {
    return "";
  }

  /**
   * Get the resource create train title message
   *
   * @return
   */
  public String getTrainTitleForSelectedResType() {
    // getResTypeLabel is called virtually, so a subclass override changes this title. With the
    // base label, which is empty, the title is formed with an empty label.
    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.create.title.temp",
        getResTypeLabel());
  }

  /**
   * {@inheritDoc}
   */
  public List<ConsoleMessage> validate(JMSResourceCreateModelBean model) {
    // No resource can be created without a selected module, so this is the only error the base
    // reports. Returning null rather than an empty list means no errors, and subclasses extending
    // this must handle the null.
    if (model.getContainingJMSModuleMBeanName() == null) {
      List<ConsoleMessage> result = new ArrayList<ConsoleMessage>();
      ConsoleMessage msg = new ConsoleMessage(ConsoleMessage.ERROR, MessageUtils.getLocalizedMessage(
          "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resources.create.select.module.required.msg"), null);
      msg.setComponentId("emT:lov1");
      result.add(msg);
      return result;
    }
    return null;
  }

  /**
   * Get the UISelectChoice binding data for the template drop-down
   *
   * @return
   */
  public Object getTemplateSelects() {
    if (_templateSelects != null) {
      return _templateSelects;
    }

    JMSResourceCreateModelBean model = (JMSResourceCreateModelBean)getModel();
    if (model == null) {
      // Nothing is cached on this path, so a later call that finds a model will still build the
      // list.
      return null;
    }
    List<String> labels = new ArrayList<String>();
    List<Object> values = new ArrayList<Object>();

    // add NULL as first entry
    labels.add(BaseModelBean.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "none.data.label"));
    // Pairing a null value with the "none" label lets the user choose no template. It stays first
    // because it is added before the sorted names.
    values.add(null);

    if (model.getContainingJMSModuleMBeanName() != null) {
      try {
        MBeanServerConnection conn = model.getEditMBeanConnection();
        WLSMBeanWrapper containingJMSModuleMBean = new WLSMBeanWrapper(conn, new ObjectName(
            model.getContainingJMSModuleMBeanName()));
        WLSMBeanWrapper jmsResMBean = containingJMSModuleMBean.getAttributeMBean("JMSResource");
        WLSMBeanWrapper[] templates = jmsResMBean.getAttributeMBeanArray("Templates");
        // Sorting by template name keeps the options alphabetical, and templates with the same
        // name collapse into one entry. Names and object names are appended only after the loop
        // finishes.
        Map<String, Object> templateNames = new TreeMap<String, Object>();
        if (templates != null) {
          for (int i = 0; i < templates.length; i++) {
            templateNames.put(templates[i].getName(), templates[i].getObjectName());
          }
          labels.addAll(templateNames.keySet());
          values.addAll(templateNames.values());
        }
      }
      catch (Exception e) {
        // Lookup failures are logged at fine level and swallowed, leaving the drop-down with the
        // entries gathered before the failure.
        if (LOG.isFineEnabled()) {
          LOG.fine(e.getMessage(), e);
        }
      }
    }

    // The result is cached even when the template lookup failed, so this instance does not retry
    // the lookup.
    _templateSelects = GeneralUtil.constuctSelectChoiceUIData(labels, values);
    return _templateSelects;
  }
}
