package oracle.sysman.oii.oiii;

/** Access to the install area of an inventory session. */
public class OiiiInstallAreaControl
{
    private final OiiiInstallInventory inventory;

    public OiiiInstallAreaControl(OiiiInstallInventory inventory)
    {
        this.inventory = inventory;
    }

    public OiiiInstallInventory getInstallInventory()
    {
        return inventory;
    }
}
