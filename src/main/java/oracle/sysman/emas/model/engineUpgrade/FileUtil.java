/*
 * Reads the build versions of the JVMD and ADP engines packaged under the plugin root by copying
 * archive entries into java.io.tmpdir and scanning the copied text. getJVMDEngineAvailableVersion
 * calls extractZip twice (jvmdengine.zip to jammanager.ear to jamservlet.war) and then copies
 * WEB-INF/web.xml out. getADPEngineAvailableVersion copies version.txt straight out of
 * ADPManager.zip. Both write fixed file names into the temp folder, close their ZipFiles in
 * finally blocks through closeZip, and then remove the copies with the cleanup helpers, which rely
 * on deleteDirectory also deleting plain files. Results are kept in two static fields shared by
 * all callers.
 */
package oracle.sysman.emas.model.engineUpgrade;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.plugin.FMWPlugin;
import oracle.sysman.emSDK.util.logging.Logger;

public class FileUtil
{
    
    private static final Logger s_log = Logger.getLogger(FileUtil.class);
    
    public FileUtil()
    {
        super();
    }
    
    /**
     * Last version each getter produced, shared by all callers because the fields are static. Only
     * the ADP value is read back, as a cache, by getADPEngineAvailableVersion; the JVMD getter
     * only writes its field.
     */
    private static String jvmdMgrAvailableVersion = "";
    private static String adpMgrAvailableVersion  = "";
    /**
     * Copies in 1024-byte chunks until read returns -1, then closes both streams, so callers hand
     * both over and must not use them afterwards. Closing a BufferedOutputStream flushes it and
     * closes the stream it wraps.
     */
    public static final void copyInputStream(InputStream in,
            OutputStream out) throws IOException
    {
        byte[] buffer = new byte[1024];
        int len;
        
        while((len = in.read(buffer)) >= 0)
            out.write(buffer, 0, len);
        
        in.close();
        out.close();
    }
    
    /**
     * Accepts null and never throws: a close failure is only logged, so it can run for each
     * archive in a finally block without hiding the earlier outcome.
     */
    private static void closeZip(ZipFile zip)
    {
        if (zip == null)
            return;
        try
        {
            zip.close();
        }
        catch (IOException exp)
        {
            s_log.info("Exception : " + exp.getMessage());
        }
    }
    
    /**
     * This method deletes a directory and all its contents.
     * 
     * @param path Folder to delete.
     * @return True or false based on result
     */
    public static boolean deleteDirectory(File path)
    {
        try
        {
            if (path.exists())
            {
                // Children are deleted first, recursing into subdirectories, because File.delete
                // fails on a non-empty directory. For a plain file listFiles returns null, so only
                // the final delete runs, which is how the cleanup helpers remove single files.
                // Results of the child deletes are ignored.
                File[] files = path.listFiles();
                if (files != null)
                {
                    for (int i = 0; i < files.length; i++)
                    {
                        if (files[i].isDirectory())
                        {
                            deleteDirectory(files[i]);
                        }
                        else
                        {
                            files[i].delete();
                        }
                    }
                }
            }
            // The returned value reflects only the delete of path itself, and any exception is
            // reported as true.
            if (path == null)
                return true;
            else
                return (path.delete());
        }
        catch (Exception exp)
        {
            return true;
        }
    }
    
    /**
     * This method deletes the JVMD engine files extracted to the temporary folder.
     * 
     * @param tempDir Folder path
     */
    static void doJVMDEngineFileCleanupFromTmp(String tempDir)
    {
        // Removes the three files getJVMDEngineAvailableVersion may leave in tempDir, so these
        // names must match the ones it writes. A missing file does no harm because the delete
        // result is discarded.
        String fileName = tempDir + "/" + "jammanager.ear";
        deleteDirectory(new File(fileName));
        fileName = tempDir + "/" + "jamservlet.war";
        deleteDirectory(new File(fileName));
        fileName = tempDir + "/" + "web.xml";
        deleteDirectory(new File(fileName));
    }
    
    /**
     * This method delete adp extracted temporary files.
     * 
     * @param tempDir Folder path
     */
    static void doADPEngineFileCleanupFromTmp(String tempDir)
    {
        // Removes the version.txt copy written by getADPEngineAvailableVersion; the delete result
        // is discarded.
        String fileName = tempDir + "/" + "version.txt";
        deleteDirectory(new File(fileName));
    }
    
    /**
     * This method extract Search File from source zip file into the temporary folder.
     * 
     * @param zipFile source zip file
     * @param searchFile name of the entry to extract
     * @param tempDir folder to extract into
     * 
     * @return the extracted file opened as ZipFile, or null
     */
    public static ZipFile extractZip(ZipFile zipFile, String searchFile, String tempDir)
    {
        // A null zipFile reaches this check when getJVMDEngineAvailableVersion passes on the
        // result of a failed first extraction, and it yields null again.
        if (zipFile == null)
        {
            s_log.info("Invalid Zip File");
            return null;
        }
        ZipFile searchZip = null;
        try
        {
            // Every entry is scanned. The name must equal the full entry path, so an entry inside
            // a folder is found only if searchFile includes that folder.
            Enumeration entries = zipFile.entries();
            while (entries.hasMoreElements())
            {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                if (entry.isDirectory())
                    continue;
                else
                {
                    if (entry.getName().equals(searchFile))
                    {
                        // The copy is written to tempDir under searchFile, so any folder in
                        // searchFile must already exist in tempDir, and an existing file of that
                        // name is overwritten.
                        String extractSearchFile = tempDir + "/" + searchFile;
                        FileOutputStream fos = new FileOutputStream(extractSearchFile);
                        BufferedOutputStream dest = new BufferedOutputStream(fos);
                        copyInputStream(zipFile.getInputStream(entry), dest);
                        File sFile = new File(extractSearchFile);
                        if (!sFile.exists())
                        {
                            s_log.info("Not able to Extract file : " + searchFile + " from " + zipFile);
                            return null;
                        }
                        // The copied entry is reopened as an archive so the caller can search
                        // inside it. The caller owns this ZipFile and must close it, and the file
                        // on disk stays until a cleanup helper removes it.
                        searchZip = new ZipFile(extractSearchFile);
                    }
                    else
                        continue;
                }
            }
        }
        catch (Exception exp)
        {
            // Any failure, including a copied entry that is not a valid archive, is logged, and
            // searchZip is returned as it stands, null if no archive was opened yet.
            s_log.info("Exception : " + exp.getMessage());
        }
        return searchZip;
    }
    
    /**
     * Reads the JVMD engine build version from the web.xml packaged in the plugin's jvmdengine.zip.
     * 
     * @return build version, or empty string if not found
     */
    public static String getJVMDEngineAvailableVersion()
    {
        String jvmdZipPath = null;
        String plugin_root_path = null;
        String buildVersion = "";
        
        String tempdir = System.getProperty("java.io.tmpdir");
        plugin_root_path = FMWPlugin.getEMPluginRoot();
        if (plugin_root_path == null)
        {
            s_log.info("plugin root not found");
            return buildVersion;
        }
        jvmdZipPath = plugin_root_path + "/archives/jvmd/jvmdengine.zip";
        
        File file = new File(jvmdZipPath);
        if (!file.exists())
        {
            s_log.info("jvmdengine.zip file does not exist at location : " + jvmdZipPath);
            return buildVersion;
        }
        ZipFile jvmdZip = null;
        ZipFile jammanagerZip = null;
        ZipFile jamservletZip = null;
        try
        {
            // jvmdengine.zip holds jammanager.ear, which holds jamservlet.war. Each level is
            // copied to tempdir and reopened so the next level can be read.
            jvmdZip = new ZipFile(jvmdZipPath);
            jammanagerZip = extractZip(jvmdZip, "jammanager.ear", tempdir);
            jamservletZip = extractZip(jammanagerZip, "jamservlet.war", tempdir);
            Enumeration jamservletEntries = jamservletZip.entries();
            while (jamservletEntries.hasMoreElements())
            {
                ZipEntry jamserverentry = (ZipEntry) jamservletEntries.nextElement();
                if (jamserverentry.isDirectory())
                    continue;
                else
                {
                    // Only the deployment descriptor is used. It is copied to tempdir/web.xml so
                    // it can be read line by line through a FileReader.
                    if (jamserverentry.getName().equals("WEB-INF/web.xml"))
                    {
                        String webxml = tempdir + "/" + "web.xml";
                        FileOutputStream fos2 = new FileOutputStream(webxml);
                        BufferedOutputStream dest2 = new BufferedOutputStream(fos2);
                        copyInputStream(jamservletZip.getInputStream(jamserverentry), dest2);
                        File webXmlFile = new File(webxml);
                        if (!webXmlFile.exists())
                        {
                            s_log.info("Web.xml file not exist at location : " + webxml);
                            doJVMDEngineFileCleanupFromTmp(tempdir);
                            // If the copy is missing, the temp files are removed and the scan
                            // moves on to later entries instead of failing.
                            continue;
                        }
                        BufferedReader in = new BufferedReader(new FileReader(webXmlFile));
                        String str;
                        while ((str = in.readLine()) != null)
                        {
                            // A line is matched on the parameter name alone, and the value is read
                            // from the line after it.
                            if (!str.trim().contains("jammanagerSvnVersion"))
                                continue;
                            else
                            {
                                // The version value is on the line following the parameter name
                                String versionLine = null;
                                if ((versionLine = in.readLine()) != null)
                                {
                                    if (versionLine.length() > 25)
                                    {
                                        in.close();
                                        doJVMDEngineFileCleanupFromTmp(tempdir);
                                        // The line is trimmed, then substring(13, 25) keeps the
                                        // twelve characters at indices 13 to 24, and a last trim
                                        // drops spaces around them. For example, a trimmed line
                                        // "ABCDEFGHIJKLMNOPQRSTUVWXYZ" gives "NOPQRSTUVWXY". A
                                        // value line of 25 characters or fewer is skipped and the
                                        // search goes on from the next line.
                                        buildVersion = versionLine.trim().substring(13, 25).trim();
                                        break;
                                    }
                                }
                            }
                        }
                        in.close();
                    }
                    else
                        continue;
                }
            }
        }
        catch (Exception exp)
        {
            s_log.info("Error: " + exp.getMessage());
        }
        finally
        {
            // The archives are closed before the final cleanup, so the copied .ear and .war are no
            // longer open when they are deleted. closeZip accepts the nulls left by a failed step.
            closeZip(jamservletZip);
            closeZip(jammanagerZip);
            closeZip(jvmdZip);
        }
        doJVMDEngineFileCleanupFromTmp(tempdir);
        // The version is recomputed on every call, and the field is overwritten even with an empty
        // result.
        jvmdMgrAvailableVersion = buildVersion;
        return jvmdMgrAvailableVersion;
    }
    
    /**
     * Reads the ADP engine build version from the version.txt packaged in the plugin's ADPManager.zip.
     * 
     * @return build version, or empty string if not found
     */
    public static String getADPEngineAvailableVersion()
    {
        // Returns the cached value once a non-empty version has been found. An empty result is not
        // cached, so a failed lookup is tried again on the next call.
        if (adpMgrAvailableVersion != null && !adpMgrAvailableVersion.equals(""))
        {
            return adpMgrAvailableVersion;
        }
        String adpZipPath = null;
        String plugin_root_path = null;
        String buildVersion = "";
        
        String tempdir = System.getProperty("java.io.tmpdir");
        plugin_root_path = FMWPlugin.getEMPluginRoot();
        if (plugin_root_path == null)
        {
            s_log.info("plugin root not found");
            return buildVersion;
        }
        // version.txt must be a top-level entry of this archive, because entry names are compared
        // exactly.
        adpZipPath = plugin_root_path + "/archives/ocamm/ADPManager.zip";
        
        File file = new File(adpZipPath);
        if (!file.exists())
        {
            s_log.info("ADPManager.zip file does not exist at location : " + adpZipPath);
            return buildVersion;
        }
        ZipFile jvmdZip = null;
        try
        {
            jvmdZip = new ZipFile(adpZipPath);
            Enumeration adpEngineZipEntries = jvmdZip.entries();
            while (adpEngineZipEntries.hasMoreElements())
            {
                ZipEntry zipErentry = (ZipEntry) adpEngineZipEntries.nextElement();
                if (zipErentry.isDirectory())
                    continue;
                else
                {
                    if (zipErentry.getName().equals("version.txt"))
                    {
                        // Extracting version.txt
                        String versionFilePath = tempdir + "/" + "version.txt";
                        FileOutputStream fos2 = new FileOutputStream(versionFilePath);
                        BufferedOutputStream dest2 = new BufferedOutputStream(fos2);
                        copyInputStream(jvmdZip.getInputStream(zipErentry), dest2);
                        File versionFile = new File(versionFilePath);
                        if (!versionFile.exists())
                        {
                            s_log.info("Adp Version.txt file not exist at location : " + versionFilePath);
                            // This early return skips both the cache update and the final cleanup.
                            return buildVersion;
                        }
                        // Get build version from version.txt
                        BufferedReader in = new BufferedReader(new FileReader(versionFile));
                        String str;
                        while ((str = in.readLine()) != null)
                        {
                            // startsWith tests the trimmed line, and the substring cuts that
                            // trimmed line at index 9, the length of "Build ID:". "Build ID:
                            // 1234" gives "1234".
                            if (str.trim().startsWith("Build ID:"))
                            {
                                doADPEngineFileCleanupFromTmp(tempdir);
                                in.close();
                                buildVersion = str.trim().substring(9).trim();
                                break;
                            }
                        }
                        in.close();
                    }
                    else
                        continue;
                }
            }
        }
        catch (Exception exp)
        {
            s_log.info("Error: " + exp.getMessage());
        }
        finally
        {
            closeZip(jvmdZip);
        }
        doADPEngineFileCleanupFromTmp(tempdir);
        adpMgrAvailableVersion = buildVersion.trim();
        return adpMgrAvailableVersion;
    }
    
}
