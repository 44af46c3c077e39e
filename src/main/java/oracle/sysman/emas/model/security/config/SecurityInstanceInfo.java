/*
 * Holds one row of a security configuration list: a store name, help text, the page-navigation
 * string to follow, and whether the row is shown, defaulting to empty strings and visible.
 */
package oracle.sysman.emas.model.security.config;

public class SecurityInstanceInfo
{

    private String storeName = "";
    private String desc = "";
    private String configureLocation = "";
    /**
     * Cleared for the policy and credential custom-property rows when the farm store label matches
     * the file provider label, hiding them.
     */
    private boolean visible = true;

    public void setStoreName(String storeName)
    {
        this.storeName = storeName;
    }

    public String getStoreName()
    {
        return storeName;
    }
    
    public void setDesc(String desc)
    {
        this.desc = desc;
    }

    public String getDesc()
    {
        return desc;
    }

    public void setConfigureLocation(String configureLocation)
    {
        this.configureLocation = configureLocation;
    }

    public String getConfigureLocation()
    {
        return configureLocation;
    }
    
    public void setVisible(boolean visible)
    {
      this.visible = visible;
    }

    /**
     * Returns true if the entry is to be shown, else false
     */
    public boolean isVisible()
    {
      return visible;
    }

}
