/*
 * Runs the web-services security table model through listing, creating and deleting against a
 * StandInDomain over a loopback JMX connector, and checks the view bean's name validator in
 * between. The model starts with one configuration, default_wss. It is also put into view scope
 * under its bean name, where the view bean can reach it. The created row is then selected and
 * deleted, and the test checks that its MBean is unregistered and that the domain reports an
 * activation.
 */
package oracle.sysman.as.wlsc.model.wssecurity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import javax.faces.validator.ValidatorException;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.jms.StandInDomain;
import oracle.sysman.as.wlsc.ui.view.wssecurity.DomainWSSecurityTableViewBean;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.junit.jupiter.api.Test;

/**
 * Web-services security configurations table: the model bean lists the domain's
 * configurations, creates one and deletes it again, each within the change center's edit
 * session, against the stand-in domain reached over a loopback JMX connector.
 */
class DomainWSSecurityTableModelBeanTest
{
    @Test
    void createsAndDeletesAConfigurationInTheEditSession() throws Exception
    {
        try (StandInDomain domain = new StandInDomain())
        {
            ObjectName existing = StandInDomain.name("com.bea:Type=WebserviceSecurity,Name=default_wss");
            domain.register(existing).set("Name", "default_wss");
            // Listing default_wss under the domain's WebserviceSecurities attribute gives the
            // table its one starting row.
            domain.domain().set("WebserviceSecurities", new ObjectName[] { existing });

            MBeanServerConnection conn = domain.connect();
            DomainWSSecurityTableModelBean model = new DomainWSSecurityTableModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.initializeData();
            assertEquals(List.of("default_wss"), names(model.getCollection()));

            // The create page's name field refuses a configuration name that exists.
            AdfUtil.scope("viewScope").put("oracle_sysman_as_wlsc_model_wssecurity_DomainWSSecurityTableModelBean", model);
            // The view bean is created only after the model is in view scope, and its validator is
            // expected to check names against that model's configurations.
            DomainWSSecurityTableViewBean page = new DomainWSSecurityTableViewBean();
            // An existing name must raise ValidatorException; a new name must return normally, and
            // the next call fails the test if it throws.
            assertThrows(ValidatorException.class, () -> page.validateNameField(null, null, "default_wss"));
            page.validateNameField(null, null, "new_wss");

            // beginCreate supplies the generated name. saveChanges commits it, and resetTableData
            // runs before getCollection, which must then show the new row after default_wss.
            String created = model.beginCreate().getWebServiceSecurityName();
            model.saveChanges();
            model.resetTableData();
            assertEquals(List.of("default_wss", created), names(model.getCollection()));

            // Index 1 is the created row, given the order just asserted.
            ConsoleValueObject row = model.getCollection().get(1);
            model.setCurrentSelectedRows(List.of(row));
            // The row is selected first because the delete works on the current selection.
            model.saveChanges(BaseTableTxModelBean.OP_DELETE);
            model.resetTableData();
            assertEquals(List.of("default_wss"), names(model.getCollection()));
            // The deleted row's MBean must be gone from the server, and the domain must report
            // that its edit session was activated.
            assertFalse(domain.mbs.isRegistered(row.getMBeanObjectName()));
            assertTrue(domain.activated());
        }
    }

    private static List<String> names(List<ConsoleValueObject> rows)
    {
        return rows.stream().map(ConsoleValueObject::getName).collect(Collectors.toList());
    }
}
