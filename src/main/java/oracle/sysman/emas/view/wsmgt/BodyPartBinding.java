/*
 * Keeps the page's part-mode choice component so callers can switch it between the inline and file
 * mode strings of BodyPartView.inputModes (index 0 inline, index 1 file) and ask whether inline is
 * chosen.
 */
package oracle.sysman.emas.view.wsmgt;

import oracle.adf.view.rich.component.rich.input.RichSelectOneChoice;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;

/**
 * Binding class to hold pointers to components
 * on the JSPX page.
 */
public class BodyPartBinding extends EMASObject  {
    public static final String BEAN_NAME = "viewScope.emas_view_wsmgt_bodypart_partbindings";

    public BodyPartBinding() {
        super();
    }

    public void setPartMode(RichSelectOneChoice partMode) {
        this.partMode = partMode;
    }

    public RichSelectOneChoice getPartMode() {
        return partMode;
    }

    /**
     * Does nothing until the component is bound; true selects the file mode string, false the
     * inline one.
     */
    public void setPartModeForEdit(boolean isFileContent) {
        if(this.partMode != null) {
           if(isFileContent) {
               this.partMode.setValue(BodyPartView.inputModes[1]);
           } else {
               this.partMode.setValue(BodyPartView.inputModes[0]);
           }
        }
    }

    /**
     * False when the component is unbound or holds null or any non-inline value.
     */
    public boolean isInlineMode() {
        boolean retVal = false;
        if(this.partMode != null) {
            String mode = (String) partMode.getValue();
            if(mode != null && mode.equals(BodyPartView.inputModes[0]))
                retVal = true;
        }
        return retVal;
    }

    private RichSelectOneChoice partMode;
    
}
