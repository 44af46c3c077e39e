package oracle.sysman.emas.model.fmwprov.swlib;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ProductSchemaFilter implements ComponentContentFilter
{
   private static final String ProductSchemasComponentURN = "Fusion Middleware Provisioning Utilities/11.2.0.1.0/all_platforms/Product Schemas";

   /**
    * Reads the product-to-schema mappings of the Product Schemas component and returns the schemas whose terms occur in the argument "subject"
    * 
    * @param subject List of product names, from which schema mappings have to be extracted
    * @return List of schema names "hit" by the given products
    */
   @Override
   public List<String> getContent(Object subject)
   {
      // The subject is cast to String, so any other type throws ClassCastException.
      String mysubject = (String) subject;
      // Keeps each schema once, in order of first hit.
      Set<String> schemas = new LinkedHashSet<String>();
      List<String> content = new ArrayList<String>();

      try
      {
         content = SwLibHelper.getConfigurationContent(ProductSchemasComponentURN);
      } catch (Exception e) {
         e.printStackTrace();
         throw new RuntimeException(e.getMessage());
      }

      for (String line:content)
      {
         // Each line must read "schema:term1,term2". A line with no terms after the colon, or with
         // more than one colon, throws.
         String[] props = line.split(":");
         if ((props == null) || (props.length != 2) || (props[0] == null))
         {
            throw new RuntimeException("Component metadata file format violation: " + ProductSchemasComponentURN);
         } else {
            String[] terms = props[1].split(",");
            for (String term:terms)
               if (mysubject.indexOf(term) >= 0) schemas.add(props[0]);
         }
      }
      return new ArrayList<String>(schemas);
   }
}
