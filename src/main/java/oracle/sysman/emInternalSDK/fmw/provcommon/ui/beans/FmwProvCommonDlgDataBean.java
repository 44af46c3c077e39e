/*
 * Holds the title text, info text and resource bundle name for a dialog as plain strings. The
 * constructor passes each value through its setter, and any field may later be replaced or left
 * null.
 */
package oracle.sysman.emInternalSDK.fmw.provcommon.ui.beans;

public class FmwProvCommonDlgDataBean {
    private String titleText = null;
    private String infoText = null;
    private String resourceBundle = null;

    public FmwProvCommonDlgDataBean(String titleText, String infoText, String resourceBundle) {
        setTitleText(titleText);
        setInfoText(infoText);
        setResourceBundle(resourceBundle);
    }
    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setInfoText(String infoText) {
        this.infoText = infoText;
    }

    public String getInfoText() {
        return infoText;
    }

    public void setResourceBundle(String resourceBundle) {
        this.resourceBundle = resourceBundle;
    }

    public String getResourceBundle() {
        return resourceBundle;
    }
}
