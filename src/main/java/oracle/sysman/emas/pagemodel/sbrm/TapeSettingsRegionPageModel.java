/*
 * Holds the tape backup settings a page region edits: administrative server, host login,
 * compression and selector flags, media family and devices, parallelism and copy counts, each with
 * an option list. Setters store values as given. The four action methods return null and touch no
 * field. toString writes every field on its own line and replaces any set host password with eight
 * asterisks.
 */
package oracle.sysman.emas.pagemodel.sbrm;

import java.util.List;

public class TapeSettingsRegionPageModel 
{
    /**
     * Meant to be picked from allAdminServers, but no code checks that it is in that list.
     */
    private String adminServer;
    private String hostUserName;
    /**
     * Held as a plain String. Only toString masks it, and nothing compares it with
     * hostConfirmPassword.
     */
    private String hostPassword;
    private String hostConfirmPassword;
    private boolean enableCompression;
    private boolean databaseStorageSelectors;
    /**
     * Independent of mediaFamily and devices, which are stored whether this flag is true or false.
     */
    private boolean specifyMediaFamilyDevices;
    private String mediaFamily;
    private String devices;
    /**
     * Held as a String here, unlike the int parallelism in the disk settings model, so its choices
     * and value share one type with no parsing.
     */
    private String parallelism;
    /**
     * Copy counts are Strings with no numeric check, and they are meant to come from the matching
     * allCopies lists.
     */
    private String copiesOfDbBkup;
    private String copiesOfArchBkup;
    private List<String> allAdminServers;
    private List<String> allParallelism;
    private List<String> allCopiesOfDbBkup;
    private List<String> allCopiesOfArchBkup;
    
    public TapeSettingsRegionPageModel()
    {
        super();
    }

    /**
     * Returns null and performs no test.
     */
    public String testTapeBackup() 
    {
        String result = null;
        return null;
    }

    /**
     * Returns null, and the fields keep whatever values the setters last gave them.
     */
    public String save() 
    {
        String result = null;
        return null;
    }

    /**
     * Returns null and changes no field.
     */
    public String configureDatabaseBackups() 
    {
        String result = null;
        return null;
    }

    /**
     * Returns null and changes no field.
     */
    public String configureFileSysBackups() 
    {
        String result = null;
        return null;
    }

    public String getAdminServer() 
    {
        return adminServer;
    }

    public void setAdminServer(String adminServer) 
    {
        this.adminServer = adminServer;
    }

    public String getHostUserName() 
    {
        return hostUserName;
    }

    public void setHostUserName(String hostUserName) 
    {
        this.hostUserName = hostUserName;
    }

    public String getHostPassword() 
    {
        return hostPassword;
    }

    /**
     * Stores the value as given, including null.
     */
    public void setHostPassword(String hostPassword) 
    {
        this.hostPassword = hostPassword;
    }

    public String getHostConfirmPassword() 
    {
        return hostConfirmPassword;
    }

    public void setHostConfirmPassword(String hostConfirmPassword) 
    {
        this.hostConfirmPassword = hostConfirmPassword;
    }

    public boolean isEnableCompression() 
    {
        return enableCompression;
    }

    public void setEnableCompression(boolean enableCompression) 
    {
        this.enableCompression = enableCompression;
    }

    public boolean isDatabaseStorageSelectors() 
    {
        return databaseStorageSelectors;
    }

    public void setDatabaseStorageSelectors(boolean databaseStorageSelectors) 
    {
        this.databaseStorageSelectors = databaseStorageSelectors;
    }

    public boolean isSpecifyMediaFamilyDevices() 
    {
        return specifyMediaFamilyDevices;
    }

    public void setSpecifyMediaFamilyDevices(boolean specifyMediaFamilyDevices) 
    {
        this.specifyMediaFamilyDevices = specifyMediaFamilyDevices;
    }

    public String getMediaFamily() 
    {
        return mediaFamily;
    }

    public void setMediaFamily(String mediaFamily) 
    {
        this.mediaFamily = mediaFamily;
    }

    public String getDevices() 
    {
        return devices;
    }

    public void setDevices(String devices) 
    {
        this.devices = devices;
    }

    public String getParallelism() 
    {
        return parallelism;
    }

    public void setParallelism(String parallelism) 
    {
        this.parallelism = parallelism;
    }

    public String getCopiesOfDbBkup() 
    {
        return copiesOfDbBkup;
    }

    public void setCopiesOfDbBkup(String copiesOfDbBkup) 
    {
        this.copiesOfDbBkup = copiesOfDbBkup;
    }

    public String getCopiesOfArchBkup() 
    {
        return copiesOfArchBkup;
    }

    public void setCopiesOfArchBkup(String copiesOfArchBkup) 
    {
        this.copiesOfArchBkup = copiesOfArchBkup;
    }

    /**
     * Keeps the caller's list reference. The other three list setters do the same.
     */
    public void setAllAdminServers(List<String> allAdminServers) 
    {
        this.allAdminServers = allAdminServers;
    }

    public List<String> getAllAdminServers() 
    {
        return allAdminServers;
    }

    public void setAllParallelism(List<String> allParallelism) 
    {
        this.allParallelism = allParallelism;
    }

    public List<String> getAllParallelism() 
    {
        return allParallelism;
    }

    public void setAllCopiesOfDbBkup(List<String> allCopiesOfDbBkup) 
    {
        this.allCopiesOfDbBkup = allCopiesOfDbBkup;
    }

    public List<String> getAllCopiesOfDbBkup() 
    {
        return allCopiesOfDbBkup;
    }

    public void setAllCopiesOfArchBkup(List<String> allCopiesOfArchBkup) 
    {
        this.allCopiesOfArchBkup = allCopiesOfArchBkup;
    }

    public List<String> getAllCopiesOfArchBkup() 
    {
        return allCopiesOfArchBkup;
    }
    
    public String toString()
    {
        StringBuilder str = new StringBuilder();
        str.append("adminServer ").append(adminServer).append("\n");
        str.append("hostUserName ").append(hostUserName).append("\n");
        // Null prints as null, and any other value prints as eight asterisks, so its length and
        // content never reach the output.
        str.append("hostPassword ").append(hostPassword == null ? null : "********").append("\n");
        str.append("hostConfirmPassword ").append(hostConfirmPassword == null ? null : "********").append("\n");
        str.append("enableCompression ").append(enableCompression).append("\n");
        str.append("databaseStorageSelectors ").append(databaseStorageSelectors).append("\n");
        str.append("specifyMediaFamilyDevices ").append(specifyMediaFamilyDevices).append("\n");
        str.append("mediaFamily ").append(mediaFamily).append("\n");
        str.append("devices ").append(devices).append("\n");
        str.append("parallelism ").append(parallelism).append("\n");
        str.append("copiesOfDbBkup ").append(copiesOfDbBkup).append("\n");
        str.append("copiesOfArchBkup ").append(copiesOfArchBkup).append("\n");
        // Option lists print last, through their own toString.
        str.append("allAdminServers ").append(allAdminServers).append("\n");
        str.append("allParallelism ").append(allParallelism).append("\n");
        str.append("allCopiesOfDbBkup ").append(allCopiesOfDbBkup).append("\n");
        str.append("allCopiesOfArchBkup ").append(allCopiesOfArchBkup).append("\n");
        
        return str.toString();
    }
}
