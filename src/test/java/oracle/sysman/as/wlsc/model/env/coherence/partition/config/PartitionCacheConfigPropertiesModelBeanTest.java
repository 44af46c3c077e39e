/*
 * Checks the properties tab of a partition cache when property p1 is deleted and then added again
 * under the same name with a new value. The test deletes every row of cache1, appends one row
 * named p1 with value b, and saves twice. Afterwards the original property MBean must hold b.
 */
package oracle.sysman.as.wlsc.model.env.coherence.partition.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.coherence.CachePropertyTableBean;
import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.Test;

/**
 * Properties tab of a partition cache: a property deleted and added again under its name keeps
 * the new value when the tab is saved twice.
 */
class PartitionCacheConfigPropertiesModelBeanTest
{
    @Test
    void aReAddedPropertySurvivesASecondSave() throws Exception
    {
        try (StandInDomain domain = new StandInDomain())
        {
            ObjectName property = StandInDomain.name("com.bea:Name=p1,Type=CoherencePartitionCacheProperty");
            ObjectName cache = StandInDomain.name("com.bea:Name=cache1,Type=CoherencePartitionCacheConfig");
            domain.register(property).set("Name", "p1").set("Value", "a");
            domain.register(cache).set("Name", "cache1").set("Shared", false)
                  .set("CoherencePartitionCacheProperties", new ObjectName[] { property });

            MBeanServerConnection conn = domain.connect();
            PartitionCacheConfigPropertiesModelBean model = new PartitionCacheConfigPropertiesModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.setHandle(cache.toString());
            model.initializeData();
            model.doDeleteRows(new ArrayList<>(model.getCollection()));
            model.addNewRow();
            // After all rows are deleted and one is added, the new row is the only one, at index
            // 0.
            CachePropertyTableBean row = (CachePropertyTableBean) model.getCollection().get(0);
            row.setName("p1");
            row.setValue("b");
            model.saveChanges();
            // The second save is the point of the test: it must not delete the property again or
            // bring back the old value a.
            model.saveChanges();

            assertEquals("b", domain.mbs.getAttribute(property, "Value"));
        }
    }
}
