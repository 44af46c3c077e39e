package oracle.sysman.as.wlsc.model.plansaver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.DynamicMBean;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.Test;

/**
 * Plan saver of the application configuration pages: the plan is written where the user chose
 * (beside the archive by default) and the application is redeployed with it on its targets.
 */
class PlanSaverModelBeanTest
{
    /** Stand-in bean: attributes as given, each operation answered by the function given for it. */
    static final class Bean implements DynamicMBean
    {
        final Map<String, Object> values = new HashMap<>();
        final Map<String, Function<Object[], Object>> ops = new HashMap<>();

        Bean with(String name, Object value) { values.put(name, value); return this; }
        Bean on(String op, Function<Object[], Object> answer) { ops.put(op, answer); return this; }

        public Object getAttribute(String a) { return values.get(a); }
        public void setAttribute(Attribute a) { values.put(a.getName(), a.getValue()); }
        public AttributeList getAttributes(String[] names)
        {
            AttributeList l = new AttributeList();
            for (String n : names) if (values.containsKey(n)) l.add(new Attribute(n, values.get(n)));
            return l;
        }
        public AttributeList setAttributes(AttributeList l) { return l; }
        public Object invoke(String op, Object[] p, String[] s) throws MBeanException
        {
            try
            {
                return ops.get(op).apply(p);
            }
            catch (RuntimeException e)
            {
                throw new MBeanException(e);
            }
        }
        public MBeanInfo getMBeanInfo()
        {
            return new MBeanInfo(getClass().getName(), "", values.keySet().stream()
                .map(n -> new MBeanAttributeInfo(n, values.get(n).getClass().getName(), n, true, true, false))
                .toArray(MBeanAttributeInfo[]::new), null, null, null);
        }
    }

    @Test
    void savesThePlanBesideTheArchiveAndRedeploysOnTheTargets() throws Exception
    {
        Path dir = Files.createTempDirectory("apps");
        List<Object> redeployed = new ArrayList<>();
        try (StandInDomain domain = new StandInDomain())
        {
            ObjectName app = StandInDomain.name("com.bea:Name=shop,Type=AppDeployment");
            ObjectName task = StandInDomain.name("com.bea:Name=task1,Type=DeploymentProgressObject");
            domain.mbs.registerMBean(new Bean().with("AbsolutePlanPath", "").with("AbsoluteSourcePath", dir.resolve("shop.ear").toString())
                .with("Targets", new ObjectName[] { StandInDomain.name("com.bea:Name=ms1,Type=Server") })
                .on("createPlan", p -> {
                    try
                    {
                        return Files.writeString(Path.of((String) p[0]), "<deployment-plan/>").toString();
                    }
                    catch (Exception e)
                    {
                        throw new IllegalStateException(e);
                    }
                }), app);
            domain.mbs.registerMBean(new Bean().on("redeploy", p -> {
                redeployed.add(Arrays.asList((String[]) p[0]));
                redeployed.add(p[1]);
                return task;
            }), StandInDomain.name("com.bea:Type=AppDeploymentRuntime,Name=shop"));
            domain.mbs.registerMBean(new Bean().with("State", "STATE_COMPLETED"), task);

            MBeanServerConnection conn = domain.connect();
            PlanSaverModelBean model = new PlanSaverModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.setHandle(app.toString());
            model.initializeData();
            File plan = dir.resolve("plan.xml").toFile();
            assertEquals(plan.getAbsolutePath(), model.getFileChooserValueObject().getSelectedPath());
            model.doSavePlan();

            assertTrue(plan.exists());
            assertEquals(List.of(List.of("ms1"), plan.getCanonicalPath()), redeployed);
        }
    }
}
