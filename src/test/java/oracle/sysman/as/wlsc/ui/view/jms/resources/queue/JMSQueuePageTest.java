/*
 * Opens the queue page in a ConsoleStart console against a StandInDomain whose beans come from
 * DomainFile text, and drives its regions through bean-name actions. Each test starts the console,
 * logs in to the domain, registers the page's bean names, opens the page and hands the queue's
 * handle to a region model before running actions. The finally block resets the connection factory
 * and stops the console even when the domain setup throws. The first test reads the general tab's
 * choices and saves a template and a subdeployment; the second edits and saves the queue's notes.
 * Both tests then read the written attribute from the MBeanServer and check that the domain was
 * activated.
 */
package oracle.sysman.as.wlsc.ui.view.jms.resources.queue;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.util.List;
import java.util.stream.Collectors;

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

import weblogic.DomainFile;

/**
 * Messaging queue configuration, general tab, opened from the console example by the page id the
 * authorization helper names for it; its beans are the queue page's backing bean and the general
 * region's view and model (the page definition is absent). The tab offers the module's templates
 * and subdeployments, and saving the chosen ones writes them on the queue within the edit session.
 */
class JMSQueuePageTest
{
    /**
     * The same id is used both to register the page's bean names and to open the page.
     */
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
            // Template t1 and queue q1 both belong to module m1, with Parent and Path keys of the
            // same form; the queue's saved Template attribute must equal this name.
            ObjectName template = StandInDomain.name("com.bea:Name=t1,Type=weblogic.j2ee.descriptor.wl.TemplateBean,Parent=[dom]/JMSSystemResources[m1],Path=JMSResource[m1]/Templates[t1]");
            ObjectName queue = StandInDomain.name("com.bea:Name=q1,Type=weblogic.j2ee.descriptor.wl.QueueBean,Parent=[dom]/JMSSystemResources[m1],Path=JMSResource[m1]/Queues[q1]");
            // These three lines give m1 a template t1 and a subdeployment sub1, and give queue q1
            // a JNDI name; register writes the resulting beans into the domain's server.
            new DomainFile(null, new StringReader(String.join("\n",
                "jmsModule/m1/templates = t1",
                "jmsModule/m1/subDeployments = sub1",
                "jmsQueue/m1:q1/jndiName = jms/q1"))).register(domain.mbs);

            domain.login("/farm/dom");
            // Only the listed beans are registered for the page; REGION is among them because the
            // actions below run on it.
            ApplicationManager.getInstance().registerEMObjectNamesForView(PAGE, new String[] {
                JMSQueueViewBean.BEAN_NAME, REGION, JMSQGeneralRegionModelBean.BEAN_NAME });
            console.openPage(PAGE, null, null);
            // the page passes the queue's handle to the region's model
            ((JMSQGeneralRegionModelBean) AdfUtil.resolveVariable(JMSQGeneralRegionModelBean.BEAN_NAME)).setHandle(queue.toString());

            // The form is fetched after the handle is set, so it describes q1; since no template
            // has been chosen yet, the selection reads None.
            JMSQueueConfigGeneralBean form = (JMSQueueConfigGeneralBean) console.runAction(REGION + ".getJMSQueueConfigGeneralBean");
            assertEquals("None", form.getTemplateName());
            // None comes first in both lists as the empty choice, followed by the module's one
            // template and one subdeployment.
            assertEquals(List.of("None", "t1"), ((List<?>) form.getTemplates()).stream()
                .map(t -> ((LabelValueBean) t).getValue()).collect(Collectors.toList()));
            assertEquals(List.of("None", "sub1"), ((List<?>) form.getSubDeploymentNames()).stream()
                .map(t -> ((LabelValueBean) t).getValue()).collect(Collectors.toList()));

            form.setTemplateName("t1");
            form.setSubDeploymentName("sub1");
            // After doSave, the Template attribute holds the template's ObjectName, while
            // SubDeploymentName holds the plain string sub1.
            console.runAction(REGION + ".doSave");

            assertEquals(template, domain.mbs.getAttribute(queue, "Template"));
            assertEquals("sub1", domain.mbs.getAttribute(queue, "SubDeploymentName"));
            assertTrue(domain.activated());
        }
        finally
        {
            // setEMASConnectionFactory is a static setter, so it is reset here to keep this login
            // from carrying into later tests.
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
            // Only the queue and its module are needed for the notes region; this module has a
            // descriptor file instead of templates.
            new DomainFile(null, new StringReader("jmsQueue/m1:q1/jndiName = jms/q1\njmsModule/m1/descriptorFile = jms/m1-jms.xml")).register(domain.mbs);
            domain.login("/farm/dom");
            ApplicationManager.getInstance().registerEMObjectNamesForView(PAGE, new String[] {
                JMSQueueViewBean.BEAN_NAME, NotesRegionModelBean.BEAN_NAME });
            console.openPage(PAGE, null, null);
            ((NotesRegionModelBean) AdfUtil.resolveVariable(NotesRegionModelBean.BEAN_NAME)).setHandle(queue.toString());
            // The notes bean is edited only after initializeData has run for the queue's handle.
            console.runAction(NotesRegionModelBean.BEAN_NAME + ".initializeData");

            ((NotesRegionModelBean) AdfUtil.resolveVariable(NotesRegionModelBean.BEAN_NAME)).getNotesBean().setNotes("orders in");
            // saveChanges runs as a console action, and the Notes attribute is then read straight
            // from the MBeanServer.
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
