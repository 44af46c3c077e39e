package oracle.sysman.emas.model.fmwprov.swlib;

import java.util.List;

/**
 * Interface for Filter classes for various components
 */
public interface ComponentContentFilter
{
   /**
    * Returns the content associated with the component after filtering out anything as specified by the filtering criterion
    * 
    * @param subject Input parameter to the filtering specification
    * @return Filtered content associated with a component
    */
   public List<String> getContent(Object subject);
}
