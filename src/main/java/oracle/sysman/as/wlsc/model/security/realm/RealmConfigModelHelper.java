/*
 * Moves security realm provider data between providers and files through each provider MBean's
 * importData and exportData operations, either for every provider of a realm or for one provider.
 * Whole-realm export writes one ".dat" file per exporting provider, named from its Name attribute,
 * plus an "exportIndex.dat" properties index. The index maps each file name to the provider's
 * ObjectName, with ".display" and ".format" entries and the realm name under REALMNAME.
 * Whole-realm import reads that index, puts the current realm name in place of the exported one in
 * each ObjectName, and matches the result against the realm's providers. Per-provider outcomes are
 * appended to caller-supplied success and failure lists as ConsoleMessages, while bad directory or
 * file input is thrown as PropertyException naming the offending field.
 */
package oracle.sysman.as.wlsc.model.security.realm;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.security.realm.RealmMigrationExportBean;
import oracle.sysman.as.wlsc.model.cvo.security.realm.RealmMigrationImportBean;
import oracle.sysman.as.wlsc.model.exceptions.PropertyException;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.model.utils.ExceptionUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class RealmConfigModelHelper
{

    private static final Logger LOG = Logger.getLogger(RealmConfigModelHelper.class);
    /**
     * Prepended to the finer and fine log messages so entries from this helper can be told apart.
     */
    private String _logPrefix = " ## RealmConfigModelHelper ## ";

    /**
     * Imports every file listed in the index of a directory written by doExportAllProviders into
     * the matching provider of this realm. Directory and index problems abort with a
     * PropertyException for "importDirectory". Problems with one entry only add a warning to
     * failList and the loop moves on, so a partial import is possible.
     */
    public void doImportAllProviders (
            WLSMBeanWrapper realmMBean,
            RealmMigrationImportBean valueBean,
            List<ConsoleMessage> sucList,
            List<ConsoleMessage> failList) throws Exception {

        String realmName = realmMBean.getName();
        if (LOG.isFinerEnabled()) {
            LOG.finer(_logPrefix+" doImport realmName = "+realmName);
        }

        WLSMBeanWrapper [] providers =
            SecurityUtils.getProviderMBeans(realmMBean);

        // A realm with no providers is rejected up front with an application exception rather than
        // silently importing nothing.
        if(providers != null && providers.length != 0) {
            String dir = valueBean.getImportDirectory();
            if(GeneralUtil.isEmpty(dir)) {
                throw new PropertyException("importDirectory",
                    SecurityUtils.getLocalizedMessage(
                        "security.realm.migrationimport.directory.name.required"));
            }

            File dirFile = new File(dir);
            if(!dirFile.isDirectory()) {
                throw new PropertyException("importDirectory",
                    SecurityUtils.getLocalizedMessage(
                        "security.realm.migrationimport.directory.invalid"));
            }

            // The index is the only source of file-to-provider associations, so without it nothing
            // in the directory can be matched.
            File indexFile = new File(dirFile, "exportIndex.dat");
            if(!indexFile.exists()) {
                throw new PropertyException("importDirectory",
                    SecurityUtils.getLocalizedMessage(
                        "security.realm.migrationimport.indexfile.missing"));
            }

            Properties fileAssociations = new Properties();
            try {
                // The stream is closed in finally so a failed load still releases the file before
                // the exception propagates.
                FileInputStream fis = new FileInputStream(indexFile);
                try {
                    fileAssociations.load(fis);
                } finally {
                    fis.close();
                }

                // this is what the realm name used to be when it was exported
                // need to use this along with the current name to fix up any MBean ObjectNames
                String oldRealmName = fileAssociations.getProperty("REALMNAME");

                // get a list of all files
                Enumeration keys = fileAssociations.keys();

                // iterate through all files
                while(keys.hasMoreElements()) {
                    // Keys come back in no fixed order and include the bookkeeping keys REALMNAME,
                    // "*.display" and "*.format" as well as the data file names.
                    String key = (String)keys.nextElement();
                    String objectNameAsString = fileAssociations.getProperty(key);
                    // Falls back to the ObjectName string when the export recorded no display
                    // name, so messages always have some label.
                    String providerName = fileAssociations.getProperty(key+".display",
                        objectNameAsString);

                    File currentFile = new File(dirFile, key);

                    // The file existence check also filters out bookkeeping keys. For example,
                    // "DefaultAuthenticator.dat.display" names no file and is skipped silently. A
                    // data key such as "DefaultAuthenticator.dat" whose file was removed yields a
                    // warning instead.
                    if (!currentFile.exists()) {
                        //File is not exist.
                        if(
                            "REALMNAME".equals(key) ||
                                key.endsWith(".display") ||
                                key.endsWith(".format"))
                        {
                            // these are expected to be present, but shouldn't reference an actual file
                        } else {
                            // getCanonicalPath sits outside the per-provider try, so an
                            // IOException here escapes the loop and aborts the whole import.
                            String message = SecurityUtils.getLocalizedMessage(
                                    "security.realm.migrationimport.updateaction.file.notfound",
                                    new String[]{providerName ,currentFile.getCanonicalPath()});
                            ConsoleMessage msg = new ConsoleMessage(ConsoleMessage.WARNING, providerName, message);
                            failList.add(msg);
                        }
                        // continue to next key
                        continue;
                    }

                    // fix up any references to the old realm name in the ObjectName
                    // so that the correct MBean can be imported into
                    objectNameAsString = StringUtils.replaceGlobal(objectNameAsString, oldRealmName, realmName);

                    // Set only when a provider's canonical name equals the fixed-up ObjectName;
                    // stays false if none match, which triggers the not-found warning after the
                    // loop.
                    boolean foundProvider = false;
                    for(int i = 0; i < providers.length; i++) {
                        WLSMBeanWrapper  current = providers[i];
                        ObjectName  objName = current.getObjectName();
                        try {
                            // getCanonicalName sorts key properties lexically, so the index value
                            // must match in that form to find the provider.
                            if (objectNameAsString.equals(objName.getCanonicalName())) {
                                foundProvider = true;
                                // import
                                if(SecurityUtils.isImportMBean(current)) {
                                    WLSMBeanWrapper importer = current;
                                    String[] formats = importer.getAttributeStringArray("SupportedImportFormats");
                                    // The format recorded at export wins; otherwise the provider's
                                    // first supported import format is used. An empty or null
                                    // array throws here and is reported by the catch below.
                                    String format = fileAssociations.getProperty(key+".format", formats[0]);
                                    // Whole-realm import passes no constraints; only
                                    // single-provider import lets the user supply them.
                                    Properties constraints =
                                        new Properties();

                                    //import operation
                                    importer.invokeOperation("importData", format,
                                    currentFile.getCanonicalPath(),constraints);

                                    String message = SecurityUtils.getLocalizedMessage(
                                            "security.realm.migrationimport.updateaction.provider.imported",
                                            new String[]{providerName});
                                    ConsoleMessage msg = new ConsoleMessage(ConsoleMessage.INFORMATION, providerName, message);
                                    sucList.add(msg);
                                } else {
                                    String message = SecurityUtils.getLocalizedMessage(
                                            "security.realm.migrationimport.updateaction.provider.notimporter",
                                            new String[]{providerName});
                                    ConsoleMessage msg = new ConsoleMessage(ConsoleMessage.WARNING, providerName, message);
                                    failList.add(msg);
                                }
                            }
                        }
                        catch(Exception e) {
                            LOG.warning(e.getMessage(), e);
                            String message = SecurityUtils.getLocalizedMessage(
                                    "security.realm.migrationimport.updateaction.provider.exception",
                                    new String[]{providerName});
                            ConsoleMessage msg = new ConsoleMessage(ConsoleMessage.WARNING, providerName, message);
                            failList.add(msg);
                        }

                    } // for i

                    if(!foundProvider) {
                        String message = SecurityUtils.getLocalizedMessage(
                                "security.realm.migrationimport.updateaction.provider.notfound",
                                new String[]{providerName});
                        ConsoleMessage msg = new ConsoleMessage(ConsoleMessage.WARNING, providerName, message);
                        failList.add(msg);
                    }

                } // while

            } catch(Exception ex) {
                // Anything escaping the loop, such as an IOException from loading the index,
                // reaches the caller unchanged.
                throw ex;
            }
        }
        else {
            //No providers was found.
            throw ExceptionUtils.createEMApplicationException(
                    SecurityUtils.getLocalizedMessage("security.realm.migrationimport.updateaction.noproviders"), null);
        }

    }

    /**
     * Imports one user-chosen file into one provider with user-chosen format and constraints. The
     * path must be non-empty, must exist and must be a regular file, and each failed check throws
     * a PropertyException for "importFile".
     */
    public void doImportSingleProvider(
            WLSMBeanWrapper providerMBean,
            RealmMigrationImportBean valueBean) throws Exception {

        if (LOG.isFinerEnabled()) {
            LOG.finer(_logPrefix+" doImport providerMBean = "+providerMBean);
        }

        try {

            String path = valueBean.getImportFile();
            if(GeneralUtil.isEmpty(path)) {
                throw new PropertyException("importFile",
                    SecurityUtils.getLocalizedMessage(
                        "security.providers.migration.import.file.name.required"));
            }

            File file = new File(path);
            if(!file.exists()) {
                throw new PropertyException("importFile",
                    SecurityUtils.getLocalizedMessage(
                        "security.providers.migration.import.file.missing"));
            }

            if(!file.isFile()) {
                throw new PropertyException("importFile",
                    SecurityUtils.getLocalizedMessage(
                        "security.providers.migration.import.file.notafile"));
            }

            String format = valueBean.getCurrentImportFormat();
            String propsString = valueBean.getImportConstraints();
            // The constraint text is parsed in properties-file syntax; for example, "a=1" on one
            // line and "b=2" on the next yields two entries. It must be non-null for getBytes to
            // succeed.
            ByteArrayInputStream bis = new ByteArrayInputStream(propsString.getBytes());
            Properties importProps = new Properties();
            importProps.load(bis);

            //import operation
            providerMBean.invokeOperation("importData", format, path , importProps);

        }catch(Exception ex) {
            throw ex;
        }

    }

    /**
     * Exports every provider that is an export MBean into a directory and writes the index that
     * doExportAllProviders' counterpart, doImportAllProviders, reads back. The directory must be
     * named, must exist and must be a directory. Providers that cannot export go to failList while
     * the others continue.
     */
    public void doExportAllProviders(
            WLSMBeanWrapper realmMBean,
            RealmMigrationExportBean valueBean,
            List<ConsoleMessage> sucList,
            List<ConsoleMessage> failList) throws Exception {

        try {
            String realmName = realmMBean.getName();
            if (LOG.isFinerEnabled()) {
                LOG.finer(_logPrefix+" doExport realmName = "+realmName);
            }

            String dir = valueBean.getExportDirectory();
            if(GeneralUtil.isEmpty(dir)) {
                throw new PropertyException("exportDirectory",
                    SecurityUtils.getLocalizedMessage(
                        "security.realm.migrationexport.directory.name.required"));
            }

            File dirFile = new File(dir);
            if(!dirFile.exists()) {
                throw new PropertyException("exportDirectory",
                    SecurityUtils.getLocalizedMessage(
                        "security.realm.migrationexport.directory.notexist"));
            }

            if(!dirFile.isDirectory()) {
                throw new PropertyException("exportDirectory",
                    SecurityUtils.getLocalizedMessage(
                        "security.realm.migrationexport.directory.invalid"));
            }

            //check for pre-existing exported data
            for(File content : dirFile.listFiles()) {
                // Any ".dat" file counts as previous export data, including an old index or
                // unrelated files. Without overwrite this aborts; with overwrite they are deleted
                // first so stale files cannot mix with the new export.
                if(content.isFile() && content.getName().endsWith(".dat")) {
                    if(!valueBean.isOverWriteEnabled()) {
                        throw new PropertyException("exportDirectory",
                            SecurityUtils.getLocalizedMessage(
                                "security.realm.migrationexport.haspreviouslyexporteddata"));
                    } else {
                        // force this to be cleared out
                        content.delete();
                    }
                }
            }

            // the index file of what files were successfully exported
            File indexFile = new File(dirFile, "exportIndex.dat");
            // Accumulated across the loop and written out in full after each successful provider.
            Properties indexContents = new Properties();
            // get the associated providerMBeans
            WLSMBeanWrapper [] providers = SecurityUtils.getProviderMBeans(realmMBean);

            for(int i = 0; i < providers.length; i++) {
                // Stays null until the Name attribute is read, so messages for failures before
                // that point carry a null label.
                String displayName = null;
                WLSMBeanWrapper current = providers[i];
                try {
                    if (!SecurityUtils.isExportMBean(current)) {
                        // skip if not an exporter MBean
                        if (LOG.isFineEnabled()){
                            LOG.fine(_logPrefix+" skip provider that is not an ExportMBean : "+current.getObjectName());
                        }
                        continue;
                    }

                    WLSMBeanWrapper  exportMBean = current;
                    // get the friendly name of the provider
                    displayName = current.getAttributeString("Name");
                    // /full/path/to/directory/Active Directory Authenticator.dat
                    // e.g. Active Directory Authenticator
                    String fileName = displayName+".dat";
                    // dir is reassigned, so the separator is appended at most once and later
                    // iterations reuse it.
                    if(!dir.endsWith(File.separator)) {
                        dir = dir+File.separator;
                    }
                    // fully qualify the file path
                    String fullFileName = dir+fileName;

                    // get the supported export formats
                    String[] formats = exportMBean.getAttributeStringArray("SupportedExportFormats");
                    // Providers advertising no export format are reported as not exported and
                    // skipped, because they have no format to pass to exportData.
                    if(formats == null || formats.length == 0) {
                        if (LOG.isFineEnabled()){
                            LOG.fine(_logPrefix+" skip provider that has no SupportedExportFormats : "+current.getObjectName());
                        }
                        String message = SecurityUtils.getLocalizedMessage(
                                "security.realm.migrationexport.updateaction.provider.notexported",
                                new String[]{displayName});
                        ConsoleMessage msg = new ConsoleMessage(ConsoleMessage.WARNING, displayName, message);
                        failList.add(msg);
                        continue;
                    }

                    // select the first available export format
                    String format = formats[0];

                    // Whole-realm export always runs with empty constraints.
                    Properties constraints = new Properties();
                    //export operation
                    exportMBean.invokeOperation("exportData", format,fullFileName, constraints);

                    // if no exception some actually exported
                    //
                    // the ObjectName as a String hash the full FileName
                    indexContents.put(fileName, exportMBean.getObjectName().toString());
                    // the display name hash the full file name with ".display" appended
                    indexContents.put(fileName+".display", displayName);
                    // the export format hash the full file name with ".format" appended
                    indexContents.put(fileName+".format", format);

                    String message = SecurityUtils.getLocalizedMessage(
                            "security.realm.migrationexport.updateaction.provider.exported",
                            new String[]{displayName});
                    ConsoleMessage msg = new ConsoleMessage(ConsoleMessage.INFORMATION, displayName, message);
                    sucList.add(msg);
                }
                catch(Exception e) {
                    if (LOG.isFineEnabled()){
                        LOG.fine(_logPrefix+" skip provider because of unexpected exception : "+current.getObjectName());
                    }

                    LOG.warning(e.getMessage(), e);
                    String message = SecurityUtils.getLocalizedMessage(
                            "security.realm.migrationexport.updateaction.provider.exception",
                            new String[]{displayName});
                    ConsoleMessage msg = new ConsoleMessage(ConsoleMessage.WARNING, displayName, message);
                    failList.add(msg);
                    // Skips the index rewrite, since nothing new was added for this provider.
                    continue;
                }// catch

                // Rewriting the index after each success keeps the file on disk consistent with
                // the exports done so far, even if a later provider fails. If no provider
                // succeeds, no index is written, and a later import of this directory fails with
                // the missing-index error.
                try {
                    indexContents.put("REALMNAME",realmName);
                    FileOutputStream fos = new FileOutputStream(indexFile);
                    indexContents.store(fos, null);
                    fos.close();
                } catch (Exception e) {
                    LOG.warning(e.getMessage(), e);
                    String message = SecurityUtils.getLocalizedMessage(
                            "security.realm.migrationexport.updateaction.provider.exception",
                            new String[]{displayName});
                    ConsoleMessage msg = new ConsoleMessage(ConsoleMessage.WARNING, displayName, message);
                    failList.add(msg);
                } //catch

            } // for i

        } catch(Exception ex) {
            // Validation PropertyExceptions and any other escaping exception reach the caller
            // unchanged.
            throw ex;
        }

    }

    /**
     * Exports one provider to a user-chosen file with user-chosen format and constraints. An
     * existing target is replaced only when overwrite is enabled.
     */
    public void doExportSingleProvider(
            WLSMBeanWrapper providerMBean,
            RealmMigrationExportBean valueBean) throws Exception {

        try {
            if (LOG.isFinerEnabled()) {
                LOG.finer(_logPrefix+" doExport providerMBean = "+providerMBean);
            }

            String path = valueBean.getExportFile();
            if(GeneralUtil.isEmpty(path)) {
                throw new PropertyException("exportFile",
                    SecurityUtils.getLocalizedMessage(
                        "security.providers.migration.import.file.name.required"));
            }

            // The trimmed path is used for both the existence checks and the export call, so
            // surrounding whitespace never reaches the file system.
            File file = new File(path.trim());
            // check if already there
            if(file.exists()) {
                // An existing directory is rejected even with overwrite enabled, so a directory is
                // never deleted.
                if(file.isDirectory()) {
                    throw new PropertyException("exportFile",
                        SecurityUtils.getLocalizedMessage(
                            "security.providers.migration.export.file.notafile"));
                }
                if(!valueBean.isOverWriteEnabled()) {
                    throw new PropertyException("exportFile",
                        SecurityUtils.getLocalizedMessage(
                            "security.providers.migration.export.file.exists"));
                }
                else {
                    // The old file is removed before exporting so the provider writes a fresh
                    // file.
                    file.delete();
                }
            }

            String format = valueBean.getCurrentExportFormat();
            String propsString =valueBean.getExportConstraints();
            // Parsed the same way as the import constraints; the string must be non-null.
            ByteArrayInputStream bis = new ByteArrayInputStream(propsString.getBytes());
            Properties exportProps = new Properties();
            exportProps.load(bis);

            //export operation
            providerMBean.invokeOperation("exportData", format,path.trim(), exportProps);

       }catch(Exception ex) {
            // Validation and MBean failures reach the caller unchanged.
            throw ex;
       }

    }

}
