/*
 * Holds the disk backup settings a page region edits, each paired with getters and setters. The
 * option lists allParallelism and allMaxBkupFileSizeUnits sit next to the selected values, but no
 * code here checks that a selection comes from its list. The two action methods return null and
 * touch no field.
 */
package oracle.sysman.emas.pagemodel.sbrm;

import java.util.List;

public class DiskSettingsRegionPageModel 
{
    private String diskBackupLocation;
    private boolean enableCompression;
    private boolean backupSet;
    private boolean imageCopy;
    /**
     * Stored as an int, while its choices in allParallelism are strings. It defaults to 0 until
     * set.
     */
    private int parallelism;
    private List<String> allParallelism;
    /**
     * The size number alone. Its unit is held separately in maxBkupFileSizeUnit, and no conversion
     * between them happens here.
     */
    private int maxBkupFileSize;
    private String maxBkupFileSizeUnit;
    private List<String> allMaxBkupFileSizeUnits;
    
    public DiskSettingsRegionPageModel()
    {
        super();
    }

    /**
     * Returns null and reads or changes no field.
     */
    public String testDiskBackup() {
        return null;
    }

    /**
     * Returns null without saving anything, so the model's state is left exactly as set.
     */
    public String save() 
    {
        return null;
    }
   
    public String getDiskBackupLocation() 
    {
        return diskBackupLocation;
    }

    /**
     * Stores the location as given, with no check for null, empty or path form.
     */
    public void setDiskBackupLocation(String diskBackupLocation) 
    {
        this.diskBackupLocation = diskBackupLocation;
    }

    public boolean isEnableCompression() 
    {
        return enableCompression;
    }

    public void setEnableCompression(boolean enableCompression) 
    {
        this.enableCompression = enableCompression;
    }

    public boolean isBackupSet() 
    {
        return backupSet;
    }

    public void setBackupSet(boolean backupSet) 
    {
        this.backupSet = backupSet;
    }

    public boolean isImageCopy() 
    {
        return imageCopy;
    }

    public void setImageCopy(boolean imageCopy) 
    {
        this.imageCopy = imageCopy;
    }

    public int getParallelism() 
    {
        return parallelism;
    }

    /**
     * No range check is made, so zero or negative values are kept.
     */
    public void setParallelism(int parallelism) 
    {
        this.parallelism = parallelism;
    }

    public int getMaxBkupFileSize() 
    {
        return maxBkupFileSize;
    }

    public void setMaxBkupFileSize(int maxBkupFileSize) 
    {
        this.maxBkupFileSize = maxBkupFileSize;
    }

    /**
     * Keeps the caller's list reference.
     */
    public void setAllParallelism(List<String> allParallelism) 
    {
        this.allParallelism = allParallelism;
    }

    public List<String> getAllParallelism() 
    {
        return allParallelism;
    }

    public void setMaxBkupFileSizeUnit(String maxBkupFileSizeUnit) 
    {
        this.maxBkupFileSizeUnit = maxBkupFileSizeUnit;
    }

    public String getMaxBkupFileSizeUnit() 
    {
        return maxBkupFileSizeUnit;
    }

    public void setAllMaxBkupFileSizeUnits(List<String> allMaxBkupFileSizeUnits) 
    {
        this.allMaxBkupFileSizeUnits = allMaxBkupFileSizeUnits;
    }

    public List<String> getAllMaxBkupFileSizeUnits() 
    {
        return allMaxBkupFileSizeUnits;
    }
    
    /**
     * Lists print last, in an order that differs from declaration. The unit list appears under the
     * label maxBkupFileSizeUnits.
     */
    public String toString()
    {
        StringBuilder str = new StringBuilder();
        str.append("diskBackupLocation ").append(diskBackupLocation).append("\n");
        str.append("enableCompression ").append(enableCompression).append("\n");
        str.append("backupSet ").append(backupSet).append("\n");
        str.append("imageCopy ").append(imageCopy).append("\n");
        str.append("parallelism ").append(parallelism).append("\n");
        str.append("maxBkupFileSize ").append(maxBkupFileSize).append("\n");
        str.append("maxBkupFileSizeUnit ").append(maxBkupFileSizeUnit).append("\n");
        str.append("maxBkupFileSizeUnits ").append(allMaxBkupFileSizeUnits).append("\n");
        str.append("allParallelism ").append(allParallelism).append("\n");

        return str.toString();
    }
}
