package oracle.sysman.as.wlsc.model.diagnostics.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.Test;

/**
 * Diagnostic policy page, general settings: the model loads a policy (watch) from a stand-in
 * domain over a loopback JMX connector, shows its rule type by its label, and saves a change
 * within the change center's edit session.
 */
class PolicyConfigGeneralRegionModelBeanTest
{
    @Test
    void loadsThePolicyAndSavesAChangedExpressionInTheEditSession() throws Exception
    {
        try (StandInDomain domain = new StandInDomain())
        {
            ObjectName policy = StandInDomain.name("com.bea:Name=LowHeap,Type=WLDFWatchNotification");
            domain.register(policy).set("Name", "LowHeap").set("RuleType", "Harvester")
                  .set("RuleExpression", "wls.runtime.serverRuntime.JVMRuntime.heapFreePercent < 20")
                  .set("Enabled", Boolean.TRUE).set("Severity", "Notice");
            MBeanServerConnection conn = domain.connect();
            PolicyConfigGeneralRegionModelBean model = new PolicyConfigGeneralRegionModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.setHandle(new JMXHandle(policy).getObjectIdentifier());
            model.initializeData();

            // A harvester rule is shown as a collected-metrics rule.
            assertEquals("diagnostics.policy.ruletype.collectedmetrics.label",
                         model.getPolicyConfigGeneralBean().getRuleType());
            assertEquals("Notice", model.getPolicyConfigGeneralBean().getSeverity());

            model.getPolicyConfigGeneralBean().setRuleExpression("wls.runtime.serverRuntime.openSocketsCurrentCount > 500");
            model.saveChanges();

            assertEquals("wls.runtime.serverRuntime.openSocketsCurrentCount > 500", domain.mbs.getAttribute(policy, "RuleExpression"));
            assertEquals(Boolean.TRUE, domain.mbs.getAttribute(policy, "Enabled"));
            assertEquals("Harvester", domain.mbs.getAttribute(policy, "RuleType"));
        }
    }
}
