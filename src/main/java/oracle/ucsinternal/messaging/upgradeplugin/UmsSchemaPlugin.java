/*
 * Runs the database schema upgrade for the messaging component inside an upgrade framework that
 * calls readiness, examine and upgrade on this plugin. Each phase finds the component's registry
 * id, preferring the 11g id over the current component name, and then reads that entry's version
 * and status. checkStatus is the shared gate for examine and upgrade: the status must be VALID,
 * the schema must not already be at the new version, the version must be in the supported range,
 * and an EBR database must have an edition. Upgrade then runs a fixed order of SQL scripts as DBA
 * and finally rewrites or moves the registry entry.
 */
package oracle.ucsinternal.messaging.upgradeplugin;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.plan.PlanSchema;
import oracle.ias.update.plan.PlanStep;
import oracle.ias.update.plugin.UpgradePlugin;
import oracle.ias.version.SchemaVersion;
import oracle.ucsinternal.messaging.upgradeplugin.schemametadata.SchemaMetaData;
import oracle.ucsinternal.messaging.upgradeplugin.schemametadata.SchemaMetaDataFactory;

public class UmsSchemaPlugin extends UpgradePlugin
{

    /**
     * Relative script folder that getScriptName joins under the component home, built with the
     * platform separator so the path is valid on any OS.
     */
    private static final String SQL_SCRIPTS_LOCATION = "common" + File
                    .separator + "sql" + File.separator + "ucs.messaging" + File
                    .separator + "scripts";
    /**
     * Oldest version accepted by checkRepositoryCompatibility; older schemas fail the check.
     */
    private static final String VERSION_PS1 = "11.1.1.2.0";
    private static final String VERSION_12_1_2 = "12.1.2";
    private static final String VERSION_12_1_3 = "12.1.3";
    private static final String VERSION_12_2_1 = "12.2.1";
    private static final String COMP_ID_11G = "ORASDPM";
    /**
     * Prefix test used by isRelease12; any registry version starting with these characters skips
     * the 12.1.2 delta script and the registry move.
     */
    private static final String RELEASE_12 = "12";
    public static final String VALID_STATUS = "VALID";
    public static final String ORASDPM_SCHEMA_SUFFIX = "ORASDPM";
    public static final String UMS_SCHEMA_SUFFIX = "UMS";
    /**
     * Schema key passed to every framework lookup (type, schema name, edition, connection, new
     * version), so all of them resolve the same schema.
     */
    public static final String DESCRIPTOR_SCHEMA_NAME_ATTR = "UMS";


    public UmsSchemaPlugin(PlanStep step)
    {
        super(step);
    }


    public UpgradePlugin.PluginStatus readiness()
    {
        try
        {

            // Progress starts at 0 and the finally block always sets 100, so the framework sees
            // completion even when an exception turns the result into FAILURE.
            setProgressPercent(0);
            //We need to find out if the compid is ORASDPM or UCSUMS
            String compid = this.getCurrentComponentId();
            this.getLogger().log(ODLLevel.TRACE, "compID = " + compid);

            String type = getDatabaseType(DESCRIPTOR_SCHEMA_NAME_ATTR);
            this.getLogger().log(ODLLevel.TRACE, "type = " + type);

            String schemaname = getSchemaName(DESCRIPTOR_SCHEMA_NAME_ATTR);
            this.getLogger().log(ODLLevel.TRACE, "schemaname = " + schemaname);

            // The editionName will be used as an argument to the upgrade SQL scripts but only for EBR.
            if (type.equals("EBR"))
            {
                // Only fetched for EBR and only traced here; the edition itself is passed to
                // scripts later by addArguments.
                String editionname = getEdition(DESCRIPTOR_SCHEMA_NAME_ATTR);
                this.getLogger().log(ODLLevel.TRACE, "editionname = " + editionname);
            }


            SchemaVersion schemaVersionObj = getSchemaVersion();

            String version = schemaVersionObj.getVersionFromRegistry(compid);
            this.getLogger().log(ODLLevel.TRACE, "version = " + version);

            String status = schemaVersionObj.getStatusFromRegistry(compid);
            this.getLogger().log(ODLLevel.TRACE, "status = " + status);



            // The pre-check runs first and any result other than SUCCESS is returned unchanged, so
            // the main readiness check runs only on a clean pre-check.
            PluginStatus preReadinessStatus = UmsSchemaReadiness
              .doPreReadinessCheck(this, DESCRIPTOR_SCHEMA_NAME_ATTR,
                                   compid, type, schemaname, version, status);
            if (!UpgradePlugin.PluginStatus.SUCCESS.equals(preReadinessStatus))
            {
                return preReadinessStatus;
            }
            return UmsSchemaReadiness
              .doReadinessCheck(this, DESCRIPTOR_SCHEMA_NAME_ATTR, schemaname,
                                version, type);
        }
        catch (Exception e)
        {
            // Any exception, including a null type or registry value, becomes a plain FAILURE with
            // no detail about the cause.
            this.getLogger().log(ODLLevel.ERROR, "SDP_25857_ERROR");
            //Could improve this to let exceptions tell us what was wrong.
            return UpgradePlugin.PluginStatus.FAILURE;
        }
        finally
        {
            setProgressPercent(100);
        }
    }


    public UpgradePlugin.PluginStatus examine()
    {
        // Null means neither the 11g id nor the current component name has a registry entry, or
        // the lookups threw, since hasRegistryEntry turns errors into false.
        String compid = getCurrentComponentId();
        if (compid == null)
        {
            this.getLogger()
                .log(ODLLevel.INCIDENT_ERROR, "SDP_25855_INCIDENT_ERROR",
                     "Neither 11g (ORASDPM) or 12c (UCSUMS) Component id exists.");
            return UpgradePlugin.PluginStatus.FAILURE;
        }
        try
        {
            SchemaVersion schemaVersionObj = getSchemaVersion();
            String schemaName = getSchemaName(DESCRIPTOR_SCHEMA_NAME_ATTR);
            // Accepts a schema name only if it ends with the UMS or ORASDPM suffix; for example
            // DEV_UMS and DEV_ORASDPM pass, while DEV_SOAINFRA or an empty name fails.
            if ((schemaName == null) || (schemaName.isEmpty()) ||
                (!(schemaName.endsWith(UMS_SCHEMA_SUFFIX)) &&
                 !(schemaName.endsWith("ORASDPM"))))
            {
                this.getLogger()
                    .log(ODLLevel.INCIDENT_ERROR, "SDP_25855_INCIDENT_ERROR",
                         "Invalid Schema Name");
                return UpgradePlugin.PluginStatus.FAILURE;
            }
            return checkStatus(compid, schemaVersionObj);
        }
        catch (Exception e)
        {
            this.getLogger()
                .log(ODLLevel.INCIDENT_ERROR, "SDP_25855_INCIDENT_ERROR", e);
        }
        return UpgradePlugin.PluginStatus.FAILURE;
    }


    public UpgradePlugin.PluginStatus upgrade()
    {
        String compid = getCurrentComponentId();
        if (compid == null)
        {
            this.getLogger().log(ODLLevel.INCIDENT_ERROR,
                                 "SDP_25855_INCIDENT_ERROR",
                                 "Neither 11g (ORASDPM) nor 12c (UCSUMS) Component id exists.");
            return UpgradePlugin.PluginStatus.FAILURE;
        }
        SchemaVersion schemaVersion = null;
        try
        {
            schemaVersion = getSchemaVersion();
            this.setProgressPercent(10);
            // Reuses the examine gate, so a schema already at the new version returns
            // ALREADY_UPGRADED here and no scripts run.
            UpgradePlugin.PluginStatus pluginStatus = checkStatus(compid, schemaVersion);
            if (pluginStatus != UpgradePlugin.PluginStatus.SUCCESS)
            {
                return pluginStatus;
            }
            // Marks the entry as upgrading under the original id before any script runs; the
            // failure paths below set that same id invalid.
            schemaVersion.setComponentUpgrading(compid, getSchemaName(DESCRIPTOR_SCHEMA_NAME_ATTR));
            this.setProgressPercent(20);
            String version = schemaVersion.getVersionFromRegistry(compid);

            //now attempt to upgrade
            boolean success = true;

            // Only pre-12 schemas get the 12.1.2 delta; the scripts then follow a fixed order, and
            // each one runs only if every earlier step succeeded.
            if (!isRelease12(version, compid))
            {
                success = upgradeSchemaDelta(VERSION_12_1_2);
            }
            this.setProgressPercent(40);
            if (success)
            {
                success = upgradeSchemaWithPurgePackage();
            }

            this.setProgressPercent(60);
            if (success)
            {
                success = upgradeSchemaWithAQJms();
            }
            // compareVersions with true returns true when the first version is strictly lower, so
            // a 12.1.2 schema runs the 12.1.3 delta while a 12.1.3 or later schema skips it.
            if (success && compareVersions(version, VERSION_12_1_3, true))
            {
                success = upgradeSchemaDelta(VERSION_12_1_3);
            }
            // The 12.2.1 delta has no version check and runs for every schema that reaches this
            // point.
            if (success)
            {
                success = upgradeSchemaDelta(VERSION_12_2_1);
            }
            this.setProgressPercent(80);
            if (success)
            {
                String newComponentId = getComponentName();
                //Need to create an entry for UCSUMS.. done in 12c
                if (!isRelease12(version, compid))
                {
                    //createNewRegistryEntry throws out the appropriate logs
                    createNewRegistryEntry(compid, newComponentId);
                    //delete the old entry (from 11g)
                    dropOldRegistryEntry(compid, newComponentId);
                }
                else
                {
                    String currentVersion = getNewVersion(DESCRIPTOR_SCHEMA_NAME_ATTR);
                    schemaVersion.setComponentUpgraded(newComponentId, currentVersion);
                    this.getLogger()
                        .log(ODLLevel.NOTIFICATION, "SDP_25850_NOTIFICATION");
                    schemaVersion.setComponentValid(newComponentId);
                    this.getLogger()
                        .log(ODLLevel.NOTIFICATION, "SDP_25851_NOTIFICATION");
                }
                this.setProgressPercent(100);
                return UpgradePlugin.PluginStatus.SUCCESS;
            }
            this.getLogger().log(ODLLevel.ERROR, "SDP_25853_ERROR");
            // A script returned false, so the entry under the original id is marked invalid before
            // FAILURE is returned.
            schemaVersion.setComponentInvalid(compid);
            this.setProgressPercent(100);
            return UpgradePlugin.PluginStatus.FAILURE;
        }
        catch (Exception e)
        {
            this.getLogger()
                .log(ODLLevel.INCIDENT_ERROR, "SDP_25855_INCIDENT_ERROR", e);
            try
            {
                // schemaVersion is still null if getSchemaVersion itself threw, and then there is
                // nothing to mark; an SQL error while marking invalid is swallowed so FAILURE is
                // still returned.
                if (schemaVersion != null)
                {
                    schemaVersion.setComponentInvalid(compid);
                }
            }
            catch (SQLException sqle)
            {
                //If that fails then we will not try anymore
            }
            this.setProgressPercent(100);
        }
        return UpgradePlugin.PluginStatus.FAILURE;
    }


    private boolean isRelease12(String version, String compid)
      throws SQLException
    {
        boolean isRelease12 = false;
        if (version != null)
        {
            // For example "12.1.2.0.0" counts as release 12 and "11.1.1.7.0" does not; a null
            // version also counts as not release 12.
            isRelease12 = version.startsWith(RELEASE_12);
        }
        return isRelease12;
    }

    /**
     * Checks to see if there is an 11g version (ORASDPM) in the registry;
     * if so the 11g compid is returned, else if the 12c (UCSUMS) version is found
     * that compid is returned. If neither is found, null is returned.
     */
    private String getCurrentComponentId()
    {
        // The 11g id is checked first, so when both entries exist the ORASDPM entry is the one the
        // upgrade works on.
        String oldComponentId = COMP_ID_11G;
        if (hasRegistryEntry(oldComponentId))
        {
            return oldComponentId;
        }
        String newComponentId = getComponentName();
        if (!hasRegistryEntry(newComponentId))
        {
            newComponentId = null;
        }
        return newComponentId;

    }

    private boolean hasRegistryEntry(String compId)
    {
        boolean hasRegistryEntry = false;
        try
        {
            // Each call builds a new SchemaVersion; any error, such as no DBA connection, is
            // reported as no entry.
            hasRegistryEntry = getSchemaVersion().hasRegistryEntry(compId);
        }
        catch (Exception e)
        {
            hasRegistryEntry = false;
        }
        return hasRegistryEntry;
    }


    private boolean upgradeSchemaDelta(String version) throws UpgradeException
    {
        // For example version "12.1.3" on Oracle gives
        // <home>/common/sql/ucs.messaging/scripts/upgrade_12.1.3_oracle.sql followed by the schema
        // name.
        String customScriptPathandName = "upgrade_" + version;
        // scripts should be located in .../common/sql/ucs.messaging/scripts
        String scriptPathandArguments =
            addArguments(getScriptName(customScriptPathandName));
        // execute the custom script
        return executeUpgradeScript(scriptPathandArguments);
    }


    /**
     * Adds JMS support to AQ by running the AQ upgrade script
     * when the database is Oracle or EBR.
     */
    private boolean upgradeSchemaWithAQJms()
      throws UpgradeException, SQLException
    {
        String type = getDatabaseType(DESCRIPTOR_SCHEMA_NAME_ATTR);
        boolean success = true;
        // On other database types the step is skipped and still counts as success, so the upgrade
        // chain goes on.
        if ((type.equals("Oracle")) || (type.equals("EBR")))
        {
            success =
                    executeJDBCEngineScriptAsDBA(DESCRIPTOR_SCHEMA_NAME_ATTR, addArguments(getScriptName("upgrade_add_aq")));
        }
        return success;
    }


    private boolean upgradeSchemaWithPurgePackage()
      throws UpgradeException, SQLException
    {
        String type = getDatabaseType(DESCRIPTOR_SCHEMA_NAME_ATTR);
        boolean success = true;
        // The package is only created for Oracle and EBR; the other types return true without
        // running a script.
        if ((type.equals("Oracle")) || (type.equals("EBR")))
        {
            //Create the UMS_CLEANUP package in order to allow the purge 
            //worker to perform derived AQ table purging if the database
            //is Oracle
            success =
                    executeJDBCEngineScriptAsDBA(DESCRIPTOR_SCHEMA_NAME_ATTR, addArguments(getScriptName("upgrade_add_purge_package")));
            if (!success)
            {
                // On failure, reads the compile errors for the package from the database and logs
                // them, since the script result alone is only true or false.
                logSqlErrors("UMS_CLEANUP");
            }
        }
        return success;
    }


    private void logSqlErrors(String packageName)
    {
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet sqlErrors = null;
        String schemaName;
        try
        {
            conn = this.getDBAConnection(DESCRIPTOR_SCHEMA_NAME_ATTR);
            schemaName = getSchemaName(DESCRIPTOR_SCHEMA_NAME_ATTR);
            // ALL_ERRORS rows are keyed by owner and object name; the owner is the schema name
            // from the descriptor, so it must match the stored owner exactly.
            ps = conn.prepareStatement("SELECT * from ALL_ERRORS where owner=? AND name = ?");
            ps.setString(1, schemaName);
            ps.setString(2, packageName);
            sqlErrors = ps.executeQuery();
            while (sqlErrors.next()){
                String type = sqlErrors.getString("TYPE");
                String text = sqlErrors.getString("TEXT");
                String line = sqlErrors.getString("LINE");
                this.getLogger()
                    .log(ODLLevel.INCIDENT_ERROR, "SDP_25855_INCIDENT_ERROR",
                         "Error creating PL/SQL Object " + packageName + " : "+type+", LineNumber: "+line +" - "+text);
            }
        }
        catch (Exception e)
        {
            this.getLogger().log(ODLLevel.INCIDENT_ERROR, "SDP_25855_INCIDENT_ERROR", e);
        }
        finally {
            // Closing here is best effort; safeClose ignores errors so a close failure cannot hide
            // the logged SQL errors.
            safeClose(ps);
            safeClose(sqlErrors);
        }
    }


    private String addArguments(String scriptArguments)
      throws UpgradeException
    {
        String schemaName = getSchemaName(DESCRIPTOR_SCHEMA_NAME_ATTR);
        // Arguments are joined with single spaces after the script path: path, schema name and,
        // for EBR only, the edition, for example "…_oracleEBR.sql DEV_UMS ED1".
        scriptArguments += " " + schemaName;
        String type = getDatabaseType(DESCRIPTOR_SCHEMA_NAME_ATTR);
        if (type.equals("EBR"))
        {
            String editionname = getEdition(DESCRIPTOR_SCHEMA_NAME_ATTR);
            scriptArguments += " " + editionname;
        }
        return scriptArguments;
    }


    private boolean executeUpgradeScript(String scriptPathandArguments)
      throws UpgradeException
    {
        // Both branches run the same DBA call, so the script runs the same way for every database
        // type.
        String dbName = getDatabaseType(DESCRIPTOR_SCHEMA_NAME_ATTR);
        int exitValue = 0;
        boolean success = true;
        if (dbName.equals("Microsoft SQL Server"))
        {
            success =
                    executeJDBCEngineScriptAsDBA(DESCRIPTOR_SCHEMA_NAME_ATTR, scriptPathandArguments);
        }
        else
        {
            success =
                    executeJDBCEngineScriptAsDBA(DESCRIPTOR_SCHEMA_NAME_ATTR, scriptPathandArguments);
        }

        return success;
    }


    private SchemaVersion getSchemaVersion()
      throws UpgradeException, SQLException
    {
        // Each call builds a new SchemaVersion on the DBA connection and scopes it to the MRC
        // namespace of this schema before any registry read or write.
        Connection conn = this.getDBAConnection(DESCRIPTOR_SCHEMA_NAME_ATTR);
        SchemaVersion schemaVersionObj = new SchemaVersion(conn);
        schemaVersionObj
            .setMRCNamespace(schemaVersionObj
            .getMRCNamespaceForSchema(getSchemaName(DESCRIPTOR_SCHEMA_NAME_ATTR)));
        return schemaVersionObj;
    }


    private String getScriptName(String scriptFileName)
      throws UpgradeException
    {
        String scriptPath =
            getComponentOracleHome() + File.separator + SQL_SCRIPTS_LOCATION +
            File.separator;
        String scriptPathandName = scriptPath + scriptFileName;
        String customSQLExtension = "";
        PlanSchema.DbType dbName = getDatabaseTypeEnum(DESCRIPTOR_SCHEMA_NAME_ATTR);
        // The database type picks the script file suffix; a type with no case leaves the path
        // without a suffix or .sql extension.
        switch (dbName)
        {
        case Oracle:
            customSQLExtension = customSQLExtension + "_oracle.sql";
            break;
        case Microsoft:
            customSQLExtension = customSQLExtension + "_sqlserver.sql";
            break;
        case IBM:
            customSQLExtension = customSQLExtension + "_db2.sql";
            break;
        case EBR:
            customSQLExtension = customSQLExtension + "_oracleEBR.sql";
            break;
        default:
        }
        scriptPathandName += customSQLExtension;
        return scriptPathandName;
    }

    private UpgradePlugin.PluginStatus checkStatus(String compid, SchemaVersion schemaVersionObj)
    {
        try
        {
            String version = schemaVersionObj.getVersionFromRegistry(compid);
            String status = schemaVersionObj.getStatusFromRegistry(compid);

            // Status is checked before version; a null status throws and the catch below turns it
            // into FAILURE.
            if (!(status.equals("VALID")))
            {
                this.getLogger().log(ODLLevel.INCIDENT_ERROR, "SDP_25856_INCIDENT_ERROR");
                return UpgradePlugin.PluginStatus.FAILURE;
            }
            if (checkIfAlreadyUpgraded(version, status))
            {
                return UpgradePlugin.PluginStatus.ALREADY_UPGRADED;
            }
            if (!checkRepositoryCompatibility(version))
            {
                return UpgradePlugin.PluginStatus.FAILURE;
            }
            if (!checkEdition())
            {
                return UpgradePlugin.PluginStatus.FAILURE;
            }
        }
        catch (Exception e)
        {
            return UpgradePlugin.PluginStatus.FAILURE;
        }
        return UpgradePlugin.PluginStatus.SUCCESS;
    }


    private void createNewRegistryEntry(String oldCompId, String newComponentId)
      throws UpgradeException, SQLException
    {

        // Owner is copied from the old 11g entry, and the new entry starts VALID and is then taken
        // through upgrading, upgraded and valid, in the same order the release-12 path uses.
        SchemaVersion schemaVersionObj = getSchemaVersion();

        String description = "User Messaging Service";
        String fullSchemaName = getSchemaName(DESCRIPTOR_SCHEMA_NAME_ATTR);
        String namespace =
            schemaVersionObj.getMrcNameForSchema(fullSchemaName);
        String nameReg = newComponentId;
        String nameDisplay = newComponentId;
        String owner =
            schemaVersionObj.getOwnerFromRegistry(oldCompId);
        String newVersion = getNewVersion(DESCRIPTOR_SCHEMA_NAME_ATTR);
        String newStatus = VALID_STATUS;
        boolean isMRC = true;
        //throws SQLException.. which will be caught by upgrade
        schemaVersionObj.createRegistryEntry(newComponentId, description, namespace, nameReg, nameDisplay, owner, newVersion, newStatus, isMRC);
        schemaVersionObj.setComponentUpgrading(newComponentId, fullSchemaName);
        schemaVersionObj.setComponentUpgraded(newComponentId, newVersion);
        this.getLogger().log(ODLLevel.NOTIFICATION, "SDP_25850_NOTIFICATION");
        schemaVersionObj.setComponentValid(newComponentId);
        this.getLogger().log(ODLLevel.NOTIFICATION, "SDP_25851_NOTIFICATION");
    }


    private boolean checkEdition()
      throws UpgradeException
    {
        String type = getDatabaseType(DESCRIPTOR_SCHEMA_NAME_ATTR);
        // If EBR is the database type then an editionName must be found
        // otherwise the check will fail since an EBR enabled UMS package
        // doesn't know what edition to use.
        if (type.equals("EBR") && getEdition(DESCRIPTOR_SCHEMA_NAME_ATTR) ==
            null)
        {
            return false;
        }
        return true;
    }


    public boolean checkIfAlreadyUpgraded(String version, String status)
      throws UpgradeException
    {
        boolean alreadyUpgraded = false;
        String newVersion = getNewVersion(DESCRIPTOR_SCHEMA_NAME_ATTR);
        // Passes when the registry version is equal to or above the new version, for example
        // 12.2.1.0.0 against 12.2.1 with zero padding, and the status is VALID.
        if (compareVersions(version, newVersion, false) &&
            (status.equals("VALID")))
        {
            this.getLogger().log(ODLLevel.NOTIFICATION, "SDP_25852_NOTIFICATION", newVersion);
            alreadyUpgraded = true;
        }
        return alreadyUpgraded;
    }


    public boolean checkRepositoryCompatibility(String version)
      throws UpgradeException
    {

        boolean checkPassed = false;
        // Metadata must exist for this version and type; a null result fails the check even when
        // the version is in range.
        SchemaMetaData schemaMetaData = SchemaMetaDataFactory.createSchemaMetaData(version, getDatabaseType(DESCRIPTOR_SCHEMA_NAME_ATTR));
        String newVersion = getNewVersion(DESCRIPTOR_SCHEMA_NAME_ATTR);
        // The range is lower bound inclusive and upper bound exclusive: for example 11.1.1.2.0
        // passes against new version 12.2.1, while 11.1.1.1.0 and 12.2.1 fail.
        if (schemaMetaData != null && version != null &&
            compareVersions(version, VERSION_PS1, false) &&
            compareVersions(version, newVersion, true))
        {
            checkPassed = true;
        }
        if (!checkPassed)
        {
            this.getLogger().log(ODLLevel.ERROR, "SDP_25854_ERROR", new Object[] { version });
        }

        return checkPassed;
    }


    /**
     * Removes the old 11g registry entry once the 12c entry has been created.
     * @throws SQLException
     * @throws UpgradeException
     */
    private void dropOldRegistryEntry(String oldCompId, String newComponentId)
      throws SQLException, UpgradeException
    {
        SchemaVersion schemaVersionObj = getSchemaVersion();
        // The old id is passed both as the component id and as the last argument, under the MRC
        // name of the current schema.
        schemaVersionObj
            .dropRegistryEntry(oldCompId,
                               schemaVersionObj.getMrcNameForSchema(getSchemaName(DESCRIPTOR_SCHEMA_NAME_ATTR)),
                               oldCompId);
    }


    /**
     * Compares dot-separated parts numerically from the left. With isGreaterTest true it returns
     * true only when matchVersion is strictly lower; with false it returns true when matchVersion
     * is equal or higher. A null version or a non-numeric part throws.
     */
    private boolean compareVersions(String matchVersion, String testVersion,
                                    boolean isGreaterTest)
    {
        String[] matchvs = matchVersion.split("\\.");
        String[] testvs = testVersion.split("\\.");

        // Loops to the longer length, so a missing part compares as zero; "12.1" and "12.1.0" are
        // equal.
        for (int i = 0; (i < matchvs.length) || (i < testvs.length); i++)
        {
            int val =
                compareNumbers((i < matchvs.length ? matchvs[i] : ""), (i <
                                                                        testvs.length ?
                                                                        testvs[i] :
                                                                        ""));
            if (val < 0)
            {
                // Example: "12.1.2" against "12.1.3" gives equal parts for 12 and 1, then 2 < 3,
                // so true is returned for a greater test and false otherwise.
                return isGreaterTest;
            }
            if (val > 0)
            {
                return !isGreaterTest;
            }
        }
        // Equal versions count as not lower, which makes equality pass the ">=" form and fail the
        // strict form.
        return !isGreaterTest;

    }

    private int compareNumbers(String match, String test)
    {
      // An empty part counts as zero, which lets versions of different lengths be compared part by
      // part.
      return (match.equals("") ? Integer.valueOf(0) : Integer.valueOf(match)).compareTo(test.equals("") ? Integer.valueOf(0) : Integer.valueOf(test));
    }

    /**
     * Ignores a null resource and any close error, so cleanup in a finally block never throws.
     */
    private void safeClose(AutoCloseable c) {
        if (c != null) {
            try {
                c.close();
            } catch (Exception e) {

            }
        }
    }
}
