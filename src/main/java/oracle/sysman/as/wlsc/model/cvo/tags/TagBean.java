/*
 * Carries a console page's tag choices: a map of available tags and a list of selected tags, plus
 * a read-only text form of the selection.
 */
package oracle.sysman.as.wlsc.model.cvo.tags;

import java.util.List;
import java.util.Map;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;

public class TagBean extends ConsoleValueObject {
   private Map<String, String> availaleTags;
   private List<String> selectedTags;

   public void setAvailaleTags( Map<String, String> availaleTags ) {
      this.availaleTags = availaleTags;
   }

   public Map<String, String> getAvailaleTags() {
      return availaleTags;
   }

   public void setSelectedTags( List<String> selectedTags ) {
      this.selectedTags = selectedTags;
   }

   public List<String> getSelectedTags() {
      return selectedTags;
   }

   /**
    * Joins selectedTags through StringUtils.listToComaSepString, and only a null result is
    * replaced by the localized nodata.label.none message from the globalMsg bundle, so a non-null
    * result, even an empty one, is returned unchanged.
    */
   public String getSelectedReadonlyTags() {
      String selectedReadonlyTags = StringUtils.listToComaSepString( this.selectedTags );
      if ( selectedReadonlyTags == null ) {
         selectedReadonlyTags =
               MessageUtils.getLocalizedMessage( "oracle.sysman.as.wlsc.model.rsc.globalMsg", "nodata.label.none" );
      }
      return selectedReadonlyTags;
   }
}
