/*
 * Edits the alarm settings of a diagnostics policy MBean found through the region's JMX handle.
 * The getter loads the MBean's properties once into a cached PolicyConfigAlarmBean and shows the
 * reset period in seconds. update copies that cached bean back to the same MBean, sets AlarmType
 * explicitly and, for automatic reset, checks the period and writes it in milliseconds. update
 * reads the cached bean, so the getter must have run first.
 */
package oracle.sysman.as.wlsc.model.diagnostics.config;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.PolicyConfigAlarmBean;
import oracle.sysman.as.wlsc.model.exceptions.PropertyException;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

public class PolicyConfigAlarmRegionModelBean extends BaseRegionTxModelBean
{
   private static final Logger LOG = Logger.getLogger(PolicyConfigAlarmRegionModelBean.class,
                                                      "oracle.sysman.as.wlsc.model.rsc.diagnostics");
   public static final String BEAN_NAME = "pageFlowScope.as_wlsc_PolicyConfigAlarmRegionModelBean";
   
   private PolicyConfigAlarmBean _policyConfigAlarmBean;

   @Override
   public void initializeData() {
      try {
         super.initializeData();
      } catch (Exception e) {
         LOG.severe(e.getMessage(), e);
      }
   }

   public PolicyConfigAlarmBean getPolicyConfigAlarmBean() throws Exception {
     // The MBean is read only on the first call; later calls return the same instance, which is
     // the object update writes back.
     if (_policyConfigAlarmBean == null) {
        _fetchPolicyConfigAlarmBean();
     }
     return _policyConfigAlarmBean;
   }
   
   private void _fetchPolicyConfigAlarmBean() throws Exception {
      WLSModelContext ctx = getWLSModelContext();
      JMXHandle handle = (JMXHandle) this.getJMXHandle();
      if (handle == null)
         throw new IllegalArgumentException("handle must be specified");
      WLSMBeanWrapper watchBean = JMXMBeanUtils.getMBean(ctx, handle);
      
      PolicyConfigAlarmBean bean = new PolicyConfigAlarmBean();
      bean.setHandle(handle);
      JMXMBeanUtils.fetchProperties(ctx, bean, watchBean);
      //Convert AlarmResetPeriod to seconds
      int alarmResetPeriod = watchBean.getAttributeInt("AlarmResetPeriod");
      // Integer division truncates: 90000 ms becomes 90, and 1500 ms becomes 1.
      bean.setAlarmResetPeriod(alarmResetPeriod/1000);
      _policyConfigAlarmBean = bean;
   }
   
   @Override
   public void update(Object ob) throws Exception {
      WLSModelContext ctx = getWLSModelContext();
      JMXHandle handle = (JMXHandle) this.getJMXHandle();
      if (handle == null)
         throw new IllegalArgumentException("handle must be specified");
      WLSMBeanWrapper watchBean = JMXMBeanUtils.getMBean(ctx, handle);
      JMXMBeanUtils.updateProperties(ctx, watchBean, _policyConfigAlarmBean);
      String alarmType = _policyConfigAlarmBean.getAlarmType();
      // AlarmType is written explicitly after the generic property copy, so it is set whatever
      // that copy did with it.
      watchBean.setAttribute("AlarmType", alarmType);
      // The reset period is checked and written only for automatic reset; for any other alarm type
      // this step leaves the MBean's period alone.
      if ("AutomaticReset".equals(alarmType)) {
         int alarmResetPeriod = _policyConfigAlarmBean.getAlarmResetPeriod();
         // Zero or negative seconds are rejected, with the error tied to the alarmResetPeriod
         // field; by then AlarmType and the copied properties are already written.
         if (alarmResetPeriod < 1) {
            throw new Exception(new PropertyException("alarmResetPeriod", getLocalizedMessage(
                                  "oracle.sysman.as.wlsc.model.rsc.diagnostics",
                                  "diagnostics.watchconfigalarm.invalidalarmresetperiod")));
         } else {
            //Convert AlarmResetPeriod to milliseconds
            watchBean.setAttribute("AlarmResetPeriod", alarmResetPeriod * 1000);
         }
      }
   }
}
