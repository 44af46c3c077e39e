package oracle.sysman.emas.fmwc.general.ui.pageModel;

import oracle.sysman.emas.fmwc.general.ui.FMWCProduct;

/**
 * 
 * This class is the page model class for the "About FMW Control" page. It contains the necessary methods to do so.
 * 
 */
public class AboutFMWCPageModel
{
    /**
    * The bean name used to get a reference to the page model
    */
    public static final String BEAN_NAME = "about_fmwc_page_model";
    
    /**
    * The model object
    */
    private FMWCProduct model;
    
    /**
    * Creates a new AboutFMWCPageModel object
    */
    public AboutFMWCPageModel()
    {
        super();
    } 
    
    /**
    * Returns the FMWCProduct model
    * 
    * @return FMWCProduct
    */
    public FMWCProduct getModel()
    {
        return model;
    }
    
    /**
    * Sets the FMWCProduct model
    * 
    * @param p_model, the model to use
    */
    public void setModel(FMWCProduct p_model)
    {
        model = p_model;
    }

    /**
    * The About Version string
    */
    private String m_aboutVersion;
    
    /**
    * Returns the About Version string
    * 
    * @return String
    */
    public String getAboutVersion()
    {
        // Re-read from the model on every call, so the field only keeps the last value fetched and
        // never serves as a cache. Throws NullPointerException if setModel has not been called
        // yet.
        m_aboutVersion = model.getAboutVersion();
        return m_aboutVersion;
    }
    
    /**
    * The copyright message
    */
    private String m_copyrightMessage;
    
    /**
    * Returns the copyright message
    * 
    * @return String
    */
    public String getCopyrightMessage()
    {
        // Like getAboutVersion, this needs setModel called first and fetches afresh each time.
        m_copyrightMessage = model.getCopyrightMessage();
        return m_copyrightMessage;
    }
}
