/*
 * Builds a standalone WLPort, with no web service parent, that carries WebLogic port policy
 * runtime configuration. From the port MBean name it builds a WseePortPolicyRuntime query pattern
 * reusing four key properties and resolves it through Util.getObjectName. The match is wrapped in
 * a WseePortPolicyConfig and attached to the new port before initPortPolicyConfig is called. build
 * returns null when the name is null or malformed, or when nothing matches.
 */
package oracle.sysman.emas.model.wsmmt.builder.fmw;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.AbstractBuilder;
import oracle.sysman.emas.model.wsmmt.config.WseePortPolicyConfig;
import oracle.sysman.emas.model.wsmmt.node.WLPort;
import oracle.sysman.emas.model.wsmmt.util.Util;

/**
 * Builds a WLPort node carrying the WseePortPolicyRuntime configuration
 * for a given port MBean.
 *
 */

public class WeblogicPolicyViolationBuilder extends AbstractBuilder
{
   private String m_mbeanObjectName = null;
   private WLPort m_port = null;

   public WeblogicPolicyViolationBuilder(EMASObject emasObject, String mbeanObjectName)
   {
      super(emasObject);
      m_mbeanObjectName = mbeanObjectName;
   }

   public WSMMTNode build()
   {
      ObjectName objName = null;

      ObjectName weblogicPolicyObjectName = null;
      String wseePortPolicyRuntime = null;
      try {
          if (m_mbeanObjectName == null) {
              return null;
          }

          objName = new ObjectName(m_mbeanObjectName);

          // For keys ServerRuntime=s1, Name=p1, ApplicationRuntime=app and WseeRuntime=svc, this
          // yields
          // "com.bea:ServerRuntime=s1,Name=p1,ApplicationRuntime=app,WseeRuntime=svc,Type=WseePortPolicyRuntime,*".
          wseePortPolicyRuntime = "com.bea:"+
          "ServerRuntime" + "="+ objName.getKeyProperty("ServerRuntime")+","+
          "Name" + "="+ objName.getKeyProperty("Name")+","+
          "ApplicationRuntime" + "="+ objName.getKeyProperty("ApplicationRuntime")+","+
          "WseeRuntime" + "="+ objName.getKeyProperty("WseeRuntime")+","+
          "Type=WseePortPolicyRuntime,*";

          weblogicPolicyObjectName = Util.getObjectName(super.getMBeanServerConnection(), wseePortPolicyRuntime, getEMASObject().getTargetName(), getEMASObject().getTargetType());
      }
      catch(MalformedObjectNameException e) {
          Util.getLogger().fine("Config object not found with name " + m_mbeanObjectName, e);
          return null;
      }

      if(weblogicPolicyObjectName == null) {
          return null;
      }

      // create the port policy config object
      WseePortPolicyConfig wlPolicyConfig = new WseePortPolicyConfig(getEMASObject().getMasConn(), weblogicPolicyObjectName);

      // create port runtime node
      String portName = objName.getKeyProperty("Name");
      m_port = new WLPort(portName);
      m_port.setWseePortPolicyConfig(wlPolicyConfig);

      // Called only after the policy config is attached, since it initializes from that config.
      m_port.initPortPolicyConfig();

      super.setResult(m_port);

      return m_port;
   }

   public WLPort getPort()
   {
       return m_port;
   }
}
