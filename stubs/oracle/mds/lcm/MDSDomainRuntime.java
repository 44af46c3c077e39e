// Stand-in for oracle.mds.lcm: the domain's metadata services runtime MBean over the domain file's metadata repositories (listed, registered, deregistered, partitions deleted) and their partitions' labels (listed, deleted).
package oracle.mds.lcm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.management.MBeanException;
import javax.management.openmbean.ArrayType;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

import weblogic.DomainFile;
import weblogic.DomainFileMBean;

/**
 * Entries mdsRepository/NAME/type (DB or File), path, dbUser, dbName, dbVendor, jndi, jdbcUrl,
 * host, port, resourceGroup, dataSource, and partition.PARTITION = its deployed applications;
 * entries mdsLabel/REPOSITORY:PARTITION:LABEL/created (an instant), description, sandboxes (the
 * sandboxes it belongs to), deployment (true: a deployment label).
 */
public class MDSDomainRuntime extends DomainFileMBean
{
    private static final String KIND = "mdsRepository";
    private static final String LABEL = "mdsLabel";
    private static final String[] COLUMNS = { "Type", "ResourceGroup", "Path", "DbUser", "DbName", "DbVendor", "Jndi", "JdbcUrl", "Host", "Port" };

    private final DomainFile domain;

    public MDSDomainRuntime(DomainFile domain)
    {
        super("metadata services domain runtime");
        this.domain = domain;
    }

    /**
     * Picks the operation by its name alone and reads the parameters by position, without looking
     * at the signature array, whereas standard JMX dispatch uses the signature to tell overloaded
     * operations apart.
     */
    public Object invoke(String op, Object[] p, String[] signature) throws MBeanException
    {
        try {
            switch (op) {
            case "listRepositoryDetails":
                return listRepositoryDetails();
            case "registerMetadataFileRepository":
                Map<String, String> file = new LinkedHashMap<String, String>();
                file.put("type", "File");
                file.put("path", (String) p[1]);
                if (p.length > 2 && p[2] != null) {
                    file.put("resourceGroup", (String) p[2]);
                }
                domain.replace(KIND, (String) p[0], file);
                domain.save();
                return null;
            case "registerMetadataDBRepository":
                Map<String, String> db = new LinkedHashMap<String, String>();
                db.put("type", "DB");
                db.put("dbVendor", String.valueOf(p[1]));
                db.put("host", (String) p[2]);
                db.put("port", (String) p[3]);
                db.put("dbName", (String) p[4]);
                db.put("dbUser", (String) p[5]);
                if (p[7] instanceof String) {
                    db.put("resourceGroup", (String) p[7]);
                }
                domain.replace(KIND, (String) p[0], db);
                domain.save();
                return p[0];
            case "deregisterMetadataFileRepository":
            case "deregisterMetadataDBRepository":
                domain.replace(KIND, (String) p[0], new LinkedHashMap<String, String>());
                domain.save();
                return null;
            case "deleteMetadataPartition":
                domain.put(KIND, (String) p[0], "partition." + p[1], null);
                domain.save();
                return null;
            case "listMetadataLabels":
                return listMetadataLabels((String) p[0], (String) p[1], (String) p[2], ((Long) p[3]).longValue());
            case "deleteMetadataLabels":
                for (String label : (String[]) p[2]) {
                    domain.replace(LABEL, p[0] + ":" + p[1] + ":" + label, new LinkedHashMap<String, String>());
                }
                domain.save();
                return null;
            case "getDataSourceName":
                return domain.get(KIND, (String) p[0], "dataSource");
            default:
                throw new UnsupportedOperationException(op);
            }
        }
        catch (OpenDataException | java.io.IOException e) {
            throw new MBeanException(e);
        }
    }

    private CompositeData[] listRepositoryDetails() throws OpenDataException
    {
        CompositeType app = type("Application", new String[] { "Name" }, SimpleType.STRING);
        ArrayType<CompositeData[]> apps = ArrayType.getArrayType(app);
        String[] partItems = { "Name", "DeployedApplications", "ReferencingApplications" };
        CompositeType part = type("Partition", partItems, SimpleType.STRING, apps, apps);
        String[] items = new String[COLUMNS.length + 2];
        OpenType<?>[] types = new OpenType<?>[items.length];
        items[0] = "Name";
        types[0] = SimpleType.STRING;
        for (int i = 0; i < COLUMNS.length; i++) {
            items[i + 1] = COLUMNS[i];
            types[i + 1] = SimpleType.STRING;
        }
        items[items.length - 1] = "PartitionDetails";
        types[items.length - 1] = ArrayType.getArrayType(part);
        CompositeType repository = type("Repository", items, types);

        List<CompositeData> rows = new ArrayList<CompositeData>();
        for (String name : domain.names(KIND)) {
            Map<String, String> a = domain.attributes(KIND, name);
            Object[] values = new Object[items.length];
            values[0] = name;
            for (int i = 0; i < COLUMNS.length; i++) {
                String key = Character.toLowerCase(COLUMNS[i].charAt(0)) + COLUMNS[i].substring(1);
                values[i + 1] = a.get(key);
            }
            if (values[2] == null) {
                values[2] = ""; // no resource group: the repository is global
            }
            List<CompositeData> partitions = new ArrayList<CompositeData>();
            for (Map.Entry<String, String> e : a.entrySet()) {
                if (!e.getKey().startsWith("partition.")) {
                    continue;
                }
                List<CompositeData> deployed = new ArrayList<CompositeData>();
                for (String d : domain.list(KIND, name, e.getKey())) {
                    deployed.add(new CompositeDataSupport(app, new String[] { "Name" }, new Object[] { d }));
                }
                // ReferencingApplications is always an empty array in this stub, and only the
                // deployed applications recorded in the domain file are listed, where the real
                // MBean also reports the applications that reference the partition.
                partitions.add(new CompositeDataSupport(part, partItems, new Object[] { e.getKey().substring("partition.".length()),
                    deployed.toArray(new CompositeData[0]), new CompositeData[0] }));
            }
            values[items.length - 1] = partitions.toArray(new CompositeData[0]);
            rows.add(new CompositeDataSupport(repository, items, values));
        }
        return rows.toArray(new CompositeData[0]);
    }

    /**
     * The partition's labels whose name matches the pattern ("%" any text, "_" any character; all for none) and
     * that are at least minToLive minutes old: isPartialResult (false) and labels, each with name,
     * description, creationTime (milliseconds), isAssociatedWithSandbox, sandboxNames, isDeploymentLabel.
     */
    private CompositeData listMetadataLabels(String repository, String partition, String pattern, long minToLive) throws OpenDataException
    {
        String[] items = { "name", "description", "creationTime", "isAssociatedWithSandbox", "sandboxNames", "isDeploymentLabel" };
        CompositeType label = type("Label", items, SimpleType.STRING, SimpleType.STRING, SimpleType.LONG, SimpleType.BOOLEAN,
                                   ArrayType.getArrayType(SimpleType.STRING), SimpleType.BOOLEAN);
        StringBuilder regex = new StringBuilder();
        for (String part : (pattern == null ? "%" : pattern).split("(?=[%_])|(?<=[%_])")) {
            regex.append(part.equals("%") ? ".*" : part.equals("_") ? "." : java.util.regex.Pattern.quote(part));
        }
        long latest = System.currentTimeMillis() - minToLive * 60000L;
        String prefix = repository + ":" + partition + ":";
        List<CompositeData> labels = new ArrayList<CompositeData>();
        for (String entry : domain.names(LABEL)) {
            if (!entry.startsWith(prefix)) {
                continue;
            }
            String name = entry.substring(prefix.length());
            String created = domain.get(LABEL, entry, "created");
            long time = created == null ? 0L : java.time.Instant.parse(created).toEpochMilli();
            if (!name.matches(regex.toString()) || time > latest) {
                continue;
            }
            String[] sandboxes = domain.list(LABEL, entry, "sandboxes");
            labels.add(new CompositeDataSupport(label, items, new Object[] { name, domain.get(LABEL, entry, "description"), time,
                sandboxes.length > 0, sandboxes, Boolean.parseBoolean(domain.get(LABEL, entry, "deployment")) }));
        }
        CompositeType result = type("Labels", new String[] { "isPartialResult", "labels" }, SimpleType.BOOLEAN, ArrayType.getArrayType(label));
        // isPartialResult is always false here because every matching label is returned, where the
        // real MBean sets it when it returns only part of the labels.
        return new CompositeDataSupport(result, new String[] { "isPartialResult", "labels" },
                                        new Object[] { Boolean.FALSE, labels.toArray(new CompositeData[0]) });
    }

    private static CompositeType type(String name, String[] items, OpenType<?>... types) throws OpenDataException
    {
        return new CompositeType(name, name, items, items, types);
    }
}
