/*
 * Carries the form state for capturing a diagnostic image: an image configuration that is created
 * on first read, and the array of content names the user chose.
 */
package oracle.sysman.as.wlsc.model.cvo.diagnostics;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class CaptureImageBean extends ConsoleValueObject {
	
    private ImageConfigBean imageConfig;
    /**
     * Package-private, unlike imageConfig, so classes in this package can use the field directly.
     */
    String[] chosenContents;

    public CaptureImageBean() {
    } 

    public ImageConfigBean getImageConfig() {
        // Creating the bean on demand means this getter never returns null, even right after
        // setImageConfig(null).
        if (imageConfig==null)
            imageConfig = new ImageConfigBean();
        return imageConfig;
    }

    public void setImageConfig(ImageConfigBean value) {
        this.imageConfig = value;
    }


    /**
     * @return the chosenContents
     */
    public String[] getChosenContents() {
        return chosenContents;
    }

    /**
     * @param chosenContents the chosenContents to set
     */
    public void setChosenContents(String[] chosenContents) {
        this.chosenContents = chosenContents;
    }

}
