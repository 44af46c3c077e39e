/*
 * Search tree node that passes its constructor arguments unchanged to ASSearchTreeNode and sends
 * both the see-more node and the home view lookup to the view returned by
 * FMWHomeView.getFMWHomeView().
 */
package oracle.sysman.as.fmwhome.view;

import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASColumnAbstractList;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASColumnListItem;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.view.ASHomeView;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.view.ASSearchTreeNode;

public class SearchNode extends ASSearchTreeNode {
    public SearchNode(String label, ASColumnAbstractList column, boolean group, boolean seeMoreLink, ASColumnListItem item){
      super(label, column, group, seeMoreLink, item);    
    }
    
    /**
     * Stores the node on that view, not on this node.
     */
    public void setSeeMoreNode(ASSearchTreeNode node) {
        FMWHomeView.getFMWHomeView().setSeeMoreNode(node);
    }
        
    public ASHomeView getASHomeView() {
       return FMWHomeView.getFMWHomeView();
    }
}
