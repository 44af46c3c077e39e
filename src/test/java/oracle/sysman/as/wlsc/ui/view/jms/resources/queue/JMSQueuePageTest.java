package oracle.sysman.as.wlsc.ui.view.jms.resources.queue;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.DynamicMBean;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSQueueConfigGeneralBean;
import oracle.sysman.as.wlsc.model.jms.StandInDomain;
import oracle.sysman.as.wlsc.model.jms.resources.queue.JMSQGeneralRegionModelBean;
import oracle.sysman.as.wlsc.model.notes.NotesRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.sec.targetauth.emas.AppServerLogin;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.junit.jupiter.api.Test;

/**
 * Messaging queue configuration, general tab, opened from the console example by the page id the
 * authorization helper names for it; its beans are the queue page's backing bean and the general
 * region's view and model (the page definition is absent). The tab offers the module's templates
 * and subdeployments, and saving the chosen ones writes them on the queue within the edit session.
 */
class JMSQueuePageTest
{
    /** Stand-in bean that answers "lookupX(name)" from what it was given, and its attributes. */
    static final class Lookups implements DynamicMBean
    {
        final Map<String, Object> values = new HashMap<>();

        Lookups with(String name, Object value) { values.put(name, value); return this; }

        public Object getAttribute(String a) { return values.get(a); }
        public void setAttribute(Attribute a) { values.put(a.getName(), a.getValue()); }
        public AttributeList getAttributes(String[] names)
        {
            AttributeList l = new AttributeList();
            for (String n : names) l.add(new Attribute(n, values.get(n)));
            return l;
        }
        public AttributeList setAttributes(AttributeList l) { return l; }
        public Object invoke(String op, Object[] p, String[] s) { return values.get(op + ":" + p[0]); }
        public MBeanInfo getMBeanInfo()
        {
            return new MBeanInfo(getClass().getName(), "", values.keySet().stream().filter(n -> !n.contains(":"))
                .map(n -> new MBeanAttributeInfo(n, values.get(n).getClass().getName(), n, true, true, false))
                .toArray(MBeanAttributeInfo[]::new), null, null, null);
        }
    }

    static final String PAGE = "/as-wlsc-jms-resources-Queue";
    /** The region's backing bean, in the console's default scope. */
    static final String REGION = "as_wlsc_ui_view_jms_resources_queue_JMSQGeneralRegionViewBean";

    @Test
    void offersAndSavesTheTemplateAndSubdeployment() throws Exception
    {
        ConsoleStart console = new ConsoleStart();
        console.start();
        try (StandInDomain domain = new StandInDomain())
        {
            ObjectName dom = StandInDomain.name("com.bea:Name=dom,Type=Domain");
            ObjectName module = StandInDomain.name("com.bea:Name=m1,Type=JMSSystemResource");
            ObjectName jmsBean = StandInDomain.name("com.bea:Name=m1,Type=weblogic.j2ee.descriptor.wl.JMSBean,Parent=[dom]/JMSSystemResources[m1],Path=JMSResource");
            ObjectName template = StandInDomain.name("com.bea:Name=t1,Type=weblogic.j2ee.descriptor.wl.TemplateBean,Parent=[dom]/JMSSystemResources[m1],Path=JMSResource[m1]/Templates[t1]");
            ObjectName queue = StandInDomain.name("com.bea:Name=q1,Type=weblogic.j2ee.descriptor.wl.QueueBean,Parent=[dom]/JMSSystemResources[m1],Path=JMSResource[m1]/Queues[q1]");
            ObjectName sub = StandInDomain.name("com.bea:Name=sub1,Type=SubDeployment,JMSSystemResource=m1");
            domain.mbs.unregisterMBean(dom);
            domain.mbs.registerMBean(new Lookups().with("Name", "dom").with("lookupJMSSystemResource:m1", module), dom);
            domain.mbs.registerMBean(new Lookups().with("Name", "m1").with("Templates", new ObjectName[] { template })
                                                  .with("lookupTemplate:t1", template), jmsBean);
            domain.register(template).set("Name", "t1");
            domain.register(sub).set("Name", "sub1").set("Targets", new ObjectName[0]);
            domain.register(module).set("Name", "m1").set("SubDeployments", new ObjectName[] { sub });
            domain.register(queue).set("Name", "q1").set("JNDIName", "jms/q1").set("ForwardDelay", -1)
                  .set("SubDeploymentName", "");

            domain.login("/farm/dom");
            ApplicationManager.getInstance().registerEMObjectNamesForView(PAGE, new String[] {
                JMSQueueViewBean.BEAN_NAME, REGION, JMSQGeneralRegionModelBean.BEAN_NAME });
            console.openPage(PAGE, null, null);
            // the page passes the queue's handle to the region's model
            ((JMSQGeneralRegionModelBean) AdfUtil.resolveVariable(JMSQGeneralRegionModelBean.BEAN_NAME)).setHandle(queue.toString());

            JMSQueueConfigGeneralBean form = (JMSQueueConfigGeneralBean) console.runAction(REGION + ".getJMSQueueConfigGeneralBean");
            assertEquals("None", form.getTemplateName());
            assertEquals(List.of("None", "t1"), ((List<?>) form.getTemplates()).stream()
                .map(t -> ((LabelValueBean) t).getValue()).collect(Collectors.toList()));
            assertEquals(List.of("None", "sub1"), ((List<?>) form.getSubDeploymentNames()).stream()
                .map(t -> ((LabelValueBean) t).getValue()).collect(Collectors.toList()));

            form.setTemplateName("t1");
            form.setSubDeploymentName("sub1");
            console.runAction(REGION + ".doSave");

            assertEquals(template, domain.mbs.getAttribute(queue, "Template"));
            assertEquals("sub1", domain.mbs.getAttribute(queue, "SubDeploymentName"));
            assertTrue(domain.activated());
        }
        finally
        {
            AppServerLogin.setEMASConnectionFactory(null);
            console.stop();
        }
    }

    /** The queue page's notes region (the view names its notes message): edited notes are saved on the queue. */
    @Test
    void savesTheQueueNotes() throws Exception
    {
        ConsoleStart console = new ConsoleStart();
        console.start();
        try (StandInDomain domain = new StandInDomain())
        {
            ObjectName queue = StandInDomain.name("com.bea:Name=q1,Type=weblogic.j2ee.descriptor.wl.QueueBean,Parent=[dom]/JMSSystemResources[m1],Path=JMSResource[m1]/Queues[q1]");
            domain.register(queue).set("Name", "q1").set("Notes", "");
            domain.login("/farm/dom");
            ApplicationManager.getInstance().registerEMObjectNamesForView(PAGE, new String[] {
                JMSQueueViewBean.BEAN_NAME, NotesRegionModelBean.BEAN_NAME });
            console.openPage(PAGE, null, null);
            ((NotesRegionModelBean) AdfUtil.resolveVariable(NotesRegionModelBean.BEAN_NAME)).setHandle(queue.toString());
            console.runAction(NotesRegionModelBean.BEAN_NAME + ".initializeData");

            ((NotesRegionModelBean) AdfUtil.resolveVariable(NotesRegionModelBean.BEAN_NAME)).getNotesBean().setNotes("orders in");
            console.runAction(NotesRegionModelBean.BEAN_NAME + ".saveChanges");

            assertEquals("orders in", domain.mbs.getAttribute(queue, "Notes"));
            assertTrue(domain.activated());
        }
        finally
        {
            AppServerLogin.setEMASConnectionFactory(null);
            console.stop();
        }
    }
}
