// Stand-in for oracle.as.t2p.sdk.model.jaxb.moveplan: a named property of a move plan component.
package oracle.as.t2p.sdk.model.jaxb.moveplan;

public class ConfigProperty {

    private String name;
    private String value;
    private ItemMetadata itemMetadata;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public ItemMetadata getItemMetadata() {
        return itemMetadata;
    }

    public void setItemMetadata(ItemMetadata itemMetadata) {
        this.itemMetadata = itemMetadata;
    }
}
