package oracle.sysman.wsm.attachment.policy.schema.uimeta;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * in the oracle.sysman.wsm.attachment.policy.schema.uimeta package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: oracle.sysman.wsm.attachment.policy.schema.uimeta
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link WsmMetaUi }
     * 
     */
    public WsmMetaUi createWsmMetaUi() {
        // Instances from this factory hold only their field initializer values. Here readOnly is
        // false and categories, name and assertionURI are null, even though the schema marks all
        // of them required.
        return new WsmMetaUi();
    }

    /**
     * Create an instance of {@link Attribute }
     * 
     */
    public Attribute createAttribute() {
        // isMultiValued starts as false and dataType as null.
        return new Attribute();
    }

    /**
     * Create an instance of {@link Category }
     * 
     */
    public Category createCategory() {
        return new Category();
    }

    /**
     * Create an instance of {@link WsmMetaUi.Categories }
     * 
     */
    public WsmMetaUi.Categories createWsmMetaUiCategories() {
        // Nested types are named by outer plus inner class. Their lists stay null until first read
        // through the getter.
        return new WsmMetaUi.Categories();
    }

    /**
     * Create an instance of {@link TaskFlow }
     * 
     */
    public TaskFlow createTaskFlow() {
        return new TaskFlow();
    }

    /**
     * Create an instance of {@link MapItemType }
     * 
     */
    public MapItemType createMapItemType() {
        return new MapItemType();
    }

    /**
     * Create an instance of {@link UiMetaType }
     * 
     */
    public UiMetaType createUiMetaType() {
        return new UiMetaType();
    }

    /**
     * Create an instance of {@link Attribute.Options }
     * 
     */
    public Attribute.Options createAttributeOptions() {
        return new Attribute.Options();
    }

    /**
     * Create an instance of {@link Category.Attributes }
     * 
     */
    public Category.Attributes createCategoryAttributes() {
        return new Category.Attributes();
    }

    /**
     * Create an instance of {@link Category.Taskflows }
     * 
     */
    public Category.Taskflows createCategoryTaskflows() {
        return new Category.Taskflows();
    }

}
