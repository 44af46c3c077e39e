/*
 * Supplies English display labels for tree folder nodes as a ListResourceBundle, pairing each key
 * constant from TreeMsgID with its text. Callers fetch labels through ResourceBundle using those
 * keys. The ANNOTATED_FUSIONAPPS text carries a {0} slot that must be filled with MessageFormat.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.rsc.tree;

import java.util.ListResourceBundle;

/**
 * ResourceBundle finds this class as the base bundle by its fully qualified name, and uses it
 * whenever no locale-specific variant class is present.
 */
public class TreeMsg extends ListResourceBundle
{
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy; ListResourceBundle reads it on first
        // lookup into its own key map and answers later lookups from that map.
        return contents;
    }

    /**
     * Each row is a {key, text} pair, and ListResourceBundle requires both to be non-null. The
     * F_SOA row is stored under "SOA", which is that constant's value. The last row uses a literal
     * key that matches no TreeMsgID constant, so no lookup through the constants returns it.
     */
    static final Object[][] contents = {
            {TreeMsgID.F_GROUPS, "Groups"},
            {TreeMsgID.F_APPLICATIONS, "Application Deployments"},
            {TreeMsgID.F_APPLICATIONS_INTERNAL, "Internal Applications"},
            {TreeMsgID.F_APPLICATIONS_RA, "Resource Adapters"},
            {TreeMsgID.F_BI, "Business Intelligence"},
            {TreeMsgID.F_BEAM, "Business Activity Monitoring"},
            {TreeMsgID.F_CONTENTMANAGEMENT, "Content Management"},
            {TreeMsgID.F_CONTENTMGMT_UCM, "Content"},
            {TreeMsgID.F_CONTENTMGMT_UCM_CS, "Content Server"},
            {TreeMsgID.F_DISCOVERER, "Discoverer"},
            {TreeMsgID.F_FORMS, "Forms"},
            {TreeMsgID.F_FUSIONAPPS, "Fusion Applications"},
            {TreeMsgID.ANNOTATED_FUSIONAPPS, "Fusion Applications ({0})"},
            {TreeMsgID.F_GLASSFISHDOMAIN, "GlassFish Domain"},
            {TreeMsgID.F_GOP, "Global Order Promising"},
            {TreeMsgID.F_IDEN, "Identity and Access"},
            {TreeMsgID.F_IDEN_ACCESS, "Access"},
            {TreeMsgID.F_IDEN_DIRECTORY, "Directory"},
            {TreeMsgID.F_IDEN_IDENTITY, "Identity"},
            {TreeMsgID.F_JBOSS, "JBoss Domain"},
            {TreeMsgID.F_JVMPOOL, "Java Virtual Machine Pools"},
            {TreeMsgID.F_META, "Metadata Repositories"},
            {TreeMsgID.F_MFT, "MFT"},
            {TreeMsgID.F_MIDDLEWARE, "Middleware"},
            {TreeMsgID.F_ODI, "ODI"},
            {TreeMsgID.F_OHS, "HTTP Server"},
            {TreeMsgID.F_OTD, "Traffic Director"},
            {TreeMsgID.F_PORTAL, "Portal"},
            {TreeMsgID.F_PRODUCTS, "Products"},
            {TreeMsgID.F_REPORTS, "Reports"},
            {TreeMsgID.F_SCHEDULER, "Scheduling Services"},
            {TreeMsgID.F_SOA, "SOA"},
            {TreeMsgID.F_WEBCENTER, "WebCenter"},
            {TreeMsgID.F_WEBCENTER_CONTENT, "Content"},
            {TreeMsgID.F_WEBCENTER_SITES, "Sites"},
            {TreeMsgID.F_WEBLOGICDOMAIN, "WebLogic Domain"},
            {TreeMsgID.F_WEBSPHERE, "WebSphere Cell"},
            {TreeMsgID.F_WEBTIER, "Web Tier"},
            {TreeMsgID.F_PARTITION, "Domain Partitions"},
            {TreeMsgID.F_PARTITION_CACHE, "Domain Partition Coherence Caches"}, 
            {TreeMsgID.F_COHERENCE_CLUSTER, "Coherence Clusters"},
            {TreeMsgID.F_SHARED_CACHE, "Shared Caches"},
            // END OF MATERIAL
            {"bogus_final_line_to_ease_merging", ""}
    };
}
