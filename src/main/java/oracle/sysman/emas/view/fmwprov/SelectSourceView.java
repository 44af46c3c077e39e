/*
 * Handles the return of a domain selector dialog on the source selection page, and holds bindings
 * for a region and a switcher component. When a domain is picked, its name is recorded as the
 * domain to extend and domain details are initialised for it. Whether that domain's host runs
 * Windows is then checked over the source model's connection, and one input is partially
 * refreshed.
 */
package oracle.sysman.emas.view.fmwprov;

import oracle.adf.view.rich.component.rich.fragment.RichRegion;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorUIBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.fmwprov.RemoteHelper;
import oracle.sysman.emas.pagemodel.fmwprov.ChooseExistingInstallationMedia;
import oracle.sysman.emas.pagemodel.fmwprov.DomainDetails;
import oracle.sysman.emas.pagemodel.fmwprov.SelectSourceModel;

import org.apache.myfaces.trinidad.component.UIXSwitcher;
import org.apache.myfaces.trinidad.event.ReturnEvent;

public class SelectSourceView {
    private RichRegion region;
    SelectSourceModel ssm;
    private UIXSwitcher sourceSelectorSwitcher;

    public void setRegion(RichRegion region) {
        this.region = region;
    }

    public RichRegion getRegion() {
        return region;
    }

    public void setSourceSelectorSwitcher(UIXSwitcher sourceSelectorSwitcher) {
        this.sourceSelectorSwitcher = sourceSelectorSwitcher;
    }

    public UIXSwitcher getSourceSelectorSwitcher() {
        return sourceSelectorSwitcher;
    }
    
    public void returnFromDomainSelector(ReturnEvent re) {
        TargetSelectorUIBean m_DomainSelectorUIBean = (TargetSelectorUIBean)re.getReturnValue();

        // Nothing changes when the dialog is cancelled or returns no selected target; if several
        // targets come back, only the first is used.
        if(m_DomainSelectorUIBean != null && 
           m_DomainSelectorUIBean.getSelectedTargets() != null && 
           m_DomainSelectorUIBean.getSelectedTargets().size() != 0) {
                
            // use the selected domain
            String domain = m_DomainSelectorUIBean.getSelectedTargets().get(0).getTargetName();
            ChooseExistingInstallationMedia media = ChooseExistingInstallationMedia.getCurrentInstance();
            media.setDomainToExtend(domain);
            
            DomainDetails dd = DomainDetails.getCurrentInstance();
            dd.init(null, null, domain);          
            // This must follow dd.init so that the host name read here belongs to the domain just
            // selected.
            media.setPlatformWindows(RemoteHelper.isWindowsPlatform(dd.getHostName(),SelectSourceModel.getCurrentInstance().getConn()));
            AdfUtil.addPartialTarget("emT:it1");
        }
    }
}
