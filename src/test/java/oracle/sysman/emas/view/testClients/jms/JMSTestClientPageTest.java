/*
 * Sets up both sides of a JMS test in one JVM: an embedded Artemis broker reached through objects
 * bound in the server's naming service, and a separate MBean server holding the domain's module,
 * queue and JMS runtime beans. From those beans the destinations region lists the queue. The
 * compose model and view then send a message with a header and a property to it, and a browse
 * model reads the message back from the broker. A second test checks the compose view's XML upload
 * using in-memory uploaded files.
 */
package oracle.sysman.emas.view.testClients.jms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;

import javax.faces.component.UIInput;
import javax.faces.event.ValueChangeEvent;
import javax.management.Attribute;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.naming.Context;
import javax.naming.InitialContext;

import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.testClients.jms.CreateWLJMSMsgModel;
import oracle.sysman.emas.model.testClients.jms.JMSBaseModel;
import oracle.sysman.emas.model.testClients.jms.JMSHeader;
import oracle.sysman.emas.model.testClients.jms.JMSMessageBean;
import oracle.sysman.emas.model.testClients.jms.JMSMessageProperty;
import oracle.sysman.emas.model.testClients.jms.data.JMSDestinationInfo;
import oracle.sysman.emas.model.testClients.jms.data.JMSMessage;
import oracle.sysman.emas.model.testClients.jms.regions.JMSDestinationsRegionModel;
import oracle.sysman.emas.sdk.model.mas.PerRequestMASConnection;

import org.apache.activemq.artemis.api.core.QueueConfiguration;
import org.apache.activemq.artemis.api.core.RoutingType;
import org.apache.activemq.artemis.api.core.TransportConfiguration;
import org.apache.activemq.artemis.api.jms.ActiveMQJMSClient;
import org.apache.activemq.artemis.api.jms.JMSFactoryType;
import org.apache.activemq.artemis.core.config.impl.ConfigurationImpl;
import org.apache.activemq.artemis.core.remoting.impl.invm.InVMAcceptorFactory;
import org.apache.activemq.artemis.core.remoting.impl.invm.InVMConnectorFactory;
import org.apache.activemq.artemis.core.server.embedded.EmbeddedActiveMQ;
import org.apache.myfaces.trinidad.model.UploadedFile;
import org.junit.jupiter.api.Test;

import weblogic.DomainFile;
import weblogic.Server.Bean;

/**
 * The JMS test client lists the domain's queues, sends a composed message to the one picked
 * and browses it back, over the server's JMS (an embedded broker bound in its naming service).
 */
class JMSTestClientPageTest
{
  @Test
  void sendsAMessageToAQueueAndBrowsesItBack() throws Exception
  {
    EmbeddedActiveMQ broker = new EmbeddedActiveMQ();
    // The broker keeps nothing on disk, checks no credentials, and accepts in-VM connections only;
    // OrdersQueue is anycast, so it acts as a point-to-point queue.
    broker.setConfiguration(new ConfigurationImpl().setPersistenceEnabled(false).setSecurityEnabled(false)
        .addAcceptorConfiguration(new TransportConfiguration(InVMAcceptorFactory.class.getName()))
        .addQueueConfiguration(new QueueConfiguration("OrdersQueue").setRoutingType(RoutingType.ANYCAST)));
    broker.start();
    Hashtable<String, Object> env = new Hashtable<String, Object>();
    env.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
    env.put(Context.PROVIDER_URL, "t3://127.0.0.1:7011");
    InitialContext server = new InitialContext(env);
    // The connection factory uses the in-VM connector, so connections made through the naming
    // lookup reach the broker in this JVM.
    server.bind("jms/QueueConnectionFactory", ActiveMQJMSClient.createConnectionFactoryWithoutHA(
        JMSFactoryType.QUEUE_CF, new TransportConfiguration(InVMConnectorFactory.class.getName())));
    // jms/orders is the JNDI name the domain file below gives the module's queue.
    server.bind("jms/orders", ActiveMQJMSClient.createQueue("OrdersQueue"));

    // the stand-in administration server's domain d1 with the messaging module Mod and its queue, and
    // the JMS runtime of its AdminServer
    MBeanServer mbs = MBeanServerFactory.newMBeanServer();
    // A new MBean server is used rather than the platform one, so nothing registered here has to
    // be unregistered afterwards.
    weblogic.Server.populate(mbs, new String[] { "-domain", "d1" });
    new DomainFile(null, new StringReader("jmsModule/Mod/descriptorFile = jms/mod-jms.xml\n"
                                        + "jmsQueue/Mod:OrdersQueue/jndiName = jms/orders")).register(mbs);
    // Names and beans are paired by index: the JMS runtime lists server 1, and server 1 lists the
    // one destination, Mod!OrdersQueue.
    ObjectName[] names = {
      new ObjectName("com.bea:Type=JMSRuntime,Name=jms"), new ObjectName("com.bea:Type=JMSServerRuntime,Name=JMSServer1"),
      new ObjectName("com.bea:Type=JMSDestinationRuntime,Name=Mod!OrdersQueue") };
    Object[] beans = {
      new Bean().set("JMSServers", new ObjectName[] { names[1] }),
      new Bean().set("Destinations", new ObjectName[] { names[2] }),
      new Bean().set("Name", "Mod!OrdersQueue").set("DestinationType", "Queue") };
    for (int i = 0; i < names.length; i++)
      mbs.registerMBean(beans[i], names[i]);
    ObjectName admin = new ObjectName("com.bea:Type=ServerRuntime,Name=AdminServer,Location=AdminServer");
    // DefaultURL is the same URL as PROVIDER_URL above, so the client looks up the same naming
    // service the objects were bound in.
    mbs.setAttribute(admin, new Attribute("DefaultURL", "t3://127.0.0.1:7011"));
    mbs.setAttribute(admin, new Attribute("JMSRuntime", names[0]));
    PerRequestMASConnection.getInstance().setMasConn(mbs, mbs);
    try
    {
      JMSDestinationsRegionModel region = new JMSDestinationsRegionModel();
      // The region is placed in page-flow scope under its EL name before initializeData.
      AdfUtil.scope("pageFlowScope").put("emas_model_testClients_jms_regions_JMSDestinationsRegionModel", region);
      region.initializeData();
      JMSDestinationInfo dest = region.getQueues().getJmsDestinationInfo().get(0);
      assertEquals("OrdersQueue", dest.getDestName());

      CreateWLJMSMsgModel model = new CreateWLJMSMsgModel();
      AdfUtil.scope("viewScope").put("emas_model_testClients_jms_CreateWLJMSMsgModel", model);
      model.setSelDestInfo(dest);
      model.initializeData();
      CreateWLJMSMsgView view = new CreateWLJMSMsgView();
      // Adds one empty header row, which the next lines fill; getCorrId below shows that the first
      // header choice is the correlation ID.
      view.addJMSHeaderRow(null);
      JMSHeader corrId = model.getJmsMessage().getSelJmsHeader().get(0);
      corrId.setJmsHeaderName(model.getJmsMessage().getJmsHeaders().get(0).getValue());
      corrId.setJmsHeaderValue("order-42");
      view.addMsgPropRow(null);
      JMSMessageProperty prop = model.getJmsMessage().getSelJmsMsgProp().get(0);
      prop.setJmsMsgPropName("qty");
      // The property is typed Integer with the text 3, and the browsed message lists it as qty=3.
      prop.setJmsMsgPropType("Integer");
      prop.setJmsMsgPropValue("3");
      model.getJmsMessage().setReqMessage("hello orders");
      assertEquals("goto_as/testClients/jms/jmsBase", view.sendMessage());

      // A fresh browse model reads the queue through its own initialization, so the message is
      // read back from the broker.
      JMSBaseModel browse = new JMSBaseModel();
      browse.initializeData();
      browse.initMessages(dest);
      JMSMessage sent = browse.getSelJmsMessage();
      assertEquals(1, browse.getMessages().getJmsMsg().size());
      assertEquals("order-42", sent.getCorrId());
      assertEquals("hello orders", sent.getBody());
      assertTrue(sent.getProperties().contains("qty=3"));
    }
    finally
    {
      PerRequestMASConnection.getInstance().closeMasConn();
      AdfUtil.scope("viewScope").clear();
      AdfUtil.scope("pageFlowScope").clear();
      broker.stop();
    }
  }

  /** For an XML message only an XML file is loaded as the payload; a plain-text file leaves it as it was. */
  @Test
  void onlyAnXmlFileIsLoadedAsTheXmlPayload() throws Exception
  {
    CreateWLJMSMsgModel model = new CreateWLJMSMsgModel();
    model.setJmsMessage(new JMSMessageBean());
    model.getJmsMessage().setRequestType("XML");
    model.getJmsMessage().setReqMessage("<order id=\"1\"/>");
    AdfUtil.scope("viewScope").put("emas_model_testClients_jms_CreateWLJMSMsgModel", model);
    try
    {
      CreateWLJMSMsgView view = new CreateWLJMSMsgView();
      // Both files are named order.xml; only the content type differs, and text/plain leaves the
      // payload unchanged.
      view.loadXML(new ValueChangeEvent(new UIInput(), null, upload("order.xml", "text/plain", "order 2")));
      assertEquals("<order id=\"1\"/>", model.getJmsMessage().getReqMessage());
      view.loadXML(new ValueChangeEvent(new UIInput(), null, upload("order.xml", "application/xml", "<order id=\"2\"/>")));
      assertEquals("<order id=\"2\"/>", model.getJmsMessage().getReqMessage());
    }
    finally
    {
      AdfUtil.scope("viewScope").clear();
    }
  }

  private static UploadedFile upload(final String name, final String contentType, String content)
  {
    // Length comes from the UTF-8 byte count, and each getInputStream call returns a new stream
    // over the same bytes, so the content can be read more than once.
    final byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
    return new UploadedFile()
    {
      public String getFilename() { return name; }
      public String getContentType() { return contentType; }
      public long getLength() { return bytes.length; }
      public Object getOpaqueData() { return null; }
      public InputStream getInputStream() { return new ByteArrayInputStream(bytes); }
      public void dispose() { }
    };
  }
}
